/*
 * Sends delayed cancel messages through the broker and checks that only the order still awaiting
 * payment (status 1) becomes status 3, while the free order at status 2 stays as it is.
 */
package com.tormeria.clinicaltrials;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import com.tormeria.clinicaltrials.utils.RabbitMqUtils;

import org.junit.jupiter.api.Test;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Unpaid orders cancel themselves: a message through the real broker's delayed exchange
 * reaches NewOrderListener after its delay.
 */
class DelayedCancelTest extends ApiTestSupport {

    @Autowired
    private RabbitTemplate rabbitTemplate;

    @Test
    void aDelayedMessageCancelsOnlyAnOrderStillAwaitingPayment() throws Exception {
        String projectViewId = addProject("延时取消项目").getString("viewId");
        JSONObject unpaid = addOrder(projectViewId, random("C"), "0.01").getJSONObject("data");
        JSONObject paid = addOrder(projectViewId, random("C"), "0").getJSONObject("data");
        Thread.sleep(1000);
        assertThat(orderStatus(unpaid.getString("viewId"))).isEqualTo(1);

        RabbitMqUtils.newOrderToPay(rabbitTemplate, unpaid.getString("viewId"), 3);
        RabbitMqUtils.newOrderToPay(rabbitTemplate, paid.getString("viewId"), 3);
        // An unknown view id and an empty one must not disturb the other orders.
        RabbitMqUtils.newOrderToPay(rabbitTemplate, "no-such-order", 3);
        RabbitMqUtils.newOrderToPay(rabbitTemplate, "", 3);
        // Checked 1.5 seconds after sending, the order is still unpaid, which shows the cancel
        // waits for its delay rather than acting at once.
        Thread.sleep(1500);
        assertThat(orderStatus(unpaid.getString("viewId"))).isEqualTo(1);
        await(() -> orderStatus(unpaid.getString("viewId")) == 3);

        // await only polls for up to ten seconds and returns quietly on timeout, so this assertion
        // is what fails if the cancel never arrives.
        assertThat(orderStatus(unpaid.getString("viewId"))).isEqualTo(3);
        assertThat(jdbc.queryForObject("SELECT status_describe FROM m_appoint_order WHERE view_id = ?", String.class,
                unpaid.getString("viewId"))).isEqualTo("已失效");
        assertThat(orderStatus(paid.getString("viewId"))).isEqualTo(2);
    }
}

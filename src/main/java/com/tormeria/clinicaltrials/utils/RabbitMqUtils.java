/*
 * Holds timing constants and a static helper that puts an unpaid-order key on a delayed RabbitMQ
 * route so it is delivered after the order's expiry time.
 */
package com.tormeria.clinicaltrials.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.rabbit.core.RabbitTemplate;

/**
 * @Description RabbitMq工具类
 **/
public class RabbitMqUtils {

    private static final Logger log = LoggerFactory.getLogger(RabbitMqUtils.class);

    //30分钟
    public static final int ORDER_DELAY_TIME = 30 * 60;

    public static final int ONE_THOUSAND = 1000;

    /**
     * @notes 未支付消息发送到延时队列
     */
    public static void newOrderToPay(RabbitTemplate rabbitTemplate, String info,Integer orderExpireTime) {
        log.info("消息处理工具==待支付订单更改为已取消，key为：{}", info);
        rabbitTemplate.convertAndSend("DXK-DEFAULT-EXCHANGE", "new.order.dxk.queue.routing_key", info, message -> {
            // orderExpireTime is in seconds and x-delay in milliseconds, so 1800 seconds
            // (ORDER_DELAY_TIME) becomes 1,800,000; a null orderExpireTime fails on unboxing.
            message.getMessageProperties().setHeader("x-delay", orderExpireTime * ONE_THOUSAND);
            log.info("send message to rabbitmq: " + info );
            return message;
        });
    }

}

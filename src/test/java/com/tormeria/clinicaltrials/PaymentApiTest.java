/*
 * Drives the appointment order's payment and refund endpoints over HTTP with the helpers inherited
 * from ApiTestSupport, then checks the stored results in m_appoint_order and m_appoint_payorder
 * through jdbc. Each test creates its own project and order, then follows the order through its
 * steps: pay, payment notification, admin refund, refund notification. Calls made to the payment
 * platform are checked with Mockito's verify on the platform object, and doReturn makes that
 * object refuse. One test changes the shared service_merchant_config row and puts it back in a
 * finally block so later payments still find it.
 */
package com.tormeria.clinicaltrials;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.verify;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tormeria.hkdhisfront.base.FrontResponse;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Payment and refunds through the payment-platform stand-in.
 */
class PaymentApiTest extends ApiTestSupport {

    /**
     * The view id is spliced into single-quoted JSON, which fastjson accepts, without escaping, so
     * callers pass plain ids such as those addOrder returns or 'no-such-order'.
     */
    private JSONObject pay(String orderViewId) {
        return post("/api/v1/appointOrder/user/appointmentPay", JSON.parseObject("{'viewId':'" + orderViewId
                + "','payType':'WeChatAppletPay','payChannel':'WECHAT','openId':'o-standin-10001'}"));
    }

    /**
     * The price is spliced in unquoted, so "0.01" arrives as a JSON number in refundPrice;
     * refundType, appCode and userName are fixed for every call.
     */
    private JSONObject refund(String orderViewId, String price) {
        return post("/api/v1/appointOrder/refund/order", JSON.parseObject("{'orderViewId':'" + orderViewId + "','refundPrice':" + price
                + ",'refundType':1,'appCode':'LYCITYYS','userName':'admin'}"));
    }

    /**
     * JdbcTemplate.queryForMap fails unless exactly one row matches, so this is only called after
     * a payment notification has written the pay order.
     */
    private Map<String, Object> payorder(String viewId) {
        return jdbc.queryForMap("SELECT * FROM m_appoint_payorder WHERE view_id = ?", viewId);
    }

    /**
     * The order is created at 0.01, and the pay call must answer code "1" and leave a trade number
     * on the order row.
     */
    @Test
    void payingAnOrderAnswersThePayParametersAndKeepsTheTradeNumber() {
        String order = addOrder(addProject("支付项目").getString("viewId"), random("C"), "0.01").getJSONObject("data").getString("viewId");
        JSONObject answer = pay(order);
        assertThat(answer.getString("code")).isEqualTo("1");
        String tradeNo = jdbc.queryForObject("SELECT trade_no FROM m_appoint_order WHERE view_id = ?", String.class, order);
        assertThat(tradeNo).isNotEmpty();
        // The data field holds the pay parameters as a JSON string, so it is parsed a second time.
        JSONObject params = JSON.parseObject(answer.getString("data"));
        // Both packageValue and package must equal "prepay_id=" plus the stored trade number.
        assertThat(params.getString("packageValue")).isEqualTo("prepay_id=" + tradeNo).isEqualTo(params.getString("package"));
    }

    @Test
    void payingIsRefusedForAMissingOrderAnOffShelfProjectOrNoMerchantConfig() {
        assertThat(pay("no-such-order").getString("msg")).isEqualTo("订单不存在");
        JSONObject project = addProject("支付下架项目");
        String order = addOrder(project.getString("viewId"), random("C"), "0.01").getJSONObject("data").getString("viewId");
        get("/api/v1/appointProject/upAndDown?id=" + project.getLong("id"));
        // The upAndDown call just above took the project off the shelf, so paying its order must
        // be refused with the off-shelf message.
        assertThat(pay(order).getString("msg")).isEqualTo("项目已下架,请返回重新选择项目");
        get("/api/v1/appointProject/upAndDown?id=" + project.getLong("id"));

        // The second upAndDown has put the project back on the shelf, so moving biz_sys_seq away
        // from DXK leaves the missing merchant config as the only cause of refusal.
        jdbc.update("UPDATE service_merchant_config SET biz_sys_seq = 'OTHER' WHERE merchant_seq = 'DXK_MCH_001'");
        try {
            assertThat(pay(order).getString("msg")).isEqualTo("业务配置信息为空，支付失败");
        } finally {
            jdbc.update("UPDATE service_merchant_config SET biz_sys_seq = 'DXK' WHERE merchant_seq = 'DXK_MCH_001'");
        }
    }

    @Test
    void aPaymentNotificationPaysTheOrderOnce() {
        String order = addOrder(addProject("回调项目").getString("viewId"), random("C"), "0.01").getJSONObject("data").getString("viewId");
        pay(order);
        // This notification has an 80-character bankTradeNo and is answered with code "2", and the
        // order stays at status 1.
        JSONObject unsaved = post("/appointment/pay/notify/appointmentCallBack", JSON.parseObject("{'outTradeNo':'" + order
                + "','dealTradeNo':'DEAL','totalAmount':0.01,'payTime':'2026-12-17 10:00:00','bankTradeNo':'" + "B".repeat(80) + "'}"));
        assertThat(unsaved.getString("code")).isEqualTo("2");
        assertThat(orderStatus(order)).isEqualTo(1);
        // The order moves from status 1 to 2 only after notifyPaid's notification is accepted.
        notifyPaid(order);
        assertThat(orderStatus(order)).isEqualTo(2);
        Map<String, Object> payorder = payorder(order);
        assertThat(payorder.get("deal_seq")).isEqualTo("DEAL" + order);
        assertThat(payorder.get("deal_money").toString()).isEqualTo("0.01");
        assertThat(payorder.get("payment_time").toString()).startsWith("2026-12-17 10:00:00");

        // A second notification for the same order, with another deal number and time, is still
        // answered "success" but adds no row and leaves deal_seq as the first notification set it.
        JSONObject again = post("/appointment/pay/notify/appointmentCallBack", JSON.parseObject("{'outTradeNo':'" + order
                + "','dealTradeNo':'OTHER','totalAmount':0.01,'payTime':'2026-12-18 10:00:00'}"));
        assertThat(again.getString("data")).isEqualTo("success");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM m_appoint_payorder WHERE view_id = ?", Integer.class, order)).isEqualTo(1);
        assertThat(payorder(order).get("deal_seq")).isEqualTo("DEAL" + order);

        // A notification for an unknown order writes no pay order row.
        notifyPaid("no-such-order");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM m_appoint_payorder WHERE view_id = 'no-such-order'", Integer.class)).isZero();
    }

    @Test
    void anAdminRefundIsRefusedOutsideThePaidAmountAndConfirmedByTheRefundNotification() {
        JSONObject order = addOrder(addProject("退款项目").getString("viewId"), random("C"), "0.02").getJSONObject("data");
        String viewId = order.getString("viewId");
        // Refunding before any payment fails, since nothing has been paid.
        assertThat(refund(viewId, "0.01").getString("msg")).isEqualTo("订单退款失败");
        pay(viewId);
        post("/appointment/pay/notify/appointmentCallBack", JSON.parseObject("{'outTradeNo':'" + viewId
                + "','dealTradeNo':'DEAL','totalAmount':0.02,'payTime':'2026-12-17 10:00:00'}"));
        // The order was paid at 0.02, so a refund of 0 and one of 0.03 are both refused with their
        // own messages.
        assertThat(refund(viewId, "0").getString("msg")).isEqualTo("订单金额是0元不能退款");
        assertThat(refund(viewId, "0.03").getString("msg")).isEqualTo("退款金额不能大于可退款金额");

        assertThat(refund(viewId, "0.01").getString("data")).isEqualTo("订单退款成功");
        // compareTo is used so that 0.01 and 0.010 both match; the refund order's total and its
        // first detail's selfRefundAmount must both be the partial 0.01.
        verify(platform).createRefundOrder(argThat(r -> r.getBody().getTotalAmount().compareTo(new BigDecimal("0.01")) == 0
                && r.getBody().getRefundDetail().get(0).getSelfRefundAmount().compareTo(new BigDecimal("0.01")) == 0));
        Map<String, Object> payorder = payorder(viewId);
        assertThat(payorder.get("refund_money").toString()).isEqualTo("0.01");
        assertThat(payorder.get("refund_time")).isNotNull();
        assertThat(payorder.get("refund_status").toString()).isEqualTo("1");
        // Before any refund notification arrives, the pay order already has refund_status 1 with
        // money and time, and the order has status 6.
        assertThat(orderStatus(viewId)).isEqualTo(6);

        // The refund notification moves refund_status to 3 and stores the bill number and time
        // that both the admin and user detail views then show.
        post("/appointment/refund/notify/appointmentRefundCallBack", JSON.parseObject("{'outTradeNo':'" + viewId
                + "','refundBillNo':'RB" + viewId + "','refundAmount':0.01,'refundTime':'2026-12-17 12:00:00'}"));
        assertThat(payorder(viewId).get("refund_status").toString()).isEqualTo("3");
        JSONObject admin = get("/api/v1/appointOrder/details?id=" + order.getLong("id")).getJSONObject("data");
        assertThat(admin.getString("refundBillNo")).isEqualTo("RB" + viewId);
        assertThat(admin.getString("refundTime")).isEqualTo("2026-12-17 12:00:00");
        JSONObject user = get("/api/v1/appointOrder/user/order/details?id=" + order.getLong("id")).getJSONObject("data");
        assertThat(user.getString("refundBillNo")).isEqualTo("RB" + viewId);

        // An unknown order in a refund notification is still answered "success" and writes
        // nothing.
        JSONObject unknown = post("/appointment/refund/notify/appointmentRefundCallBack",
                JSON.parseObject("{'outTradeNo':'no-such-order','refundBillNo':'RBX'}"));
        assertThat(unknown.getString("data")).isEqualTo("success");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM m_appoint_payorder WHERE refund_bill_no = 'RBX'", Integer.class)).isZero();
    }

    @Test
    void aRefundThePlatformRefusesLeavesTheOrderAndItsPaymentAsTheyWere() {
        String viewId = addOrder(addProject("拒退项目").getString("viewId"), random("C"), "0.01").getJSONObject("data").getString("viewId");
        pay(viewId);
        notifyPaid(viewId);
        FrontResponse<Object> refused = new FrontResponse<>();
        refused.setCode("0");
        refused.setMessage("原交易不可退");

        // Once refund answers code "0", the admin refund fails, and the order stays at status 2
        // with refund_status 0.
        doReturn(refused).when(platform).refund(any());
        assertThat(refund(viewId, "0.01").getString("msg")).isEqualTo("订单退款失败");
        assertThat(orderStatus(viewId)).isEqualTo(2);
        assertThat(payorder(viewId).get("refund_status").toString()).isEqualTo("0");

        // With both createRefundOrder and refund refused, the refund fails again and the order is
        // unchanged.
        doReturn(refused).when(platform).createRefundOrder(any());
        assertThat(refund(viewId, "0.01").getString("msg")).isEqualTo("订单退款失败");
        assertThat(orderStatus(viewId)).isEqualTo(2);
    }
}

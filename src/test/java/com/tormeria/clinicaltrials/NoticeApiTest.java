/*
 * Checks the notices sent when orders and further-study applications are audited, along with the
 * SMS and patient lookups called directly on service beans. Each test records the outbox size
 * first, triggers the action, and then reads only the lines appended after that point. only then
 * picks the single line of a given channel and returns its message.
 */
package com.tormeria.clinicaltrials;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tormeria.clinicaltrials.manage.PatientInfoManage;
import com.tormeria.clinicaltrials.manage.PushManage;
import com.tormeria.clinicaltrials.service.SmsPushService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Audit notices: subscribe messages and SMS through the stand-ins of the maker's cloud and
 * the SMS gateway, read back from the stand-ins' outbox.
 */
class NoticeApiTest extends ApiTestSupport {

    @Autowired
    private SmsPushService smsPushService;

    @Autowired
    private PushManage pushManage;

    @Autowired
    private PatientInfoManage patientInfoManage;

    /**
     * Audits over GET; status 4 approves and 5 rejects, and the reason, appointment time and
     * auditor go in the query.
     */
    private JSONObject audit(JSONObject order, int status, String reason) {
        return get("/api/v1/appointOrder/audit?id=" + order.getLong("id") + "&status=" + status
                + "&appointTime=2026-12-20 09:30&statusDescribe=" + reason + "&userName=审核员");
    }

    /**
     * Fails unless exactly one line has this channel, so a duplicate send is caught; returns that
     * line's message object.
     */
    private static JSONObject only(List<JSONObject> lines, String channel) {
        List<JSONObject> found = lines.stream().filter(l -> channel.equals(l.getString("channel"))).collect(Collectors.toList());
        assertThat(found).hasSize(1);
        return found.get(0).getJSONObject("message");
    }

    @Test
    void approvingAnOrderSendsTheSubscribeMessageAndTheSmsOnceOnly() throws Exception {
        JSONObject order = addOrder(addProject("通知项目").getString("viewId"), random("C"), "0").getJSONObject("data");
        // Starting at the current size skips lines already written by earlier tests.
        int from = outboxSize();
        assertThat(audit(order, 4, "ok").getString("code")).isEqualTo("1");
        List<JSONObject> sent = awaitOutbox(from, 2);
        // awaitOutbox returns every new line, so this also proves that no third notice was sent.
        assertThat(sent).hasSize(2);

        JSONObject message = only(sent, "subscribe");
        assertThat(message.getString("templateCode")).isEqualTo("DXK_AUDIT_RESULT_TEMPLATE");
        assertThat(message.getString("openId")).isEqualTo("o-standin-10001");
        assertThat(message.getString("clientCode")).isEqualTo("LYCITYYS_APPLET");
        // The page link carries the order's numeric id, not its view id.
        assertThat(message.getString("page")).isEqualTo("pages/dxk/orderDetail?id=" + order.getLong("id"));
        JSONObject data = message.getJSONObject("data");
        assertThat(data.getJSONObject("thing2").getString("value")).isEqualTo("通知项目");
        assertThat(data.getJSONObject("thing1").getString("value")).isEqualTo("审核通过");
        JSONObject sms = only(sent, "sms-gateway");
        assertThat(sms.getString("Mobile")).isEqualTo("13800000001");
        // The SMS shows the appointment time given to the audit, reformatted with Chinese date
        // units.
        assertThat(sms.getString("Content")).contains("通知项目已通过审核", "2026年12月20日 09:30");

        from = outboxSize();
        // A second audit is refused once the order has left the awaiting-audit state.
        assertThat(audit(order, 5, "again").getString("msg")).isEqualTo("订单不是处于待审核状态不能审核");
        // The pause gives any asynchronous notice time to arrive before the count is compared.
        Thread.sleep(1500);
        assertThat(outboxSize()).isEqualTo(from);
        assertThat(orderStatus(order.getString("viewId"))).isEqualTo(4);
    }

    @Test
    void rejectingAPaidOrderSendsTheReasonAndRefundsIt() throws Exception {
        String viewId = addOrder(addProject("驳回项目").getString("viewId"), random("C"), "0.01").getJSONObject("data").getString("viewId");
        // The 0.01 order goes through payment and the platform's paid callback, so a refund is due
        // when it is rejected.
        post("/api/v1/appointOrder/user/appointmentPay", JSON.parseObject("{'viewId':'" + viewId + "','payType':'a','payChannel':'WECHAT'}"));
        notifyPaid(viewId);
        JSONObject order = get("/api/v1/appointOrder/details?id="
                + jdbc.queryForObject("SELECT id FROM m_appoint_order WHERE view_id = ?", Long.class, viewId)).getJSONObject("data");
        int from = outboxSize();
        audit(order, 5, "资料不全");
        JSONObject sms = only(awaitOutbox(from, 2), "sms-gateway");
        assertThat(sms.getString("Content")).contains("驳回项目未通过审核，原因：资料不全");
        assertThat(orderStatus(viewId)).isEqualTo(5);
        Map<String, Object> payorder = jdbc.queryForMap("SELECT * FROM m_appoint_payorder WHERE view_id = ?", viewId);
        // Rejecting the paid order marks its pay record refunded for the full 0.01.
        assertThat(payorder.get("refund_status").toString()).isEqualTo("1");
        assertThat(payorder.get("refund_money").toString()).isEqualTo("0.01");
    }

    @Test
    void theTestEndpointSendsForItsFixedOrder() throws Exception {
        // The test endpoint works on one fixed view id, so any order an earlier run left with that
        // id is removed before this order takes it over.
        jdbc.update("DELETE FROM m_appoint_order WHERE view_id = '576285507793715200'");
        JSONObject order = addOrder(addProject("测试推送项目").getString("viewId"), random("C"), "0").getJSONObject("data");
        jdbc.update("UPDATE m_appoint_order SET view_id = '576285507793715200' WHERE id = ?", order.getLong("id"));
        int from = outboxSize();
        get("/api/v1/appointOrder/test");
        JSONObject message = only(awaitOutbox(from, 1), "subscribe");
        assertThat(message.getString("page")).endsWith("?id=" + order.getLong("id"));
        assertThat(message.getJSONObject("data").getJSONObject("thing2").getString("value")).isEqualTo("测试推送项目");
    }

    @Test
    void aFurtherStudyAuditSendsThePassOrNotPassText() throws Exception {
        JSONObject study = post("/api/v1/furtherStudy/addFurtherStudy",
                JSON.parseObject("{'organId':" + organId + ",'patientId':10002,'patientName':'王医生'}")).getJSONObject("data");
        int from = outboxSize();
        get("/api/v1/furtherStudy/audit?id=" + study.getLong("id") + "&status=2&reason=ok");
        // Status 2 passes the application; status 3 with a reason fails it, and the reason is
        // stored on the row.
        JSONObject passed = only(awaitOutbox(from, 1), "subscribe");
        assertThat(passed.getString("openId")).isEqualTo("o-standin-10002");
        assertThat(passed.getString("templateCode")).isEqualTo("FURTHER_STUDY_AUDIT_TEMPLATE");
        assertThat(passed.getJSONObject("data").getJSONObject("thing1").getString("value")).isEqualTo("审核通过");

        from = outboxSize();
        get("/api/v1/furtherStudy/audit?id=" + study.getLong("id") + "&status=3&reason=名额已满");
        JSONObject notPassed = only(awaitOutbox(from, 1), "subscribe");
        // A failed audit fills thing5 with a fixed text that points to the application record
        // instead of giving the reason itself.
        assertThat(notPassed.getJSONObject("data").getJSONObject("thing5").getString("value")).isEqualTo("抱歉审核未通过，原因可在申请记录中查看！");
        assertThat(jdbc.queryForObject("SELECT reason FROM further_study WHERE id = ?", String.class, study.getLong("id"))).isEqualTo("名额已满");
    }

    @Test
    void theSmsPushesAndLookUpsWithoutEndpointsReachTheCloud() throws Exception {
        int from = outboxSize();
        // Called on the bean directly; the outbox line shows the app and sign codes it was sent
        // with.
        smsPushService.smsPush("LYCITYYS", "13800000009", "SMS_DXK_PASS", "patientCode", Map.of("name", "张三"));
        JSONObject sms = only(awaitOutbox(from, 1), "sms");
        assertThat(sms.getString("smsAppCode")).isEqualTo("LYCITYYS_SMS");
        assertThat(sms.getString("signCode")).isEqualTo("LYCITYYS_PATIENT_SIGN");
        assertThat(sms.getString("phone")).isEqualTo("13800000009");

        from = outboxSize();
        pushManage.iSMSPush("ali", "LYCITYYS", "SIGN", "SMS_DXK_CANCEL", "13800000008", Map.of("name", "李四"));
        assertThat(only(awaitOutbox(from, 1), "sms").getString("smsAppCode")).isEqualTo("LYCITYYS_SMS");
        // An unknown app code yields null rather than an error.
        assertThat(pushManage.getClientCode("NO_SUCH_APP", "sms")).isNull();

        assertThat(patientInfoManage.getCardInfo("LYCITYYS", "CARD10002", "10002").getPatientName()).isEqualTo("李四");
        // An unknown card likewise yields null.
        assertThat(patientInfoManage.getCardInfo("LYCITYYS", "NO_SUCH_CARD", "10002")).isNull();
    }
}

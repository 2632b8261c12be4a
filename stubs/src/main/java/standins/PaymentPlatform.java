package standins;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the outside payment platform behind PaymentApi (a billing service that can't
 * be had). It answers each call from its request and never reports a payment by itself: an
 * order stays unpaid until a payment notification is posted to the service.
 */
class PaymentPlatform {

    Object answer(String path, JSONObject request) {
        JSONObject body = request.getJSONObject("body");
        if (body == null) {
            return reply("0", "请求体为空", null);
        }
        switch (path) {
            case "/payment/createOrder":
                if (body.getBigDecimal("payAmount") == null || body.getString("businessId") == null) {
                    return reply("0", "缺少订单号或金额", null);
                }
                return reply("1", "success", new JSONObject().fluentPut("tradeNo", number("TN")));
            case "/payment/prepay":
                // In this stub every payMsg field but the package is fixed or random: paySign is a
                // random string, not a signature computed over the other fields.
                JSONObject payMsg = new JSONObject(true)
                        .fluentPut("appId", "standin-applet")
                        .fluentPut("timeStamp", String.valueOf(System.currentTimeMillis() / 1000))
                        .fluentPut("nonceStr", number(""))
                        .fluentPut("package", "prepay_id=" + body.getString("tradeNo"))
                        .fluentPut("signType", "MD5")
                        .fluentPut("paySign", number("SIGN"));
                return reply("1", "success", new JSONObject()
                        .fluentPut("payMsg", payMsg.toJSONString()).fluentPut("tranNo", number("PT")));
            case "/payment/createRefundOrder":
                // Each refund detail echoes the sent selfRefundAmount as its refundAmount;
                // ybRefundAmount and the other sent fields are ignored.
                JSONArray details = new JSONArray();
                JSONArray sent = body.getJSONArray("refundDetail");
                for (int i = 0; sent != null && i < sent.size(); i++) {
                    details.add(new JSONObject()
                            .fluentPut("refundId", number("RD"))
                            .fluentPut("orgTradeNo", sent.getJSONObject(i).getString("orgTradeNo"))
                            .fluentPut("refundAmount", sent.getJSONObject(i).getBigDecimal("selfRefundAmount")));
                }
                return reply("1", "success", new JSONObject()
                        .fluentPut("refundOrderId", number("RO")).fluentPut("refundDetail", details));
            case "/payment/refundNotify":
            case "/payment/refund":
                return reply(body.getString("refundOrderId") == null ? "0" : "1", "success",
                        new JSONObject().fluentPut("result", "accepted"));
            default:
                return null;
        }
    }

    private static JSONObject reply(String code, String message, JSONObject body) {
        return new JSONObject().fluentPut("code", code).fluentPut("message", message).fluentPut("body", body);
    }

    private static String number(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
    }
}

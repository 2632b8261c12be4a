package standins;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the maker's cloud services: configuration detail, WeChat openid and card
 * detail look-ups answered from a data file, and the subscribe-message and SMS push
 * services, which record each message in the outbox. Answers are the maker's BaseResponse
 * JSON: code "1" with data, or code "2" with a message.
 */
class MakerCloud {

    private final JSONObject data;

    MakerCloud(Path dataFile) throws IOException {
        data = JSONObject.parseObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
    }

    Object answer(String path, JSONObject request) {
        if (path.endsWith("/cloud/doctoruser/configuration/getdetail")) {
            JSONObject app = data.getJSONObject("configurations").getJSONObject(request.getString("appCode"));
            String clientCode = app == null ? null : app.getString(request.getString("type"));
            return clientCode == null ? error("配置不存在")
                    : success(new JSONObject().fluentPut("clientCode", clientCode));
        }
        if (path.endsWith("/usercenter/wxauth/getopenid")) {
            JSONObject user = data.getJSONObject("users").getJSONObject(request.getString("userId"));
            return user == null ? error("用户未绑定微信") : success(user);
        }
        if (path.endsWith("/usercenter/card/getcarddetailformanage")) {
            JSONObject card = data.getJSONObject("cards").getJSONObject(request.getString("cardId"));
            return card == null ? error("就诊卡不存在") : success(card);
        }
        if (path.endsWith("/cloud/push/wechat/sendSubscribeMessage")) {
            StandIns.record("subscribe", request);
            return success(null).fluentPut("errCode", 0);
        }
        if (path.endsWith("/cloud/push/alismsapi/sendAuthCodeWithPhone")) {
            StandIns.record("sms", request);
            return success(null).fluentPut("errCode", 0);
        }
        return null;
    }

    private static JSONObject success(Object value) {
        return new JSONObject().fluentPut("code", "1").fluentPut("msg", "success").fluentPut("data", value);
    }

    private static JSONObject error(String msg) {
        return new JSONObject().fluentPut("code", "2").fluentPut("msg", msg);
    }
}

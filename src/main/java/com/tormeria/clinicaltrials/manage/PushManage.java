/*
 * Sends SMS messages through a remote push service, first looking up the application's SMS client
 * code from a remote configuration service. iSMSPush calls getClientCode, pulls the clientCode
 * value out of the returned configuration, fills the SMS request VO and posts it as UTF-8 JSON.
 * Both methods catch every exception and only log it, so neither reports failure to its caller.
 * getClientCode returns null when the lookup fails.
 */
package com.tormeria.clinicaltrials.manage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.doctoruser.api.pojo.dto.UcConfigurationDTO;
import com.doctoruser.api.pojo.vo.UcConfigurationVO;
import com.tormeria.clinicaltrials.config.RemoteConfig;
import com.tormeria.clinicaltrials.enums.ReturnCodeEnum;
import com.tormeria.clinicaltrials.utils.HttpUtils;
import com.tormeria.push.pojo.alisms.AliSmsSendAuthCodeReqPhoneVO;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.http.Consts;
import org.apache.http.entity.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.stereotype.Service;

/**
 * 消息推送
 */
@Service
@EnableAsync
public class PushManage {
    private static final Logger log = LoggerFactory.getLogger(PushManage.class);
    @Autowired
    private RemoteConfig remoteConfig;

    /**
     * 短信推送
     * @param appSdkType  账号类型
     * @param appCode  应用编码
     * @param signCode  签名编号
     * @param templateCode 模版编号
     * @param phone  手机号
     * @param param  参数
     */
    @Async
    public void iSMSPush(String appSdkType, String appCode, String signCode, String templateCode, String phone, Map param){
        // @Async runs this method on a Spring executor when it is called through the Spring proxy,
        // so the caller does not wait and gets no result or exception back.
        log.info("======>短信推送appSdkType={},appCode={},signCode={},templateCode={}," +
                "phone={},param={}",appSdkType,appCode,signCode,templateCode,phone, JSON.toJSONString(param));
        String url = remoteConfig.getAddress() + "cloud/push/alismsapi/sendAuthCodeWithPhone";
        log.info("短信推送url----------->{}",url);
        try {
            AliSmsSendAuthCodeReqPhoneVO aliSmsSendAuthCodeReqPhoneVO = new AliSmsSendAuthCodeReqPhoneVO();
            aliSmsSendAuthCodeReqPhoneVO.setAppSdkType(appSdkType);
            //封装client_code参数
            UcConfigurationVO configurationVO = getClientCode(appCode, "sms");
            // The configuration's clientCode field itself holds a JSON string, which is parsed
            // again to read its "clientCode" key. If getClientCode returned null, this line throws
            // and the catch below logs the failure, so no SMS is sent.
            String clientCode = JSONObject.parseObject(configurationVO.getClientCode()).getString("clientCode");
            aliSmsSendAuthCodeReqPhoneVO.setSmsAppCode(clientCode);
            aliSmsSendAuthCodeReqPhoneVO.setSignCode(signCode);
            aliSmsSendAuthCodeReqPhoneVO.setTemplateCode(templateCode);
            aliSmsSendAuthCodeReqPhoneVO.setPhone(phone);
            aliSmsSendAuthCodeReqPhoneVO.setParams(param);
            log.info("=======>短信推送参数----->{}",JSON.toJSONString(aliSmsSendAuthCodeReqPhoneVO));
            // The reply is only logged and not checked, so a rejected send looks the same to the
            // caller as a successful one.
            String httpResult = HttpUtils.doPost(url, JSON.toJSONString(aliSmsSendAuthCodeReqPhoneVO),
                    Consts.UTF_8.name(), ContentType.APPLICATION_JSON.getMimeType());
            log.info("=======>短信推送返回结果----->{}",httpResult);
        }catch (Exception e){
            // Every failure in building or sending the request ends here.
            log.error("=======>短信推送 - 获取异常",e);
        }
    }

    /**
     * 获取client_code参数
     * @param appCode
     * @param type
     * @return
     *
     */
    public UcConfigurationVO getClientCode(String appCode,String type){
        log.info("获取推送client_code参数======>appCode={},type={}",appCode, type);
        try{
            // The configuration service is reached at a fixed path under the same base address
            // used for SMS.
            String url = remoteConfig.getAddress()+"/cloud/doctoruser/configuration/getdetail";
            log.info("获取推送client_code的url----------->{}",url);
            UcConfigurationDTO dto = new UcConfigurationDTO();
            dto.setAppCode(appCode);
            dto.setType(type);
            log.info("=======>获取推送client_code参数----->{}",JSON.toJSONString(dto));
            String httpResult = HttpUtils.doPost(url, JSON.toJSONString(dto),
                    Consts.UTF_8.name(), ContentType.APPLICATION_JSON.getMimeType());
            log.info("=======>获取推送client_code返回结果----->{}",httpResult);
            // A result is returned only when the reply is non-empty, its "code" equals the SUCCEED
            // value and "data" is a JSON object. Otherwise execution falls through to return null.
            if(StringUtils.isNotEmpty(httpResult) && ReturnCodeEnum.SUCCEED.getValue().equals(JSONObject.parseObject(httpResult).getString("code")) && null != JSONObject.parseObject(httpResult).getJSONObject("data")){
                // The "data" object is turned back into a string and bound to UcConfigurationVO,
                // whose clientCode field iSMSPush then parses.
                return JSONObject.parseObject(JSONObject.parseObject(httpResult).getString("data"), UcConfigurationVO.class);
            }
        }catch (Exception e){
            log.error("=======>获取推送client_code - 获取异常", e);
        }
        // This covers a non-success code, missing data and any caught exception.
        return null;
    }

}

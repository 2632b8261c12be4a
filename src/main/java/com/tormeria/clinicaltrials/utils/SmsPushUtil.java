/*
 * Sends an SMS through the configured push service by posting the request as JSON and reading back
 * a BaseResponse. It returns null on success and a fixed failure text when the service reports
 * errCode 1, but throws BusinessException when no reply could be obtained or parsed.
 */
package com.tormeria.clinicaltrials.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tormeria.clinicaltrials.constant.ComponentConstant;
import com.tormeria.clinicaltrials.exception.BusinessException;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.push.pojo.alisms.AliSmsSendAuthCodeReqPhoneVO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description 短信推送
 **/
@Component
public class SmsPushUtil {
    private static final Logger log = LoggerFactory.getLogger(SmsPushUtil.class);
    @Resource
    private HttpUtils httpUtils;

    @Resource
    private ComponentConstant componentConstant;


    public  String aliSmsSend(AliSmsSendAuthCodeReqPhoneVO aliSmsSendAuthCodeReqPhoneVO) {
        BaseResponse response = null;
        try {
            log.info("短信推送路径：{}入参:{}",componentConstant.getPUSH_URL_SMS(), JSON.toJSONString(aliSmsSendAuthCodeReqPhoneVO));
            // Any exception here is only logged, leaving response null for the check below.
            String result = httpUtils.jsonPost(componentConstant.getPUSH_URL_SMS(),JSON.toJSONString(aliSmsSendAuthCodeReqPhoneVO));
            response = JSONObject.toJavaObject(JSONObject.parseObject(result), BaseResponse.class);
            log.info("短信推送返回response:{}", JSON.toJSONString(response));
        } catch (Exception e) {
            log.error("调用推送接口失败"+e.getMessage());
        }
        if (response == null) {
            throw new BusinessException("response为null");
        }
        // Only errCode 1 counts as failure; any other code falls through to the null success
        // result.
        if (response.getErrCode().equals(1)) {
            log.info("=================短信推送失败================");
            return "短信推送失败";
        }

        return null;
    }
}

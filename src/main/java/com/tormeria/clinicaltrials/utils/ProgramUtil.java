/*
 * Sends a mini-program subscription push by posting the request as JSON to the configured program
 * push URL and turning the reply into a BaseResponse. Failures are only logged and reach the
 * caller as null rather than an exception.
 */
package com.tormeria.clinicaltrials.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tormeria.clinicaltrials.constant.ComponentConstant;
import com.tormeria.clinicaltrials.pojo.vo.req.PushSubscribeMessageReqVO;
import com.tormeria.framework.response.BaseResponse;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ProgramUtil {

    private static final Logger log = LoggerFactory.getLogger(ProgramUtil.class);

    @Resource
    private HttpUtils httpUtils;

    @Resource
    private ComponentConstant componentConstant;


    /**
     * 小程序推送消息
     * @param pushSubscribeMessageReqVO
     * @return
     */
    public BaseResponse<String> pushSubscribeMessage(PushSubscribeMessageReqVO pushSubscribeMessageReqVO) {
        log.info("小程序订阅推送请求: " + JSON.toJSONString(pushSubscribeMessageReqVO));
        try {
            // The whole request object is serialized with fastjson and posted as the body; any
            // exception from this call or from the parsing below lands in the catch.
            String body = httpUtils.jsonPost(componentConstant.getPUSH_URL_PROGRAM(), JSON.toJSONString(pushSubscribeMessageReqVO));
            BaseResponse<String> baseResponse = JSONObject.toJavaObject(JSONObject.parseObject(body), BaseResponse.class);
            log.info("小程序订阅推送返回值baseResponse: " + baseResponse.toString());
            return baseResponse;
        } catch (Exception e) {
            log.error("小程序订阅推送失败" + e.getMessage());
        }
        return null;
    }
}

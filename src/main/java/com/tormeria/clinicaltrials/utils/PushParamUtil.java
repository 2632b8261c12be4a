/*
 * Fetches a user's WeChat openId and push settings from remote services over HTTP, using URLs held
 * in ComponentConstant. getPushConfig calls the three-argument getConfigurationDetail, whose
 * returned client code is itself JSON text: a list filtered by user and device type for
 * youmengPush, otherwise one object, which for sms also gets doctor and patient codes unpacked
 * from its sign code. The openId lookup answers errors with an empty string, while the
 * configuration lookup throws BusinessException.
 */
package com.tormeria.clinicaltrials.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.doctoruser.api.pojo.vo.UcConfigurationVO;
import com.tormeria.clinicaltrials.constant.ComponentConstant;
import com.tormeria.clinicaltrials.constant.UserConstant;
import com.tormeria.clinicaltrials.exception.BusinessException;
import com.tormeria.clinicaltrials.pojo.vo.req.PushConfigSignCodeDetailVO;
import com.tormeria.clinicaltrials.pojo.vo.req.PushConfigurationDetailVO;
import com.tormeria.clinicaltrials.pojo.vo.req.UcConfigurationDTO;
import com.tormeria.clinicaltrials.pojo.vo.req.WxOpenIdResponse;
import com.tormeria.common.pojo.login.UcWxAuthReqVo;
import com.tormeria.framework.response.BaseResponse;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

@Component
public class PushParamUtil {

    private static final Logger log = LoggerFactory.getLogger(PushParamUtil.class);


    @Resource
    private ComponentConstant componentConstant;

    @Resource
    private HttpUtils httpUtils;


    /**
     * @Description: 获取openId
     * @Param: [userId, appCode]
     * @return: java.lang.String
     */
    public String getWxOpenId(String userId, String appCode ) {
        // The request carries the userId together with the fixed status and user type from
        // UserConstant.
        UcWxAuthReqVo ucWxAuthReqVo = new UcWxAuthReqVo();
        ucWxAuthReqVo.setUserId(userId);
        ucWxAuthReqVo.setStatus(UserConstant.USER_STATUS);
        ucWxAuthReqVo.setUserType(UserConstant.USER_TYPE);
        String jsonString = JSONObject.toJSONString(ucWxAuthReqVo);
        // StringUtils.join on an array concatenates with no separator, so the URL is the domain, a
        // slash, the HKDEFY segment and the configured openId path run together as they are.
        String url = StringUtils.join(new String[]{componentConstant.getDomain(), "/", "HKDEFY", componentConstant.getURL_GETOPENID()});
        try {
            log.info("获取openId路径：{},参数：{}", url,jsonString);
            String responseStr = httpUtils.post(url, jsonString);
            log.info("====调用获取openId返回{}", responseStr);
            WxOpenIdResponse wxOpenIdResponse = JSON.parseObject(responseStr, WxOpenIdResponse.class);
            // An empty reply body parses to null and yields an empty string; a reply without data
            // throws inside the try and also ends in the empty string through the catch.
            if (null == wxOpenIdResponse) {
                return "";
            }
            return wxOpenIdResponse.getData().getWxOpenid();
        } catch (Exception e) {
            log.error("Exception", e);
            return "";
        }
    }

    /**
     * Overload that uses the configured configuration-detail URL.
     */
    public String getConfigurationDetail(String appCode, String type) {
        return this.getConfigurationDetail(appCode,type,componentConstant.getURL_GETCONFIGDETAIL());
    }

        /**
         * 查询配置详情接口
         * @param appCode
         * @param type
         * @return
         */
    public String getConfigurationDetail(String appCode, String type,String url) {

        // The type and appCode go out as a JSON body; a failed call or unparsable reply leaves
        // response null, which becomes a BusinessException below instead of a null return.
        UcConfigurationDTO ucConfigurationDTO = new UcConfigurationDTO();
        ucConfigurationDTO.setType(type);
        ucConfigurationDTO.setAppCode(appCode);
        BaseResponse response = null;
        log.info("getConfigurationDetail路径:{}参数：{}", url,JSON.toJSONString(ucConfigurationDTO));
        try {
            String result = httpUtils.jsonPost(url,JSON.toJSONString(ucConfigurationDTO));
            response = JSONObject.toJavaObject(JSONObject.parseObject(result), BaseResponse.class);
        } catch (Exception e) {
            log.error("调用推送接口失败"+e.getMessage());
        }
        if (response == null) {
            throw new BusinessException("response为null");
        }

        log.info("获取配置详情 返回:{}", JSON.toJSONString(response));
        // The data field is serialized and parsed again to map the untyped payload onto
        // UcConfigurationVO; when no object comes out, the service's msg goes into the exception.
        UcConfigurationVO ucConfigurationVO =JSONObject.parseObject(JSONObject.toJSONString(response.getData()),UcConfigurationVO.class);
        log.info("获取配置详情看json解析: {}", JSON.toJSONString(ucConfigurationVO));
        if (ucConfigurationVO == null) {
            throw new BusinessException("获取配置详情失败:" + response.getMsg());
        }
        // Only the clientCode is handed back; getPushConfig parses it as configuration JSON.
        return  ucConfigurationVO.getClientCode();
    }


    /**
     * 获取推送的配置
     * @param appCode
     * @param pushType
     * @param userType
     * @return
     */
    public PushConfigurationDetailVO getPushConfig(String appCode,String pushType, String userType, String channlType){
        // Filled only for youmengPush; if no list entry matches, the caller gets this object with
        // every field unset.
        PushConfigurationDetailVO configurationDetailVO = new PushConfigurationDetailVO();

        String pushConfigUrl = componentConstant.getURL_GETCONFIGDETAIL();
        //获取其他平台配置详情
        String configuration = this.getConfigurationDetail(appCode, pushType, pushConfigUrl);
        log.info("configuration :{}", JSON.toJSONString(configuration));
        //如果是友盟推送 返回数组
        if (pushType.equals("youmengPush")){
            List<PushConfigurationDetailVO> configurationDetailVos = JSONObject.parseArray(configuration, PushConfigurationDetailVO.class);
            log.info(" json转list ==configurationDetailVos :{}", JSON.toJSONString(configurationDetailVos));
            for (PushConfigurationDetailVO pushConfigurationDetailVO :configurationDetailVos){
                // Each entry matching both userType and channlType is copied over the result in
                // turn, so with several matches the last one wins.
                if (pushConfigurationDetailVO.getUserType().equals(userType) && pushConfigurationDetailVO.getDeviceType().equals(channlType)){
                    BeanUtils.copyProperties(pushConfigurationDetailVO,configurationDetailVO);
                }
            }
            return configurationDetailVO;
        }

        //其他推送返回单个对象，短信推送另需解析签名配置

        PushConfigurationDetailVO pushConfigurationDetailVO = JSONObject.parseObject(configuration,  PushConfigurationDetailVO.class);
        log.info(" json转obj ==pushConfigurationDetailVO :{}", JSON.toJSONString(pushConfigurationDetailVO));
        // For sms, signCode is itself a JSON string holding the doctor and patient codes, and when
        // it is set they are copied onto the result.
        if (pushType.equals("sms") && StringUtils.isNotEmpty(pushConfigurationDetailVO.getSignCode())){
            PushConfigSignCodeDetailVO pushConfigSignCodeDetailVO = JSONObject.parseObject(pushConfigurationDetailVO.getSignCode(), PushConfigSignCodeDetailVO.class);
            log.info(" json转obj ==pushConfigSignCodeDetailVO :{}", JSON.toJSONString(pushConfigSignCodeDetailVO));
            // When signCode is empty, the doctor and patient codes stay as parsed from the
            // configuration itself.
            pushConfigurationDetailVO.setDoctorCode(pushConfigSignCodeDetailVO.getDoctorCode());
            pushConfigurationDetailVO.setPatientCode(pushConfigSignCodeDetailVO.getPatientCode());
        }



        return pushConfigurationDetailVO;

    }
}

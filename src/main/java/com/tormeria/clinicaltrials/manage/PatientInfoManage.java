/*
 * Fetches the details of a patient's bound visit card from a remote service and turns the JSON
 * reply into a CardDetailRespVO. getCardInfo builds the URL from the configured base address,
 * posts a request VO as JSON through HttpUtils, and checks the reply's code and data fields. Every
 * failure path returns null instead of throwing, so callers must check for null.
 */
package com.tormeria.clinicaltrials.manage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tormeria.clinicaltrials.config.RemoteConfig;
import com.tormeria.clinicaltrials.constant.URLConstant;
import com.tormeria.clinicaltrials.enums.ReturnCodeEnum;
import com.tormeria.clinicaltrials.utils.HttpUtils;
import com.tormeria.common.pojo.vo.card.CardDetailQueryReqVO;
import com.tormeria.common.pojo.vo.card.CardDetailRespVO;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
* 患者就诊卡信息
*/
@Component
public class PatientInfoManage {

    private static final Logger log = LoggerFactory.getLogger(PatientInfoManage.class);

    @Autowired
    private RemoteConfig remoteConfig;

    /**
     * Sent as channelCode in every card-detail request.
     */
    public static final String CHANNEL_CODE = "PATIENT_WX";

    /**
     *  获取患者绑定就诊卡详情，失败时返回null
     * @param cardId
     * @param userId
     * @param appCode
     * @return
     */
    public CardDetailRespVO getCardInfo(String appCode,String cardId, String userId){
        // The URL is base address, then appCode, then the path constant, joined with no separator
        // added; for example, a base ending in "/" and appCode "abc" give base + "abc" + path.
        String url = new StringBuffer(remoteConfig.getAddress()).append(appCode).append(URLConstant.PATIENT_CARD_DETAIL).toString();
        CardDetailQueryReqVO reqVO = new CardDetailQueryReqVO();
        reqVO.setUserId(userId);
        reqVO.setCardId(cardId);
        reqVO.setAppCode(appCode);
        reqVO.setChannelCode(CHANNEL_CODE);
        try {
            log.info("=======>获取就诊卡详情------>url:{},参数:{}",url, JSON.toJSONString(reqVO));
            // Any exception from the post or the parsing below ends in the catch block, which logs
            // it and falls through to return null.
            String result = HttpUtils.jsonPost(url, JSON.toJSONString(reqVO));
            log.info("=======>获取就诊卡详情返回结果:{}", result);
            // All three tests must pass: the reply is non-empty, its "code" equals the SUCCEED
            // value, and "data" is a JSON object; for example, a reply whose data is null or a
            // plain string returns null.
            if(StringUtils.isNotEmpty(result) && ReturnCodeEnum.SUCCEED.getValue().equals(JSONObject.parseObject(result).getString("code")) && null != JSONObject.parseObject(result).getJSONObject("data")){
                // The "data" object is read back as a string and parsed again into the response
                // type.
                return JSONObject.parseObject(JSONObject.parseObject(result).getString("data"), CardDetailRespVO.class);
            }
        }catch (Exception e){
            log.error("=======>获取就诊卡详情异常 - 获取异常", e);
        }
        // This is reached on a non-success code, missing data or any caught exception.
        return null;
    }

}

package com.tormeria.clinicaltrials.service;

import com.tormeria.clinicaltrials.pojo.entity.FurtherStudyEntity;
import com.tormeria.framework.response.BaseResponse;

import java.util.Map;

/**
 * In smsPush, templateId comes before content in the argument list.
 */
public interface SmsPushService {
    /**
     * @Description 模板短信平台推送消息
     * @param mobile    手机号码
     * @param content   短信文本内容
     * @param templateId  短信模板ID
     * @param sponsor 短信发送方标识
     * @param params    模板参数
     */
    public  void smsPush(String mobile,String templateId,String content,String sponsor,Map<String,String> params);

    /**
     * The audit pushes address the user by openId, while smsPush and pustNote take a phone number.
     */
    void auditOrderPush(String openId,String applyName,String clinicalProject);
    void auditOrderWtgPush(String openId,String clinicalProject);
    void auditjxPush(String openId, FurtherStudyEntity orderEntity, Integer code);

    BaseResponse<String> pustNote(String phoneNumber, String msg);

}

package com.tormeria.clinicaltrials.service;

import com.tormeria.clinicaltrials.pojo.entity.FurtherStudyEntity;
import com.tormeria.framework.response.BaseResponse;

import java.util.Map;

/**
 * In smsPush, the phone number comes before the template code in the argument list.
 */
public interface SmsPushService {
    /**
     * @Description 模板短信平台推送消息
     * @param appCode    医院code
     * @param phone   手机号码
     * @param smsTemplateCode  短信模板
     * @param userType 用户类型，用于选取签名
     * @param params    模板参数
     */
    public  void smsPush(String appCode,String phone,String smsTemplateCode,String userType,Map<String,String> params);

    /**
     * The audit pushes find the user through the order or application, while pustNote takes the
     * project name and the order's viewId.
     */
    void auditOrderPush(String appCode,String viewId,String time);
    void auditOrderWtgPush(String appCode,String viewId);
    void auditjxPush(String appCode, FurtherStudyEntity furtherStudyEntity, Integer status);

    BaseResponse<String> pustNote(String name, String viewId);

}

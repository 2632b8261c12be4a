/*
 * Sends patient and applicant notifications over two channels: SMS, and mini-program subscribe
 * messages. The audit methods start from an appointment order found by its view id, or from a
 * further-study record passed in. They build an ordered map from template node names to {"value":
 * text} entries, take a template code and a jump page from ComponentConstant, and hand these to
 * goPush. goPush resolves the user's openId and client code, then calls ProgramUtil. smsPush reads
 * the sign and client codes from the hospital's SMS configuration JSON, while pustNote builds an
 * SmsVo from the order status and posts it as JSON over HTTP.
 */
package com.tormeria.clinicaltrials.service.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.tormeria.clinicaltrials.constant.ComponentConstant;
import com.tormeria.clinicaltrials.enums.OrderStatusEnum;
import com.tormeria.clinicaltrials.enums.StudyStatusEnum;
import com.tormeria.clinicaltrials.pojo.entity.AppointOrderEntity;
import com.tormeria.clinicaltrials.pojo.entity.AppointProjectEntity;
import com.tormeria.clinicaltrials.pojo.entity.FurtherStudyEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.PushSubscribeMessageReqVO;
import com.tormeria.clinicaltrials.pojo.vo.req.SmsVo;
import com.tormeria.clinicaltrials.service.AppointOrderService;
import com.tormeria.clinicaltrials.service.AppointmentProjectService;
import com.tormeria.clinicaltrials.service.SmsPushService;
import com.tormeria.clinicaltrials.utils.ProgramUtil;
import com.tormeria.clinicaltrials.utils.PushParamUtil;
import com.tormeria.clinicaltrials.utils.SmsPushUtil;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.utils.DateUtils;
import com.tormeria.push.pojo.alisms.AliSmsSendAuthCodeReqPhoneVO;
import com.tormeria.push.pojo.wechat.GetTokenReqVO;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SmsPushServiceImpl implements SmsPushService {
    private static final Logger log = LoggerFactory.getLogger(SmsPushServiceImpl.class);
    @Resource
    private SmsPushUtil smsPushUtil;
    @Resource
    private ComponentConstant componentConstant;
    @Resource
    private PushParamUtil pushParamUtil;
    @Resource
    private AppointOrderService appointOrderService;
    @Resource
    private AppointmentProjectService appointmentProjectService;
    @Resource
    private ProgramUtil programUtil;
    /**
     * Every template node map stores its text under this key, so each data entry takes the form
     * {"value": text}.
     */
    private static final String VALUE = "value";

    /**
     * @Title: 短信推送
     * @Params: phone  手机号
     * smsTemplateCode  短信模板
     * appCode 医院code
     * userType  用户类型，用于选取签名
     * params 模板参数
     */
    @Override
    public void smsPush(String appCode, String phone, String smsTemplateCode, String userType, Map<String, String> params) {
        // JSON configuration text chosen by hospital code and the SMS push type; it is parsed once
        // for each of the two fields read below.
        String configurationDetail = pushParamUtil.getConfigurationDetail(appCode, componentConstant.getSMS_PUSH_TYPE());
        // The "signCode" object maps user types to signature codes, so userType picks the
        // signature; if the object is absent, getJSONObject returns null and this line throws a
        // NullPointerException.
        String signCode = JSONObject.parseObject(configurationDetail).getJSONObject("signCode").getString(userType);
        String smsAppCode = JSONObject.parseObject(configurationDetail).getString("clientCode");
        AliSmsSendAuthCodeReqPhoneVO phoneVO = new AliSmsSendAuthCodeReqPhoneVO();
        phoneVO.setTemplateCode(smsTemplateCode);
        phoneVO.setSmsAppCode(smsAppCode);
        phoneVO.setSignCode(signCode);
        phoneVO.setAppCode(appCode);
        phoneVO.setParams(params);
        phoneVO.setPhone(phone);
        // The request carries the template, the client and sign codes from the configuration, the
        // hospital code, the template parameters and the phone number.
        smsPushUtil.aliSmsSend(phoneVO);
    }

    /**
     * 多学科会诊审核推送
     *
     * @param appCode
     * @param viewId
     * @param time
     */
    @Override
    public void auditOrderPush(String appCode, String viewId, String time) {
        //获取预约单信息
        AppointOrderEntity appointOrderEntity = appointOrderService.lambdaQuery().eq(AppointOrderEntity::getViewId, viewId).one();
        //获取 预约项目信息
        AppointProjectEntity appointProjectEntity = appointmentProjectService.getById(appointOrderEntity.getProductId());

        // LinkedHashMap keeps insertion order, so the template nodes are serialized in the order
        // they are put below.
        Map<String, Map<String, Object>> data = new LinkedHashMap<>();
        Map<String, Object> projectNameMap;
        // The project node is added only when the order's product id matches a project; otherwise
        // the message goes out without it.
        if (appointProjectEntity != null) {
            projectNameMap = new HashMap<>(10);
            projectNameMap.put(VALUE, appointProjectEntity.getProjectName());
            data.put("thing6", projectNameMap);
        }
        Map<String, Object> patientNameMap = new HashMap<>(5);
        patientNameMap.put(VALUE, appointOrderEntity.getPatientName());
        data.put("name3", patientNameMap);

        Map<String, Object> resultMap = new HashMap<>(10);
        // The order's numeric status is turned into its display text through OrderStatusEnum.
        resultMap.put(VALUE, OrderStatusEnum.getDesc(appointOrderEntity.getStatus()));
        data.put("thing1", resultMap);

        Map<String, Object> timeMap = new HashMap<>(10);
        // The pattern writes year, month and day with Chinese unit characters, followed by the
        // 24-hour time.
        timeMap.put(VALUE, DateUtils.formatDateByDateFormate(appointOrderEntity.getAppointTime(), "yyyy年MM月dd日 HH:mm"));
        data.put("time7", timeMap);

        Map<String, Object> remarkMap = new HashMap<>(10);
        remarkMap.put(VALUE, "您的多学科已经审核，请进入小程序查看详情");
        data.put("thing5", remarkMap);
        //查询可订阅的消息模版
        String templateCode = componentConstant.getAPPLICATION_AUDIT_NOTIFY_DXK();
        // join with no separator concatenates the jump-path prefix and the order id, so prefix
        // "p?id=" and id 42 give "p?id=42"; a null element becomes an empty string.
        String page = StringUtils.join(componentConstant.getPROGRAM_PUSH_JUMPURL(), appointOrderEntity.getId());
        // Appending "" turns the patient id into the user id string that goPush uses to look up
        // the openId; a null id becomes the text "null".
        goPush(appCode, appointOrderEntity.getPatientId() + "", data, templateCode, page);
    }

    /**
     * 未通过多学科会诊提醒
     *
     * @param appCode
     * @param viewId
     */
    @Override
    public void auditOrderWtgPush(String appCode, String viewId) {
        //获取预约单信息
        AppointOrderEntity appointOrderEntity = appointOrderService.lambdaQuery().eq(AppointOrderEntity::getViewId, viewId).one();
        //获取 预约项目信息
        AppointProjectEntity appointProjectEntity = appointmentProjectService.lambdaQuery().eq(AppointProjectEntity::getViewId, appointOrderEntity.getProductId()).one();

        // Here the project is found by matching its view id to the order's product id, whereas
        // auditOrderPush looks it up by primary key.
        Map<String, Map<String, Object>> data = new LinkedHashMap<>();
        Map<String, Object> projectNameMap;
        if (appointProjectEntity != null) {
            projectNameMap = new HashMap<>(10);
            // Names longer than 20 characters are cut to their first 16 characters plus "...", so
            // a 25-character name becomes 19 characters; a name of exactly 20 is kept whole.
            if (appointProjectEntity.getProjectName().length() > 20) {
                projectNameMap.put(VALUE, StringUtils.substring(appointProjectEntity.getProjectName(), 0, 16) + "...");
            } else {
                projectNameMap.put(VALUE, appointProjectEntity.getProjectName());
            }
            data.put("thing2", projectNameMap);
        }

        Map<String, Object> resultMap = new HashMap<>(10);
        resultMap.put(VALUE, OrderStatusEnum.getDesc(appointOrderEntity.getStatus()));
        data.put("thing1", resultMap);

        Map<String, Object> timeMap = new HashMap<>(10);
        // This notice shows the order's last update time, not the appointment time.
        timeMap.put(VALUE, DateUtils.formatDateByDateFormate(appointOrderEntity.getUpdateTime(), "yyyy年MM月dd日 HH:mm"));
        data.put("time3", timeMap);

        Map<String, Object> remarkMap = new HashMap<>(10);
        remarkMap.put(VALUE, "您的多学科已经审核，请进入小程序查看详情");
        data.put("thing4", remarkMap);
        //查询可订阅的消息模版
        String templateCode = componentConstant.getAPPLICATION_AUDIT_WTG_NOTIFY_DXK();
        String page = StringUtils.join(componentConstant.getPROGRAM_PUSH_JUMPURL(), appointOrderEntity.getId());
        goPush(appCode, appointOrderEntity.getPatientId() + "", data, templateCode, page);
    }

    /**
     * 进修提醒
     *
     * @param appCode
     * @param status
     */
    @Override
    public void auditjxPush(String appCode, FurtherStudyEntity furtherStudyEntity, Integer status) {
        // The project and personnel nodes are fixed text and the applicant's name; only the result
        // and remark nodes depend on status.
        Map<String, Map<String, Object>> data = new LinkedHashMap<>();

        Map<String, Object> projectMap = new HashMap<>(10);
        projectMap.put(VALUE, "进修人员申请");
        data.put("thing6", projectMap);

        Map<String, Object> personnelMap = new HashMap<>(10);
        personnelMap.put(VALUE, furtherStudyEntity.getPatientName());
        data.put("name3", personnelMap);

        Map<String, Object> resultMap = new HashMap<>(10);
        Map<String, Object> remarkMap = new HashMap<>(10);

        // Only the two status values checked here fill the result and remark; any other status,
        // including null, leaves both maps empty, yet they are still added.
        if (StudyStatusEnum.ORDER_STATUS_ENUM_THREE.getValue().equals(status)) {
            resultMap.put(VALUE, "审核通过");
            remarkMap.put(VALUE, "恭喜您审核已通过，请按时办理进修!");
        } else if (StudyStatusEnum.ORDER_STATUS_ENUM_FOUR.getValue().equals(status)) {
            resultMap.put(VALUE, "审核不通过");
            remarkMap.put(VALUE, "抱歉审核未通过，原因可在申请记录中查看！");
        }
        data.put("thing1", resultMap);
        data.put("thing5", remarkMap);
        //查询可订阅的消息模版
        String templateCode = componentConstant.getFURTHER_STUDY();
        // The page is the further-study path joined directly to the record id, in the same way as
        // the order pages.
        String page = StringUtils.join(componentConstant.getFURTHER_STUDY_PATH(), furtherStudyEntity.getId());
        goPush(appCode, furtherStudyEntity.getPatientId() + "", data, templateCode, page);
    }


    //小程序推送
    /**
     * 小程序订阅消息推送
     *
     * @param data         模版节点参数
     * @param templateCode 微信平台的模版code
     * @param page         小程序的跳转路径
     * @param appCode
     * @param userId       患者id
     */
    private void goPush(String appCode, String userId, Map<String, Map<String, Object>> data, String templateCode, String page) {
        // The openId ties the internal user id to the hospital's mini-program account, and the
        // subscribe message is addressed to it.
        String openId = pushParamUtil.getWxOpenId(userId, appCode);
        log.info("小程序推送多学科审核openId:{}", openId);
        // The client code comes from the hospital's patient-side mini-program push configuration.
        String clientCode = pushParamUtil.getPushConfig(appCode, "weChatApplets", "patient", "weChatApplets").getClientCode();
        log.info("小程序推送多学科审核clientCode:{}", clientCode);
        // The same client code is set on both the token request and the message request, so the
        // token and the message use one configuration.
        GetTokenReqVO getTokenReqVO = new GetTokenReqVO();
        getTokenReqVO.setClientCode(clientCode);
        PushSubscribeMessageReqVO pushSubscribeMessageReqVO = new PushSubscribeMessageReqVO();
        pushSubscribeMessageReqVO.setOpenId(openId);
        pushSubscribeMessageReqVO.setTemplateCode(templateCode);
        pushSubscribeMessageReqVO.setPage(page);
        pushSubscribeMessageReqVO.setData(data);
        pushSubscribeMessageReqVO.setGetTokenReqVO(getTokenReqVO);
        pushSubscribeMessageReqVO.setClientCode(clientCode);
        // The message carries the openId, template code, jump page and node map built by the
        // caller.
        programUtil.pushSubscribeMessage(pushSubscribeMessageReqVO);

    }


    @Override
    public BaseResponse<String> pustNote(String name, String viewId) {

        // The order must exist for this view id; the status checks below dereference it directly.
        AppointOrderEntity appointOrderEntity = appointOrderService.lambdaQuery().eq(AppointOrderEntity::getViewId, viewId).one();

        // Status FIVE sends a rejection text with the order's status description, and status FOUR
        // sends an approval text with the appointment time; any other status sends nothing.
        if (appointOrderEntity.getStatus() == OrderStatusEnum.ORDER_STATUS_ENUM_FIVE.getValue()) {
            // WriteMapNullValue keeps null fields such as TimeStamp in the JSON as explicit nulls
            // instead of dropping them.
            SmsVo smsVo = SmsVo.builder().SecretKey("YOUR_SECRET_KEY")
                        .SecretName("YOUR_SECRET_NAME").TimeStamp(null).Mobile(
                        appointOrderEntity.getPatientPhone())
                        .Content("您的申请的" + name + "未通过审核，原因：" + appointOrderEntity.getStatusDescribe())
                        .build();
            // The serialized SmsVo is posted as the request body; the HTTP response is not read.
            HttpUtil.post("https://api.028lk.com/Sms/Api/Send", JSON.toJSONString(smsVo,
                        SerializerFeature.WriteMapNullValue));
        } else if (appointOrderEntity.getStatus() == OrderStatusEnum.ORDER_STATUS_ENUM_FOUR.getValue()) {

            SmsVo smsVo = SmsVo.builder().SecretKey("YOUR_SECRET_KEY")
                        .SecretName("YOUR_SECRET_NAME").TimeStamp(null).Mobile(
                        appointOrderEntity.getPatientPhone())
                        .Content("您的申请的" + name + "已通过审核，请您于" + com.tormeria.clinicaltrials.utils.DateUtils.dateToString(appointOrderEntity.getAppointTime(), "yyyy年MM月dd日 HH:mm") + "到院就诊，具体申请信息请您前往小程序查看，祝您身体健康。")
                        .build();
            HttpUtil.post("https://api.028lk.com/Sms/Api/Send", JSON.toJSONString(smsVo,
                        SerializerFeature.WriteMapNullValue));
        }
        // The same success response is returned whether or not an SMS was sent.
        return BaseResponse.success("推送成功");
    }
}

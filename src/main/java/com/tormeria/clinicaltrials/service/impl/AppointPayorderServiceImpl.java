/*
 * Refunds a paid appointment order against an external payment platform and records the refund on
 * the order row. The public refund entry point loads the payment record and the order by the same
 * view id and writes the refund amount and a type-dependent status. It then runs three platform
 * calls in sequence: create a refund order, send a return notification, and run a real-time
 * refund. The last two calls reuse the refundOrderId from the first. Each step returns a
 * BaseResponse, and the first failure makes refund return false without running later steps.
 */
package com.tormeria.clinicaltrials.service.impl;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.clinicaltrials.client.PaymentClient;
import com.tormeria.clinicaltrials.enums.OrderStatusEnum;
import com.tormeria.clinicaltrials.mapper.AppointPayorderMapper;
import com.tormeria.clinicaltrials.mapper.ServiceMerchantConfigMapper;
import com.tormeria.clinicaltrials.pojo.entity.AppointOrderEntity;
import com.tormeria.clinicaltrials.pojo.entity.AppointPayorderEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.RefundVo;
import com.tormeria.clinicaltrials.pojo.vo.req.RequestRefundOrderVoReq;
import com.tormeria.clinicaltrials.service.AppointOrderService;
import com.tormeria.clinicaltrials.service.AppointPayorderService;
import com.tormeria.clinicaltrials.utils.SignUtil;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.utils.HttpKit;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.payment.CreateRefundOrderRequest;
import com.tormeria.hkdhisfront.payment.CreateRefundOrderResponse;
import com.tormeria.hkdhisfront.payment.RefundDetailEntity;
import com.tormeria.hkdhisfront.payment.RefundDetailRes;
import com.tormeria.hkdhisfront.payment.RefundNotifyRequest;
import com.tormeria.hkdhisfront.payment.RefundRequest;
import com.tormeria.hkdhisfront.payment.ResponseResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class AppointPayorderServiceImpl extends ServiceImpl<AppointPayorderMapper, AppointPayorderEntity> implements AppointPayorderService {
    private static final Logger log = LoggerFactory.getLogger(AppointPayorderServiceImpl.class);
    /**
     * The service's own Spring bean, so the lookups and the three refund steps inside refund are
     * called through the bean rather than directly on this.
     */
    @Resource
    private AppointPayorderService appointPayorderService;
    @Resource
    private AppointOrderService appointOrderService;
    @Resource
    private ServiceMerchantConfigMapper serviceMerchantConfigMapper;

    /**
     * Merchant code taken from configuration and placed into the signed refund request built in
     * refund.
     */
    @Value("${payment.mchCode}")
    private String mchCode;

    @Value("${payment.bizSysSeq}")
    private String bizSysSeq;

    /**
     * Callback address sent both in the signed request and as refundNotifyUrl in the return
     * notification built by merchandiseReturn.
     */
    private static String refundNotifyUrl = "https://hospital.example/clinicaltruals/appointment/refund/notify/appointmentRefundCallBack";


    /**
     * Endpoint that the private refund(RequestRefundOrderVoReq) overload posts to.
     */
    @Value("${payment.refundUrl}")
    private String refundUrl;

    @Autowired
    private PaymentClient paymentClient;

    /**
     * Returns false when either row is missing or any platform step fails, and true only after all
     * three steps succeed.
     */
    @Override
    public Boolean refund(RefundVo refundVo) {
        log.info("退款入参:{}", JSONObject.toJSONString(refundVo));
        // one() expects at most one payment row per order view id; none means the order was never
        // billed, so nothing is refunded.
        AppointPayorderEntity appointPayorderEntity = appointPayorderService.lambdaQuery()
                .eq(AppointPayorderEntity::getViewId,refundVo.getOrderViewId())
                .one();
        // 获取缴费信息，并判断该订单状态
        if (appointPayorderEntity == null) {
            log.error("找不到该订单的账单信息，订单号为：{}",refundVo.getOrderViewId());
            return false;
        }
        AppointOrderEntity appointOrderEntity = appointOrderService.lambdaQuery()
                .eq(AppointOrderEntity::getViewId,refundVo.getOrderViewId())
                .one();
        if (null == appointOrderEntity){
            log.error("找不到该订单，订单号为：{}",refundVo.getOrderViewId());
            return false;
        }
        // 组装退款请求参数并签名
        RequestRefundOrderVoReq requestRefundOrderVoReq = new RequestRefundOrderVoReq();
        // The request takes the platform trade number from the payment record and the total from
        // the order's paid amount, while the refund amount comes from the caller.
        requestRefundOrderVoReq.setPayChannel("WECHAT");
        requestRefundOrderVoReq.setMchCode(mchCode);
        requestRefundOrderVoReq.setOutTradeNo(appointOrderEntity.getViewId());
        requestRefundOrderVoReq.setDealTradeNo(appointPayorderEntity.getDealSeq());
        requestRefundOrderVoReq.setTotalAmount(appointOrderEntity.getPayAmount());
        requestRefundOrderVoReq.setRefundAmount(refundVo.getPrice());
        requestRefundOrderVoReq.setNonceStr(SignUtil.getNonceStr());
        requestRefundOrderVoReq.setRefundNotifyUrl(refundNotifyUrl);
        SignUtil.getKeyAndValue(requestRefundOrderVoReq);
        // The refund amount must be set before saving, because createRefund reads getReturnAmount
        // for both the refund total and the self-paid refund part.
        appointOrderEntity.setReturnAmount(refundVo.getPrice());
        // 按退款类型更新订单
        if (refundVo.getType() == 1) {
            appointOrderEntity.setUpdateTime(new Date());
            appointOrderService.updateById(appointOrderEntity);
        }else if (refundVo.getType() == 3) {
            appointOrderEntity.setUpdateTime(new Date());
            appointOrderEntity.setStatus(OrderStatusEnum.ORDER_STATUS_ENUM_SIX.getValue());
            appointOrderService.updateById(appointOrderEntity);
        } else{
            appointOrderEntity.setStatus(OrderStatusEnum.ORDER_STATUS_ENUM_SIX.getValue());
            appointOrderEntity.setStatusDescribe(OrderStatusEnum.ORDER_STATUS_ENUM_SIX.getDesc());
            appointOrderService.updateById(appointOrderEntity);
        }
        // 创建退款订单- 源启
        log.info("创建退款订单(源启)入参:{}", appointOrderEntity);
        // From here on the order row is already saved with its new status; on a false return below
        // the caller rolls that update back.
        BaseResponse<CreateRefundOrderResponse> createRefundResult = appointPayorderService.createRefund(appointOrderEntity);
        // Any code containing the character "2" stops the flow here and returns false.
        if (createRefundResult.getCode().contains("2")) {
            log.error("创建退款订单失败:" + createRefundResult.getMsg());
            return false;
        }
        // Holds the refundOrderId that identifies this refund in both following platform calls.
        CreateRefundOrderResponse responseData = createRefundResult.getData();

        // The return notification runs before the real-time refund, and both are keyed by the same
        // refundOrderId; if the notification fails, no real-time refund is attempted.
        BaseResponse<ResponseResult> returnResult = appointPayorderService.merchandiseReturn(appointOrderEntity,responseData);
        if (!returnResult.isSuccess()) {
            log.error("请求退款失败:" + returnResult.getMsg());
            return false;
        }
        BaseResponse<ResponseResult> refundResult = appointPayorderService.realTimeRefund(appointOrderEntity,responseData);
        if (!refundResult.isSuccess()) {
            log.error("实时退款失败:" + refundResult.getMsg());
            return false;
        }
        log.info("发起退款成功");
        return true;
    }

    /**
     * Posts the request as JSON to refundUrl and maps the reply body onto BaseResponse. Any
     * exception, from the HTTP call or from parsing, becomes an error response carrying the
     * exception message instead of being thrown.
     */
    private BaseResponse<String> refund(RequestRefundOrderVoReq requestRefundOrderVoReq) {
        try {
            String body = HttpKit.jsonPost(
                    refundUrl,
                    JSON.toJSONString(requestRefundOrderVoReq));
            return JSONObject.toJavaObject(JSONObject.parseObject(body), BaseResponse.class);
        } catch (Exception e) {
            log.error("退款请求失败，原因是:{}", e.getMessage());
            return BaseResponse.error(e.getMessage());
        }

    }

    /**
     * Builds one refund order for the platform with a single detail line, then validates the reply
     * in four stages: non-null response, code "1", non-null body, and a non-empty refund detail
     * list. Each failed stage returns an error, and only a fully valid reply is returned as
     * success.
     */
    @Override
    public BaseResponse<CreateRefundOrderResponse> createRefund(AppointOrderEntity order) {

        // Fixed organization code; merchandiseReturn and realTimeRefund send the same value.
        String organCode = "UNHIS";
        String goodsCode = "medical_register_refund";

        FrontRequest<CreateRefundOrderRequest> request = new FrontRequest<>();
        request.setOrganCode(organCode);
        CreateRefundOrderRequest createRefundOrderRequest = CreateRefundOrderRequest.builder()
                .bizRefundCode(goodsCode)
                .bizRefundTime(DateUtil.now())
                .identityId(order.getPatientCartNo())
                .macNumber("多学科诊疗")
                .mobile(order.getPatientPhone())
                .name(order.getPatientName())
                .operatorId("zwby")
                .refundReason("患者主动退号")
                .totalAmount(order.getReturnAmount())
                .build();
        // A single detail refunds the order's refund amount as self-paid, with zero insurance part,
        // matching the refund total.
        RefundDetailEntity detailEntity = RefundDetailEntity.builder()
                .orgPayAmount(order.getPayAmount())
                .orgPayFlowno(order.getViewId())
                .orgPayType("WeChatAppletPay")
                .orgTradeNo(order.getTradeNo())
                .orgTranTime(order.getPayAccdate().toString())
                .selfRefundAmount(order.getReturnAmount())
                .ybRefundAmount(BigDecimal.ZERO)
                .build();
        List<RefundDetailEntity> refundDetailEntityList = new ArrayList<>();
        refundDetailEntityList.add(detailEntity);

        createRefundOrderRequest.setRefundDetail(refundDetailEntityList);

        request.setBody(createRefundOrderRequest);
        log.info("【退款】创建退款单入参：{}", JSON.toJSONString(request));
        // 创建退款单
        FrontResponse<CreateRefundOrderResponse> frontResponse = this.paymentClient.createRefundOrder(request);
        log.info("【退款】创建退款单出参：{}", JSON.toJSONString(frontResponse));
        // 错误判断
        if (Objects.isNull(frontResponse)) {
            log.error("【退款】创建退款单失败, 调用支付平台创建退款订单接口响应为空");
            return BaseResponse.error("申请退款失败！调用支付平台创建退款订单接口响应为空");
        }

        // The platform signals success with code "1"; any other code is reported using the
        // platform's own message.
        if (!"1".equals(frontResponse.getCode())) {
            log.error("【退款】创建退款单失败");
            return BaseResponse.error("申请退款失败！" + frontResponse.getMessage());
        }

        // 判断退款单响应数据
        CreateRefundOrderResponse createRefundOrderResponse = frontResponse.getBody();
        if (Objects.isNull(createRefundOrderResponse)) {
            log.error("【退款】创建退款单失败, 调用支付平台创建退款订单接口响应createRefundOrderResponse为空");
            return BaseResponse.error("申请退款失败！调用支付平台创建退款订单接口响应为空");
        }
        List<RefundDetailRes> refundDetails = createRefundOrderResponse.getRefundDetail();
        // A body with a missing or empty refund detail list is treated the same as a missing body,
        // so callers can rely on at least one detail being returned.
        if (CollectionUtils.isEmpty(refundDetails)) {
            log.error("【退款】创建退款单失败, 调用支付平台创建退款订单接口响应refundId为空");
            return BaseResponse.error("申请退款失败！调用支付平台创建退款订单接口响应为空");
        }

        return BaseResponse.success(createRefundOrderResponse);
    }

    /**
     * Notifies the platform of the goods return for an already created refund order, linking the
     * order's trade number to the platform's refundOrderId.
     */
    @Override
    public BaseResponse merchandiseReturn(AppointOrderEntity order, CreateRefundOrderResponse createRefundOrderResponse) {
        String organCode = "UNHIS";

        FrontRequest<RefundNotifyRequest> refundNotifyFrontRequest = new FrontRequest<>();
        refundNotifyFrontRequest.setOrganCode(organCode);

        /**
         * 扩展字段
         */
        JSONObject bizExtendParams = new JSONObject();
        // The order's view id is passed to the platform as the HIS refund serial number inside the
        // extension JSON.
        bizExtendParams.put("his_refund_serial_number", order.getViewId());
        // With fastjson's default settings null values are not serialized, so bizRefundContent
        // holds only his_refund_serial_number.
        bizExtendParams.put("extend_params", null);
        RefundNotifyRequest refundNotifyRequest = RefundNotifyRequest.builder()
                .bizRefundContent(bizExtendParams.toJSONString())
                .bizRefundNo(order.getTradeNo())
                .bizRefundTime(DateUtil.now())
                .identityId(order.getPatientCartNo())
                .name(order.getPatientName())
                .refundOrderId(createRefundOrderResponse.getRefundOrderId())
                .refundNotifyUrl(refundNotifyUrl)
                .refundType("2")
                .build();
        refundNotifyFrontRequest.setBody(refundNotifyRequest);
        log.info("【退款】支付平台退货通知入参：{}", JSON.toJSONString(refundNotifyFrontRequest));
        FrontResponse<ResponseResult> refundNotifyResponse = this.paymentClient.refundNotify(refundNotifyFrontRequest);
        log.info("【退款】支付平台退货通知出参：{}", JSON.toJSONString(refundNotifyResponse));

        // Each failure returns an error whose message starts with the same refund-failure prefix,
        // so refund logs the reason and stops.
        if (Objects.isNull(refundNotifyResponse)){
            log.error("【退款】支付平台退货通知失败, 调用支付平台创建退款订单接口响应为空");
            return BaseResponse.error("申请退款失败！调用支付平台创建退款订单接口响应为空");
        }

        if (!"1".equals(refundNotifyResponse.getCode())) {
            log.error("【退款】支付平台退货通知失败");
            return BaseResponse.error("申请退款失败！" + refundNotifyResponse.getMessage());
        }

        return BaseResponse.success(refundNotifyResponse.getBody());
    }

    /**
     * Runs the actual refund for the refundOrderId created earlier, with a fixed reason and refund
     * user.
     */
    @Override
    public BaseResponse realTimeRefund(AppointOrderEntity order, CreateRefundOrderResponse createRefundOrderResponse) {
        String organCode = "UNHIS";

        FrontRequest<RefundRequest> refundFrontRequest = new FrontRequest<>();
        refundFrontRequest.setOrganCode(organCode);
        refundFrontRequest.setBody(RefundRequest.builder()
                .refundOrderId(createRefundOrderResponse.getRefundOrderId())
                .refundReason("医生主动退费")
                .refundUser("zwby")
                .build());
        FrontResponse<ResponseResult> refundResponse = this.paymentClient.refund(refundFrontRequest);
        log.info("【退款】支付平台实时退款出参：{}", JSON.toJSONString(refundResponse));
        // A null response and a non-"1" code share one branch. The message uses fixed text when
        // the response is null, and the platform's message otherwise.
        if (Objects.isNull(refundResponse) || !"1".equals(refundResponse.getCode())) {
            log.error("【退款】支付平台实时退款失败");
            return BaseResponse.error("申请退款失败！" + (Objects.isNull(refundResponse) ? "调用支付平台实时退款接口响应为空" : refundResponse.getMessage()));
        }
        return BaseResponse.success(refundResponse.getBody());
    }
}

/*
 * Handles appointment orders: it creates them, takes payment through the payment client, lists and
 * exports them for staff and patients, and refunds them. Each new order gets a snowflake viewId,
 * and that value links the steps. It is the business id and request number sent to the payment
 * platform, the key appointmentPay loads the order by, and the key the refund uses to find the
 * matching pay-order row. Payment needs an existing order. appointmentPay loads the order and
 * checks the merchant config, then payByYq creates a platform order, saves the returned tradeNo on
 * the order, and asks for prepay data. Orders with a non-zero amount are also put on a delayed
 * RabbitMQ message when they are created.
 */
package com.tormeria.clinicaltrials.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.clinicaltrials.client.PaymentClient;
import com.tormeria.clinicaltrials.enums.DeletedEnum;
import com.tormeria.clinicaltrials.enums.OrderStatusEnum;
import com.tormeria.clinicaltrials.enums.RefundStatusEnum;
import com.tormeria.clinicaltrials.mapper.AppointOrderMapper;
import com.tormeria.clinicaltrials.mapper.ServiceMerchantConfigMapper;
import com.tormeria.clinicaltrials.pojo.entity.AppointOrderEntity;
import com.tormeria.clinicaltrials.pojo.entity.AppointPayorderEntity;
import com.tormeria.clinicaltrials.pojo.entity.ServiceMerchantConfigEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.AppointOrderReqVo;
import com.tormeria.clinicaltrials.pojo.vo.req.AppointOrderResVo;
import com.tormeria.clinicaltrials.pojo.vo.req.AppointmentPayReq;
import com.tormeria.clinicaltrials.pojo.vo.req.AppointmentPayVoReq;
import com.tormeria.clinicaltrials.pojo.vo.req.DoctorRefundOrderVo;
import com.tormeria.clinicaltrials.pojo.vo.req.InspectPageResult;
import com.tormeria.clinicaltrials.pojo.vo.req.OrderExcelListDtoLy;
import com.tormeria.clinicaltrials.pojo.vo.req.OrderListRes;
import com.tormeria.clinicaltrials.pojo.vo.req.OrderListVo;
import com.tormeria.clinicaltrials.pojo.vo.req.RefundVo;
import com.tormeria.clinicaltrials.service.AppointOrderService;
import com.tormeria.clinicaltrials.service.AppointPayorderService;
import com.tormeria.clinicaltrials.service.AppointmentProjectService;
import com.tormeria.clinicaltrials.utils.RabbitMqUtils;
import com.tormeria.clinicaltrials.utils.SignUtil;
import com.tormeria.clinicaltrials.utils.SnowflakeIdWorker;
import com.tormeria.framework.page.PageResult;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.utils.DateUtils;
import com.tormeria.framework.utils.HttpKit;
import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.payment.AttachParams;
import com.tormeria.hkdhisfront.payment.CreateOrderRequest;
import com.tormeria.hkdhisfront.payment.CreateOrderResponse;
import com.tormeria.hkdhisfront.payment.PrepayRequest;
import com.tormeria.hkdhisfront.payment.PrepayResponse;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Extends MyBatis-Plus ServiceImpl, so basic CRUD on AppointOrderEntity is inherited. Queries here
 * go either straight to the mapper (custom SQL, paging) or through the injected
 * appointOrderService (lambda queries and updateById).
 */
@Service
public class AppointOrderServiceImpl extends ServiceImpl<AppointOrderMapper, AppointOrderEntity>  implements AppointOrderService {

    private static final Logger log = LoggerFactory.getLogger(AppointOrderServiceImpl.class);

    @Resource
    private AppointOrderMapper appointOrderMapper;

    /**
     * The container's bean for this same service interface, used here for lambdaQuery, count and
     * updateById instead of calling the inherited methods on this.
     */
    @Resource
    private AppointOrderService appointOrderService;

    @Resource
    private ServiceMerchantConfigMapper serviceMerchantConfigMapper;

    /**
     * Merchant code placed in the signed pay request; together with bizSysSeq it selects the
     * merchant config row that supplies the signing key.
     */
    @Value("${payment.mchCode}")
    private String mchCode;

    @Value("${payment.bizSysSeq}")
    private String bizSysSeq;

    @Value("${payment.appointmentServiceCode}")
    private String appointmentServiceCode;
    /**
     * Payment callback address. appointmentPay passes it to payByYq, which puts it into both the
     * prepay notifyUrl and the attachParams callbackUrl.
     */
    private static String payNotifyUrl="https://ihos.hospital.example/HOSP/clinicaltruals/appointment/pay/notify/appointmentCallBack";

    /**
     * Read only by payCreateOrder as the target of its JSON POST.
     */
    @Value("${payment.payUrl}")
    private String payUrl;

    @Resource
    private PaymentClient paymentClient;
    @Resource
    private AppointPayorderService appointPayorderService;

    @Resource
    private RabbitTemplate rabbitTemplate;

    /**
     * Produces the viewId of each new order and a fresh transactionId for every outgoing payment
     * request.
     */
    @Resource
    private SnowflakeIdWorker snowflakeIdWorker;

    @Resource
    private AppointmentProjectService appointmentProjectService;

    /**
     * 医院挂号新增订单
     * @param appointOrderReqVo
     * @return
     */
    @Override
    public AppointOrderResVo addOrder(AppointOrderReqVo appointOrderReqVo) {
        // Request fields are copied by matching property names; status, hospitalCode and viewId
        // are then set explicitly below.
        AppointOrderEntity appointOrderEntity = new AppointOrderEntity();
        BeanUtil.copyProperties(appointOrderReqVo, appointOrderEntity);
        // organCode is stored as text, so it must be non-null here.
        appointOrderEntity.setHospitalCode(appointOrderReqVo.getOrganCode().toString());
        // compareTo ignores scale, so an amount of 0.00 counts as zero and sets status TWO (the
        // status getOrderList counts as awaiting review). With equals, 0.00 would not match
        // BigDecimal.ZERO.
        if (appointOrderReqVo.getPayAmount().compareTo(BigDecimal.ZERO) == 0){
            appointOrderEntity.setStatus(OrderStatusEnum.ORDER_STATUS_ENUM_TWO.getValue());
        } else {
            appointOrderEntity.setStatus(OrderStatusEnum.ORDER_STATUS_ENUM_ONE.getValue());
        }
        // The viewId is set before insert so that it is saved in the row and copied into the
        // response. Callers use it to pay and refund.
        appointOrderEntity.setViewId(String.valueOf(snowflakeIdWorker.nextId()));
        appointOrderMapper.insert(appointOrderEntity);
        AppointOrderResVo appointOrderResVo = new AppointOrderResVo();
        // The response is copied from the saved entity, so it includes the generated viewId and
        // the chosen status.
        BeanUtil.copyProperties(appointOrderEntity, appointOrderResVo);
        //订单存入消息队列
        if (appointOrderReqVo.getPayAmount().compareTo(BigDecimal.ZERO) != 0){
            // Only orders that need payment are queued. The delay, ORDER_DELAY_TIME, is the same
            // value getOrderListByUser adds to createTime to give patients a failureTime.
            RabbitMqUtils.newOrderToPay(rabbitTemplate, appointOrderResVo.getViewId(), RabbitMqUtils.ORDER_DELAY_TIME);
        }

        return appointOrderResVo;
    }

    /**
     * @description: 挂号支付
     * @param appointmentPayReq requestParams
     * @return: BaseResponse<String>
     */
    @Override
    public BaseResponse<String> appointmentPay(AppointmentPayReq appointmentPayReq) {
        // Loads the order by viewId. one() fails if several rows share the viewId, and a missing
        // order leaves appointOrderEntity null for the lines below.
        AppointOrderEntity appointOrderEntity = appointOrderService.lambdaQuery()
                .eq(AppointOrderEntity::getViewId, appointmentPayReq.getViewId()).one();
        AppointmentPayVoReq appointmentPayVoReq = new AppointmentPayVoReq();
        // Actual and total amounts are both the stored order amount. The request amount is never
        // used, so the client cannot change the price.
        appointmentPayVoReq.setActuallyAmount(appointOrderEntity.getPayAmount());
        appointmentPayVoReq.setMchCode(mchCode);
        appointmentPayVoReq.setOutTradeNo(appointOrderEntity.getViewId());
        appointmentPayVoReq.setPayChannel(appointmentPayReq.getPayChannel());
        appointmentPayVoReq.setPayType(appointmentPayReq.getPayType());
        appointmentPayVoReq.setProductInfo("多学科诊疗");
        appointmentPayVoReq.setServiceCode(appointmentServiceCode);
        appointmentPayVoReq.setTotalAmount(appointOrderEntity.getPayAmount());
        appointmentPayVoReq.setUserSign(appointmentPayReq.getOpenId());
        // The merchant config is required. Without a row for mchCode and bizSysSeq the method
        // returns an error before payByYq contacts the payment platform.
        ServiceMerchantConfigEntity serviceMerchantConfigEntity = serviceMerchantConfigMapper.selectByMerSeqAndSysSeq(mchCode, bizSysSeq);
        if(null == serviceMerchantConfigEntity){
            return BaseResponse.error("业务配置信息为空，支付失败");
        }
        // Nonce, applyCode and notify address must be set before getKeyAndValue takes the field
        // map, because the sign covers only the fields present at that moment. The sign field
        // itself is set after signing.
        appointmentPayVoReq.setNonceStr(SignUtil.getNonceStr());
        appointmentPayVoReq.setApplyCode(serviceMerchantConfigEntity.getMerchantSeq());
        appointmentPayVoReq.setPayNotifyUrl(payNotifyUrl);
        Map<String, String> map = SignUtil.getKeyAndValue(appointmentPayVoReq);
        String sign = SignUtil.createSign(map, serviceMerchantConfigEntity.getApplyKey());
        appointmentPayVoReq.setSign(sign);

        // 通过支付平台下单
        return payByYq(appointOrderEntity, appointmentPayReq,payNotifyUrl);
    }

    /**
     * Two calls to the payment client, in order: createOrder returns a tradeNo, and prepay uses
     * that tradeNo to get the payMsg handed back to the mini-program. Any null response, null body
     * or code other than "1" ends the flow with an error at that step.
     */
    public BaseResponse<String> payByYq(AppointOrderEntity appointOrderEntity, AppointmentPayReq appointmentPayReq,String payNotifyUrl) {
        FrontRequest<CreateOrderRequest> request = buildCreateOrderRequest(appointOrderEntity);
        log.info("预约多学科挂号支付创建订单入参->{}", JSON.toJSONString(request));
        FrontResponse<CreateOrderResponse> createOrderFrontResponse = paymentClient.createOrder(request);

        // A response code of "1" is the only success value. On failure nothing has been written to
        // the order yet.
        if (Objects.isNull(createOrderFrontResponse) || !"1".equals(createOrderFrontResponse.getCode())) {
            log.error("【预约多学科挂号支付】创建交易订单失败{}", JSON.toJSONString(createOrderFrontResponse));
            return BaseResponse.error("调用源启支付平台，创建收款订单失败");
        }

        CreateOrderResponse createOrderResponse = createOrderFrontResponse.getBody();
        if (Objects.isNull(createOrderResponse)) {
            log.error("【预约挂号支付】创建交易订单失败,返回实体为空");
            return BaseResponse.error("调用源启支付平台，创建收款订单失败");
        }
        // The tradeNo is saved with updateById before prepay starts. If prepay then fails, the
        // order keeps this tradeNo, and a later attempt creates a new platform order whose tradeNo
        // overwrites it.
        String tradeNo = createOrderResponse.getTradeNo();
        appointOrderEntity.setTradeNo(tradeNo);
        appointOrderService.updateById(appointOrderEntity);
        // 组装预支付下单请求
        FrontRequest<PrepayRequest> prepayRequest = buildPrepayRequest(appointmentPayReq.getOpenId(),
                appointOrderEntity, createOrderResponse, payNotifyUrl);
        log.info("预约挂号支付预支付入参->{}", JSON.toJSONString(prepayRequest));
        FrontResponse<PrepayResponse> prepayFrontResponse = paymentClient.prepay(prepayRequest);
        if (Objects.isNull(prepayFrontResponse) || !"1".equals(prepayFrontResponse.getCode())) {
            log.error("【预约挂号支付】预支付下单失败{}", JSON.toJSONString(prepayFrontResponse));
            return BaseResponse.error("调用源启支付平台，预下单失败");
        }
        PrepayResponse prepayResponse = prepayFrontResponse.getBody();
        if (Objects.isNull(prepayResponse)) {
            log.error("【预约挂号支付】预支付下单失败,返回实体为空");
            return BaseResponse.error("调用源启支付平台，预支付下单失败");
        }
        // payMsg is parsed as a JSON object; the extra keys below are added to it and it is
        // returned as a string.
        String payMsg = prepayResponse.getPayMsg();
        String payTranNo = prepayResponse.getTranNo();
        JSONObject jsonObject = JSONObject.parseObject(payMsg);
        // Copies the value of the "package" key to a second key, "packageValue"; the original key
        // stays in place.
        jsonObject.put("packageValue",jsonObject.get("package"));
        // The key name includes the order id. For viewId 987 the entry becomes "pay_tran_no987"
        // mapped to the prepay tranNo.
        jsonObject.put("pay_tran_no" + appointOrderEntity.getViewId(), payTranNo);
        log.info("【预约挂号支付】预支付下单成功payTranNo===" + payTranNo);
        return BaseResponse.success(jsonObject.toJSONString());
    }

    /**
     * Builds the platform order request for one order with a single goods line. Its businessId is
     * the order viewId, and its transactionId is a separate new snowflake id.
     */
    private FrontRequest<CreateOrderRequest> buildCreateOrderRequest(AppointOrderEntity appointOrderEntity) {
        FrontRequest<CreateOrderRequest> request = new FrontRequest<>();
        request.setTransactionId(String.valueOf(snowflakeIdWorker.nextId()));
        String organCode = "UNHIS";
        String goodsCode = "medical_register";
        String orderBody = "多学科诊疗预约";
        request.setOrganCode(organCode);
        // Rebuilding from toString keeps the stored scale. For example, 50.00 stays 50.00 in
        // payAmount, totalAmount and the goods line.
        BigDecimal amount = new BigDecimal(appointOrderEntity.getPayAmount().toString());
        CreateOrderRequest createOrderRequest = CreateOrderRequest.builder()
                .businessId(appointOrderEntity.getViewId())
                .goodsCode(goodsCode)
                .identityId(appointOrderEntity.getPatientCartNo())
                .isAgency("false")
                .macNumber("互医微信小程序")
                .name(appointOrderEntity.getPatientName())
                .operator("zwby")
                .orderBody(orderBody)
                .payAmount(amount)
                .totalAmount(amount)
                .build();
        // One goods line whose price and line amount both equal the order amount, with quantity
        // 1.0, so line total and order total agree.
        List<CreateOrderRequest.GoodsList> goodsList = new ArrayList<>();
        CreateOrderRequest.GoodsList goodsListObj = CreateOrderRequest.GoodsList.builder()
                .goodsAmount(amount)
                .goodsName(orderBody)
                .goodsPrice(amount)
                .goodsQuantity(new BigDecimal("1.0"))
                .goodsSpec("1")
                .build();
        goodsList.add(goodsListObj);
        createOrderRequest.setGoodsList(goodsList);
        request.setBody(createOrderRequest);
        return request;
    }

    /**
     * Builds the prepay request that links this order (requestNo = viewId) to the platform order
     * created just before (tradeNo from its response). It must therefore be called only after a
     * successful createOrder.
     */
    private FrontRequest<PrepayRequest> buildPrepayRequest(String openId, AppointOrderEntity appointOrderEntity,
                                                           CreateOrderResponse body, String payNotifyUrl) {
        String organCode = "UNHIS";
        String goodsCode = "medical_register";
        String orderBody = "多学科诊疗";
        FrontRequest<PrepayRequest> request = new FrontRequest<>();
        request.setOrganCode(organCode);
        // Each prepay call gets its own transactionId, separate from the one used for createOrder.
        request.setTransactionId(String.valueOf(snowflakeIdWorker.nextId()));
        PrepayRequest prepayRequest = PrepayRequest.builder()
                .requestNo(appointOrderEntity.getViewId())
                .tradeNo(body.getTradeNo())
                .payType("WeChatAppletPay")
                .payAmount(appointOrderEntity.getPayAmount().toString())
                .macNumber("互医微信小程序")
                .notifyUrl(payNotifyUrl) // 预支付回调地址
                .build();
        // The same callback address also goes into attachParams, serialized as a JSON string
        // field.
        AttachParams attachParams = AttachParams.builder()
                .callbackUrl(payNotifyUrl).build();
        prepayRequest.setAttachParams(JSON.toJSONString(attachParams));

        // 业务参数 用于生成微信预下单订单
        JSONObject jsonObject = new JSONObject();
        // bizContent is a JSON string holding the payer's openid and a goods description.
        jsonObject.put("openid", openId);
        jsonObject.put("goods_desc", orderBody);
        prepayRequest.setBizContent(jsonObject.toJSONString());
        request.setBody(prepayRequest);
        return request;
    }
    /**
     * @description: 管理端分页查询 按日期查询其 多学科挂号列表
     * @param orderListVo
     * @return: InspectPageResult
     */
    @Override
    public InspectPageResult getOrderList(OrderListVo orderListVo) {
        InspectPageResult inspectPageResult = new InspectPageResult();
        // PageHelper paginates the next MyBatis query run on this thread, which is the
        // getLyExportExcelOrderPage call below. The date edits in between run no query, so they do
        // not use up the page setting.
        PageHelper.startPage(orderListVo.getPageNum(), orderListVo.getPageSize());
        //把开始日期拼成开始时间 结束日期 拼成 结束 时间
        if(StringUtils.isNotEmpty(orderListVo.getStartTime())){
            // Turns a date into a full-day range. A start date d becomes "d 00:00:00" and an end
            // date d becomes "d 23:59:59". The passed VO is changed in place, so reusing it would
            // append the time twice.
            orderListVo.setStartTime(orderListVo.getStartTime()+" 00:00:00");
        }if(StringUtils.isNotEmpty(orderListVo.getEndTime())){
            orderListVo.setEndTime(orderListVo.getEndTime()+" 23:59:59");
        }
        Page<OrderListRes> appointmentListDtoPage = appointOrderMapper.getLyExportExcelOrderPage(orderListVo);
        // Each row gets a status text from OrderStatusEnum, and its appointTime is replaced with
        // createTime. The formatted string is therefore the creation time, and it is skipped when
        // createTime is null.
        appointmentListDtoPage.getResult().forEach(orderListRes -> {
            orderListRes.setStatusName(OrderStatusEnum.getDesc(orderListRes.getStatus()));
            orderListRes.setAppointTime(orderListRes.getCreateTime());
            if (orderListRes.getAppointTime() != null){
                orderListRes.setAppointTimeString(DateUtils.formatDateByDateFormate(orderListRes.getAppointTime(), "yyyy-MM-dd HH:mm:ss"));
            }
        });
        // Page totals come from the PageHelper Page. The long total is cast to int before being
        // copied into InspectPageResult.
        PageResult result = new PageResult(orderListVo.getPageNum(), orderListVo.getPageSize());
        result.setContent(appointmentListDtoPage.getResult());
        result.setTotal((int) appointmentListDtoPage.getTotal());
        result.setTotalPages(appointmentListDtoPage.getPages());
        //计算总条数
        inspectPageResult.setCount(result.getTotal());
        inspectPageResult.setTotal(result.getTotal());
        inspectPageResult.setTotalPages(result.getTotalPages());
        inspectPageResult.setPageNum(result.getPageNum());
        inspectPageResult.setPageSize(result.getPageSize());
        inspectPageResult.setContent(result.getContent());
        inspectPageResult.setCount(result.getTotal());
        // 已审核数量
        Integer auditSuccessCount = appointOrderService.lambdaQuery()
                .eq(AppointOrderEntity::getDeleted, DeletedEnum.DELETED_ENUM_ZERO.getValue()) // 未删除的订单
                .eq(AppointOrderEntity::getStatus, OrderStatusEnum.ORDER_STATUS_ENUM_FOUR.getValue()).count();
        inspectPageResult.setAuditSuccessCount(auditSuccessCount);
        // 初审未通过数量
        Integer auditNoPassCount = appointOrderService.lambdaQuery()
                .eq(AppointOrderEntity::getDeleted, DeletedEnum.DELETED_ENUM_ZERO.getValue()) // 未删除的订单
                .eq(AppointOrderEntity::getStatus, OrderStatusEnum.ORDER_STATUS_ENUM_FIVE.getValue()).count();
        // 待初审数量
        Integer auditWaitCount = appointOrderService.lambdaQuery()
                .eq(AppointOrderEntity::getDeleted, DeletedEnum.DELETED_ENUM_ZERO.getValue()) // 未删除的订单
                .eq(AppointOrderEntity::getStatus, OrderStatusEnum.ORDER_STATUS_ENUM_TWO.getValue()).count();
        inspectPageResult.setAuditWaitCount(auditWaitCount);
        inspectPageResult.setAuditNoPassCount(auditNoPassCount);
        return inspectPageResult;
    }

    /**
     * @description: 用户端挂号分页查询
     * @param orderListVo requestParams
     * @return: BaseResponse
     */
    @Override
    public BaseResponse<PageResult<OrderListRes>>getOrderListByUser(OrderListVo orderListVo){
        InspectPageResult inspectPageResult = new InspectPageResult();
        // Same paged query as the admin list, but the start and end dates are passed unchanged,
        // with no time added to them.
        PageHelper.startPage(orderListVo.getPageNum(), orderListVo.getPageSize());
        Page<OrderListRes> appointmentListDtoPage = appointOrderMapper.getLyExportExcelOrderPage(orderListVo);
        appointmentListDtoPage.getResult().forEach(orderListRes -> {
            orderListRes.setStatusName(OrderStatusEnum.getDesc(orderListRes.getStatus()));
            // Unlike the admin list, appointTime keeps the value from the query and is formatted
            // only when present.
            if (orderListRes.getAppointTime() != null){
                orderListRes.setAppointTimeString(DateUtils.formatDateByDateFormate(orderListRes.getAppointTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            // failureTime is createTime shifted by ORDER_DELAY_TIME, the same delay addOrder uses
            // when it queues an unpaid order. Each row also gets the server's current time.
            orderListRes.setFailureTime(DateUtils.dateModifOfSecond(orderListRes.getCreateTime(), RabbitMqUtils.ORDER_DELAY_TIME));
            orderListRes.setCurrentTime(new Date());
        });
        PageResult result = new PageResult(orderListVo.getPageNum(), orderListVo.getPageSize());
        result.setContent(appointmentListDtoPage.getResult());
        result.setTotal((int) appointmentListDtoPage.getTotal());
        result.setTotalPages(appointmentListDtoPage.getPages());
        //计算总条数
        inspectPageResult.setCount(result.getTotal());
        inspectPageResult.setTotal(result.getTotal());
        inspectPageResult.setTotalPages(result.getTotalPages());
        inspectPageResult.setPageNum(result.getPageNum());
        inspectPageResult.setPageSize(result.getPageSize());
        inspectPageResult.setContent(result.getContent());
        return BaseResponse.success(inspectPageResult);
    }

    /**
     * @description: 管理端挂号退款申请
     * @param doctorRefundOrderVo requestParams
     * @return: BaseResponse<String>
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public BaseResponse<String> doctorRefundOrder(DoctorRefundOrderVo doctorRefundOrderVo) {
        // Refund flow: validate the order and amount, call the pay-order refund, then record
        // refund details on the pay-order row. The transaction rolls back on any exception, or
        // explicitly when the refund call reports failure.
        log.info("管理员退款订单请求参数{}", JSONObject.toJSONString(doctorRefundOrderVo));
        //根据订单id 查询订单
        AppointOrderEntity order = appointOrderService.lambdaQuery()
                .eq(AppointOrderEntity::getViewId, doctorRefundOrderVo.getOrderViewId())
                .one();
        if (Objects.isNull(order)){
            return BaseResponse.error("未找到相应的订单");
        }
        // Refunds up to the full paid amount are allowed. With payAmount 100.00, a refundPrice of
        // 100.00 passes and 120 is rejected.
        if (order.getPayAmount().compareTo(doctorRefundOrderVo.getRefundPrice()) < 0){
            return BaseResponse.error("退款金额不能大于可退款金额");
        }
        RefundVo refundVo = new RefundVo();
        refundVo.setAppCode(doctorRefundOrderVo.getAppCode());
        refundVo.setOrderViewId(doctorRefundOrderVo.getOrderViewId());
        refundVo.setPrice(doctorRefundOrderVo.getRefundPrice());
        // The refund type depends on order status: status FIVE gives type 1, status FOUR gives
        // type 3, and every other status gives type 2.
        if (order.getStatus() == OrderStatusEnum.ORDER_STATUS_ENUM_FIVE.getValue()){
            refundVo.setType(1);
        } else if (order.getStatus() == OrderStatusEnum.ORDER_STATUS_ENUM_FOUR.getValue()){
            refundVo.setType(3);
        } else {
            refundVo.setType(2);
        }
        Boolean refund = appointPayorderService.refund(refundVo);
        if (!refund){
            // A false result returns an error instead of throwing, so the transaction is marked
            // rollback-only here to keep it from committing.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return BaseResponse.error("订单退款失败");
        }
        //更新支付单退款信息
        AppointPayorderEntity appointPayorderEntity = appointPayorderService.lambdaQuery()
                .eq(AppointPayorderEntity::getViewId, order.getViewId())
                .one();
        appointPayorderEntity.setRefundType(doctorRefundOrderVo.getRefundType().shortValue());
        appointPayorderEntity.setRefundTime(new Date());
        appointPayorderEntity.setRefundMoney(doctorRefundOrderVo.getRefundPrice());
        appointPayorderEntity.setRefundStatus(RefundStatusEnum.REFUNDS_AWAITING_CONFIRMATION.getValue().shortValue());
        appointPayorderEntity.setRefundRemrak("退款成功");
        appointPayorderService.updateById(appointPayorderEntity);
        try {
            // Holds the thread for three seconds after the update while the transaction is still
            // open, so the commit happens only after the wait. An interrupt is printed and the
            // method still returns success.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return BaseResponse.success("订单退款成功");
    }
    /*
    * @Description 发起支付下单请求
    * @param appointmentPayVoReq requestParams
    * @return com.tormeria.framework.response.BaseResponse<java.lang.String>
    **/
    private BaseResponse<String> payCreateOrder(AppointmentPayVoReq appointmentPayVoReq) {
        // POSTs the VO as JSON to payUrl and maps the reply body onto BaseResponse. Any exception,
        // from the HTTP call or from parsing, becomes a generic error and its message is logged.
        try {
            String body = HttpKit.jsonPost(payUrl, JSON.toJSONString(appointmentPayVoReq));
            BaseResponse<String> baseResponse = JSONObject.toJavaObject(JSONObject.parseObject(body), BaseResponse.class);
            log.info("baseResponse: " + baseResponse);
            return baseResponse;
        }catch (Exception e){
            log.error("发起支付失败"+e.getMessage());
            return BaseResponse.error("支付失败，请稍后重试！");
        }
    }

    /**
     * @description: 挂号详情导出excel
     * @param orderListVo
     * @return: List<OrderExcelListDtoLy>
     */
    @Override
    public List<OrderExcelListDtoLy> getLyExportExcelOrderList(OrderListVo orderListVo) {
        //把开始日期拼成开始时间 结束日期 拼成 结束 时间
        if(StringUtils.isNotEmpty(orderListVo.getStartTime())){
            // Uses the same full-day expansion of the date range as getOrderList, and also changes
            // the passed VO in place.
            orderListVo.setStartTime(orderListVo.getStartTime()+" 00:00:00");
        }if(StringUtils.isNotEmpty(orderListVo.getEndTime())){
            orderListVo.setEndTime(orderListVo.getEndTime()+" 23:59:59");
        }
        // No PageHelper call comes before this query, so every matching row is returned for the
        // export.
        List<OrderExcelListDtoLy> orderExcelListDtos = appointOrderMapper.getLyExportExcelOrderList(orderListVo);
        orderExcelListDtos.forEach(orderExcelListDtoLy -> {
            orderExcelListDtoLy.setStatusName(OrderStatusEnum.getDesc(orderExcelListDtoLy.getStatus()));
            // The export's appointTimeString is formatted from createTime, just as in the admin
            // list.
            orderExcelListDtoLy.setAppointTimeString(DateUtils.formatDateByDateFormate(orderExcelListDtoLy.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        });
        return orderExcelListDtos;
    }

}

/*
 * Applies payment and refund notifications from the payment platform to local records.
 * appointmentCallBack finds the order whose viewId equals outTradeNo and requires it to be
 * awaiting payment. In one transaction it moves the order to paid-awaiting-review and inserts a
 * pay record. appointmentRefundCallBack finds the pay record by the same key and marks it
 * refunded, and both methods convert the notification's time text through parseTime.
 */
package com.tormeria.clinicaltrials.service.impl;

import com.alibaba.fastjson.JSON;
import com.tormeria.clinicaltrials.enums.OrderStatusEnum;
import com.tormeria.clinicaltrials.enums.RefundStatusEnum;
import com.tormeria.clinicaltrials.exception.AppointmentException;
import com.tormeria.clinicaltrials.pojo.entity.AppointOrderEntity;
import com.tormeria.clinicaltrials.pojo.entity.AppointPayorderEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.ResponseNotifyRestVo;
import com.tormeria.clinicaltrials.pojo.vo.req.ResponseRefundNotifyRestVo;
import com.tormeria.clinicaltrials.service.AppointOrderService;
import com.tormeria.clinicaltrials.service.AppointPayorderService;
import com.tormeria.clinicaltrials.service.PayCallBackService;
import com.tormeria.clinicaltrials.utils.DateUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 支付平台支付、退款通知
 */
@Service
public class PayCallBackServiceImpl implements PayCallBackService {

    private static final Logger log = LoggerFactory.getLogger(PayCallBackServiceImpl.class);

    /**
     * Layout of the payTime and refundTime text in notifications.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    @Resource
    private AppointOrderService appointOrderService;

    @Resource
    private AppointPayorderService appointPayorderService;

    /**
     * Merchant code and business system number come from configuration and are stamped on every
     * new pay record.
     */
    @Value("${payment.mchCode}")
    private String mchCode;

    @Value("${payment.bizSysSeq}")
    private String bizSysSeq;

    /**
     * 待支付订单置为已支付（待审核），并记录支付单
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void appointmentCallBack(ResponseNotifyRestVo notifyVo) throws AppointmentException {
        // one() throws if several orders share the viewId and returns null if none does.
        AppointOrderEntity order = appointOrderService.lambdaQuery()
                .eq(AppointOrderEntity::getViewId, notifyVo.getOutTradeNo()).one();
        if (order == null) {
            throw new AppointmentException("订单不存在：" + notifyVo.getOutTradeNo());
        }
        // Only orders at status 1 pass. A repeated notification for an order already at 2
        // therefore throws and writes nothing further.
        if (!Objects.equals(order.getStatus(), OrderStatusEnum.ORDER_STATUS_ENUM_ONE.getValue())) {
            throw new AppointmentException("订单不是待支付状态：" + notifyVo.getOutTradeNo());
        }
        // Parsed before any write, so a malformed time aborts the call with nothing changed.
        Date paymentTime = parseTime(notifyVo.getPayTime());
        order.setStatus(OrderStatusEnum.ORDER_STATUS_ENUM_TWO.getValue());
        order.setPayAccdate(paymentTime);
        order.setPayChannel(notifyVo.getPayChannel());
        order.setPayTransationId(notifyVo.getDealTradeNo());
        order.setPayPostId(notifyVo.getMerchantId());
        order.setUpdateTime(new Date());
        // The order update and the pay record insert share one transaction, so an exception from
        // save also rolls back the status change.
        appointOrderService.updateById(order);

        AppointPayorderEntity payorder = new AppointPayorderEntity();
        payorder.setViewId(order.getViewId());
        payorder.setUserId(String.valueOf(order.getPatientId()));
        payorder.setPatientId(String.valueOf(order.getPatientId()));
        payorder.setChannelCode(order.getChannelCode());
        payorder.setHospitalCode(order.getHospitalCode());
        payorder.setDealSeq(notifyVo.getDealTradeNo());
        // The order's tradeNo fills both bizDealSeq and payBillNo. The platform's dealTradeNo
        // fills dealSeq here and payTransationId on the order.
        payorder.setBizDealSeq(order.getTradeNo());
        payorder.setDealMoney(notifyVo.getTotalAmount());
        payorder.setBizSysSeq(bizSysSeq);
        payorder.setMerchantSeq(mchCode);
        payorder.setOrderStatus((short) 1);
        payorder.setPayRemark("支付成功");
        payorder.setRefundStatus((short) 0);
        payorder.setPayBillNo(order.getTradeNo());
        payorder.setPaymentTime(paymentTime);
        // paymentSeq receives the pay channel text.
        payorder.setPaymentSeq(notifyVo.getPayChannel());
        payorder.setMerchantId(notifyVo.getMerchantId());
        payorder.setBankTradeNo(notifyVo.getBankTradeNo());
        appointPayorderService.save(payorder);
        log.info("预约支付回调处理完成：{}", JSON.toJSONString(payorder));
    }

    /**
     * 支付单确认退款
     */
    @Override
    public void appointmentRefundCallBack(ResponseRefundNotifyRestVo refundNotifyVo) throws AppointmentException {
        // There is no check of the current refund status: each notification overwrites the refund
        // fields with its own values. The order row itself is left unchanged.
        AppointPayorderEntity payorder = appointPayorderService.lambdaQuery()
                .eq(AppointPayorderEntity::getViewId, refundNotifyVo.getOutTradeNo()).one();
        if (payorder == null) {
            throw new AppointmentException("订单支付记录不存在：" + refundNotifyVo.getOutTradeNo());
        }
        // REFUNDED's value, 3, narrowed to a short.
        payorder.setRefundStatus(RefundStatusEnum.REFUNDED.getValue().shortValue());
        payorder.setRefundBillNo(refundNotifyVo.getRefundBillNo());
        payorder.setRefundBankTradeNo(refundNotifyVo.getRefundBankTradeNo());
        payorder.setRefundTime(parseTime(refundNotifyVo.getRefundTime()));
        // A null amount leaves the refund amount the record already holds.
        if (refundNotifyVo.getRefundAmount() != null) {
            payorder.setRefundMoney(refundNotifyVo.getRefundAmount());
        }
        payorder.setUpdateTime(new Date());
        appointPayorderService.updateById(payorder);
    }

    /**
     * Converts notification time text. A null result from DateUtils.parseDate falls back to the
     * current time, and a ParseException becomes an AppointmentException that quotes the text.
     */
    private Date parseTime(String time) throws AppointmentException {
        try {
            Date date = DateUtils.parseDate(time, TIME_FORMAT);
            return date == null ? new Date() : date;
        } catch (ParseException e) {
            throw new AppointmentException("时间格式错误：" + time);
        }
    }
}

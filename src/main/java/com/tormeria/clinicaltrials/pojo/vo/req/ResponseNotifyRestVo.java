/*
 * Payment notification. appointmentCallBack finds the order by outTradeNo and copies the trade
 * number, channel, merchant and amount into the order and a new pay record.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import java.math.BigDecimal;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 支付平台支付通知
 */
@Data
public class ResponseNotifyRestVo {

    @ApiModelProperty(value = "订单唯一标识")
    private String outTradeNo;

    @ApiModelProperty(value = "支付平台交易号")
    private String dealTradeNo;

    @ApiModelProperty(value = "支付银行流水号")
    private String bankTradeNo;

    @ApiModelProperty(value = "支付金额")
    private BigDecimal totalAmount;

    /**
     * Must match yyyy-MM-dd HH:mm:ss, or the callback rejects it with an AppointmentException.
     */
    @ApiModelProperty(value = "支付时间 yyyy-MM-dd HH:mm:ss")
    private String payTime;

    @ApiModelProperty(value = "支付渠道")
    private String payChannel;

    @ApiModelProperty(value = "支付商户号")
    private String merchantId;
}

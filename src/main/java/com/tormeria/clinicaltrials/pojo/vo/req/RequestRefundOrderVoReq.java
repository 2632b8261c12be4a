/*
 * Refund request sent to the payment platform. The order key, the platform trade number and the
 * original total identify the payment, and refundAmount sets how much is returned.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import java.math.BigDecimal;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 支付平台退款请求
 */
@Data
public class RequestRefundOrderVoReq {

    @ApiModelProperty(value = "支付渠道")
    private String payChannel;

    @ApiModelProperty(value = "商户号")
    private String mchCode;

    @ApiModelProperty(value = "订单唯一标识")
    private String outTradeNo;

    @ApiModelProperty(value = "支付平台交易号")
    private String dealTradeNo;

    @ApiModelProperty(value = "订单金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(value = "退款金额")
    private BigDecimal refundAmount;

    @ApiModelProperty(value = "随机串")
    private String nonceStr;

    /**
     * Callback address for the refund result.
     */
    @ApiModelProperty(value = "退款回调地址")
    private String refundNotifyUrl;
}

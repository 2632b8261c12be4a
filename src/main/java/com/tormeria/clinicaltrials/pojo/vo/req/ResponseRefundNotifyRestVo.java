/*
 * Refund notification. appointmentRefundCallBack finds the pay record by outTradeNo and stores the
 * bill number, bank number and refund time.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import java.math.BigDecimal;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 支付平台退款通知
 */
@Data
public class ResponseRefundNotifyRestVo {

    @ApiModelProperty(value = "订单唯一标识")
    private String outTradeNo;

    @ApiModelProperty(value = "退款账单号")
    private String refundBillNo;

    @ApiModelProperty(value = "退款银行流水号")
    private String refundBankTradeNo;

    /**
     * May be null, in which case the pay record keeps its stored refund amount.
     */
    @ApiModelProperty(value = "退款金额")
    private BigDecimal refundAmount;

    @ApiModelProperty(value = "退款时间 yyyy-MM-dd HH:mm:ss")
    private String refundTime;
}

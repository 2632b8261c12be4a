/*
 * Refund request from an administrator for one order, carrying the amount, the reason, the
 * hospital code and the operator's name.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import java.math.BigDecimal;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 管理员退款参数
 */
@Data
public class DoctorRefundOrderVo {

    @ApiModelProperty(value = "订单唯一标识")
    private String orderViewId;

    @ApiModelProperty(value = "退款金额")
    private BigDecimal refundPrice;

    @ApiModelProperty(value = "退款原因")
    private String refundReason;

    @ApiModelProperty(value = "医院编码")
    private String appCode;

    /**
     * 0 means a refund the user started and 1 an administrator refund.
     */
    @ApiModelProperty(value = "0.用户主动退款1.管理员退款")
    private Integer refundType;

    @ApiModelProperty(value = "操作人")
    private String userName;
}

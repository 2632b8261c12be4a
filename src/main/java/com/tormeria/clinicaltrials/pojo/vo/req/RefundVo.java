/*
 * Refund input for one order: hospital code, order key, amount and a type code.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import java.math.BigDecimal;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 退款参数
 */
@Data
public class RefundVo {

    @ApiModelProperty(value = "医院编码")
    private String appCode;

    @ApiModelProperty(value = "订单唯一标识")
    private String orderViewId;

    @ApiModelProperty(value = "退款金额")
    private BigDecimal price;

    /**
     * 1 means after a failed review, 2 other cases, and 3 after a passed review.
     */
    @ApiModelProperty(value = "退款类型（1审核不通过 2其它 3审核通过后）")
    private Integer type;
}

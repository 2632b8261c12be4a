/*
 * Order request sent to the payment platform. It carries the merchant and application codes, the
 * order key, the amounts, channel and type, a callback address, and a random string with a
 * signature.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import java.math.BigDecimal;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 支付平台下单请求
 */
@Data
public class AppointmentPayVoReq {

    @ApiModelProperty(value = "商户号")
    private String mchCode;

    @ApiModelProperty(value = "应用编号")
    private String applyCode;

    @ApiModelProperty(value = "业务编码")
    private String serviceCode;

    /**
     * The payment callback looks orders up by the outTradeNo it receives, matching it against the
     * order's viewId.
     */
    @ApiModelProperty(value = "订单唯一标识")
    private String outTradeNo;

    /**
     * totalAmount is the order amount and actuallyAmount is what is actually charged. Both use
     * BigDecimal to keep exact decimal values.
     */
    @ApiModelProperty(value = "订单金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(value = "实付金额")
    private BigDecimal actuallyAmount;

    @ApiModelProperty(value = "支付渠道")
    private String payChannel;

    @ApiModelProperty(value = "支付类型")
    private String payType;

    @ApiModelProperty(value = "商品描述")
    private String productInfo;

    @ApiModelProperty(value = "用户标识")
    private String userSign;

    @ApiModelProperty(value = "支付回调地址")
    private String payNotifyUrl;

    @ApiModelProperty(value = "随机串")
    private String nonceStr;

    @ApiModelProperty(value = "签名")
    private String sign;
}

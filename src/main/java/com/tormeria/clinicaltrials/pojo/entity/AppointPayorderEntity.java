/*
 * Describes one appointment payment order stored in table m_appoint_payorder, as read and written
 * through MyBatis-Plus. It gathers the pay and refund sides of that order: amounts, coded status
 * values, the identifiers exchanged with the payment system and bank, and when each step happened.
 * The class has no logic of its own, and other code fills and reads its fields.
 */
package com.tormeria.clinicaltrials.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
@TableName("m_appoint_payorder")
public class AppointPayorderEntity {

    /**
     * 主键id
     */
    @ApiModelProperty(value = "主键id")
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 项目id
     */
    @ApiModelProperty(value = "项目id")
    private String viewId;

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    /**
     * 更新时间
     */
    @ApiModelProperty(value = "更新时间")
    private Date updateTime;

    /**
     * 用户唯一标识
     */
    @ApiModelProperty(value = "用户唯一标识")
    private String userId;

    /**
     * 渠道编码
     */
    @ApiModelProperty(value = "渠道编码")
    private String channelCode;

    /**
     * 医院编码
     */
    @ApiModelProperty(value = "医院编码")
    private String hospitalCode;

    /**
     * 本系统与支付系统交互的订单交易ID
     */
    @ApiModelProperty(value = "本系统与支付系统交互的订单交易ID")
    private String dealSeq;

    /**
     * 本系统生成的唯一交易订单号-雪花
     */
    @ApiModelProperty(value = "本系统生成的唯一交易订单号-雪花")
    private String bizDealSeq;

    /**
     * 订单支付金额
     */
    @ApiModelProperty(value = "订单支付金额")
    private BigDecimal dealMoney;

    /**
     * 退款金额
     */
    @ApiModelProperty(value = "退款金额")
    private BigDecimal refundMoney;

    /**
     * 订单业务标识
     */
    @ApiModelProperty(value = "订单业务标识")
    private String bizSysSeq;

    /**
     * 0 待支付  1  已支付  3 已取消
     */
    @ApiModelProperty(value = "0 待支付  1  已支付  3 已取消")
    private Short orderStatus;

    /**
     * 订单支付描述
     */
    @ApiModelProperty(value = "订单支付描述")
    private String payRemark;

    /**
     * 订单退款描述
     */
    @ApiModelProperty(value = "订单退款描述")
    private String refundRemrak;

    /**
     * 0 未发起退款申请   1 发起退款申请 3 已退款
     */
    @ApiModelProperty(value = "0 未发起退款申请   1 发起退款申请 3 已退款")
    private Short refundStatus;

    /**
     * 商户编号
     */
    @ApiModelProperty(value = "商户编号")
    private String merchantSeq;

    /**
     * 支付账单号
     */
    @ApiModelProperty(value = "支付账单号")
    private String payBillNo;

    /**
     * 退款账单号
     */
    @ApiModelProperty(value = "退款账单号")
    private String refundBillNo;

    /**
     * 支付时间
     */
    @ApiModelProperty(value = "支付时间")
    private Date paymentTime;

    /**
     * 退款时间
     */
    @ApiModelProperty(value = "退款时间")
    private Date refundTime;

    /**
     * 0.用户主动退款1.管理员退款
     */
    @ApiModelProperty(value = "0.用户主动退款1.管理员退款")
    private Short refundType;

    /**
     * 支付方式
     */
    @ApiModelProperty(value = "支付方式")
    private String paymentSeq;

    /**
     * 支付商户号
     */
    @ApiModelProperty(value = "支付商户号")
    private String merchantId;

    /**
     * 支付银行流水号
     */
    @ApiModelProperty(value = "支付银行流水号")
    private String bankTradeNo;

    /**
     * 退款银行流水号
     */
    @ApiModelProperty(value = "退款银行流水号")
    private String refundBankTradeNo;

    /**
     * 患者唯一标识
     */
    @ApiModelProperty(value = "患者唯一标识")
    private String patientId;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;
}

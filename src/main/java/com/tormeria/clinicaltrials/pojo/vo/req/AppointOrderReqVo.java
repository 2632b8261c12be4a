/*
 * Holds the request fields for an appointment order (patient, hospital, project, payment and
 * appointment time). Lombok's @Data generates accessors, equals, hashCode and toString, and each
 * Swagger annotation labels a field in the API docs.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class AppointOrderReqVo {

    @ApiModelProperty(value = "view的id")
    private String viewId;

    @ApiModelProperty(value = "项目id")
    private Long productId;

    @ApiModelProperty(value = "患者id")
    private Long patientId;

    @ApiModelProperty(value = "患者名字")
    private String patientName;

    @ApiModelProperty(value = "患者年龄")
    private Integer patientAge;

    @ApiModelProperty(value = "患者性别")
    private Integer patientSex;

    @ApiModelProperty(value = "患者身份证号")
    private String patientIdCard;

    @ApiModelProperty(value = "就诊卡code")
    private String patientCartNo;

    @ApiModelProperty(value = "患者手机号")
    private String patientPhone;

    /**
     * The relation is a String holding one of the digit codes 0 to 6, so compare it as text, not
     * as a number.
     */
    @ApiModelProperty(value = "填写患者与就诊卡患者关系0:本人1：其他亲属2：夫妻3：子女4：兄弟姐妹5：朋友6：父母")
    private String patientRelation;

    @ApiModelProperty(value = "医院id")
    private Long organId;

    @ApiModelProperty(value = "医院code")
    private Long organCode;
    @ApiModelProperty(value = "医院名字")
    private String organName;

    @ApiModelProperty(value = "医院编码")
    private String appCode;

    /**
     * BigDecimal keeps the exact amount; its equals also compares scale, so 1.0 and 1.00 differ
     * unless compareTo is used.
     */
    @ApiModelProperty(value = "支付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(value = "支付渠道支付时间")
    private Date payAccdate;

    /**
     * Kept as a raw JSON string with the keys shown; this class never parses or checks it.
     */
    @ApiModelProperty(value = "申请资料（json 字符串   {\"name\":\"\",\"type\":\"\",\"prompt\":\"\",\"isRequired\":\"\",\"dataResult\":\"\"}）")
    private String applicationInformation;
    /**
     * 预约时间
     */
    @ApiModelProperty(value = "预约时间")
    private Date appointTime;
}

/*
 * Carries one further-study application record: hospital identifiers, the applicant's identity and
 * contact data, education and job details, the study course and period, review reason, status and
 * certificate fields. Lombok's @Data generates getters, setters, equals, hashCode and toString
 * over all fields, so the class holds no logic of its own.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
public class FurtherStudyResVo {
    /**
     * Every field uses a wrapper type such as Long or Integer, so each can be null when no value
     * was set.
     */
    private Long id;

    /**
     * 医院id
     */
    private Long organId;

    /**
     * 医院编号
     */
    private Long organCode;

    /**
     * 机构名称
     */
    private String organName;

    @ApiModelProperty(value = "医院编码")
    private String appCode;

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

    @ApiModelProperty(value = "学历")
    private String education;

    @ApiModelProperty(value = "职称")
    private String professional;

    @ApiModelProperty(value = "专业")
    private String major;

    @ApiModelProperty(value = "单位")
    private String unit;

    @ApiModelProperty(value = "通讯地址")
    private String mailingAddress;

    @ApiModelProperty(value = "现住地址")
    private String presentAddress;

    @ApiModelProperty(value = "进修科目")
    private String studyCourse;

    @ApiModelProperty(value = "进修期限")
    private String studyTime;

    /**
     * The period is stored twice, as Date bounds here and as the free-text studyTime, and nothing
     * in this class keeps the two in step.
     */
    @ApiModelProperty(value = "进修开始时间")
    private Date studyStartTime;

    @ApiModelProperty(value = "进修结束时间")
    private Date studyEndTime;

    @ApiModelProperty(value = "审核原因")
    private String reason;

    private Integer status;

    /**
     * 展示id
     */
    private String viewId;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "是否有职业证书（1.有2.无）")
    private Integer isCertificate;

    @ApiModelProperty(value ="职业证书编号")
    private String certificate;

    private String summarize;

}

/*
 * Request object for one patient's application record, holding identity and contact details,
 * education and post, a study course with its start and end dates, a review reason, a summary and
 * certificate data.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, and nothing
 * here validates input, so any field may arrive null.
 */
@Data
public class FurtherStudyReqVo {

  private Long id;

  private Long organId;

  private Long organCode;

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
  private Integer education;


  @ApiModelProperty(value = "职称")
  private Integer professional;


  @ApiModelProperty(value = "专业")
  private Integer major;


  @ApiModelProperty(value = "单位")
  private String unit;


  @ApiModelProperty(value = "通讯地址")
  private String mailingAddress;


  @ApiModelProperty(value = "现住地址")
  private String presentAddress;


  @ApiModelProperty(value = "进修科目")
  private String studyCourse;


  /**
   * A free-text period is kept apart from the two dates below, and no code here keeps them
   * consistent.
   */
  @ApiModelProperty(value = "进修期限")
  private String studyTime;


  @ApiModelProperty(value = "进修开始时间")
  private Date studyStartTime;


  @ApiModelProperty(value = "进修结束时间")
  private Date studyEndTime;


  @ApiModelProperty(value = "审核原因")
  private String reason;


  @ApiModelProperty(value = "进修总结")
  private String summarize;


  /**
   * Only 1 and 2 are described, but any Integer or null is accepted, and nothing links this flag
   * to the certificate number.
   */
  @ApiModelProperty(value = "是否有职业证书（1.有2.无）")
  private Integer isCertificate;


  @ApiModelProperty(value = "职业证书编号")
  private String certificate;
}

/*
 * Holds the details of one appointment project as a Lombok @Data bean: text fields, a price and
 * two nested lists, with Swagger annotations giving each documented field its description.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class AppointProjectDetailsRes {

    @ApiModelProperty(value = "主键id")
    private Integer id;

    @ApiModelProperty(value = "项目名称")
    private String projectName;

    @ApiModelProperty(value = "项目介绍图")
    private String image;

    @ApiModelProperty(value = "项目介绍")
    private String projectDesc;

    /**
     * BigDecimal keeps the price as an exact decimal, free of binary floating-point rounding.
     */
    @ApiModelProperty(value = "项目价格")
    private BigDecimal price;

    @ApiModelProperty(value = "专家介绍")
    private String expertIntroduction;

    @ApiModelProperty(value = "诊疗方式")
    private String diagnosisMethod;

    @ApiModelProperty(value = "诊疗地址")
    private String medicalAddress;

    @ApiModelProperty(value = "预约规则")
    private String appointRule;

    @ApiModelProperty(value = "就诊准备")
    private String medicalPreparation;

    @ApiModelProperty(value = "其它须知")
    private String otherNotes;

    /**
     * This has no initializer, so it stays null until a list is set.
     */
    @ApiModelProperty(value = "医生团队")
    private List<ProjectExpertResVo> projectExpertResVoList;

    @ApiModelProperty(value = "申请项目资料")
    private List<ProjectInformationReqVo> projectInformationReqVoList;

    private String viewId;

    private Integer isMarketable;

    private Integer deleted;
}

/*
 * Carries a project's fields as a request body; Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString, and Swagger's @ApiModelProperty gives each field its description
 * in the generated API docs.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class AddProjectReqVO {
    @ApiModelProperty(value = "主键id")
    private Integer id;

    @ApiModelProperty(value = "项目id")
    private String viewId;

    @ApiModelProperty(value = "项目名称")
    private String projectName;

    @ApiModelProperty(value = "项目介绍图")
    private String image;

    @ApiModelProperty(value = "项目介绍")
    private String projectDesc;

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

    @ApiModelProperty(value = "医院id")
    private Long organId;

    /**
     * Typed Long, unlike the String appCode, so only a numeric hospital code fits here.
     */
    @ApiModelProperty(value = "医院code")
    private Long organCode;

    @ApiModelProperty(value = "医院名字")
    private String organName;

    @ApiModelProperty(value = "医院编码")
    private String appCode;
    /**
     * Team doctors are held as plain strings, and nothing here stops the list from arriving null
     * or empty.
     */
    @ApiModelProperty(value = "团队医生")
    private List<String> list;
    /**
     * Nested project entries, each bound as a ProjectInformationReqVo.
     */
    @ApiModelProperty(value = "申请项目")
    private List<ProjectInformationReqVo> projectInformationReqVoList;


}

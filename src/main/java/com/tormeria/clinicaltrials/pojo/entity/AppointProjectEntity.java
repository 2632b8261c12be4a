/*
 * Maps one row of table m_appoint_project, a bookable appointment project, to a plain object for
 * MyBatis-Plus. Lombok's @Data generates getters, setters, equals, hashCode and toString, and the
 * Swagger annotations only document each field for the API.
 */
package com.tormeria.clinicaltrials.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 预约项目
 * </p>
 *
 */
@Data
@TableName("m_appoint_project")
public class AppointProjectEntity {

    /**
     * IdType.AUTO leaves the key to the database's auto-increment, so it is null before insert and
     * is filled in by MyBatis-Plus afterwards.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * A string identifier kept apart from the numeric primary key.
     */
    @ApiModelProperty(value = "项目id")
    private String viewId;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "更新时间")
    private Date updateTime;

    @ApiModelProperty(value = "项目名称")
    private String projectName;

    @ApiModelProperty(value = "项目介绍图")
    private String image;

    @ApiModelProperty(value = "项目介绍")
    private String projectDesc;

    /**
     * BigDecimal keeps prices exact, so 0.10 plus 0.20 stays 0.30 with no binary rounding.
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
     * Integer rather than boolean, so the flag can also be null when unset.
     */
    @ApiModelProperty(value = "是否上架（1上架 0下架）")
    private Integer isMarketable;

    @ApiModelProperty(value = "是否置顶（1置顶 0不置顶）")
    private Integer isTop;

    @ApiModelProperty(value = "销量")
    private Long salesVolume;

    @ApiModelProperty(value = "逻辑删除标识（1-删除，0-未删除）")
    private Integer deleted;

    @ApiModelProperty(value = "医院id")
    private Long organId;

    @ApiModelProperty(value = "医院code")
    private Long organCode;

    @ApiModelProperty(value = "医院名字")
    private String organName;

    @ApiModelProperty(value = "医院编码")
    private String appCode;


}

/*
 * Row of m_project_information describing one form field that an applicant fills in for a project,
 * keyed to the project by viewId. Updating a project deletes these rows and inserts them again.
 */
package com.tormeria.clinicaltrials.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

/**
 * 项目申请资料项
 */
@Data
@TableName("m_project_information")
public class ProjectInformationEntity {

    /**
     * Auto-increment key. Because the rows are re-inserted, every project update gives them fresh
     * ids.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "项目id")
    private String viewId;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "类型")
    private String type;

    @ApiModelProperty(value = "提示")
    private String prompt;

    /**
     * 1 marks a required field and 0 an optional one.
     */
    @ApiModelProperty(value = "是否必填（1必填 0选填）")
    private Integer isRequired;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;
}

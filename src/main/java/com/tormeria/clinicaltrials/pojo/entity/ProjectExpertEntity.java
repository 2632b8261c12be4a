/*
 * Row of table m_project_expert that links one doctor account to a project through the project's
 * viewId. A project's team is the set of rows sharing that viewId.
 */
package com.tormeria.clinicaltrials.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

/**
 * 项目团队成员
 */
@Data
@TableName("m_project_expert")
public class ProjectExpertEntity {

    /**
     * Database auto-increment key, so new rows are inserted with it left null.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "项目id")
    private String viewId;

    @ApiModelProperty(value = "医生账号id")
    private String accountId;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;
}

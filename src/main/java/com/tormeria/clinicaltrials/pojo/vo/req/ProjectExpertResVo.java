/*
 * Team member view returned in project details, copied by property name from ProjectExpertEntity
 * without its creation time.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 项目团队成员
 */
@Data
public class ProjectExpertResVo {

    @ApiModelProperty(value = "主键id")
    private Long id;

    @ApiModelProperty(value = "项目id")
    private String viewId;

    @ApiModelProperty(value = "医生账号id")
    private String accountId;
}

/*
 * Form field definition sent with a project and returned in its details. On save, the project
 * service clears id and sets viewId before passing it on.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 项目申请资料项
 */
@Data
public class ProjectInformationReqVo {

    @ApiModelProperty(value = "主键id")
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
     * 1 means required and 0 optional.
     */
    @ApiModelProperty(value = "是否必填（1必填 0选填）")
    private Integer isRequired;
}

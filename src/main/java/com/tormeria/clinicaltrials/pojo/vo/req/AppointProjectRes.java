/*
 * User-facing project list item, filled by copying same-named properties from project entities
 * that are neither deleted nor off sale.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import java.math.BigDecimal;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 用户端-多学科项目列表项
 */
@Data
public class AppointProjectRes {

    @ApiModelProperty(value = "主键id")
    private Long id;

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

    @ApiModelProperty(value = "销量")
    private Long salesVolume;

    /**
     * Projects with 1 sort ahead of those with 0, and within each group higher ids come first.
     */
    @ApiModelProperty(value = "是否置顶（1置顶 0不置顶）")
    private Integer isTop;
}

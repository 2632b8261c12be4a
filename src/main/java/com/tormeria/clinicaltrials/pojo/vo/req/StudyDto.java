/*
 * Paging and filter input for further-study applications. dayRange rewrites startTime and endTime
 * in place before any query runs.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 进修申请查询条件
 */
@Data
public class StudyDto {

    @ApiModelProperty(value = "页码")
    private Integer pageNum;

    @ApiModelProperty(value = "每页条数")
    private Integer pageSize;

    @ApiModelProperty(value = "医院id")
    private Integer organId;

    @ApiModelProperty(value = "审核状态")
    private Integer status;

    @ApiModelProperty(value = "姓名、手机号或身份证号")
    private String search;

    @ApiModelProperty(value = "开始日期")
    private String startTime;

    @ApiModelProperty(value = "结束日期")
    private String endTime;

    /**
     * When non-empty, the export queries only these ids, for example "3,7", instead of applying
     * the filters.
     */
    @ApiModelProperty(value = "导出的进修id，逗号分隔")
    private String ids;
}

/*
 * Filter and paging input for order lists: page number and size, hospital, status, a free-text
 * search, project, a date range and a card number.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 订单列表查询条件
 */
@Data
public class OrderListVo {

    @ApiModelProperty(value = "页码")
    private Integer pageNum;

    @ApiModelProperty(value = "每页条数")
    private Integer pageSize;

    @ApiModelProperty(value = "医院id")
    private Integer organId;

    @ApiModelProperty(value = "订单状态")
    private Integer status;

    /**
     * A single search term matched against patient name, phone number or visiting-card number.
     */
    @ApiModelProperty(value = "患者姓名、手机号或就诊卡号")
    private String search;

    @ApiModelProperty(value = "项目id")
    private String projectId;

    @ApiModelProperty(value = "开始日期")
    private String startTime;

    @ApiModelProperty(value = "结束日期")
    private String endTime;

    @ApiModelProperty(value = "就诊卡code")
    private String patientCartNo;
}

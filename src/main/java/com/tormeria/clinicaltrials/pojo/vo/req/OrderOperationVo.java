/*
 * Lombok @Data bean recording one action taken on an order, who did it and when, with createTime
 * held as text rather than a Date.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class OrderOperationVo {

    @ApiModelProperty("主键id")
    private Long id;
    @ApiModelProperty("订单唯一标识")
    private String viewId;
    @ApiModelProperty("创建时间")
    private String createTime;
    @ApiModelProperty("操作人")
    private String operationPerson;
    @ApiModelProperty("操作动作")
    private String operationAction;
}

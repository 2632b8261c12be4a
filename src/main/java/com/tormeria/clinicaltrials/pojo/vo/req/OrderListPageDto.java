/*
 * Lombok supplies accessors and constructors, so this class just carries one page of order rows
 * plus an in-use count and paging figures.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @Description: 订单首页返回
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrderListPageDto {


    /**
     * The all-args constructor takes fields in declaration order, so reordering them breaks
     * positional callers.
     */
    @ApiModelProperty("订单信息")
    private List<OrderListRes> orderListDtoList;
    @ApiModelProperty("使用中个数")
    private Integer useNum;
    @ApiModelProperty("总条数")
    private Long total;
    @ApiModelProperty("总页数")
    private Long pageNum;
    private Long pageIndex;
    private Long pageSize;
}

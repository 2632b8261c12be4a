/*
 * MyBatis-Plus mapper for appointment orders. It inherits the standard CRUD operations on
 * AppointOrderEntity from BaseMapper and adds two queries that use the same OrderListVo filter.
 */
package com.tormeria.clinicaltrials.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.clinicaltrials.pojo.entity.AppointOrderEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.OrderExcelListDtoLy;
import com.tormeria.clinicaltrials.pojo.vo.req.OrderListRes;
import com.tormeria.clinicaltrials.pojo.vo.req.OrderListVo;
import com.github.pagehelper.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
@Mapper
public interface AppointOrderMapper extends BaseMapper<AppointOrderEntity> {

    /**
     * Returns every matching row as export records, with no paging.
     */
    List<OrderExcelListDtoLy> getLyExportExcelOrderList(OrderListVo orderListDto);

    /**
     * Returns a PageHelper Page, which holds one page and the total count when paging is started
     * before this call.
     */
    Page<OrderListRes> getLyExportExcelOrderPage(OrderListVo orderListDto);

}

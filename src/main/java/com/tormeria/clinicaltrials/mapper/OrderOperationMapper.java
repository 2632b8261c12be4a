package com.tormeria.clinicaltrials.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.clinicaltrials.pojo.entity.OrderOperationEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
@Mapper
public interface OrderOperationMapper extends BaseMapper<OrderOperationEntity> {

}

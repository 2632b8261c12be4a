package com.tormeria.clinicaltrials.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.clinicaltrials.pojo.entity.AppointPayorderEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */

@Mapper
public interface AppointPayorderMapper extends BaseMapper<AppointPayorderEntity> {

}

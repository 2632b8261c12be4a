package com.tormeria.clinicaltrials.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.clinicaltrials.pojo.entity.AppointProjectEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * Mapper 接口
 */
@Mapper
public interface AppointmentProjectMapper extends BaseMapper<AppointProjectEntity> {
}

/*
 * MyBatis-Plus mapper for further-study records. It inherits CRUD operations from BaseMapper and
 * adds paged and export queries, all driven by a StudyDto filter.
 */
package com.tormeria.clinicaltrials.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.clinicaltrials.pojo.entity.FurtherStudyEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.FurtherStudyExcelVo;
import com.tormeria.clinicaltrials.pojo.vo.req.FurtherStudyResVo;
import com.tormeria.clinicaltrials.pojo.vo.req.StudyDto;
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
public interface FurtherStudyMapper extends BaseMapper<FurtherStudyEntity> {

    /**
     * Returns a PageHelper Page, filled with a single page when paging is started before the call.
     */
    Page<FurtherStudyResVo> furtherStudyPage(StudyDto studyDto);

    /**
     * Returns export rows for the filter, without paging.
     */
    List<FurtherStudyExcelVo> furtherStudyExcel(StudyDto studyDto);

    /**
     * Export variant selected by the ids carried in the StudyDto.
     */
    List<FurtherStudyExcelVo> furtherStudyExcelByIds(StudyDto studyDto);
}

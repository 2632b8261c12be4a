package com.tormeria.clinicaltrials.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.clinicaltrials.pojo.entity.FurtherStudyEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.FurtherStudyExcelVo;
import com.tormeria.clinicaltrials.pojo.vo.req.InspectPageResult;
import com.tormeria.clinicaltrials.pojo.vo.req.StudyDto;

import java.util.List;

/**
 * <p>
 * 进修申请信息表 服务类
 * </p>
 *
 */
public interface FurtherStudyService extends IService<FurtherStudyEntity> {
    /**
     *查询分页
     * @param studyDto
     */
    InspectPageResult furtherStudyPage(StudyDto studyDto);


    /**
     * 导出进修申请Excel数据
     */
    List<FurtherStudyExcelVo> furtherStudyExcel(StudyDto studyDto);
}

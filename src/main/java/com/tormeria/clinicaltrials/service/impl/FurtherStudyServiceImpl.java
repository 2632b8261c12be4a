/*
 * Pages and exports further-study applications through FurtherStudyMapper queries. Both paths
 * first widen the date strings with dayRange. Paging then wraps the query through PageHelper,
 * while the export picks a query by whether ids were given and fills in the status text and study
 * period on each row.
 */
package com.tormeria.clinicaltrials.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.tormeria.clinicaltrials.enums.StudyStatusEnum;
import com.tormeria.clinicaltrials.mapper.FurtherStudyMapper;
import com.tormeria.clinicaltrials.pojo.entity.FurtherStudyEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.FurtherStudyExcelVo;
import com.tormeria.clinicaltrials.pojo.vo.req.FurtherStudyResVo;
import com.tormeria.clinicaltrials.pojo.vo.req.InspectPageResult;
import com.tormeria.clinicaltrials.pojo.vo.req.StudyDto;
import com.tormeria.clinicaltrials.service.FurtherStudyService;
import com.tormeria.clinicaltrials.utils.DateUtils;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class FurtherStudyServiceImpl extends ServiceImpl<FurtherStudyMapper, FurtherStudyEntity> implements FurtherStudyService {

    @Resource
    private FurtherStudyMapper furtherStudyMapper;

    /**
     * @description: 管理端分页查询进修申请
     */
    @Override
    public InspectPageResult furtherStudyPage(StudyDto studyDto) {
        dayRange(studyDto);
        // PageHelper attaches paging to the next query run on this thread, so no other query may
        // run between this line and the mapper call.
        PageHelper.startPage(studyDto.getPageNum(), studyDto.getPageSize());
        Page<FurtherStudyResVo> page = furtherStudyMapper.furtherStudyPage(studyDto);
        InspectPageResult inspectPageResult = new InspectPageResult();
        inspectPageResult.setPageNum(studyDto.getPageNum());
        inspectPageResult.setPageSize(studyDto.getPageSize());
        inspectPageResult.setContent(page.getResult());
        // The long total is cast to int and written to both total and count.
        inspectPageResult.setTotal((int) page.getTotal());
        inspectPageResult.setCount((int) page.getTotal());
        inspectPageResult.setTotalPages(page.getPages());
        return inspectPageResult;
    }

    /**
     * @description: 导出进修申请，给出 ids 时只导出这些
     */
    @Override
    public List<FurtherStudyExcelVo> furtherStudyExcel(StudyDto studyDto) {
        dayRange(studyDto);
        // Non-empty ids select the by-id query; otherwise the filtered query runs.
        List<FurtherStudyExcelVo> list = StringUtils.isNotEmpty(studyDto.getIds())
                ? furtherStudyMapper.furtherStudyExcelByIds(studyDto) : furtherStudyMapper.furtherStudyExcel(studyDto);
        list.forEach(furtherStudyExcelVo -> {
            furtherStudyExcelVo.setStatusName(StudyStatusEnum.getDesc(furtherStudyExcelVo.getStatus()));
            // Formats the period as the start date, the character 至, then the end date, each as
            // yyyy-MM-dd.
            furtherStudyExcelVo.setStudyTimes(DateUtils.dateToString(furtherStudyExcelVo.getStudyStartTime(), "yyyy-MM-dd")
                    + "至" + DateUtils.dateToString(furtherStudyExcelVo.getStudyEndTime(), "yyyy-MM-dd"));
        });
        return list;
    }

    //把开始日期拼成开始时间 结束日期 拼成 结束 时间
    private void dayRange(StudyDto studyDto) {
        // Null or empty dates are left unchanged. Each call appends the time again, so a dto must
        // pass through dayRange only once.
        if (StringUtils.isNotEmpty(studyDto.getStartTime())) {
            studyDto.setStartTime(studyDto.getStartTime() + " 00:00:00");
        }
        if (StringUtils.isNotEmpty(studyDto.getEndTime())) {
            studyDto.setEndTime(studyDto.getEndTime() + " 23:59:59");
        }
    }
}

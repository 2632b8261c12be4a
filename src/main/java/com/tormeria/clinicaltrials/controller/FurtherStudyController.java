/*
 * Serves further-study applications for two sides: users submit, list, view and cancel their own,
 * while administrators page, inspect, audit and export them. Each handler reads or writes
 * FurtherStudyEntity records through FurtherStudyService, and Hutool's BeanUtil copies between
 * entity and request or response objects by matching property names. Creation and cancellation set
 * fixed StudyStatusEnum values, while an audit stores the caller's status and then sends an SMS
 * push on a background thread. The export builds the same StudyDto that the admin page takes as a
 * JSON body, but from query parameters, and streams a spreadsheet into the servlet response.
 */
package com.tormeria.clinicaltrials.controller;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.thread.ThreadUtil;

import com.tormeria.clinicaltrials.constant.ComponentConstant;
import com.tormeria.clinicaltrials.enums.StudyStatusEnum;
import com.tormeria.clinicaltrials.pojo.entity.FurtherStudyEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.FurtherStudyExcelVo;
import com.tormeria.clinicaltrials.pojo.vo.req.FurtherStudyReqVo;
import com.tormeria.clinicaltrials.pojo.vo.req.FurtherStudyResVo;
import com.tormeria.clinicaltrials.pojo.vo.req.InspectPageResult;
import com.tormeria.clinicaltrials.pojo.vo.req.StudyDto;
import com.tormeria.clinicaltrials.service.FurtherStudyService;
import com.tormeria.clinicaltrials.service.SmsPushService;
import com.tormeria.clinicaltrials.utils.ExcelUtils;
import com.tormeria.clinicaltrials.utils.SnowflakeIdWorker;
import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "进修申请")
@RequestMapping("/api/v1/furtherStudy/")
public class FurtherStudyController {
    private static final Logger log = LoggerFactory.getLogger(FurtherStudyController.class);
    @Resource
    private FurtherStudyService furtherStudyService;
    @Resource
    private SnowflakeIdWorker snowflakeIdWorker;
    @Resource
    private SmsPushService smsPushService;
    @Resource
    private ComponentConstant componentConstant;

    /**
     * @description: 用户进修申请接口
     */
    @ApiOperation(value = "用户端-用户进修申请接口", notes = "用户端-用户进修申请接口")
    @PostMapping(value = "addFurtherStudy")
    public BaseResponse addFurtherStudy(@RequestBody FurtherStudyReqVo furtherStudyReqVo) {
        // Same-named request properties are copied here, but only the create branch keeps this
        // object; the update branch replaces it with the stored record.
        FurtherStudyEntity furtherStudyEntity = new FurtherStudyEntity();
        BeanUtil.copyProperties(furtherStudyReqVo, furtherStudyEntity);
        // A null id means a new application: it gets a Snowflake-generated view id and the
        // starting status ORDER_STATUS_ENUM_TWO before being saved.
        if (furtherStudyReqVo.getId() == null) {
            furtherStudyEntity.setViewId(String.valueOf(snowflakeIdWorker.nextId()));
            furtherStudyEntity.setStatus(StudyStatusEnum.ORDER_STATUS_ENUM_TWO.getValue());
            furtherStudyService.save(furtherStudyEntity);
        } else {
            // The id must name a stored record, and every request field except the summary is
            // ignored, so this path can only change the summary.
            furtherStudyEntity = furtherStudyService.getById(furtherStudyReqVo.getId());
            furtherStudyEntity.setSummarize(furtherStudyReqVo.getSummarize());
            furtherStudyService.updateById(furtherStudyEntity);
        }
        // The result is re-read from the database, which on the create path relies on save having
        // written the generated primary key back into the entity.
        return BaseResponse.success(furtherStudyService.getById(furtherStudyEntity.getId()));
    }

    /**
     * @description: 用户端-我的进修申请列表
     */
    @ApiOperation(value = "用户端-我的进修申请列表", notes = "用户端-我的进修申请列表")
    @GetMapping(value = "furtherStudyList")
    public BaseResponse<List<FurtherStudyResVo>> furtherStudyList(@RequestParam("userId") String userId, //用户id
                                                                  @RequestParam(value = "status", required = false) Integer status //进修状态
    ) {
        // The status condition is added only when status is non-null, so leaving it out returns
        // all of the user's applications; a user with none gets an empty list.
        List<FurtherStudyEntity> list = furtherStudyService.lambdaQuery()
                .eq(FurtherStudyEntity::getPatientId, userId)
                .eq(status != null, FurtherStudyEntity::getStatus, status).list();
        List<FurtherStudyResVo> furtherStudyResVoList = new ArrayList<>();
        list.forEach(furtherStudyEntity -> {
            FurtherStudyResVo furtherStudyResVo = new FurtherStudyResVo();
            BeanUtil.copyProperties(furtherStudyEntity, furtherStudyResVo);
            furtherStudyResVoList.add(furtherStudyResVo);
        });
        return BaseResponse.success(furtherStudyResVoList);
    }

    /**
     * @description: 用户端-进修申请详情
     */
    @ApiOperation(value = "用户端-进修申请详情", notes = "用户端-进修申请详情")
    @GetMapping(value = "furtherStudyDetails")
    public BaseResponse<FurtherStudyEntity> furtherStudyDetails(@RequestParam("id") Long id //进修id
    ) {
        FurtherStudyEntity furtherStudyEntity = furtherStudyService.getById(id);
        return BaseResponse.success(furtherStudyEntity);
    }

    /**
     * @description: 用户进修申请取消
     */
    @ApiOperation(value = "用户进修申请取消", notes = "用户进修申请取消")
    @GetMapping(value = "cancel")
    public BaseResponse cancel(@RequestParam("id") Long id //进修id
    ) {
        // The id must name a stored record; it is set to ORDER_STATUS_ENUM_ONE whatever its
        // current status is.
        FurtherStudyEntity furtherStudyEntity = furtherStudyService.getById(id);
        furtherStudyEntity.setStatus(StudyStatusEnum.ORDER_STATUS_ENUM_ONE.getValue());
        furtherStudyService.updateById(furtherStudyEntity);
        return BaseResponse.success();
    }

    /**
     * @description: 管理端-进修申请列表
     */
    @ApiOperation(value = "管理端-进修申请列表", notes = "管理端-用户进修申请列表")
    @PostMapping(value = "furtherStudyPage")
    public BaseResponse<InspectPageResult> furtherStudyPage(@RequestBody StudyDto studyDto
    ) {
        InspectPageResult inspectPageResult = furtherStudyService.furtherStudyPage(studyDto);
        return BaseResponse.success(inspectPageResult);
    }

    /**
     * @description: 管理端-进修申请列表详情
     */
    @ApiOperation(value = "管理端-进修申请列表详情", notes = "管理端-进修申请列表详情")
    @GetMapping(value = "furtherStudyPage/details")
    public BaseResponse furtherStudyPage(@RequestParam("id") Long id //进修id
    ) {
        // The user-side details endpoint returns the raw entity, but this one copies it into
        // FurtherStudyResVo, so only properties that type declares are returned.
        FurtherStudyEntity furtherStudyEntity = furtherStudyService.getById(id);
        FurtherStudyResVo furtherStudyResVo = new FurtherStudyResVo();
        BeanUtil.copyProperties(furtherStudyEntity, furtherStudyResVo);
        return BaseResponse.success(furtherStudyResVo);
    }

    /**
     * @description: 管理端-用户进修申请详情审核
     */
    @ApiOperation(value = "管理端-用户进修申请详情审核", notes = "管理端-用户进修申请详情审核")
    @GetMapping(value = "audit")
    public BaseResponse audit(@RequestParam("id") Long id, //进修id
                                         @RequestParam("status") Integer status, //进修状态
                                         @RequestParam(required = false) String reason) {
        FurtherStudyEntity furtherStudyEntity = furtherStudyService.getById(id);
        // The status is stored exactly as sent, with no check against StudyStatusEnum, and the
        // optional reason is set with it.
        furtherStudyEntity.setStatus(status);
        furtherStudyEntity.setReason(reason);
        furtherStudyService.updateById(furtherStudyEntity);
        // 发起通知
        ThreadUtil.execute(()->smsPushService.auditjxPush(componentConstant.getAppCode(), furtherStudyEntity,status));
        return BaseResponse.success();
    }

    /**
     * @description: 管理端-进修申请列表导出
     */
    @ApiOperation(value = "管理端-进修申请列表导出", notes = "管理端-进修申请列表导出")
    @GetMapping(value = "furtherStudyExcel")
    public BaseResponse<String> furtherStudyExcel(@RequestParam(required = false) Integer pageSize,
                                                  @RequestParam(required = false) Integer pageNum,
                                                  @RequestParam("organId") Integer organId,
                                                  @RequestParam(required = false) Integer status,
                                                  @RequestParam(required = false) String search,
                                                  @RequestParam(required = false) String startTime,
                                                  @RequestParam(required = false) String endTime,
                                                  @RequestParam(required = false) String ids,
                                                  HttpServletResponse response) {
        // Page fields may be null, and ids is passed on as the raw string for the service to
        // interpret.
        StudyDto studyDto = new StudyDto();
        studyDto.setPageNum(pageNum);
        studyDto.setPageSize(pageSize);
        studyDto.setOrganId(organId);
        studyDto.setSearch(search);
        studyDto.setStatus(status);
        studyDto.setStartTime(startTime);
        studyDto.setEndTime(endTime);
        studyDto.setIds(ids);
        List<FurtherStudyExcelVo> furtherStudyExcelVoList = furtherStudyService.furtherStudyExcel(studyDto);
        try {
            // The workbook goes straight into the servlet response, with the title, sheet name and
            // file name given here.
            ExcelUtils.exportExcel(furtherStudyExcelVoList, "进    修    申    请    数    据    导    出    表    格", "进修申请数据导出", FurtherStudyExcelVo.class, "进修申请数据导出表格", response);
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked because this method declares no throws
            // clause.
            throw new UncheckedIOException(e);
        }
        // The export has already written the response body, so no BaseResponse is built.
        return null;
    }
}

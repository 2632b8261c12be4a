/*
 * Serves the admin HTTP endpoints for projects through AppointmentProjectService. Create or
 * update, list and detail are passed straight to the service. The top flag, deletion and the
 * on-sale state each load the row by id, change one or two fields and save it back with
 * updateById. Deletion is soft: the row is kept, flagged as deleted and taken off sale.
 */
package com.tormeria.clinicaltrials.controller;

import com.tormeria.clinicaltrials.enums.DeletedEnum;
import com.tormeria.clinicaltrials.enums.IsMarketableEnum;
import com.tormeria.clinicaltrials.pojo.entity.AppointProjectEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.AddProjectReqVO;
import com.tormeria.clinicaltrials.pojo.vo.req.AppointProjectDetailsRes;
import com.tormeria.clinicaltrials.service.AppointmentProjectService;
import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @描述 (AppointProject)表控制层
 **/
@RestController
@Api(tags = "管理端-多学科项目")
@RequestMapping("/api/v1/appointProject/")
@Slf4j
public class AppointProjectController {

    @Resource
    private AppointmentProjectService appointmentProjectService;

    @ApiOperation(value = "管理端-多学科项目添加或更新", notes = "管理端-多学科项目多学科项目添加或更新添加")
    @PostMapping("add")
    public BaseResponse addUpdataProject(@RequestBody AddProjectReqVO addProjectReqVO) {
        // A single endpoint covers both adding and updating, and the service decides which one
        // applies.
        appointmentProjectService.addUpdataProject(addProjectReqVO);
        return BaseResponse.success();
    }

    @ApiOperation(value = "管理端-多学科项目列表", notes = "管理端-多学科项目列表")
    @GetMapping("list")
    public BaseResponse<List<AppointProjectEntity>> getProjectList(@RequestParam("organId") String organId, @RequestParam(required = false) Integer status) {
        // organId is required, while status is optional and is passed to the service as given,
        // possibly null.
        List<AppointProjectEntity> appointProjectEntityList = appointmentProjectService.getProjectList(organId, status);
        return BaseResponse.success(appointProjectEntityList);
    }

    @ApiOperation(value = " 多学科项目详情", notes = " 多学科项目详情")
    @GetMapping("details")
    public BaseResponse<AppointProjectDetailsRes> getProjectDetails(@RequestParam("id") Long id) {
        // The service builds the whole detail response from the id.
        AppointProjectDetailsRes appointProjectDetailsRes = appointmentProjectService.getProjectDetails(id);
        return BaseResponse.success(appointProjectDetailsRes);
    }

    @ApiOperation(value = "多学科项目是否置顶", notes = "多学科项目是否置顶")
    @GetMapping("isTop")
    public BaseResponse isTop(@RequestParam("id") Long id) {
        AppointProjectEntity appointProjectEntity = appointmentProjectService.getById(id);
        if (null != appointProjectEntity) {
            // Toggles the top flag: 0 becomes 1, and any other value becomes 0, so 1 gives 0 and 2
            // also gives 0. An unknown id still returns success without any change.
            if (appointProjectEntity.getIsTop() == 0) {
                appointProjectEntity.setIsTop(1);
            } else {
                appointProjectEntity.setIsTop(0);
            }
            appointmentProjectService.updateById(appointProjectEntity);
        }
        return BaseResponse.success();
    }

    @ApiOperation(value = "多学科项目删除", notes = "多学科项目删除")
    @GetMapping("delete")
    public BaseResponse delete(@RequestParam("id") Long id) {
        AppointProjectEntity appointProjectEntity = appointmentProjectService.getById(id);
        // The row is not removed. It is taken off sale (marketable ZERO) and flagged deleted (ONE)
        // in a single update.
        appointProjectEntity.setIsMarketable(IsMarketableEnum.IS_MARKETABLE_ENUM_ZERO.getValue());
        appointProjectEntity.setDeleted(DeletedEnum.DELETED_ENUM_ONE.getValue());
        appointmentProjectService.updateById(appointProjectEntity);
        return BaseResponse.success();
    }

    @ApiOperation(value = "管理端 多学科项目上下架", notes = "管理端 多学科项目上下架")
    @GetMapping("upAndDown")
    public BaseResponse upAndDown(@RequestParam("id") Long id) {
        AppointProjectEntity appointProjectEntity = appointmentProjectService.getById(id);

        // Toggles the on-sale state: ONE becomes ZERO, and any other value, ZERO included, becomes
        // ONE.
        if (appointProjectEntity.getIsMarketable() == IsMarketableEnum.IS_MARKETABLE_ENUM_ONE.getValue()) {
            appointProjectEntity.setIsMarketable(IsMarketableEnum.IS_MARKETABLE_ENUM_ZERO.getValue());
        } else {
            appointProjectEntity.setIsMarketable(IsMarketableEnum.IS_MARKETABLE_ENUM_ONE.getValue());
        }
        appointmentProjectService.updateById(appointProjectEntity);
        return BaseResponse.success();
    }

}

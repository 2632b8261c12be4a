/*
 * Exposes two read-only user-side endpoints over projects: a list filtered by an organization id
 * passed as a string, and the details of one project chosen by its numeric id. Both hand the
 * parameter straight to AppointmentProjectService and wrap whatever it returns as a success
 * response, with no validation or null check of their own.
 */
package com.tormeria.clinicaltrials.controller.api;

import com.tormeria.clinicaltrials.pojo.vo.req.AppointProjectDetailsRes;
import com.tormeria.clinicaltrials.pojo.vo.req.AppointProjectRes;
import com.tormeria.clinicaltrials.service.AppointmentProjectService;
import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 用户端-多学科项目
 * @ClassName : AppointProjectApiController
 */
@RestController
@Api(tags = "用户端-多学科项目")
@RequestMapping("/api/v1/appointProject/user/")
public class AppointProjectApiController {

    private static final Logger log = LoggerFactory.getLogger(AppointProjectApiController.class);

    @Resource
    private AppointmentProjectService appointmentProjectService;

    @ApiOperation( value = " 用户端-多学科项目列表", notes = " 用户端 多学科项目列表")
    @GetMapping(value = "list")
    public BaseResponse<List<AppointProjectRes>> getProjectList(@RequestParam("organId") String organId) {
        // organId arrives as text and is passed unconverted to getProjectResList, so any parsing
        // or matching of it happens in the service.
        List<AppointProjectRes> appointProjectResList =  appointmentProjectService.getProjectResList(organId);
        return BaseResponse.success(appointProjectResList);
    }

    @ApiOperation( value = " 用户端-多学科项目详情", notes = " 用户端 多学科项目详情")
    @GetMapping(value = "details")
    public BaseResponse<AppointProjectDetailsRes> getProjectDetails(@RequestParam("id") Long id) {
        // Even a null result from getProjectDetails is wrapped as success, so an unknown id does
        // not produce an error response here.
        AppointProjectDetailsRes appointProjectDetailsRes =  appointmentProjectService.getProjectDetails(id);
        return BaseResponse.success(appointProjectDetailsRes);
    }

}

/*
 * Creates, updates and deletes project application records by passing each request straight to
 * ProjectInformationService. A single POST endpoint serves both adding and modifying, with the
 * choice made inside the service. Deletion is a GET request that takes the record id.
 */
package com.tormeria.clinicaltrials.controller;

import com.tormeria.clinicaltrials.mapper.ProjectInformationMapper;
import com.tormeria.clinicaltrials.pojo.vo.req.ProjectInformationReqVo;
import com.tormeria.clinicaltrials.service.ProjectInformationService;
import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "多学科项目申请资料")
@RequestMapping("/api/v1/projectInformation/")
public class ProjectInformationController {
    private static final Logger log = LoggerFactory.getLogger(ProjectInformationController.class);
    @Resource
    private ProjectInformationService projectInformationService;
    @Resource
    private ProjectInformationMapper projectInformationMapper;

    /**
     * @description: 项目添加、修改申请项目
     */
    @ApiOperation(value = "项目添加、修改申请项目", notes = "项目添加、修改申请项目")
    @PostMapping(value = "add")
    public BaseResponse addUpdataInformation(@RequestBody ProjectInformationReqVo projectInformationReqVo) {
        // The controller does no validation or mapping; the request object goes to the service
        // unchanged.
        projectInformationService.addUpdataInformation(projectInformationReqVo);
        return BaseResponse.success();
    }

    /**
     * @description: 申请项目删除
     */
    @ApiOperation(value = "申请项目删除", notes = "申请项目删除")
    @GetMapping(value = "delete")
    public BaseResponse deleteInformation(@RequestParam("id") String id
    ) {
        // removeById deletes one row by primary key, with the id passed as a string; its boolean
        // result is ignored, so the reply is success whether or not a row matched.
        projectInformationService.removeById(id);
        return BaseResponse.success();
    }

}

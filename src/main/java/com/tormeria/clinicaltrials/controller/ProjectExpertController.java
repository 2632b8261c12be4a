/*
 * Adds accounts to a project's team or removes one member record, delegating both to
 * ProjectExpertService; both actions are GET requests with query parameters.
 */
package com.tormeria.clinicaltrials.controller;

import com.tormeria.clinicaltrials.service.ProjectExpertService;
import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = "项目团队")
@RequestMapping("/api/v1/projectExpert/")
public class ProjectExpertController {
    private static final Logger log = LoggerFactory.getLogger(ProjectExpertController.class);
    @Resource
    private ProjectExpertService projectExpertService;

    /**
     * @description: 项目添加团队成员
     */
    @ApiOperation(value = "项目添加团队成员", notes = "项目添加团队成员")
    @GetMapping(value = "add")
    public BaseResponse addUpdataExpert(@RequestParam("viewId") String viewId, //项目id
                                                 @RequestParam("accountIds") String accountIds //账号id集合
    ) {
        // accountIds arrives as a single string holding several account ids; splitting it and
        // writing rows for the project viewId are left to the service.
        projectExpertService.addUpdataExpert(viewId,accountIds);
        return BaseResponse.success();
    }
    /**
     * @description: 管理端 项目删除团队成员
     */
    @ApiOperation(value = "管理端 项目删除团队成员", notes = "管理端 项目删除团队成员")
    @GetMapping(value = "delete")
    public BaseResponse deleteExpert(@RequestParam("id") String id
    ) {
        // The id names one team-member record, and removeById deletes that row by primary key; the
        // result is not checked, so the reply is success either way.
        projectExpertService.removeById(id);
        return BaseResponse.success();
    }
}

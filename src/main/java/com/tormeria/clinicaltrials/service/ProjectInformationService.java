/*
 * Service for project information records: generic MyBatis-Plus CRUD plus a single add-or-update
 * method driven by a request object.
 */
package com.tormeria.clinicaltrials.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.clinicaltrials.pojo.entity.ProjectInformationEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.ProjectInformationReqVo;

public interface ProjectInformationService extends IService<ProjectInformationEntity> {

    /***
     * 项目信息新增或者修改
     */
    void addUpdataInformation(ProjectInformationReqVo projectInformationReqVo);

}

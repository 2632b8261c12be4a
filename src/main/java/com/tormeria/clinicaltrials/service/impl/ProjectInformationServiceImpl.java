/*
 * Turns a submitted application-item request into an entity and stores it. The request's
 * properties are copied by name onto a new entity, and MyBatis-Plus then chooses between an insert
 * and an update.
 */
package com.tormeria.clinicaltrials.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.clinicaltrials.mapper.ProjectInformationMapper;
import com.tormeria.clinicaltrials.pojo.entity.ProjectInformationEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.ProjectInformationReqVo;
import com.tormeria.clinicaltrials.service.ProjectInformationService;

import org.springframework.stereotype.Service;

@Service
public class ProjectInformationServiceImpl extends ServiceImpl<ProjectInformationMapper, ProjectInformationEntity> implements ProjectInformationService {

    /**
     * 无 id 新增申请项，有 id 修改该项
     */
    @Override
    public void addUpdataInformation(ProjectInformationReqVo projectInformationReqVo) {
        // Properties are matched by name, so any entity field with no counterpart in the request
        // stays null.
        ProjectInformationEntity projectInformationEntity = BeanUtil.copyProperties(projectInformationReqVo, ProjectInformationEntity.class);
        saveOrUpdate(projectInformationEntity);
    }
}

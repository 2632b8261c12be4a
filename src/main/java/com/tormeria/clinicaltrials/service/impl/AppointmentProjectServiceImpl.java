/*
 * Creates, updates and lists bookable projects together with their team doctors and form fields,
 * all tied to a project by its viewId string. addUpdataProject writes the project row first so the
 * viewId exists, then rebuilds the child rows through ProjectExpertService and
 * ProjectInformationService. getProjectList filters the live projects of one hospital, and
 * getProjectResList narrows that to listed ones for users. getProjectDetails gathers one project
 * with both child lists.
 */
package com.tormeria.clinicaltrials.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.clinicaltrials.enums.DeletedEnum;
import com.tormeria.clinicaltrials.enums.IsMarketableEnum;
import com.tormeria.clinicaltrials.mapper.AppointmentProjectMapper;
import com.tormeria.clinicaltrials.pojo.entity.AppointProjectEntity;
import com.tormeria.clinicaltrials.pojo.entity.ProjectExpertEntity;
import com.tormeria.clinicaltrials.pojo.entity.ProjectInformationEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.AddProjectReqVO;
import com.tormeria.clinicaltrials.pojo.vo.req.AppointProjectDetailsRes;
import com.tormeria.clinicaltrials.pojo.vo.req.AppointProjectRes;
import com.tormeria.clinicaltrials.pojo.vo.req.ProjectExpertResVo;
import com.tormeria.clinicaltrials.pojo.vo.req.ProjectInformationReqVo;
import com.tormeria.clinicaltrials.service.AppointmentProjectService;
import com.tormeria.clinicaltrials.service.ProjectExpertService;
import com.tormeria.clinicaltrials.service.ProjectInformationService;
import com.tormeria.clinicaltrials.utils.SnowflakeIdWorker;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AppointmentProjectServiceImpl extends ServiceImpl<AppointmentProjectMapper, AppointProjectEntity> implements AppointmentProjectService {

    /**
     * Source of new viewIds. nextId returns a long, which is stored as its decimal string.
     */
    @Resource
    private SnowflakeIdWorker snowflakeIdWorker;

    @Resource
    private ProjectExpertService projectExpertService;

    @Resource
    private ProjectInformationService projectInformationService;

    /**
     * 新增项目生成 viewId；更新项目时团队医生和申请资料整体替换
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addUpdataProject(AddProjectReqVO addProjectReqVO) {
        AppointProjectEntity appointProjectEntity = new AppointProjectEntity();
        BeanUtil.copyProperties(addProjectReqVO, appointProjectEntity);
        // A null id means create; any other id updates the stored project.
        if (addProjectReqVO.getId() == null) {
            appointProjectEntity.setViewId(String.valueOf(snowflakeIdWorker.nextId()));
            // New projects always start as not deleted and not pinned, whatever the request says.
            appointProjectEntity.setDeleted(DeletedEnum.DELETED_ENUM_ZERO.getValue());
            appointProjectEntity.setIsTop(0);
            save(appointProjectEntity);
        } else {
            // The stored viewId replaces whatever the copy set, so the children stay linked to the
            // existing key. If the id has no row, getById returns null and the call throws before
            // anything is written.
            appointProjectEntity.setViewId(getById(addProjectReqVO.getId()).getViewId());
            appointProjectEntity.setUpdateTime(new Date());
            updateById(appointProjectEntity);
            // Removes every existing team row and form row of the project, so an update replaces
            // both sets whole. If the request's list is null, that set ends up empty.
            projectExpertService.lambdaUpdate().eq(ProjectExpertEntity::getViewId, appointProjectEntity.getViewId()).remove();
            projectInformationService.lambdaUpdate().eq(ProjectInformationEntity::getViewId, appointProjectEntity.getViewId()).remove();
        }
        if (addProjectReqVO.getList() != null) {
            // The list is joined with commas here and split again by addUpdataExpert, so ["a","b"]
            // becomes "a,b" and then two rows. An empty list joins to "" and adds no rows.
            projectExpertService.addUpdataExpert(appointProjectEntity.getViewId(), String.join(",", addProjectReqVO.getList()));
        }
        if (addProjectReqVO.getProjectInformationReqVoList() != null) {
            addProjectReqVO.getProjectInformationReqVoList().forEach(projectInformationReqVo -> {
                // Cleared so that each field is stored as a new row with a fresh auto id. The
                // viewId is set to this project's, whatever the client sent.
                projectInformationReqVo.setId(null);
                projectInformationReqVo.setViewId(appointProjectEntity.getViewId());
                projectInformationService.addUpdataInformation(projectInformationReqVo);
            });
        }
    }

    @Override
    public List<AppointProjectEntity> getProjectList(String organId, Integer status) {
        // A null status skips the listing filter. Results put pinned projects first, then higher
        // ids first: with isTop 1 on id 5 and 0 on ids 8 and 9, the order is 5, 9, 8.
        return lambdaQuery().eq(AppointProjectEntity::getOrganId, organId)
                .eq(AppointProjectEntity::getDeleted, DeletedEnum.DELETED_ENUM_ZERO.getValue())
                .eq(status != null, AppointProjectEntity::getIsMarketable, status)
                .orderByDesc(AppointProjectEntity::getIsTop, AppointProjectEntity::getId).list();
    }

    @Override
    public List<AppointProjectRes> getProjectResList(String organId) {
        // Only listed projects are returned, copied into the user view by matching property names.
        return BeanUtil.copyToList(getProjectList(organId, IsMarketableEnum.IS_MARKETABLE_ENUM_ONE.getValue()), AppointProjectRes.class);
    }

    @Override
    public AppointProjectDetailsRes getProjectDetails(Long id) {
        AppointProjectEntity appointProjectEntity = getById(id);
        // An unknown id returns null instead of throwing.
        if (appointProjectEntity == null) {
            return null;
        }
        AppointProjectDetailsRes appointProjectDetailsRes = new AppointProjectDetailsRes();
        BeanUtil.copyProperties(appointProjectEntity, appointProjectDetailsRes);
        // Both child lists are loaded by viewId, not by the numeric id.
        appointProjectDetailsRes.setProjectExpertResVoList(BeanUtil.copyToList(projectExpertService.lambdaQuery()
                .eq(ProjectExpertEntity::getViewId, appointProjectEntity.getViewId()).list(), ProjectExpertResVo.class));
        appointProjectDetailsRes.setProjectInformationReqVoList(BeanUtil.copyToList(projectInformationService.lambdaQuery()
                .eq(ProjectInformationEntity::getViewId, appointProjectEntity.getViewId()).list(), ProjectInformationReqVo.class));
        return appointProjectDetailsRes;
    }
}

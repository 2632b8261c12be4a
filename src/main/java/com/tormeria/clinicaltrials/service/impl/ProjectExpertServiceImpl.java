/*
 * Stores project team membership, one row per doctor account, from a comma-separated string of
 * account ids.
 */
package com.tormeria.clinicaltrials.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.clinicaltrials.mapper.ProjectExpertMapper;
import com.tormeria.clinicaltrials.pojo.entity.ProjectExpertEntity;
import com.tormeria.clinicaltrials.service.ProjectExpertService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class ProjectExpertServiceImpl extends ServiceImpl<ProjectExpertMapper, ProjectExpertEntity> implements ProjectExpertService {

    /**
     * 把逗号分隔的医生账号加入项目团队
     */
    @Override
    public void addUpdataExpert(String viewId, String accountIds) {
        // StringUtils.split treats adjacent commas as one and drops empty tokens, and trim removes
        // surrounding spaces, so "a,, b" yields rows a and b. A null string makes split return
        // null, which the loop cannot iterate.
        for (String accountId : StringUtils.split(accountIds, ',')) {
            ProjectExpertEntity projectExpertEntity = new ProjectExpertEntity();
            projectExpertEntity.setViewId(viewId);
            projectExpertEntity.setAccountId(accountId.trim());
            save(projectExpertEntity);
        }
    }
}

package com.tormeria.clinicaltrials.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.clinicaltrials.pojo.entity.ProjectExpertEntity;

public interface ProjectExpertService extends IService<ProjectExpertEntity> {
    /**
     * The account ids are passed as one comma-separated String, not as a list.
     */
    void addUpdataExpert(String viewId,String accountIds);
}

package com.tormeria.clinicaltrials.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.clinicaltrials.pojo.entity.ProjectExpertEntity;

public interface ProjectExpertService extends IService<ProjectExpertEntity> {
    /**
     * The expert id is passed as a String here, not as a numeric id.
     */
    void addUpdataExpert(String openId,String projectExpertId);
}

package com.tormeria.clinicaltrials.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.clinicaltrials.pojo.entity.AppointProjectEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.AddProjectReqVO;
import com.tormeria.clinicaltrials.pojo.vo.req.AppointProjectDetailsRes;
import com.tormeria.clinicaltrials.pojo.vo.req.AppointProjectRes;

import java.util.List;

public interface AppointmentProjectService extends IService<AppointProjectEntity> {

    /***
     *@Description 项目新增或者修改
     */
    void addUpdataProject(AddProjectReqVO addProjectReqVO);


    /***
     * 查询项目列表
     */
     List<AppointProjectEntity> getProjectList(String organId,Integer status);

     /**
      * Returns response views of a hospital's projects on the shelf, unlike getProjectList, which
      * returns entities filtered by shelf status.
      */
     List<AppointProjectRes> getProjectResList( String organId);

     /**
      * The project is looked up by its numeric Long id.
      */
     AppointProjectDetailsRes getProjectDetails(Long id);


}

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
     List<AppointProjectEntity> getProjectList(String searchName,Integer searchType);

     /**
      * Returns response views for a keyword, unlike getProjectList, which returns entities
      * filtered by name and type.
      */
     List<AppointProjectRes> getProjectResList( String keyword);

     /**
      * The project is looked up by its numeric Long id.
      */
     AppointProjectDetailsRes getProjectDetails(Long id);


}

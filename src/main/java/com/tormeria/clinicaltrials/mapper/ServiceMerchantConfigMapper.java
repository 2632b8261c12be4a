package com.tormeria.clinicaltrials.mapper;

import com.tormeria.clinicaltrials.pojo.entity.ServiceMerchantConfigEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * (ServiceMerchantConfig)表数据库访问层
 *
 */
@Mapper
public interface ServiceMerchantConfigMapper {

    /**
     * 通过ID查询单条数据
     *
     * @param merchantCode 主键
     * @return 实例对象
     */
    ServiceMerchantConfigEntity queryById(Long merchantCode);

    /**
     * 查询指定行数据
     *
     * @param offset 查询起始位置
     * @param limit 查询条数
     * @return 对象列表
     */
    List<ServiceMerchantConfigEntity> queryAllByLimit(@Param("offset") int offset, @Param("limit") int limit);

    /**
     * 通过实体作为筛选条件查询
     *
     * @param serviceMerchantConfig 实例对象
     * @return 对象列表
     */
    List<ServiceMerchantConfigEntity> queryAll(ServiceMerchantConfigEntity serviceMerchantConfig);

    /**
     * 新增数据
     *
     * @param serviceMerchantConfig 实例对象
     * @return 影响行数
     */
    int insert(ServiceMerchantConfigEntity serviceMerchantConfig);

    /**
     * 修改数据
     *
     * @param serviceMerchantConfig 实例对象
     * @return 影响行数
     */
    int update(ServiceMerchantConfigEntity serviceMerchantConfig);

    /**
     * 通过主键删除数据
     *
     * @param merchantSeq 主键
     * @return 影响行数
     */
    int deleteById(Long merchantSeq);

    /**
     * 根据商户号和系统代码查询
     * @param merchantSeq 商户号
     * @param bizSysSeq 系统代码
     * @return
     */
    ServiceMerchantConfigEntity selectByMerSeqAndSysSeq(@Param("merchantSeq") String merchantSeq, @Param("bizSysSeq") String bizSysSeq);
}

package com.tormeria.clinicaltrials.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.clinicaltrials.pojo.entity.OrderOperationEntity;

/**
 * <p>
 * 订单操作记录 服务类
 * </p>
 */
public interface OrderOperationService extends IService<OrderOperationEntity> {


}

/*
 * Service for order operation records, backed by OrderOperationMapper. It adds no methods of its
 * own, so callers use only the generic CRUD and query methods inherited from ServiceImpl.
 */
package com.tormeria.clinicaltrials.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.clinicaltrials.mapper.OrderOperationMapper;
import com.tormeria.clinicaltrials.pojo.entity.OrderOperationEntity;
import com.tormeria.clinicaltrials.service.OrderOperationService;

import org.springframework.stereotype.Service;

@Service
public class OrderOperationServiceImpl extends ServiceImpl<OrderOperationMapper, OrderOperationEntity> implements OrderOperationService {
}

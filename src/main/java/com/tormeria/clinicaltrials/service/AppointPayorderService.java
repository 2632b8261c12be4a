/*
 * Service over pay-order records with refund operations. createRefund turns an order into a
 * CreateRefundOrderResponse, and the signatures of merchandiseReturn and realTimeRefund take that
 * response together with the order.
 */
package com.tormeria.clinicaltrials.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.clinicaltrials.pojo.entity.AppointOrderEntity;
import com.tormeria.clinicaltrials.pojo.entity.AppointPayorderEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.RefundVo;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.hkdhisfront.payment.CreateRefundOrderResponse;

/**
 * <p>
 * 支付订单 服务类
 * </p>
 *
 */
public interface AppointPayorderService extends IService<AppointPayorderEntity> {

    /**
     * Takes a RefundVo instead of an order entity and returns a boxed Boolean.
     */
    Boolean refund(RefundVo refundVo);

    //创建订单退款
    BaseResponse<CreateRefundOrderResponse> createRefund(AppointOrderEntity orderEntity);

    // 实时发起订单退款
    BaseResponse merchandiseReturn(AppointOrderEntity orderEntity, CreateRefundOrderResponse response);
    //实时发起订单退款
    BaseResponse realTimeRefund(AppointOrderEntity appointOrder, CreateRefundOrderResponse result);
}

/*
 * Declares the appointment-order operations: adding an order, payment, paged lists for staff and
 * for a user, a doctor-started refund and Excel export rows. Extending MyBatis-Plus IService also
 * brings generic CRUD over AppointOrderEntity. NewOrderListener uses two of those inherited
 * methods, lambdaQuery and updateById.
 */
package com.tormeria.clinicaltrials.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.clinicaltrials.pojo.entity.AppointOrderEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.AppointOrderReqVo;
import com.tormeria.clinicaltrials.pojo.vo.req.AppointOrderResVo;
import com.tormeria.clinicaltrials.pojo.vo.req.AppointmentPayReq;
import com.tormeria.clinicaltrials.pojo.vo.req.DoctorRefundOrderVo;
import com.tormeria.clinicaltrials.pojo.vo.req.InspectPageResult;
import com.tormeria.clinicaltrials.pojo.vo.req.OrderExcelListDtoLy;
import com.tormeria.clinicaltrials.pojo.vo.req.OrderListRes;
import com.tormeria.clinicaltrials.pojo.vo.req.OrderListVo;
import com.tormeria.framework.page.PageResult;
import com.tormeria.framework.response.BaseResponse;

import java.util.List;

/**
 * The IService type argument ties lambdaQuery conditions to AppointOrderEntity getters, such as
 * getViewId.
 */
public interface AppointOrderService extends IService<AppointOrderEntity> {

    /**
     * 增加一个订单
     * @param appointOrderReqVo
     */
    AppointOrderResVo addOrder(AppointOrderReqVo appointOrderReqVo);

    /**
     * Unlike addOrder, which returns its result view directly, the payment result comes wrapped in
     * a BaseResponse carrying a String.
     */
    BaseResponse<String> appointmentPay(AppointmentPayReq req);

    /***
     *@Description his分页左侧数据
     */
    InspectPageResult getOrderList(OrderListVo orderListVo);


    /***
     * @Description 我的预约列表接口
     * @param orderListVo
     * @Return BaseResponse<PageResult<OrderListRes>>
     */
    BaseResponse<PageResult<OrderListRes>> getOrderListByUser(OrderListVo orderListVo);

    /**
     * 医生发起订单退款
     *
     * @param doctorRefundOrderVo
     */
    BaseResponse<String> doctorRefundOrder(DoctorRefundOrderVo doctorRefundOrderVo);

    /**
     * @description 导出列表预约数据
     */
    List<OrderExcelListDtoLy> getLyExportExcelOrderList(OrderListVo orderListVo);
}

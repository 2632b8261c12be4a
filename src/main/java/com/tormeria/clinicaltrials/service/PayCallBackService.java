package com.tormeria.clinicaltrials.service;

import com.tormeria.clinicaltrials.exception.AppointmentException;
import com.tormeria.clinicaltrials.pojo.vo.req.ResponseNotifyRestVo;
import com.tormeria.clinicaltrials.pojo.vo.req.ResponseRefundNotifyRestVo;

/***
 *@Description 订单状态回调
 */
public interface PayCallBackService {
    //预约回调
    void appointmentCallBack(ResponseNotifyRestVo notifyVo) throws AppointmentException;
    //退款回调
    void appointmentRefundCallBack(ResponseRefundNotifyRestVo refundNotifyVo)throws AppointmentException;

}

/*
 * Receives the refund notification sent when an appointment is cancelled, passes it to
 * PayCallBackService and answers the platform with a success string.
 */
package com.tormeria.clinicaltrials.controller;

import com.tormeria.clinicaltrials.exception.AppointmentException;
import com.tormeria.clinicaltrials.pojo.vo.req.ResponseRefundNotifyRestVo;
import com.tormeria.clinicaltrials.service.PayCallBackService;
import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 退款回调
 */
@RestController
@Api(tags = "支付回调api")
@RequestMapping("/appointment/refund/notify/")
public class RefundPayCallBackController {
    private static final Logger log = LoggerFactory.getLogger(RefundPayCallBackController.class);

    /**
     * Body returned to the platform once the refund notification has been handled.
     */
    public static final String SUCCESS = "success";

    @Autowired
    private PayCallBackService payCallBackService;

    @ApiOperation(value = "取消预约，退款回调", notes = "取消预约，退款回调")
    @PostMapping(value = "appointmentRefundCallBack")
    public BaseResponse appointmentRefundCallBack(@RequestBody ResponseRefundNotifyRestVo responseRefundNotifyRestVo){
        //调用回调接口
        try {
            // An AppointmentException is printed and still answered with success, so the platform
            // does not resend. Any other exception is not caught here and leaves the method
            // without a success body.
            payCallBackService.appointmentRefundCallBack(responseRefundNotifyRestVo);
        } catch (AppointmentException e) {
            e.printStackTrace();
        }
        return BaseResponse.success(SUCCESS);
    }
}

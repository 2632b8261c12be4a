/*
 * Receives the payment platform's notification for an appointment payment, logs it and passes it
 * to PayCallBackService. The reply tells the platform whether handling succeeded.
 */
package com.tormeria.clinicaltrials.controller;

import com.tormeria.clinicaltrials.exception.AppointmentException;
import com.tormeria.clinicaltrials.mapper.ServiceMerchantConfigMapper;
import com.tormeria.clinicaltrials.pojo.vo.req.ResponseNotifyRestVo;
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
 * 支付回调
 */
@RestController
@Api(tags = "支付回调api")
@RequestMapping("/appointment/pay/notify/")
public class PayCallBackController {
    private static final Logger log = LoggerFactory.getLogger(PayCallBackController.class);

    /**
     * Body returned to the platform whenever a notification is accepted.
     */
    public static final String SUCCESS = "success";

    @Autowired
    private PayCallBackService payCallBackService;

    @Autowired
    private ServiceMerchantConfigMapper serviceMerchantConfigMapper;

    @ApiOperation(value = "预约支付回调", notes = "预约支付回调")
    @PostMapping(value = "appointmentCallBack")
    public BaseResponse appointmentCallBack(@RequestBody ResponseNotifyRestVo responseNotifyRestVo) {
        try {
            // The whole notification is logged before processing, so a failed callback can be
            // traced from its input.
            log.info("预约支付回调 入参：  ResponseNotifyRestVo{}",responseNotifyRestVo.toString() );
            //调用回调接口
            payCallBackService.appointmentCallBack(responseNotifyRestVo);
        }catch (AppointmentException e){
            // An AppointmentException is logged by message only and still answered with success,
            // so the platform treats the notification as delivered and does not resend it.
            log.error("预约支付回调异常："+e.getMessage());
            return  BaseResponse.success(SUCCESS);
        }catch (Exception e){
            // 处理失败时不回成功，支付平台会重发通知
            log.error("预约支付回调异常：", e);
            return  BaseResponse.error("预约支付回调处理失败");
        }
        return  BaseResponse.success(SUCCESS);
    }

}

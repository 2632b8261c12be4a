package com.tormeria.hkdhisfront.api;

import com.tormeria.hkdhisfront.base.FrontRequest;
import com.tormeria.hkdhisfront.base.FrontResponse;
import com.tormeria.hkdhisfront.payment.CreateOrderRequest;
import com.tormeria.hkdhisfront.payment.CreateOrderResponse;
import com.tormeria.hkdhisfront.payment.CreateRefundOrderRequest;
import com.tormeria.hkdhisfront.payment.CreateRefundOrderResponse;
import com.tormeria.hkdhisfront.payment.PrepayRequest;
import com.tormeria.hkdhisfront.payment.PrepayResponse;
import com.tormeria.hkdhisfront.payment.RefundNotifyRequest;
import com.tormeria.hkdhisfront.payment.RefundRequest;
import com.tormeria.hkdhisfront.payment.ResponseResult;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Stand-in for the payment platform's Feign contract; standins.PaymentPlatform serves these paths.
 */
public interface PaymentApi {

    @PostMapping("/payment/createOrder")
    FrontResponse<CreateOrderResponse> createOrder(@RequestBody FrontRequest<CreateOrderRequest> request);

    @PostMapping("/payment/prepay")
    FrontResponse<PrepayResponse> prepay(@RequestBody FrontRequest<PrepayRequest> request);

    @PostMapping("/payment/createRefundOrder")
    FrontResponse<CreateRefundOrderResponse> createRefundOrder(@RequestBody FrontRequest<CreateRefundOrderRequest> request);

    @PostMapping("/payment/refundNotify")
    FrontResponse<ResponseResult> refundNotify(@RequestBody FrontRequest<RefundNotifyRequest> request);

    @PostMapping("/payment/refund")
    FrontResponse<ResponseResult> refund(@RequestBody FrontRequest<RefundRequest> request);
}

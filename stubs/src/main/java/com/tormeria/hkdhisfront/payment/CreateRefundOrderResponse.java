package com.tormeria.hkdhisfront.payment;

import java.util.List;

import lombok.Data;

/**
 * Stand-in for the payment platform's refund order answer.
 */
@Data
public class CreateRefundOrderResponse {

    private String refundOrderId;

    private List<RefundDetailRes> refundDetail;
}

package com.tormeria.hkdhisfront.payment;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Stand-in for the payment platform's refund detail answered for a refund order.
 */
@Data
public class RefundDetailRes {

    private String refundId;

    private String orgTradeNo;

    private BigDecimal refundAmount;
}

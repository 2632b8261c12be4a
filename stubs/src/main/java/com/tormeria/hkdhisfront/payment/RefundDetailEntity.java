package com.tormeria.hkdhisfront.payment;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the payment platform's refund detail sent with a refund order.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RefundDetailEntity {

    private BigDecimal orgPayAmount;

    private String orgPayFlowno;

    private String orgPayType;

    private String orgTradeNo;

    private String orgTranTime;

    private BigDecimal selfRefundAmount;

    private BigDecimal ybRefundAmount;
}

package com.tormeria.hkdhisfront.payment;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the payment platform's refund order request.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CreateRefundOrderRequest {

    private String bizRefundCode;

    private String bizRefundTime;

    private String identityId;

    private String macNumber;

    private String mobile;

    private String name;

    private String operatorId;

    private String refundReason;

    private BigDecimal totalAmount;

    private List<RefundDetailEntity> refundDetail;
}

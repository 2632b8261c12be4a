package com.tormeria.hkdhisfront.payment;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the payment platform's refund notice request.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RefundNotifyRequest {

    private String bizRefundContent;

    private String bizRefundNo;

    private String bizRefundTime;

    private String identityId;

    private String name;

    private String refundOrderId;

    private String refundNotifyUrl;

    private String refundType;
}

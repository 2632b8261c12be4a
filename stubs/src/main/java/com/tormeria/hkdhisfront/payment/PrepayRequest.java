package com.tormeria.hkdhisfront.payment;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the payment platform's prepayment request.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PrepayRequest {

    private String requestNo;

    private String tradeNo;

    private String payType;

    private String payAmount;

    private String macNumber;

    private String notifyUrl;

    private String attachParams;

    private String bizContent;
}

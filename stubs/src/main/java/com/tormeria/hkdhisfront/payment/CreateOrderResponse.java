package com.tormeria.hkdhisfront.payment;

import lombok.Data;

/**
 * Stand-in for the payment platform's order answer.
 */
@Data
public class CreateOrderResponse {

    private String tradeNo;
}

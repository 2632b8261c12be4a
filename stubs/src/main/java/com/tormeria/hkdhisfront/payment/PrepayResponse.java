package com.tormeria.hkdhisfront.payment;

import lombok.Data;

/**
 * Stand-in for the payment platform's prepayment answer: payMsg is the JSON of the pay parameters.
 */
@Data
public class PrepayResponse {

    private String payMsg;

    private String tranNo;
}

package com.tormeria.hkdhisfront.base;

import lombok.Data;

/**
 * Stand-in for the payment platform's request envelope.
 */
@Data
public class FrontRequest<T> {

    private String transactionId;

    private String organCode;

    private T body;
}

package com.tormeria.hkdhisfront.payment;

import lombok.Data;

/**
 * Stand-in for the payment platform's acknowledgement.
 */
@Data
public class ResponseResult {

    private String result;
}

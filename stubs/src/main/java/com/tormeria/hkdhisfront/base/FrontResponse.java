package com.tormeria.hkdhisfront.base;

import lombok.Data;

/**
 * Stand-in for the payment platform's response envelope; code "1" is success.
 */
@Data
public class FrontResponse<T> {

    private String code;

    private String message;

    private T body;
}

package com.tormeria.clinicaltrials.constant;

/**
 * @description: BaseResponse 常量
 */
public class BaseResponseConstant {
    /**
     * 是
     */
    public static final String BASE_RESPONSE_YES = "YES";
    /**
     * 否
     */
    public static final String BASE_RESPONSE_NO = "NO";

    /**
     * 数字 1
     */
    public static final int NUM_ONE = 1;

    /**
     * 数字 0
     */
    public static final int NUM_ZERO = 0;
}

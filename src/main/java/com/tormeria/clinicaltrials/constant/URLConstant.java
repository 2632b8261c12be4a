/*
 * Relative endpoint paths for remote calls; the base URL is not part of them.
 */
package com.tormeria.clinicaltrials.constant;

/**
 * @description: 请求接口url 常量
 */
public class URLConstant {
    //获取就诊卡信息详情
    public static String PATIENT_CARD_DETAIL = "/usercenter/card/getcarddetailformanage";

    public static final String GET_CLIENT_CODE ="/cloud/doctoruser/configuration/getdetail";

    /**
     * Unlike the other paths, this one has no leading slash.
     */
    public static final String SMS_PUSH_URL = "cloud/push/alismsapi/sendAuthCodeWithPhone";



}

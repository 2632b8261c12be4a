/*
 * String codes naming the SMS push channel and its SDK provider.
 */
package com.tormeria.clinicaltrials.constant;

public class BusinessConstant {


    public static final String SMS_PUSH_TYPE = "sms";
    public static final String SMS_APP_SDK_TYPE = "ali";
}

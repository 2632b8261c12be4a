/*
 * Fixed string codes for device platforms, push channels and recipient roles.
 */
package com.tormeria.clinicaltrials.constant;

public class ApppushTitleConstants {

    public static final String DEVICE_TYPE_IOS = "IOS";
    public static final String DEVICE_TYPE_ANDROID = "Android";

    // 推送设备code
    public static final String YOUMENG_PUSH_TYPE = "youmengPush";
    public static final String WX_PUSH_TYPE = "weChatApplets";
    /**
     * Same value as BusinessConstant.SMS_PUSH_TYPE, but a separate field, so changing one does not
     * change the other.
     */
    public static final String SMS_PUSH_TYPE = "sms";
    public static final String DOCTOR_TYPE = "doctor";
    public static final String PATIENT_TYPE = "patient";
}

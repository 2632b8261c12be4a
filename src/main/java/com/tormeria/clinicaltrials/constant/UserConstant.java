/*
 * User status and type codes, plus the keys that name the patient and doctor fields for the
 * mini-program.
 */
package com.tormeria.clinicaltrials.constant;

public class UserConstant {
    /**
     * 用户启用状态(启用)
     */
    public static final  short USER_STATUS=1;
    /**
     * 用户类型管理员
     */
    public static final short USER_TYPE=0;
    /**
     * 小程序-默认为就诊人C级字段
     */
    public final static String PATIENT_TYPE = "patientCode";

    /**
     * 小程序-默认为医生C级字段
     */
    public final static String DOCTOR_TYPE = "doctorCode";
}

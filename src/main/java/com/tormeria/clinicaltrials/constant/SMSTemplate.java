/*
 * Condition keys that tell apart the new and old variants of one SMS template.
 */
package com.tormeria.clinicaltrials.constant;

/**
 * 模板条件常量
 */
public class SMSTemplate {

    public final static String SDY_SEND_INSPECTION_ORDER_FAIL_NEW = "new_yyjccg";

    public final static String SDY_SEND_INSPECTION_ORDER_FAIL_OLD = "old_yyjccg";


}

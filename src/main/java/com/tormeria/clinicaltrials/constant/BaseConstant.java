/*
 * Shared status codes, a page size and user-facing tip messages for application review outcomes.
 */
package com.tormeria.clinicaltrials.constant;

public class BaseConstant {

    public static final Byte NORMAL_STATUS = 1;

    public static final Byte DELETE_STATUS = -1;
    
    /**
     * Large enough that one page holds every row of a typical query.
     */
    public static final int DEFAULT_PAGESIZE = 1000000;


    public static final Integer NORMAL_NUM = 0;

    public static final String NOT_PASS_TIPS="您可以联系 010-55550100 查询原因";

    public static final String PASS_TIPS="工作人员会在1-2个工作日内与您联系";

    public static final String CANCEL_TIPS="您的临床试验申请已经成功取消";
}

/*
 * Refund states of a pay record, stored as 1 and 3. The refund callback writes REFUNDED's value
 * narrowed to a short, which is 3.
 */
package com.tormeria.clinicaltrials.enums;

/**
 * 支付单退款状态
 */
public enum RefundStatusEnum {

    REFUNDS_AWAITING_CONFIRMATION(1, "发起退款申请"),
    REFUNDED(3, "已退款");

    private final Integer value;

    private final String desc;

    RefundStatusEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}

/*
 * Order states, stored as the integers 1 to 7, each with its display text. The payment callback
 * accepts only orders at 1 and moves them to 2.
 */
package com.tormeria.clinicaltrials.enums;

/**
 * 订单状态
 */
public enum OrderStatusEnum {

    ORDER_STATUS_ENUM_ONE(1, "待支付"),
    ORDER_STATUS_ENUM_TWO(2, "已支付（待审核）"),
    ORDER_STATUS_ENUM_THREE(3, "已失效"),
    ORDER_STATUS_ENUM_FOUR(4, "审核通过"),
    ORDER_STATUS_ENUM_FIVE(5, "审核不通过"),
    ORDER_STATUS_ENUM_SIX(6, "已退款"),
    ORDER_STATUS_ENUM_SEVEN(7, "已完成");

    private final Integer value;

    private final String desc;

    OrderStatusEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Static lookup from a stored status to its text that scans every constant. A value with no
     * matching constant, including null, returns null rather than throwing.
     */
    public static String getDesc(Integer value) {
        for (OrderStatusEnum e : values()) {
            if (e.value.equals(value)) {
                return e.desc;
            }
        }
        return null;
    }
}

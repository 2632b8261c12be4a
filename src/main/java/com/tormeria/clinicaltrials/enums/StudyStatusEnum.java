/*
 * Review states of further-study applications, stored as 0 to 3 with display text. The export
 * turns each stored status into its text through getDesc.
 */
package com.tormeria.clinicaltrials.enums;

/**
 * 进修审核状态
 */
public enum StudyStatusEnum {

    ORDER_STATUS_ENUM_ONE(0, "已取消"),
    ORDER_STATUS_ENUM_TWO(1, "待审核"),
    ORDER_STATUS_ENUM_THREE(2, "审核通过"),
    ORDER_STATUS_ENUM_FOUR(3, "审核不通过");

    private final Integer value;

    private final String desc;

    StudyStatusEnum(Integer value, String desc) {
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
     * Returns the text of the first constant whose value equals the argument, or null when none
     * does. An unknown or null status therefore gets a null status name.
     */
    public static String getDesc(Integer value) {
        for (StudyStatusEnum e : values()) {
            if (e.value.equals(value)) {
                return e.desc;
            }
        }
        return null;
    }
}

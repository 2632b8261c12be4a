/*
 * Logical-deletion flag: 0 marks a live row and 1 a deleted one. The project list filters on
 * DELETED_ENUM_ZERO's value to hide deleted projects.
 */
package com.tormeria.clinicaltrials.enums;

/**
 * 逻辑删除标识
 */
public enum DeletedEnum {

    DELETED_ENUM_ZERO(0, "未删除"),
    DELETED_ENUM_ONE(1, "删除");

    private final Integer value;

    private final String desc;

    DeletedEnum(Integer value, String desc) {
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

/*
 * Listing flag for projects: 0 means taken off sale and 1 means on sale. The user-facing project
 * list passes IS_MARKETABLE_ENUM_ONE's value, so only listed projects appear.
 */
package com.tormeria.clinicaltrials.enums;

/**
 * 是否上架
 */
public enum IsMarketableEnum {

    IS_MARKETABLE_ENUM_ZERO(0, "下架"),
    IS_MARKETABLE_ENUM_ONE(1, "上架");

    private final Integer value;

    private final String desc;

    IsMarketableEnum(Integer value, String desc) {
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

/*
 * Return codes of the remote service, compared as strings. The only defined code is "1", meaning
 * success, so any other value matches no constant.
 */
package com.tormeria.clinicaltrials.enums;

/**
 * 远程服务返回码
 */
public enum ReturnCodeEnum {

    SUCCEED("1", "成功");

    private final String value;

    private final String desc;

    ReturnCodeEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}

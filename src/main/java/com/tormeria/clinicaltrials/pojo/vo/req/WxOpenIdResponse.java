/*
 * Response wrapper holding a code, a message and a nested data object that carries the WeChat
 * openId.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import lombok.Data;

/**
 * 获取openId返回结果
 */
@Data
public class WxOpenIdResponse {

    private String code;

    private String msg;

    private WxOpenId data;

    @Data
    public static class WxOpenId {

        private String wxOpenid;
    }
}

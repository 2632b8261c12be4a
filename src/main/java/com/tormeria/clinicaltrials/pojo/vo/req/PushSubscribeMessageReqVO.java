/*
 * Request to push a mini-program subscription message to one openId, using a template code, a
 * landing page and template data.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import com.tormeria.push.pojo.wechat.GetTokenReqVO;

import java.util.Map;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 小程序订阅消息推送请求
 */
@Data
public class PushSubscribeMessageReqVO {

    @ApiModelProperty(value = "接收者openId")
    private String openId;

    @ApiModelProperty(value = "模板code")
    private String templateCode;

    @ApiModelProperty(value = "跳转路径")
    private String page;

    /**
     * Outer key is the template field name; the inner map holds that field's properties, such as
     * its value.
     */
    @ApiModelProperty(value = "模板数据")
    private Map<String, Map<String, Object>> data;

    /**
     * Parameters used to obtain the access token before sending.
     */
    @ApiModelProperty(value = "获取token参数")
    private GetTokenReqVO getTokenReqVO;

    @ApiModelProperty(value = "小程序client_code")
    private String clientCode;
}

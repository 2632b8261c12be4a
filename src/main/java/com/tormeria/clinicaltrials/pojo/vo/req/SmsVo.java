/*
 * Built with the Lombok builder and serialised by fastjson. Each @JSONField name fixes the
 * capitalised parameter name sent to the SMS platform.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Builder;
import lombok.Data;

/**
 * 短信平台发送参数，字段名即平台接口的参数名
 */
@Data
@Builder
public class SmsVo {

    @JSONField(name = "SecretKey")
    private String SecretKey;

    @JSONField(name = "SecretName")
    private String SecretName;

    @JSONField(name = "TimeStamp")
    private String TimeStamp;

    @JSONField(name = "Mobile")
    private String Mobile;

    @JSONField(name = "Content")
    private String Content;
}

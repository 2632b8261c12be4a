/*
 * Push channel settings: a client code, user and device types, and SMS signatures held both as raw
 * JSON in signCode and as separate doctorCode and patientCode fields.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 推送渠道配置
 */
@Data
public class PushConfigurationDetailVO {

    @ApiModelProperty(value = "渠道client_code")
    private String clientCode;

    @ApiModelProperty(value = "短信签名配置（json）")
    private String signCode;

    @ApiModelProperty(value = "用户类型")
    private String userType;

    @ApiModelProperty(value = "设备类型")
    private String deviceType;

    @ApiModelProperty(value = "医生端短信签名")
    private String doctorCode;

    @ApiModelProperty(value = "患者端短信签名")
    private String patientCode;
}

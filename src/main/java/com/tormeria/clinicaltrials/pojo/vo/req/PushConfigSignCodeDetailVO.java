/*
 * SMS signature pair: one signature for doctor-side messages and one for patient-side messages.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 短信签名配置
 */
@Data
public class PushConfigSignCodeDetailVO {

    @ApiModelProperty(value = "医生端短信签名")
    private String doctorCode;

    @ApiModelProperty(value = "患者端短信签名")
    private String patientCode;
}

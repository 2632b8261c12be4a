/*
 * Lookup key for a configuration detail: the hospital code together with the configuration type.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 配置详情查询参数
 */
@Data
public class UcConfigurationDTO {

    @ApiModelProperty(value = "医院编码")
    private String appCode;

    @ApiModelProperty(value = "配置类型")
    private String type;
}

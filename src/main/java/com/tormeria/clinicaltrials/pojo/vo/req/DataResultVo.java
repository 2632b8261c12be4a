/*
 * One application form field together with the applicant's answer, which is held in dataResult.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 申请资料填写项
 */
@Data
public class DataResultVo {

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "类型")
    private String type;

    /**
     * Held as a string here, whereas project information items hold this flag as an integer.
     */
    @ApiModelProperty(value = "是否必填")
    private String isRequired;

    @ApiModelProperty(value = "提示")
    private String prompt;

    @ApiModelProperty(value = "填写结果")
    private String dataResult;
}

/*
 * Describes one row of further-study application data for EasyPOI Excel export, with Lombok
 * generating accessors, equals and hashCode. Only fields carrying @Excel become columns, ordered
 * left to right by orderNum from 0 to 12; the other fields stay on the object but never reach the
 * sheet.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@EqualsAndHashCode
public class FurtherStudyExcelVo {


    @ApiModelProperty(value = "申请人")
    @Excel(name = "申请人", orderNum = "0", needMerge = true, width = 20)
    private String patientName;

    @ApiModelProperty(value = "电话")
    @Excel(name = "电话", orderNum = "1", needMerge = true, width = 20)
    private String patientPhone;


    @ApiModelProperty(value = "证件号")
    @Excel(name = "证件号", orderNum = "2", needMerge = true, width = 20)
    private String patientIdCard;


    @ApiModelProperty(value = "学历")
    private Integer education;

    @ApiModelProperty(value = "职称")
    private Integer professional;

    @ApiModelProperty(value = "专业")
    private Integer major;

    @ApiModelProperty(value = "学历")
    @Excel(name = "学历", orderNum = "3", needMerge = true, width = 20)
    private String educationName;

    @ApiModelProperty(value = "职称")
    @Excel(name = "职称", orderNum = "4", needMerge = true, width = 20)
    private String professionalName;

    @ApiModelProperty(value = "专业")
    @Excel(name = "专业", orderNum = "5", needMerge = true, width = 20)
    private String majorName;

    @ApiModelProperty(value = "单位")
    @Excel(name = "单位", orderNum = "6", needMerge = true, width = 20)
    private String unit;


    @ApiModelProperty(value = "详细通讯地址")
    @Excel(name = "详细通讯地址", orderNum = "7", needMerge = true, width = 20)
    private String mailingAddress;

    @ApiModelProperty(value = "现住地址")
    @Excel(name = "现住地址", orderNum = "8", needMerge = true, width = 20)
    private String presentAddress;

    @ApiModelProperty(value = "进修科目")
    @Excel(name = "进修科目", orderNum = "9", needMerge = true, width = 20)
    private String studyCourse;

    @ApiModelProperty(value = "进修期限")
    @Excel(name = "进修期限", orderNum = "10", needMerge = true, width = 20)
    private String studyTime;


    /**
     * The only column with width 30; every other column here uses 20.
     */
    @Excel(name = "进修时间", orderNum = "11", needMerge = true, width = 30)
    private String studyTimes;


    @Excel(name = "订单状态", orderNum = "12", needMerge = true, width = 20)
    private String statusName;
    /**
     * Not exported; statusName supplies the visible status column.
     */
    private Integer status;

    @ApiModelProperty(value = "审核原因")
    private String reason;


    /**
     * Neither date becomes a column; only the studyTime and studyTimes strings appear in the
     * sheet.
     */
    @ApiModelProperty(value = "进修开始时间")
    private Date studyStartTime;

    @ApiModelProperty(value = "进修结束时间")
    private Date studyEndTime;


}

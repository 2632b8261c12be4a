/*
 * Row of the order export sheet, with eight columns placed by orderNum 0 to 7. needMerge lets each
 * cell be merged across the rows of one record.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * 订单导出行
 */
@Getter
@Setter
public class OrderExcelListDtoLy {

    @Excel(name = "申请人", orderNum = "0", needMerge = true, width = 20)
    private String patientName;

    @Excel(name = "电话", orderNum = "1", needMerge = true, width = 20)
    private String patientPhone;

    @Excel(name = "证件号", orderNum = "2", needMerge = true, width = 20)
    private String patientIdCard;

    @Excel(name = "就诊卡号", orderNum = "3", needMerge = true, width = 20)
    private String patientCartNo;

    @Excel(name = "项目名称", orderNum = "4", needMerge = true, width = 30)
    private String projectName;

    @Excel(name = "金额", orderNum = "5", needMerge = true, width = 15)
    private BigDecimal payAmount;

    @Excel(name = "订单状态", orderNum = "6", needMerge = true, width = 20)
    private String statusName;

    /**
     * Application time already formatted as text, so the sheet shows it exactly as written.
     */
    @Excel(name = "申请时间", orderNum = "7", needMerge = true, width = 30)
    private String appointTimeString;

    private Integer status;

    private Date createTime;
}

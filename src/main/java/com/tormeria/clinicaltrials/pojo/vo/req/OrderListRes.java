/*
 * One order-list row as a Lombok @Data bean holding order, patient, project, payment and refund
 * details.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description: 订单首页列表返回
 */
@Data
public class OrderListRes {

    private Long id;
    private String viewId;
    /**
     * Sits beside the appointTime Date field; nothing here keeps the two in step, so whoever fills
     * the row must set both.
     */
    private String appointTimeString;
    private Date appointTime;
    private String organName;
    private String statusName;
    private Integer status;
    private String patientName;
    private String patientPhone;
    private String projectName;
    /**
     * Text, unlike the BigDecimal refundMoney, so it must be parsed before any arithmetic.
     */
    private String price;
    private Integer patientSex;
    private Integer patientAge;
    private List<DataResultVo> dataResultVoList;
    private Date createTime;
    private Date failureTime;
    private Date currentTime;
    private String patientIdCard;
    private Date payTime;
    private Long projectId;
    private Date refundTime;
    private String refundBillNo;
    private String statusDescribe;
    private BigDecimal refundMoney;
}

/*
 * Spring binds the settings under the configs prefix into these fields, and Lombok @Data generates
 * getters and setters for them, so other beans inject this component to read the configured URLs,
 * template codes and message text.
 */
package com.tormeria.clinicaltrials.constant;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 组件常量
 */
@Component
@ConfigurationProperties(prefix="configs")
@Data
public class ComponentConstant {
    /**
     * 公用域名
     */
    public String domain;

    /**
     * Private, unlike the fields near it, so other beans read it through the generated getter.
     */
    private String DOCTOR_DETAILS;

    public String PUSH_URL_PROGRAM;

    public String PUSH_URL_SMS;

    public String URL_GETCONFIGDETAIL;

    /**
     * Read from configuration, unlike the fixed SMS_PUSH_TYPE constants in the other classes.
     */
    public String SMS_PUSH_TYPE;

    public String URL_GETOPENID;

    public String SMS_TEMPLATECODE;


    public String APPLICATION_AUDIT_NOTIFY_DXK;  //审核通过

    public String APPLICATION_AUDIT_WTG_NOTIFY_DXK; //审核未通过

    //模板跳转路径
    private String PROGRAM_PUSH_JUMPURL;

    //审核通过内容
    private  String SMS_DXKSQTG;

    //审核不通过内容
    private  String SMS_DXKSQWTG;

    //临床试验取消申请
    private  String SMS_GLDTK;



    //微信消息appCode
    private String appCode;

    //微信消息模板 临床进展内容
    private String FURTHER_STUDY;

    //点击进入进展列表页面路径
    private String FURTHER_STUDY_PATH;




}

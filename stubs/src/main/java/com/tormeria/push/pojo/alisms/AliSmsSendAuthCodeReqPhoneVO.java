package com.tormeria.push.pojo.alisms;

import java.util.Map;

import lombok.Data;

/**
 * Stand-in for the maker's push-service SMS request.
 */
@Data
public class AliSmsSendAuthCodeReqPhoneVO {

    private String appSdkType;

    private String appCode;

    private String smsAppCode;

    private String signCode;

    private String templateCode;

    private String phone;

    private Map params;
}

package com.tormeria.push.pojo.wechat;

import lombok.Data;

/**
 * Stand-in for the maker's push-service WeChat token request.
 */
@Data
public class GetTokenReqVO {

    private String clientCode;
}

package com.tormeria.common.pojo.login;

import lombok.Data;

/**
 * Stand-in for the maker's user-centre request for a user's WeChat binding.
 */
@Data
public class UcWxAuthReqVo {

    private String userId;

    private Short status;

    private Short userType;
}

package com.doctoruser.api.pojo.vo;

import lombok.Data;

/**
 * Stand-in for the maker's doctor-user configuration: clientCode holds the channel's settings as JSON.
 */
@Data
public class UcConfigurationVO {

    private String clientCode;
}

package com.doctoruser.api.pojo.dto;

import lombok.Data;

/**
 * Stand-in for the maker's doctor-user configuration query.
 */
@Data
public class UcConfigurationDTO {

    private String appCode;

    private String type;
}

package com.tormeria.clinicaltrials.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 远程服务配置
 */
@Component
@ConfigurationProperties(prefix = "remote")
@Data
public class RemoteConfig {

    /**
     * 远程服务地址，以 / 结尾
     */
    private String address;
}

package com.tormeria.clinicaltrials;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.amqp.rabbit.annotation.EnableRabbit;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * @description:
 * 启动类
 */

@SpringBootApplication
@EnableRabbit
@MapperScan("com.tormeria.clinicaltrials.mapper")
@EnableDiscoveryClient
@EnableFeignClients(basePackages = "com.tormeria")
@EnableScheduling
@EnableAsync
public class ClinicaltrialsApplication {

    /**
     * Mapper scanning covers only the mapper package, while Feign clients are scanned across all
     * of com.tormeria, which picks up PaymentClient.
     */
    public static void main(String[] args) {
        SpringApplication.run(ClinicaltrialsApplication.class, args);
    }

}

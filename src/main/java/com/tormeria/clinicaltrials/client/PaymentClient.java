package com.tormeria.clinicaltrials.client;

import com.tormeria.hkdhisfront.api.PaymentApi;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;

/**
 * Inherits every PaymentApi endpoint; the fixed url bypasses service discovery.
 */
@FeignClient(name = "PaymentApi",url = "http://192.168.50.74:9098/")
@Component
public interface PaymentClient extends PaymentApi {

}

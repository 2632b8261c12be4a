package com.tormeria.clinicaltrials.client;

import com.tormeria.hkdhisfront.api.PaymentApi;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;

/**
 * Inherits every PaymentApi endpoint; the url setting bypasses service discovery.
 */
@FeignClient(name = "PaymentApi",url = "${payment.url}")
@Component
public interface PaymentClient extends PaymentApi {

}

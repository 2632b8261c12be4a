package com.tormeria.hkdhisfront.payment;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the payment platform's prepayment attachment.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AttachParams {

    private String callbackUrl;
}

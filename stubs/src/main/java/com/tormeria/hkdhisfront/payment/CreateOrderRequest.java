package com.tormeria.hkdhisfront.payment;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the payment platform's order request.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CreateOrderRequest {

    private String businessId;

    private String goodsCode;

    private String identityId;

    private String isAgency;

    private String macNumber;

    private String name;

    private String operator;

    private String orderBody;

    private BigDecimal payAmount;

    private BigDecimal totalAmount;

    private List<GoodsList> goodsList;

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class GoodsList {

        private BigDecimal goodsAmount;

        private String goodsName;

        private BigDecimal goodsPrice;

        private BigDecimal goodsQuantity;

        private String goodsSpec;
    }
}

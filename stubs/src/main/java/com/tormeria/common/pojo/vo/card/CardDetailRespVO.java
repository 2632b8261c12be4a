package com.tormeria.common.pojo.vo.card;

import lombok.Data;

/**
 * Stand-in for the maker's user-centre card detail.
 */
@Data
public class CardDetailRespVO {

    private String cardId;

    private String patientName;

    private String patientPhone;
}

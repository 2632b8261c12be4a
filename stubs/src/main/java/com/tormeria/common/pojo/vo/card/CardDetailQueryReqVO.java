package com.tormeria.common.pojo.vo.card;

import lombok.Data;

/**
 * Stand-in for the maker's user-centre card detail request.
 */
@Data
public class CardDetailQueryReqVO {

    private String userId;

    private String cardId;

    private String appCode;

    private String channelCode;
}

/*
 * Fixed routing key and exchange name for RabbitMQ push messages.
 */
package com.tormeria.clinicaltrials.constant;

public class RabbitMqConstant {

    //ROUTER_KEY
    public static final String PUSH_ROUTER_KEY = "push.msg.umeng.userid";

    // 交换机
    public static final String EXCHANGE = "-node-push-topic-exchange";

}

/*
 * Declares the RabbitMQ topology behind delayed order cancellation. A durable exchange of type
 * x-delayed-message holds each message for its requested delay and then routes it to the queue
 * that NewOrderListener consumes, matching on NEW_ORDER_ROUTING_KEY.
 */
package com.tormeria.clinicaltrials.rabbitmq;

import java.util.HashMap;
import java.util.Map;

import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.BindingBuilder;
import org.springframework.amqp.core.CustomExchange;
import org.springframework.amqp.core.Queue;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * @Description rabbitMq 配置
 */
@Configuration
public class RabbitMqConfig {
    /**
     * 延时消息插件的交换机
     */
    public final static String DEFAULT_EXCHANGE = "DXK-DEFAULT-EXCHANGE";
    /**
     * 新订单： 自动取消 队列
     */
    public static final String NEW_ORDER_QUEUE_NAME = "new.order.dxk.queue";
    /**
     *  Routing keys
     */
    public static final String NEW_ORDER_ROUTING_KEY = "new.order.dxk.queue.routing_key";
    /**
     * 待支付 延时消息队列
     */
    @Bean
    public Queue newOrderQueue() {
        // Spring AMQP's one-argument Queue constructor declares the queue durable, non-exclusive
        // and not auto-deleted.
        return new Queue(NEW_ORDER_QUEUE_NAME);
    }

    /**
     * 声明交换机与延时待支付消息队列进行绑定
     */
    @Bean
    Binding newOrderUnpaid() {
        // Inside a @Configuration class, these calls to newOrderQueue and customExchange return
        // the registered singleton beans, so no second queue or exchange is built; noargs
        // completes a binding to a custom exchange.
        return BindingBuilder.bind(newOrderQueue()).to(customExchange()).with(NEW_ORDER_ROUTING_KEY).noargs();
    }

    /**
     * 自定义交换机 我们在这里定义的是一个延迟交换机
     */
    @Bean
    CustomExchange customExchange() {
        // With x-delayed-type set to direct, a message whose delay has elapsed is routed by exact
        // routing-key match.
        Map<String, Object> args = new HashMap<>();
        args.put("x-delayed-type", "direct");
        //参数二为类型：必须是x-delayed-message
        return new CustomExchange(DEFAULT_EXCHANGE, "x-delayed-message", true, false, args);
    }
}

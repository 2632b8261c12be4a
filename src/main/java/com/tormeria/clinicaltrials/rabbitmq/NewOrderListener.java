/*
 * Cancels unpaid orders whose delayed message has come due. Each message body is an order viewId.
 * The order is looked up and left alone unless its status is still ORDER_STATUS_ENUM_ONE, in which
 * case status and description both become ORDER_STATUS_ENUM_THREE. The whole handler runs in one
 * transaction that rolls back on any exception.
 */
package com.tormeria.clinicaltrials.rabbitmq;

import com.tormeria.clinicaltrials.enums.OrderStatusEnum;
import com.tormeria.clinicaltrials.pojo.entity.AppointOrderEntity;
import com.tormeria.clinicaltrials.service.AppointOrderService;

import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.rabbit.annotation.RabbitHandler;
import org.springframework.amqp.rabbit.annotation.RabbitListener;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/***
 *@Description 新订单待支付超时 定时任务【取消】
 */
@Component
public class NewOrderListener {
    private static  final Logger log= LoggerFactory.getLogger(NewOrderListener.class);
    @Resource
    private AppointOrderService appointOrderService;

    @RabbitHandler
    @RabbitListener(queues = RabbitMqConfig.NEW_ORDER_QUEUE_NAME)
    @Transactional(rollbackFor = Exception.class)
    public void process(String info) {
        log.info("待支付订单定时取消，进入消息处理,参数为：{}", info);
        // A null or empty body gives no viewId to match, so the handler returns before querying.
        if(StringUtils.isEmpty(info)){
            log.info("消息参数为空，退出");
            return;
        }
        // Assumes a viewId matches at most one order row.
        AppointOrderEntity order = appointOrderService.lambdaQuery().eq(AppointOrderEntity::getViewId, info).one();
        // An order deleted before the delay ran out ends up here and is skipped.
        if(ObjectUtils.isEmpty(order)){
            log.info("订单不存在，退出,viewId={}",info);
            return;
        }
        // 仅处理待支付订单
        if(!Objects.equals(order.getStatus(), OrderStatusEnum.ORDER_STATUS_ENUM_ONE.getValue())){
            // Orders already paid or otherwise moved on exit here, so a repeated or late message
            // for the same viewId changes nothing.
            log.info("订单状态不是待支付，退出");
            return;
        }
        // 取消订单，更新订单状态
        order.setStatus(OrderStatusEnum.ORDER_STATUS_ENUM_THREE.getValue());
        // Status code and description are set together so the stored text matches the new code.
        order.setStatusDescribe(OrderStatusEnum.ORDER_STATUS_ENUM_THREE.getDesc());
        // Writes the changed fields back by primary key inside the listener's transaction.
        appointOrderService.updateById(order);
        log.info("新订单队列消费完毕！");
    }
}

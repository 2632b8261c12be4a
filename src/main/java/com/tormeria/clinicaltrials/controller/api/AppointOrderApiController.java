/*
 * Serves user-side endpoints for placing, paying for and viewing orders on projects. Order
 * creation and payment each look up the project by its view id and refuse it when it is flagged
 * deleted or not marketable. Only then do they hand the request to AppointOrderService; a missing
 * order or project yields an error response instead. The list endpoint only repackages query
 * parameters for the service. The details endpoint builds its response itself from the order, its
 * project, its pay order and the order's stored application-form JSON.
 */
package com.tormeria.clinicaltrials.controller.api;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;

import com.tormeria.clinicaltrials.enums.DeletedEnum;
import com.tormeria.clinicaltrials.enums.IsMarketableEnum;
import com.tormeria.clinicaltrials.enums.OrderStatusEnum;
import com.tormeria.clinicaltrials.pojo.entity.AppointOrderEntity;
import com.tormeria.clinicaltrials.pojo.entity.AppointPayorderEntity;
import com.tormeria.clinicaltrials.pojo.entity.AppointProjectEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.AppointOrderReqVo;
import com.tormeria.clinicaltrials.pojo.vo.req.AppointOrderResVo;
import com.tormeria.clinicaltrials.pojo.vo.req.AppointmentPayReq;
import com.tormeria.clinicaltrials.pojo.vo.req.DataResultVo;
import com.tormeria.clinicaltrials.pojo.vo.req.OrderListRes;
import com.tormeria.clinicaltrials.pojo.vo.req.OrderListVo;
import com.tormeria.clinicaltrials.service.AppointOrderService;
import com.tormeria.clinicaltrials.service.AppointPayorderService;
import com.tormeria.clinicaltrials.service.AppointmentProjectService;
import com.tormeria.clinicaltrials.utils.RabbitMqUtils;
import com.tormeria.framework.page.PageResult;
import com.tormeria.framework.response.BaseResponse;
import com.tormeria.framework.utils.DateUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 用户端-多学科项目订单
 * @ClassName : AppointOrderApiController
 */
@RestController
@Api(tags = "用户端-多学科项目订单")
@RequestMapping("/api/v1/appointOrder/user/")
public class AppointOrderApiController {

    private static final Logger log = LoggerFactory.getLogger(AppointOrderApiController.class);

    @Resource
    private AppointOrderService appointOrderService;
    @Resource
    private AppointmentProjectService appointmentProjectService;
    @Resource
    private AppointPayorderService appointPayorderService;

    /**
     * The project is matched on its view id using the request's productId, not on its primary key.
     * The deleted check runs before the marketable check, so a project that is both deleted and
     * delisted reports the deleted message.
     */
    @ApiOperation( value = "用户端 生成订单", notes = "用户端 生成订单")
    @PostMapping(value = "addOrder")
    public BaseResponse addOrder(@RequestBody AppointOrderReqVo appointOrderReqVo) {
        AppointProjectEntity appointProjectEntity = appointmentProjectService.lambdaQuery().eq(AppointProjectEntity::getViewId,appointOrderReqVo.getProductId()).one();
        if(appointProjectEntity !=null){
            //如果已删除,请返回重新选择项目
            if(appointProjectEntity .getDeleted() == DeletedEnum.DELETED_ENUM_ONE.getValue()){
                return  BaseResponse.error("项目已删除,请返回重新选择项目");
            }
            //如果已下架,则返回重新选择项目
            if(appointProjectEntity.getIsMarketable() == IsMarketableEnum.IS_MARKETABLE_ENUM_ZERO.getValue()){
                return BaseResponse.error("项目已下架,请返回重新选择项目");
            }
            // Reached only for an existing, undeleted, marketable project; whatever the service
            // builds is returned wrapped as success.
            AppointOrderResVo appointOrderResVo = appointOrderService.addOrder(appointOrderReqVo);
            return BaseResponse.success(appointOrderResVo);
        }else{
            return BaseResponse.error("项目不存在");
        }
    }

    /**
     * The order is found by the view id in the request. The project whose state is checked is
     * chosen by the order's stored productId, not by anything the client sends.
     */
    @ApiOperation( value = "订单支付", notes = "订单支付")
    @PostMapping(value = "appointmentPay")
    public BaseResponse<String> appointmentPay(@Valid @RequestBody AppointmentPayReq appointmentPayReq) {
        AppointOrderEntity appointOrderEntity = appointOrderService.lambdaQuery().eq(AppointOrderEntity::getViewId,appointmentPayReq.getViewId()).one();
        if(appointOrderEntity != null){
            AppointProjectEntity appointProjectEntity =   appointmentProjectService.lambdaQuery().eq(AppointProjectEntity::getViewId,appointOrderEntity.getProductId()).one();
            if(appointProjectEntity != null){
                //如果已删除,则返回重新选择项目
                if(appointProjectEntity.getDeleted() == DeletedEnum.DELETED_ENUM_ONE.getValue()){
                    return BaseResponse.error("项目已删除,请返回重新选择项目");
                }
                //如果已下架,则返回重新选择项目
                if(appointProjectEntity.getIsMarketable() == IsMarketableEnum.IS_MARKETABLE_ENUM_ZERO.getValue()){
                    return BaseResponse.error("项目已下架,请返回重新选择项目");
                }
                // The service's response is passed back unchanged, so payment success or failure
                // messages come from the service.
                return appointOrderService.appointmentPay(appointmentPayReq);
            }else{
                return BaseResponse.error("项目不存在");
            }
        }else {
            return BaseResponse.error("订单不存在");
        }
    }

    /**
     * Paging and filter values all come from query parameters. status is optional and is forwarded
     * as null when omitted, so the service decides how a missing status is treated.
     */
    @ApiOperation(value = "用户端-我的申请记录", notes = "用户端-我的申请记录")
    @GetMapping(value = "order/list")
    public BaseResponse<PageResult<OrderListRes>> orderList(
            @RequestParam("pageNum") Integer pageNum,
            @RequestParam("pageSize") Integer pageSize,
            @RequestParam("patientCartNo")String patientCartNo,
            @RequestParam("organId")Integer organId,
            @RequestParam(required = false) Integer status) {
        OrderListVo orderListVo = new OrderListVo();
        orderListVo.setPageNum(pageNum);
        orderListVo.setPageSize(pageSize);
        orderListVo.setOrganId(organId);
        orderListVo.setStatus(status);
        orderListVo.setPatientCartNo(patientCartNo);
        return appointOrderService.getOrderListByUser(orderListVo);
    }

    @ApiOperation( value = "用户端-我的申请记录详情", notes = "用户端-我的申请记录详情")
    @GetMapping(value = "order/details")
    public BaseResponse<OrderListRes> orderDetails(@RequestParam("id") String id) {
         // Looks the order up by primary key; when none exists the endpoint still answers success
         // with an empty OrderListRes rather than an error.
         AppointOrderEntity appointOrderEntity = appointOrderService.getById(id);
         OrderListRes orderListRes = new OrderListRes();
         if(null != appointOrderEntity){
             // Matching properties are copied from the entity first, so the explicit setters below
             // override any copied field of the same name.
             BeanUtil.copyProperties(appointOrderEntity,orderListRes);
             AppointProjectEntity appointProjectEntity = appointmentProjectService.lambdaQuery().eq(AppointProjectEntity::getViewId,appointOrderEntity.getProductId()).one();
             if(appointProjectEntity != null){
                 orderListRes.setProjectName(appointProjectEntity.getProjectName());
                 // price is the order's payAmount as text, and it is set only when the project
                 // still exists.
                 orderListRes.setPrice(appointOrderEntity.getPayAmount().toString());
                 orderListRes.setProjectId(appointProjectEntity.getId());
             }
             if(appointOrderEntity.getAppointTime() !=null ){
                 orderListRes.setAppointTimeString(DateUtils.formatDateByDateFormate(appointOrderEntity.getAppointTime(),"yyyy-MM-dd HH:mm:ss"));
             }
             if(appointOrderEntity.getCreateTime() != null){
                 // The failure time is the creation time passed through
                 // DateUtils.dateModifOfSecond with RabbitMqUtils.ORDER_DELAY_TIME, tying the
                 // deadline shown to the client to the order delay constant.
                 orderListRes.setFailureTime(DateUtils.dateModifOfSecond( appointOrderEntity.getCreateTime(),RabbitMqUtils.ORDER_DELAY_TIME));
             }
             // The pay order shares the order's view id. When it is absent, the fields fall back
             // to order data: payTime takes createTime, refundTime takes updateTime, refundMoney
             // takes payAmount, and no refund bill number is set.
             AppointPayorderEntity appointPayorderEntity = appointPayorderService.lambdaQuery().eq(AppointPayorderEntity::getViewId,appointOrderEntity.getViewId()).one();
             if(appointPayorderEntity !=null){
                 orderListRes.setPayTime(appointPayorderEntity.getPaymentTime());
                 orderListRes.setRefundTime(appointPayorderEntity.getRefundTime());
                 orderListRes.setRefundBillNo(appointPayorderEntity.getRefundBillNo());
                 orderListRes.setRefundMoney(appointPayorderEntity.getRefundMoney());
             }else{
                 orderListRes.setPayTime(appointOrderEntity.getCreateTime());
                 orderListRes.setRefundTime(appointOrderEntity.getUpdateTime());
                 orderListRes.setRefundMoney(appointOrderEntity.getPayAmount());
             }
             // The server's current time is included so the client can compare it with
             // failureTime.
             orderListRes.setCurrentTime(new Date());

             orderListRes.setStatusName(OrderStatusEnum.getDesc(appointOrderEntity.getStatus()));

             // applicationInformation is parsed as a JSON array of form-field objects. For
             // example, [{"name":"age","type":"text","isRequired":"1"}] yields one DataResultVo
             // whose prompt and dataResult stay null because those keys are absent. name, type and
             // isRequired are read on every element, while prompt and dataResult are copied only
             // when present.
             if( StringUtils.isNotEmpty(appointOrderEntity.getApplicationInformation())){
                 List<DataResultVo> dataResultVoList = new ArrayList<>();
                 JSONArray jsonArray = new JSONArray(appointOrderEntity.getApplicationInformation());
                 int iSize = jsonArray.size();
                 System.out.println("Size:"+iSize);
                 for (int i = 0; i < iSize; i++) {
                     DataResultVo dataResultVo = new DataResultVo();
                     JSONObject jsonObj = jsonArray.getJSONObject(i);
                     dataResultVo.setName(jsonObj.get("name").toString());
                     dataResultVo.setType(jsonObj.get("type").toString());
                     dataResultVo.setIsRequired(jsonObj.get("isRequired").toString());
                     if(jsonObj.get("prompt") != null){
                         dataResultVo.setPrompt(jsonObj.get("prompt").toString());
                     }
                     if(jsonObj.get("dataResult") != null){
                         dataResultVo.setDataResult(jsonObj.get("dataResult").toString());
                     }
                     dataResultVoList.add(dataResultVo);
                 }
                 orderListRes.setDataResultVoList(dataResultVoList);
             }
         }
        return BaseResponse.success(orderListRes);
    }
}

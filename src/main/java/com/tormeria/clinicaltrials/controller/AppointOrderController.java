/*
 * Serves the admin HTTP endpoints for project appointment orders: list, detail, completion, audit,
 * refund and Excel export. Each endpoint reads and writes through the injected services' getById,
 * lambdaQuery and updateById calls. The detail view joins an order to its project by productId,
 * and to its payment record and operation log by the order's viewId, and turns every date into a
 * "yyyy-MM-dd HH:mm:ss" string. Audit and refund each add a row to the operation log through
 * operation(). Audit saves the order first, may then start an automatic refund, and sends its SMS
 * notices on background threads.
 */
package com.tormeria.clinicaltrials.controller;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.thread.ThreadUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;

import com.tormeria.clinicaltrials.constant.ComponentConstant;
import com.tormeria.clinicaltrials.enums.OrderStatusEnum;
import com.tormeria.clinicaltrials.pojo.entity.AppointOrderEntity;
import com.tormeria.clinicaltrials.pojo.entity.AppointPayorderEntity;
import com.tormeria.clinicaltrials.pojo.entity.AppointProjectEntity;
import com.tormeria.clinicaltrials.pojo.entity.OrderOperationEntity;
import com.tormeria.clinicaltrials.pojo.vo.req.AppointOrderResVo;
import com.tormeria.clinicaltrials.pojo.vo.req.DataResultVo;
import com.tormeria.clinicaltrials.pojo.vo.req.DoctorRefundOrderVo;
import com.tormeria.clinicaltrials.pojo.vo.req.InspectPageResult;
import com.tormeria.clinicaltrials.pojo.vo.req.OrderExcelListDtoLy;
import com.tormeria.clinicaltrials.pojo.vo.req.OrderListVo;
import com.tormeria.clinicaltrials.pojo.vo.req.OrderOperationVo;
import com.tormeria.clinicaltrials.service.AppointOrderService;
import com.tormeria.clinicaltrials.service.AppointPayorderService;
import com.tormeria.clinicaltrials.service.AppointmentProjectService;
import com.tormeria.clinicaltrials.service.OrderOperationService;
import com.tormeria.clinicaltrials.service.SmsPushService;
import com.tormeria.clinicaltrials.utils.DateUtils;
import com.tormeria.clinicaltrials.utils.ExcelUtils;
import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @描述 (AppointOrder)表控制层
 **/
@RestController
@Api(tags = "管理端-多学科项目订单")
@RequestMapping("/api/v1/appointOrder/")
@Slf4j
public class AppointOrderController {

    @Resource
    private AppointOrderService appointOrderService;
    @Resource
    private SmsPushService smsPushService;

    /**
     * Supplies the app code that the audit's first SMS push is sent under.
     */
    @Resource
    private ComponentConstant componentConstant;

    @Resource
    private OrderOperationService orderOperationService;
    @Resource
    private AppointmentProjectService appointmentProjectService;
    @Resource
    private AppointPayorderService appointPayorderService;

    @ApiOperation(value = "管理端-多学科项目订单列表列表", notes = "管理端-多学科项目订单列表列表")
    @PostMapping("list")
    public BaseResponse<InspectPageResult> getOrderList(@RequestBody OrderListVo orderListVo) {
        // Filtering and paging are done entirely by the service; this endpoint only wraps the page
        // result.
        InspectPageResult inspectPageResult = appointOrderService.getOrderList(orderListVo);
        return BaseResponse.success(inspectPageResult);
    }

    @ApiOperation(value = "管理端-多学科项目订单列表详情", notes = "管理端-多学科项目订单列表详情")
    @GetMapping("details")
    public BaseResponse<AppointOrderResVo> getDetails(@RequestParam("id") Integer id) {
        // The viewId and productId of this entity are the keys for every lookup that follows.
        AppointOrderEntity appointOrderEntity = appointOrderService.getById(id);
        AppointOrderResVo appointOrderResVo = new AppointOrderResVo();
        // Same-named properties are copied across, and the date fields are then set again below as
        // formatted strings.
        BeanUtil.copyProperties(appointOrderEntity, appointOrderResVo);
        // This first payAccdate can be overwritten further down, either by the payment record's
        // paymentTime or by the order's createTime.
        if (appointOrderEntity.getPayAccdate() != null) {
            appointOrderResVo.setPayAccdate(DateUtils.dateToString(appointOrderEntity.getPayAccdate(), "yyyy-MM-dd HH:mm:ss"));
        }
        // The project is matched by its viewId against the order's productId. one() expects at
        // most a single matching row, and the name stays unset if there is none.
        AppointProjectEntity appointProjectEntity = appointmentProjectService
                .lambdaQuery().eq(AppointProjectEntity::getViewId, appointOrderEntity.getProductId()).one();
        if (appointProjectEntity != null) {
            appointOrderResVo.setProductName(appointProjectEntity.getProjectName());
        }
        //查询支付关联数据获得支付时间和和退款时间
        AppointPayorderEntity appointPayorderEntity = appointPayorderService.lambdaQuery()
                .eq(AppointPayorderEntity::getViewId, appointOrderEntity.getViewId()).one();
        // When a payment record exists, its payment time, refund time, refund bill number and
        // refund money take precedence over the order's own values.
        if (appointPayorderEntity != null) {
            appointOrderResVo.setPayAccdate(DateUtils.dateToString(appointPayorderEntity.getPaymentTime(), "yyyy-MM-dd HH:mm:ss"));
            appointOrderResVo.setRefundTime(DateUtils.dateToString(appointPayorderEntity.getRefundTime(), "yyyy-MM-dd HH:mm:ss"));
            appointOrderResVo.setRefundBillNo(appointPayorderEntity.getRefundBillNo());
            appointOrderResVo.setRefundMoney(appointPayorderEntity.getRefundMoney());
        } else {
            // With no payment record, an order in status ONE or THREE shows no pay amount. Any
            // other status falls back to the order's own fields.
            if (appointOrderEntity.getStatus() == OrderStatusEnum.ORDER_STATUS_ENUM_ONE.getValue()
                    || appointOrderEntity.getStatus() == OrderStatusEnum.ORDER_STATUS_ENUM_THREE.getValue()) {
                appointOrderResVo.setPayAmount(null);
            } else {
                //没有支付记录时取订单自身的时间和金额
                appointOrderResVo.setPayAccdate(DateUtils.dateToString(appointOrderEntity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                appointOrderResVo.setRefundTime(DateUtils.dateToString(appointOrderEntity.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));
                appointOrderResVo.setRefundMoney(appointOrderEntity.getPayAmount());
            }
        }

        // These run after the payment branch, so they always replace whatever BeanUtil copied for
        // these three times.
        appointOrderResVo.setAppointTime(DateUtils.dateToString(appointOrderEntity.getAppointTime(), "yyyy-MM-dd HH:mm:ss"));
        appointOrderResVo.setCreateTime(DateUtils.dateToString(appointOrderEntity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        appointOrderResVo.setUpdateTime(DateUtils.dateToString(appointOrderEntity.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"));

        // applicationInformation holds a JSON array of form fields, and every element must carry
        // name, type and isRequired. prompt and dataResult are optional. For example,
        // [{"name":"Age","type":"text","isRequired":"1"}] yields one DataResultVo whose prompt and
        // dataResult stay unset.
        if (StringUtils.isNotEmpty(appointOrderEntity.getApplicationInformation())) {
            List<DataResultVo> dataResultVoList = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(appointOrderEntity.getApplicationInformation());
            int iSize = jsonArray.size();
            System.out.println("Size:" + iSize);
            for (int i = 0; i < iSize; i++) {
                DataResultVo dataResultVo = new DataResultVo();
                JSONObject jsonObj = jsonArray.getJSONObject(i);

                dataResultVo.setName(jsonObj.get("name").toString());
                dataResultVo.setType(jsonObj.get("type").toString());
                dataResultVo.setIsRequired(jsonObj.get("isRequired").toString());
                if (jsonObj.get("prompt") != null) {
                    dataResultVo.setPrompt(jsonObj.get("prompt").toString());
                }
                if (jsonObj.get("dataResult") != null) {
                    dataResultVo.setDataResult(jsonObj.get("dataResult").toString());
                }
                dataResultVoList.add(dataResultVo);
            }
            appointOrderResVo.setDataResultVoList(dataResultVoList);
        }

        // Loads every operation-log row for this order's viewId, oldest or newest as the query
        // returns them, and copies each one with its createTime formatted. With no rows, the list
        // is empty.
        List<OrderOperationEntity> list = orderOperationService.lambdaQuery().eq(OrderOperationEntity::getViewId, appointOrderEntity.getViewId()).list();
        List<OrderOperationVo> voList = new ArrayList<>();
        list.forEach(orderOperationEntity -> {
            OrderOperationVo orderOperationVo = new OrderOperationVo();
            BeanUtil.copyProperties(orderOperationEntity, orderOperationVo);
            orderOperationVo.setCreateTime(DateUtils.dateToString(orderOperationEntity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            voList.add(orderOperationVo);
        });
        appointOrderResVo.setOrderOperationEntityList(voList);
        return BaseResponse.success(appointOrderResVo);
    }

    @ApiOperation(value = "管理端-多学科项目订单完成", notes = "管理端-多学科项目订单完成")
    @GetMapping("finish")
    public BaseResponse<AppointOrderResVo> finish(@RequestParam("id") Integer id) {
        AppointOrderEntity appointOrderEntity = appointOrderService.getById(id);
        // Sets status SEVEN whatever the current status is. Unlike audit, there is no state check
        // here.
        appointOrderEntity.setStatus(OrderStatusEnum.ORDER_STATUS_ENUM_SEVEN.getValue());
        appointOrderService.updateById(appointOrderEntity);
        return BaseResponse.success();
    }

    @ApiOperation(value = "管理端-多学科项目订单列表详情审核", notes = "管理端-多学科项目订单列表详情审核")
    @GetMapping("audit")
    public BaseResponse audit(@RequestParam("id") Integer id, @RequestParam("status") Integer status, @RequestParam(required = false) String appointTime, @RequestParam("statusDescribe") String statusDescribe, @RequestParam("userName") String userName) {
        AppointOrderEntity appointOrderEntity = appointOrderService.getById(id);
        // Audit is accepted only from status TWO. For any other status it returns an error and
        // nothing is written.
        if (appointOrderEntity.getStatus() != OrderStatusEnum.ORDER_STATUS_ENUM_TWO.getValue()) {
            return BaseResponse.error("订单不是处于待审核状态不能审核");
        }
        // The new status is taken from the request exactly as given.
        appointOrderEntity.setStatus(status);
        try {
            // appointTime must match "yyyy-MM-dd HH:mm", with no seconds. A ParseException returns
            // an error before updateById, so the status change made above is never persisted.
            appointOrderEntity.setAppointTime(DateUtils.parseDate(appointTime, "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            return BaseResponse.error("预约时间格式错误");
        }
        appointOrderEntity.setStatusDescribe(statusDescribe);
        appointOrderEntity.setUpdateTime(new Date());
        // The order is saved before the SMS, refund and log steps, so those steps see the new
        // status.
        appointOrderService.updateById(appointOrderEntity);
        // ThreadUtil.execute runs the push on a background thread. The response does not wait for
        // it, and a failure there does not change the result.
        ThreadUtil.execute(() -> {
            smsPushService.auditOrderWtgPush(componentConstant.getAppCode(), appointOrderEntity.getViewId());
        });
        // An automatic full refund of payAmount happens only when the new status is FIVE and the
        // amount is non-zero. compareTo ignores scale, so 0.00 counts as zero and no refund is
        // made.
        if (status == OrderStatusEnum.ORDER_STATUS_ENUM_FIVE.getValue() && appointOrderEntity.getPayAmount().compareTo(BigDecimal.ZERO) != 0) {
            DoctorRefundOrderVo doctorRefundOrderVo = new DoctorRefundOrderVo();
            doctorRefundOrderVo.setRefundReason("审核不通过自动退款");
            doctorRefundOrderVo.setOrderViewId(appointOrderEntity.getViewId());
            doctorRefundOrderVo.setRefundPrice(appointOrderEntity.getPayAmount());
            doctorRefundOrderVo.setAppCode(appointOrderEntity.getAppCode());
            doctorRefundOrderVo.setRefundType(1);
            log.info("订单审核不通过自动退款===============================");
            appointOrderService.doctorRefundOrder(doctorRefundOrderVo);
        }
        // The log row is written whether or not a refund ran.
        operation(appointOrderEntity.getViewId(), userName, "审核操作");
        // This second background task sends the project-name notice only for status FIVE or FOUR,
        // and both branches make the same call. Any other status, or a missing project, sends
        // nothing.
        ThreadUtil.execute(() -> {
            AppointProjectEntity appointProjectEntity = appointmentProjectService
                    .lambdaQuery().eq(AppointProjectEntity::getViewId, appointOrderEntity.getProductId()).one();
            if (appointProjectEntity != null) {
                if (appointOrderEntity.getStatus() == OrderStatusEnum.ORDER_STATUS_ENUM_FIVE.getValue()) {
                    smsPushService.pustNote(appointProjectEntity.getProjectName(), appointOrderEntity.getViewId());
                } else if (appointOrderEntity.getStatus() == OrderStatusEnum.ORDER_STATUS_ENUM_FOUR.getValue()) {
                    smsPushService.pustNote(appointProjectEntity.getProjectName(), appointOrderEntity.getViewId());
                }
            }
        });

        return BaseResponse.success();
    }

    /**
     * Inserts one log row stamped with the current time. Both audit and the refund endpoint call
     * it to record who performed which action on the order.
     */
    public void operation(String viewsId, String userName, String action) {
        OrderOperationEntity orderOperationEntity = new OrderOperationEntity();
        orderOperationEntity.setCreateTime(new Date());
        orderOperationEntity.setViewId(viewsId);
        orderOperationEntity.setOperationPerson(userName);
        orderOperationEntity.setOperationAction(action);
        orderOperationService.save(orderOperationEntity);
    }

    @ApiOperation(value = "测试短信发送", notes = "测试短信发送")
    @GetMapping("test")
    public BaseResponse test() {
        // Sends the audit SMS for a fixed app code and a fixed order viewId, regardless of the
        // request.
        smsPushService.auditOrderWtgPush("LYCITYYS", "576285507793715200");
        return BaseResponse.success();
    }

    @PostMapping("/refund/order")
    @ApiOperation("退款订单")
    public BaseResponse<String> doctorRefundOrder(@RequestBody DoctorRefundOrderVo doctorRefundOrderVo) {
        // A zero refund price is rejected before anything is logged. compareTo treats 0 and 0.00
        // as equal.
        if (doctorRefundOrderVo.getRefundPrice().compareTo(BigDecimal.ZERO) == 0) {
            return BaseResponse.error("订单金额是0元不能退款");
        }
        // The log row is written before the service attempts the refund, so it is recorded even if
        // the service then refuses.
        operation(doctorRefundOrderVo.getOrderViewId(), doctorRefundOrderVo.getUserName(), "退款操作");
        return appointOrderService.doctorRefundOrder(doctorRefundOrderVo);
    }

    @GetMapping(value = "/download/excel", produces = "application/vnd.ms-excel")
    @ApiOperation("导出订单")
    public BaseResponse<String> downloadOrderExcel(@RequestHeader(value = "appCode", required = false, defaultValue = "LYCITYYS") String appCode, @RequestParam(value = "organId", required = false) Integer organId, @RequestParam(value = "startTime", required = false) String startTime, @RequestParam(value = "endTime", required = false) String endTime, @RequestParam(value = "status", required = false) Integer status, @RequestParam(value = "search", required = false) String search,
                                                   @RequestParam(value = "projectId", required = false) String projectId, HttpServletResponse response) {
        // The optional query parameters are copied into the same filter object that the list
        // endpoint uses. Any parameter left out stays null.
        OrderListVo orderListVo = new OrderListVo();
        orderListVo.setOrganId(organId);
        orderListVo.setStartTime(startTime);
        orderListVo.setEndTime(endTime);
        orderListVo.setStatus(status);
        orderListVo.setSearch(search);
        orderListVo.setProjectId(projectId);
        // The service builds one export row per order that matches the filter.
        List<OrderExcelListDtoLy> orderExcelListDtoLies = appointOrderService.getLyExportExcelOrderList(orderListVo);
        try {
            // The rows and the servlet response are both handed to ExcelUtils. An IOException is
            // rethrown unchecked, so it fails the request instead of returning an error body.
            ExcelUtils.exportExcel(orderExcelListDtoLies, "订    单    数    据    导    出    表    格", "订单数据导出", OrderExcelListDtoLy.class, "订单数据导出表格", response);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return null;
    }

}

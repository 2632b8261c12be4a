/*
 * Holds one appointment order row for table m_appoint_order as a plain MyBatis-Plus entity:
 * patient identity, hospital, payment and refund details, the submitted application data and the
 * order status. Its 34 private fields are reached only through getters and setters that read or
 * assign the field directly, with no checks or conversions. The equals, hashCode and toString
 * methods each walk the same 34 fields in declaration order through the getters, so two instances
 * are interchangeable in collections only while every field matches. None of the fields is final,
 * so the identity used by hash-based collections changes whenever a setter runs.
 */
package com.tormeria.clinicaltrials.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The annotation binds this class to table m_appoint_order, so MyBatis-Plus mapper calls on this
 * type read and write that table and map each non-static field to a column.
 */
@TableName("m_appoint_order")
public class AppointOrderEntity {

    /**
     * With IdType.AUTO the key is left to the database's auto-increment column, so id stays null
     * on a new instance until an insert assigns it.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * viewId is a String column and carries the same label as productId, which is a Long; they are
     * separate fields, and equals and hashCode compare them independently.
     */
    @ApiModelProperty(value = "项目id")
    private String viewId;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "更新时间")
    private Date updateTime;

    /**
     * The boxed Integer allows null for an unset status; codes are compared with Integer.equals,
     * so a status of 2 matches only another Integer 2, never a Long or a String "2".
     */
    @ApiModelProperty(value = "状态 支付状态（1.待支付2.已支付（待审核）3.已失效4.审核通过5.审核不通过6.已退款7.已完成）")
    private Integer status;


    /**
     * Only setStatusDescribe assigns this text. setStatus leaves it unchanged, so a caller that
     * changes status has to update the description as well.
     */
    @ApiModelProperty(value = "状态描述")
    private String statusDescribe;

    @ApiModelProperty(value = "项目id")
    private Long productId;

    @ApiModelProperty(value = "患者id")
    private Long patientId;

    @ApiModelProperty(value = "患者名字")
    private String patientName;

    @ApiModelProperty(value = "患者年龄")
    private Integer patientAge;

    @ApiModelProperty(value = "患者性别")
    private Integer patientSex;

    /**
     * patientIdCard and patientPhone are plain Strings with no masking in this class, and toString
     * prints both values in full.
     */
    @ApiModelProperty(value = "患者身份证号")
    private String patientIdCard;

    @ApiModelProperty(value = "就诊卡code")
    private String patientCartNo;

    @ApiModelProperty(value = "患者手机号")
    private String patientPhone;

    /**
     * The relation codes are held as a String, so the self code is the text "0", not the number 0;
     * a comparison against an Integer never matches.
     */
    @ApiModelProperty(value = "填写患者与就诊卡患者关系" +
            "0:本人" +
            "1：其他亲属" +
            "2：夫妻" +
            "3：子女" +
            "4：兄弟姐妹" +
            "5：朋友" +
            "6：父母")
    private String patientRelation;

    /**
     * The deleted flag is text, so "1" and "0" must be compared as strings; equals treats "0" and
     * null as different values.
     */
    @ApiModelProperty(value = "逻辑删除标识（1-删除，0-未删除）")
    private String deleted;

    @ApiModelProperty(value = "医院id")
    private Long organId;

    /**
     * organCode is numeric (Long) while appCode and hospitalCode are Strings, so a code read from
     * one cannot be compared directly with the others without converting it.
     */
    @ApiModelProperty(value = "医院code")
    private Long organCode;

    @ApiModelProperty(value = "医院名字")
    private String organName;

    @ApiModelProperty(value = "医院编码")
    private String appCode;

    @ApiModelProperty(value = "支付渠道")
    private String payChannel;

    @ApiModelProperty(value = "支付渠道流水号")
    private String payTransationId;

    @ApiModelProperty(value = "支付渠道商户号")
    private String payPostId;

    /**
     * BigDecimal keeps its scale, which matters because equals and hashCode below use
     * BigDecimal.equals and BigDecimal.hashCode, where 10.0 and 10.00 count as different values.
     */
    @ApiModelProperty(value = "支付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(value = "支付渠道支付时间")
    private Date payAccdate;

    /**
     * The refund fields mirror the payment fields: transaction number, amount, merchant number and
     * time. The class stores them independently and does not relate returnAmount to payAmount.
     */
    @ApiModelProperty("退费支付渠道流水号")
    private String returnTransationId;

    @ApiModelProperty("退费支付金额")
    private BigDecimal returnAmount;

    @ApiModelProperty("退费支付渠道商户号")
    private String returnPostId;

    @ApiModelProperty("退费支付渠道时间")
    private Date returnAccdate;

    /**
     * The application data is kept as raw JSON text and is never parsed here, so two orders with
     * the same JSON written with different key order or spacing are unequal in equals.
     */
    @ApiModelProperty(value = "申请资料（json 字符串   {\"name\":\"\",\"type\":\"\",\"patientCue\":\"\",\"isRequired\":\"\",\"dataResult\":\"\"}）")
    private String applicationInformation;

    /**
     * hospitalCode and channelCode have no ApiModelProperty, so Swagger-generated API docs list
     * them without a description.
     */
    private String hospitalCode;

    private String channelCode;

    /**
     * appointTime is a mutable java.util.Date; its value is the instant in milliseconds, and how
     * it is shown depends on the default time zone when printed.
     */
    @ApiModelProperty(value = "预约时间")
    private Date appointTime;

    /**
     * tradeNo is stored as an opaque String alongside payTransationId; the class sets neither
     * field from the other.
     */
    @ApiModelProperty(value = "源启支付平台创建订单返回的trade_no")
    private String tradeNo;

    /**
     * Each getter returns the stored reference itself. For the Date fields this means a caller
     * that mutates the returned Date also changes this entity, and with it the result of equals
     * and hashCode.
     */
    public Long getId() {
        return this.id;
    }

    public String getViewId() {
        return this.viewId;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getStatusDescribe() {
        return this.statusDescribe;
    }

    public Long getProductId() {
        return this.productId;
    }

    public Long getPatientId() {
        return this.patientId;
    }

    public String getPatientName() {
        return this.patientName;
    }

    public Integer getPatientAge() {
        return this.patientAge;
    }

    public Integer getPatientSex() {
        return this.patientSex;
    }

    public String getPatientIdCard() {
        return this.patientIdCard;
    }

    public String getPatientCartNo() {
        return this.patientCartNo;
    }

    public String getPatientPhone() {
        return this.patientPhone;
    }

    public String getPatientRelation() {
        return this.patientRelation;
    }

    public String getDeleted() {
        return this.deleted;
    }

    public Long getOrganId() {
        return this.organId;
    }

    public Long getOrganCode() {
        return this.organCode;
    }

    public String getOrganName() {
        return this.organName;
    }

    public String getAppCode() {
        return this.appCode;
    }

    public String getPayChannel() {
        return this.payChannel;
    }

    public String getPayTransationId() {
        return this.payTransationId;
    }

    public String getPayPostId() {
        return this.payPostId;
    }

    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    public Date getPayAccdate() {
        return this.payAccdate;
    }

    public String getReturnTransationId() {
        return this.returnTransationId;
    }

    public BigDecimal getReturnAmount() {
        return this.returnAmount;
    }

    public String getReturnPostId() {
        return this.returnPostId;
    }

    public Date getReturnAccdate() {
        return this.returnAccdate;
    }

    public String getApplicationInformation() {
        return this.applicationInformation;
    }

    public String getHospitalCode() {
        return this.hospitalCode;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public Date getAppointTime() {
        return this.appointTime;
    }

    public String getTradeNo() {
        return this.tradeNo;
    }

    /**
     * Each setter assigns its argument as given, including null, with no validation or copying. A
     * Date passed in stays shared with the caller.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setViewId(final String viewId) {
        this.viewId = viewId;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setStatusDescribe(final String statusDescribe) {
        this.statusDescribe = statusDescribe;
    }

    public void setProductId(final Long productId) {
        this.productId = productId;
    }

    public void setPatientId(final Long patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(final String patientName) {
        this.patientName = patientName;
    }

    public void setPatientAge(final Integer patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientSex(final Integer patientSex) {
        this.patientSex = patientSex;
    }

    public void setPatientIdCard(final String patientIdCard) {
        this.patientIdCard = patientIdCard;
    }

    public void setPatientCartNo(final String patientCartNo) {
        this.patientCartNo = patientCartNo;
    }

    public void setPatientPhone(final String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public void setPatientRelation(final String patientRelation) {
        this.patientRelation = patientRelation;
    }

    public void setDeleted(final String deleted) {
        this.deleted = deleted;
    }

    public void setOrganId(final Long organId) {
        this.organId = organId;
    }

    public void setOrganCode(final Long organCode) {
        this.organCode = organCode;
    }

    public void setOrganName(final String organName) {
        this.organName = organName;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setPayChannel(final String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayTransationId(final String payTransationId) {
        this.payTransationId = payTransationId;
    }

    public void setPayPostId(final String payPostId) {
        this.payPostId = payPostId;
    }

    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayAccdate(final Date payAccdate) {
        this.payAccdate = payAccdate;
    }

    public void setReturnTransationId(final String returnTransationId) {
        this.returnTransationId = returnTransationId;
    }

    public void setReturnAmount(final BigDecimal returnAmount) {
        this.returnAmount = returnAmount;
    }

    public void setReturnPostId(final String returnPostId) {
        this.returnPostId = returnPostId;
    }

    public void setReturnAccdate(final Date returnAccdate) {
        this.returnAccdate = returnAccdate;
    }

    public void setApplicationInformation(final String applicationInformation) {
        this.applicationInformation = applicationInformation;
    }

    public void setHospitalCode(final String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public void setChannelCode(final String channelCode) {
        this.channelCode = channelCode;
    }

    public void setAppointTime(final Date appointTime) {
        this.appointTime = appointTime;
    }

    public void setTradeNo(final String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * Two orders are equal only when all 34 fields match pairwise, with two nulls counting as a
     * match. The id alone never decides equality, so an unsaved copy with a null id is unequal to
     * the saved row even if every other field matches.
     */
    @Override
    public boolean equals(final Object o) {
        // Comparing with itself returns true at once and skips the 34 field checks.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without reaching any
        // getter.
        if (!(o instanceof AppointOrderEntity)) {
            return false;
        }
        final AppointOrderEntity other = (AppointOrderEntity) o;
        // Asking the other object's canEqual keeps equals symmetric when subclasses exist. A
        // subclass that overrides canEqual to accept only its own type makes base.equals(sub) and
        // sub.equals(base) both false.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each block uses the same null-safe rule. If this side is null, the other must also be
        // null; otherwise this side's equals decides. For example, id 5L against 5L passes, null
        // against null passes, and 5L against null returns false.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$viewId = this.getViewId();
        final Object other$viewId = other.getViewId();
        if (this$viewId == null ? other$viewId != null : !this$viewId.equals(other$viewId)) {
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
            return false;
        }
        // status uses Integer.equals, which compares values, so two separately boxed Integers of
        // 300 still match even though == on them could fail.
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        final Object this$statusDescribe = this.getStatusDescribe();
        final Object other$statusDescribe = other.getStatusDescribe();
        if (this$statusDescribe == null ? other$statusDescribe != null : !this$statusDescribe.equals(other$statusDescribe)) {
            return false;
        }
        final Object this$productId = this.getProductId();
        final Object other$productId = other.getProductId();
        if (this$productId == null ? other$productId != null : !this$productId.equals(other$productId)) {
            return false;
        }
        final Object this$patientId = this.getPatientId();
        final Object other$patientId = other.getPatientId();
        if (this$patientId == null ? other$patientId != null : !this$patientId.equals(other$patientId)) {
            return false;
        }
        final Object this$patientName = this.getPatientName();
        final Object other$patientName = other.getPatientName();
        if (this$patientName == null ? other$patientName != null : !this$patientName.equals(other$patientName)) {
            return false;
        }
        final Object this$patientAge = this.getPatientAge();
        final Object other$patientAge = other.getPatientAge();
        if (this$patientAge == null ? other$patientAge != null : !this$patientAge.equals(other$patientAge)) {
            return false;
        }
        final Object this$patientSex = this.getPatientSex();
        final Object other$patientSex = other.getPatientSex();
        if (this$patientSex == null ? other$patientSex != null : !this$patientSex.equals(other$patientSex)) {
            return false;
        }
        final Object this$patientIdCard = this.getPatientIdCard();
        final Object other$patientIdCard = other.getPatientIdCard();
        if (this$patientIdCard == null ? other$patientIdCard != null : !this$patientIdCard.equals(other$patientIdCard)) {
            return false;
        }
        final Object this$patientCartNo = this.getPatientCartNo();
        final Object other$patientCartNo = other.getPatientCartNo();
        if (this$patientCartNo == null ? other$patientCartNo != null : !this$patientCartNo.equals(other$patientCartNo)) {
            return false;
        }
        final Object this$patientPhone = this.getPatientPhone();
        final Object other$patientPhone = other.getPatientPhone();
        if (this$patientPhone == null ? other$patientPhone != null : !this$patientPhone.equals(other$patientPhone)) {
            return false;
        }
        final Object this$patientRelation = this.getPatientRelation();
        final Object other$patientRelation = other.getPatientRelation();
        if (this$patientRelation == null ? other$patientRelation != null : !this$patientRelation.equals(other$patientRelation)) {
            return false;
        }
        final Object this$deleted = this.getDeleted();
        final Object other$deleted = other.getDeleted();
        if (this$deleted == null ? other$deleted != null : !this$deleted.equals(other$deleted)) {
            return false;
        }
        final Object this$organId = this.getOrganId();
        final Object other$organId = other.getOrganId();
        if (this$organId == null ? other$organId != null : !this$organId.equals(other$organId)) {
            return false;
        }
        final Object this$organCode = this.getOrganCode();
        final Object other$organCode = other.getOrganCode();
        if (this$organCode == null ? other$organCode != null : !this$organCode.equals(other$organCode)) {
            return false;
        }
        final Object this$organName = this.getOrganName();
        final Object other$organName = other.getOrganName();
        if (this$organName == null ? other$organName != null : !this$organName.equals(other$organName)) {
            return false;
        }
        final Object this$appCode = this.getAppCode();
        final Object other$appCode = other.getAppCode();
        if (this$appCode == null ? other$appCode != null : !this$appCode.equals(other$appCode)) {
            return false;
        }
        final Object this$payChannel = this.getPayChannel();
        final Object other$payChannel = other.getPayChannel();
        if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel)) {
            return false;
        }
        final Object this$payTransationId = this.getPayTransationId();
        final Object other$payTransationId = other.getPayTransationId();
        if (this$payTransationId == null ? other$payTransationId != null : !this$payTransationId.equals(other$payTransationId)) {
            return false;
        }
        final Object this$payPostId = this.getPayPostId();
        final Object other$payPostId = other.getPayPostId();
        if (this$payPostId == null ? other$payPostId != null : !this$payPostId.equals(other$payPostId)) {
            return false;
        }
        // BigDecimal.equals checks both value and scale. A payAmount of 10.0 against 10.00 returns
        // false here even though compareTo would report them equal.
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) {
            return false;
        }
        // Date.equals compares getTime(), so two Dates for the same millisecond match even when
        // created separately.
        final Object this$payAccdate = this.getPayAccdate();
        final Object other$payAccdate = other.getPayAccdate();
        if (this$payAccdate == null ? other$payAccdate != null : !this$payAccdate.equals(other$payAccdate)) {
            return false;
        }
        final Object this$returnTransationId = this.getReturnTransationId();
        final Object other$returnTransationId = other.getReturnTransationId();
        if (this$returnTransationId == null ? other$returnTransationId != null : !this$returnTransationId.equals(other$returnTransationId)) {
            return false;
        }
        final Object this$returnAmount = this.getReturnAmount();
        final Object other$returnAmount = other.getReturnAmount();
        if (this$returnAmount == null ? other$returnAmount != null : !this$returnAmount.equals(other$returnAmount)) {
            return false;
        }
        final Object this$returnPostId = this.getReturnPostId();
        final Object other$returnPostId = other.getReturnPostId();
        if (this$returnPostId == null ? other$returnPostId != null : !this$returnPostId.equals(other$returnPostId)) {
            return false;
        }
        final Object this$returnAccdate = this.getReturnAccdate();
        final Object other$returnAccdate = other.getReturnAccdate();
        if (this$returnAccdate == null ? other$returnAccdate != null : !this$returnAccdate.equals(other$returnAccdate)) {
            return false;
        }
        // The raw JSON strings are compared character by character, so whitespace or key order
        // alone makes two orders unequal.
        final Object this$applicationInformation = this.getApplicationInformation();
        final Object other$applicationInformation = other.getApplicationInformation();
        if (this$applicationInformation == null ? other$applicationInformation != null : !this$applicationInformation.equals(other$applicationInformation)) {
            return false;
        }
        final Object this$hospitalCode = this.getHospitalCode();
        final Object other$hospitalCode = other.getHospitalCode();
        if (this$hospitalCode == null ? other$hospitalCode != null : !this$hospitalCode.equals(other$hospitalCode)) {
            return false;
        }
        final Object this$channelCode = this.getChannelCode();
        final Object other$channelCode = other.getChannelCode();
        if (this$channelCode == null ? other$channelCode != null : !this$channelCode.equals(other$channelCode)) {
            return false;
        }
        final Object this$appointTime = this.getAppointTime();
        final Object other$appointTime = other.getAppointTime();
        if (this$appointTime == null ? other$appointTime != null : !this$appointTime.equals(other$appointTime)) {
            return false;
        }
        final Object this$tradeNo = this.getTradeNo();
        final Object other$tradeNo = other.getTradeNo();
        if (this$tradeNo == null ? other$tradeNo != null : !this$tradeNo.equals(other$tradeNo)) {
            return false;
        }
        // Reached only when every one of the 34 pairs passed its check, in declaration order from
        // id to tradeNo.
        return true;
    }

    /**
     * Returns true for any AppointOrderEntity, including subclasses. A subclass that adds fields
     * can override it so equals rejects plain base instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AppointOrderEntity;
    }

    /**
     * Hashes the same 34 fields that equals compares, with the same null convention. Equal orders
     * therefore always produce equal hashes, which HashMap and HashSet rely on.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
        // field is null. A null field still shifts the result instead of being skipped.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Worked trace for the first two fields: with id = 7L (Long hash 7), result = 1 * 59 + 7 =
        // 66; if viewId is null, result = 66 * 59 + 43 = 3937. The remaining 32 fields continue
        // from there.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $viewId = this.getViewId();
        result = result * PRIME + ($viewId == null ? 43 : $viewId.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $status = this.getStatus();
        // status contributes Integer.hashCode, which is the int value itself, so status 2 adds 2
        // at this step.
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $statusDescribe = this.getStatusDescribe();
        result = result * PRIME + ($statusDescribe == null ? 43 : $statusDescribe.hashCode());
        final Object $productId = this.getProductId();
        result = result * PRIME + ($productId == null ? 43 : $productId.hashCode());
        final Object $patientId = this.getPatientId();
        result = result * PRIME + ($patientId == null ? 43 : $patientId.hashCode());
        final Object $patientName = this.getPatientName();
        result = result * PRIME + ($patientName == null ? 43 : $patientName.hashCode());
        final Object $patientAge = this.getPatientAge();
        result = result * PRIME + ($patientAge == null ? 43 : $patientAge.hashCode());
        final Object $patientSex = this.getPatientSex();
        result = result * PRIME + ($patientSex == null ? 43 : $patientSex.hashCode());
        final Object $patientIdCard = this.getPatientIdCard();
        result = result * PRIME + ($patientIdCard == null ? 43 : $patientIdCard.hashCode());
        final Object $patientCartNo = this.getPatientCartNo();
        result = result * PRIME + ($patientCartNo == null ? 43 : $patientCartNo.hashCode());
        final Object $patientPhone = this.getPatientPhone();
        result = result * PRIME + ($patientPhone == null ? 43 : $patientPhone.hashCode());
        final Object $patientRelation = this.getPatientRelation();
        result = result * PRIME + ($patientRelation == null ? 43 : $patientRelation.hashCode());
        final Object $deleted = this.getDeleted();
        result = result * PRIME + ($deleted == null ? 43 : $deleted.hashCode());
        final Object $organId = this.getOrganId();
        result = result * PRIME + ($organId == null ? 43 : $organId.hashCode());
        final Object $organCode = this.getOrganCode();
        result = result * PRIME + ($organCode == null ? 43 : $organCode.hashCode());
        final Object $organName = this.getOrganName();
        result = result * PRIME + ($organName == null ? 43 : $organName.hashCode());
        final Object $appCode = this.getAppCode();
        result = result * PRIME + ($appCode == null ? 43 : $appCode.hashCode());
        final Object $payChannel = this.getPayChannel();
        result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
        final Object $payTransationId = this.getPayTransationId();
        result = result * PRIME + ($payTransationId == null ? 43 : $payTransationId.hashCode());
        final Object $payPostId = this.getPayPostId();
        result = result * PRIME + ($payPostId == null ? 43 : $payPostId.hashCode());
        final Object $payAmount = this.getPayAmount();
        // BigDecimal.hashCode depends on scale, matching its equals, so 10.0 and 10.00 usually
        // hash differently here too.
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $payAccdate = this.getPayAccdate();
        result = result * PRIME + ($payAccdate == null ? 43 : $payAccdate.hashCode());
        final Object $returnTransationId = this.getReturnTransationId();
        result = result * PRIME + ($returnTransationId == null ? 43 : $returnTransationId.hashCode());
        final Object $returnAmount = this.getReturnAmount();
        result = result * PRIME + ($returnAmount == null ? 43 : $returnAmount.hashCode());
        final Object $returnPostId = this.getReturnPostId();
        result = result * PRIME + ($returnPostId == null ? 43 : $returnPostId.hashCode());
        final Object $returnAccdate = this.getReturnAccdate();
        // Date.hashCode folds the millisecond value, so Dates equal under equals give the same
        // contribution.
        result = result * PRIME + ($returnAccdate == null ? 43 : $returnAccdate.hashCode());
        final Object $applicationInformation = this.getApplicationInformation();
        // The JSON text hashes as a plain String, so any formatting difference in the stored JSON
        // changes the result.
        result = result * PRIME + ($applicationInformation == null ? 43 : $applicationInformation.hashCode());
        final Object $hospitalCode = this.getHospitalCode();
        result = result * PRIME + ($hospitalCode == null ? 43 : $hospitalCode.hashCode());
        final Object $channelCode = this.getChannelCode();
        result = result * PRIME + ($channelCode == null ? 43 : $channelCode.hashCode());
        final Object $appointTime = this.getAppointTime();
        result = result * PRIME + ($appointTime == null ? 43 : $appointTime.hashCode());
        final Object $tradeNo = this.getTradeNo();
        result = result * PRIME + ($tradeNo == null ? 43 : $tradeNo.hashCode());
        // int arithmetic wraps on overflow after enough multiplications by 59, which Java defines,
        // so large or negative results are normal. The value changes whenever any setter changes a
        // field, so an entity must not be mutated while it sits in a hash-based collection.
        return result;
    }

    /**
     * Builds a one-line text of every field in declaration order, reading each through its getter.
     */
    @Override
    public String toString() {
        // Null fields print as "null", Dates print through Date.toString in the JVM's default time
        // zone, and BigDecimal prints with its scale. The output includes the patient name, ID
        // card number and phone in full, plus the raw application JSON, so anything that logs this
        // object writes those values out as they are.
        return "AppointOrderEntity(id=" + this.getId() + ", viewId=" + this.getViewId() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", status=" + this.getStatus() + ", statusDescribe=" + this.getStatusDescribe() + ", productId=" + this.getProductId() + ", patientId=" + this.getPatientId() + ", patientName=" + this.getPatientName() + ", patientAge=" + this.getPatientAge() + ", patientSex=" + this.getPatientSex() + ", patientIdCard=" + this.getPatientIdCard() + ", patientCartNo=" + this.getPatientCartNo() + ", patientPhone=" + this.getPatientPhone() + ", patientRelation=" + this.getPatientRelation() + ", deleted=" + this.getDeleted() + ", organId=" + this.getOrganId() + ", organCode=" + this.getOrganCode() + ", organName=" + this.getOrganName() + ", appCode=" + this.getAppCode() + ", payChannel=" + this.getPayChannel() + ", payTransationId=" + this.getPayTransationId() + ", payPostId=" + this.getPayPostId() + ", payAmount=" + this.getPayAmount() + ", payAccdate=" + this.getPayAccdate() + ", returnTransationId=" + this.getReturnTransationId() + ", returnAmount=" + this.getReturnAmount() + ", returnPostId=" + this.getReturnPostId() + ", returnAccdate=" + this.getReturnAccdate() + ", applicationInformation=" + this.getApplicationInformation() + ", hospitalCode=" + this.getHospitalCode() + ", channelCode=" + this.getChannelCode() + ", appointTime=" + this.getAppointTime() + ", tradeNo=" + this.getTradeNo() + ")";
    }
}

/*
 * Holds one appointment order record as a flat, mutable bean that the API layer fills and returns,
 * with Swagger descriptions for most fields. It groups patient identity, the hospital, payment,
 * the submitted application data as a raw JSON string, order status, refund details, and two
 * nested lists of per-item results and order operations. Every field starts as null and is written
 * only through its setter. equals, canEqual and hashCode all compare the same 29 fields in the
 * same order, so two instances that are equal always hash alike. toString prints all fields.
 */
package com.tormeria.clinicaltrials.pojo.vo.req;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * The class has only the implicit no-argument constructor, so a new instance has every field null
 * until its setters are called, and nothing here checks that required values were supplied.
 */
public class AppointOrderResVo {

    /**
     * Boxed Long rather than long, so a missing id stays null instead of defaulting to 0; equals
     * and hashCode treat that null as its own value.
     */
    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("view的id")
    private String viewId;

    /**
     * Timestamps here and in updateTime, payAccdate, appointTime and refundTime are plain Strings,
     * so their format is whatever the caller wrote and comparing them compares text, not instants.
     */
    @ApiModelProperty("创建时间")
    private String createTime;

    @ApiModelProperty("更新时间")
    private String updateTime;

    @ApiModelProperty("项目id")
    private Long productId;

    @ApiModelProperty("患者id")
    private Long patientId;

    @ApiModelProperty("患者名字")
    private String patientName;

    /**
     * Integer so that an unknown age or sex can be left null; the numeric coding of sex is not
     * defined in this class.
     */
    @ApiModelProperty("患者年龄")
    private Integer patientAge;

    @ApiModelProperty("患者性别")
    private Integer patientSex;

    @ApiModelProperty("患者身份证号")
    private String patientIdCard;

    @ApiModelProperty("就诊卡code")
    private String patientCartNo;

    @ApiModelProperty("患者手机号")
    private String patientPhone;

    /**
     * Relation codes are kept as a String, so a caller must set "0" rather than the number 0, and
     * equals compares them as text: "0" and "00" differ.
     */
    @ApiModelProperty("填写患者与就诊卡患者关系0:本人1：其他亲属2：夫妻3：子女4：兄弟姐妹5：朋友6：父母")
    private String patientRelation;

    @ApiModelProperty("医院id")
    private Long organId;

    /**
     * organCode is a Long while appCode is a String, so the two codes cannot be assigned to each
     * other without conversion.
     */
    @ApiModelProperty("医院code")
    private Long organCode;

    @ApiModelProperty("医院名字")
    private String organName;

    @ApiModelProperty("医院编码")
    private String appCode;

    /**
     * BigDecimal keeps the exact decimal amount; note that its equals also compares scale, which
     * matters for equality of this whole object.
     */
    @ApiModelProperty("支付金额")
    private BigDecimal payAmount;

    @ApiModelProperty("支付渠道支付时间")
    private String payAccdate;

    /**
     * The JSON text is stored and returned unparsed; this class never reads or checks the name,
     * type, patientCue, isRequired or dataResult keys listed in the description.
     */
    @ApiModelProperty ("申请资料（json 字符串   {\"name\":\"\",\"type\":\"\",\"patientCue\":\"\",\"isRequired\":\"\",\"dataResult\":\"\"}）")
    private String applicationInformation;

    @ApiModelProperty("预约时间")
    private String appointTime;

    /**
     * No Swagger description, so this list and the fields below it show up in the API docs without
     * one; the list holds whatever elements the caller supplies, and null means no list was set.
     */
    private List<DataResultVo > dataResultVoList;

    /**
     * Nested operation entries for the order; like the list above, it takes part in equals and
     * hashCode through List equality.
     */
    private List<OrderOperationVo> orderOperationEntityList;

    /**
     * status and statusDescribe are independent fields: setting one never updates the other, so a
     * caller that changes the status must also set a matching description.
     */
    private Integer status;

    private String statusDescribe;

    private String productName;

    /**
     * 退款时间
     */
    private String refundTime;

    /**
     * 退款金额
     */
    private BigDecimal refundMoney;

    /**
     * refundBillNo, refundTime and refundMoney are separate nullable fields; nothing here requires
     * them to be set together or only after a payment.
     */
    private String refundBillNo;

    /**
     * Each getter returns its field directly, with no defaulting, so a getter on an unset field
     * returns null.
     */
    public Long getId() {
        return this.id;
    }

    public String getViewId() {
        return this.viewId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getUpdateTime() {
        return this.updateTime;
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

    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    public String getPayAccdate() {
        return this.payAccdate;
    }

    public String getApplicationInformation() {
        return this.applicationInformation;
    }

    public String getAppointTime() {
        return this.appointTime;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from the returned list
     * changes this object's state and its hash code.
     */
    public List<DataResultVo> getDataResultVoList() {
        return this.dataResultVoList;
    }

    public List<OrderOperationVo> getOrderOperationEntityList() {
        return this.orderOperationEntityList;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getStatusDescribe() {
        return this.statusDescribe;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getRefundTime() {
        return this.refundTime;
    }

    public BigDecimal getRefundMoney() {
        return this.refundMoney;
    }

    public String getRefundBillNo() {
        return this.refundBillNo;
    }

    /**
     * Each setter assigns its argument as given, including null, with no validation or conversion.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setViewId(final String viewId) {
        this.viewId = viewId;
    }

    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(final String updateTime) {
        this.updateTime = updateTime;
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

    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayAccdate(final String payAccdate) {
        this.payAccdate = payAccdate;
    }

    public void setApplicationInformation(final String applicationInformation) {
        this.applicationInformation = applicationInformation;
    }

    public void setAppointTime(final String appointTime) {
        this.appointTime = appointTime;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are
     * visible through this object.
     */
    public void setDataResultVoList(final List<DataResultVo> dataResultVoList) {
        this.dataResultVoList = dataResultVoList;
    }

    public void setOrderOperationEntityList(final List<OrderOperationVo> orderOperationEntityList) {
        this.orderOperationEntityList = orderOperationEntityList;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setStatusDescribe(final String statusDescribe) {
        this.statusDescribe = statusDescribe;
    }

    public void setProductName(final String productName) {
        this.productName = productName;
    }

    public void setRefundTime(final String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundMoney(final BigDecimal refundMoney) {
        this.refundMoney = refundMoney;
    }

    public void setRefundBillNo(final String refundBillNo) {
        this.refundBillNo = refundBillNo;
    }

    /**
     * Two instances are equal only when all 29 fields match pair by pair, checked in declaration
     * order and stopping at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof AppointOrderResVo)) return false;
        final AppointOrderResVo other = (AppointOrderResVo) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The same null-safe test repeats for every field: both null counts as a match, one null
        // and one not is a mismatch, otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$viewId = this.getViewId();
        final Object other$viewId = other.getViewId();
        if (this$viewId == null ? other$viewId != null : !this$viewId.equals(other$viewId)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$productId = this.getProductId();
        final Object other$productId = other.getProductId();
        if (this$productId == null ? other$productId != null : !this$productId.equals(other$productId)) return false;
        final Object this$patientId = this.getPatientId();
        final Object other$patientId = other.getPatientId();
        if (this$patientId == null ? other$patientId != null : !this$patientId.equals(other$patientId)) return false;
        final Object this$patientName = this.getPatientName();
        final Object other$patientName = other.getPatientName();
        if (this$patientName == null ? other$patientName != null : !this$patientName.equals(other$patientName))
            return false;
        final Object this$patientAge = this.getPatientAge();
        final Object other$patientAge = other.getPatientAge();
        if (this$patientAge == null ? other$patientAge != null : !this$patientAge.equals(other$patientAge))
            return false;
        final Object this$patientSex = this.getPatientSex();
        final Object other$patientSex = other.getPatientSex();
        if (this$patientSex == null ? other$patientSex != null : !this$patientSex.equals(other$patientSex))
            return false;
        final Object this$patientIdCard = this.getPatientIdCard();
        final Object other$patientIdCard = other.getPatientIdCard();
        if (this$patientIdCard == null ? other$patientIdCard != null : !this$patientIdCard.equals(other$patientIdCard))
            return false;
        final Object this$patientCartNo = this.getPatientCartNo();
        final Object other$patientCartNo = other.getPatientCartNo();
        if (this$patientCartNo == null ? other$patientCartNo != null : !this$patientCartNo.equals(other$patientCartNo))
            return false;
        final Object this$patientPhone = this.getPatientPhone();
        final Object other$patientPhone = other.getPatientPhone();
        if (this$patientPhone == null ? other$patientPhone != null : !this$patientPhone.equals(other$patientPhone))
            return false;
        final Object this$patientRelation = this.getPatientRelation();
        final Object other$patientRelation = other.getPatientRelation();
        if (this$patientRelation == null ? other$patientRelation != null : !this$patientRelation.equals(other$patientRelation))
            return false;
        final Object this$organId = this.getOrganId();
        final Object other$organId = other.getOrganId();
        if (this$organId == null ? other$organId != null : !this$organId.equals(other$organId)) return false;
        final Object this$organCode = this.getOrganCode();
        final Object other$organCode = other.getOrganCode();
        if (this$organCode == null ? other$organCode != null : !this$organCode.equals(other$organCode)) return false;
        final Object this$organName = this.getOrganName();
        final Object other$organName = other.getOrganName();
        if (this$organName == null ? other$organName != null : !this$organName.equals(other$organName)) return false;
        final Object this$appCode = this.getAppCode();
        final Object other$appCode = other.getAppCode();
        if (this$appCode == null ? other$appCode != null : !this$appCode.equals(other$appCode)) return false;
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        // BigDecimal.equals compares scale too, so a payAmount of 10.0 and one of 10.00 make two
        // otherwise identical orders unequal.
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
        final Object this$payAccdate = this.getPayAccdate();
        final Object other$payAccdate = other.getPayAccdate();
        if (this$payAccdate == null ? other$payAccdate != null : !this$payAccdate.equals(other$payAccdate))
            return false;
        final Object this$applicationInformation = this.getApplicationInformation();
        final Object other$applicationInformation = other.getApplicationInformation();
        if (this$applicationInformation == null ? other$applicationInformation != null : !this$applicationInformation.equals(other$applicationInformation))
            return false;
        final Object this$appointTime = this.getAppointTime();
        final Object other$appointTime = other.getAppointTime();
        if (this$appointTime == null ? other$appointTime != null : !this$appointTime.equals(other$appointTime))
            return false;
        final Object this$dataResultVoList = this.getDataResultVoList();
        final Object other$dataResultVoList = other.getDataResultVoList();
        // List equality compares size and then elements in order, so the same items in a different
        // order make the orders unequal; each element comparison relies on that element type's own
        // equals.
        if (this$dataResultVoList == null ? other$dataResultVoList != null : !this$dataResultVoList.equals(other$dataResultVoList))
            return false;
        final Object this$orderOperationEntityList = this.getOrderOperationEntityList();
        final Object other$orderOperationEntityList = other.getOrderOperationEntityList();
        if (this$orderOperationEntityList == null ? other$orderOperationEntityList != null : !this$orderOperationEntityList.equals(other$orderOperationEntityList))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$statusDescribe = this.getStatusDescribe();
        final Object other$statusDescribe = other.getStatusDescribe();
        if (this$statusDescribe == null ? other$statusDescribe != null : !this$statusDescribe.equals(other$statusDescribe))
            return false;
        final Object this$productName = this.getProductName();
        final Object other$productName = other.getProductName();
        if (this$productName == null ? other$productName != null : !this$productName.equals(other$productName))
            return false;
        final Object this$refundTime = this.getRefundTime();
        final Object other$refundTime = other.getRefundTime();
        if (this$refundTime == null ? other$refundTime != null : !this$refundTime.equals(other$refundTime))
            return false;
        final Object this$refundMoney = this.getRefundMoney();
        final Object other$refundMoney = other.getRefundMoney();
        // refundMoney has the same scale sensitivity as payAmount: 5.0 and 5.00 do not match.
        if (this$refundMoney == null ? other$refundMoney != null : !this$refundMoney.equals(other$refundMoney))
            return false;
        final Object this$refundBillNo = this.getRefundBillNo();
        final Object other$refundBillNo = other.getRefundBillNo();
        if (this$refundBillNo == null ? other$refundBillNo != null : !this$refundBillNo.equals(other$refundBillNo))
            return false;
        // Reached only when every one of the 29 fields matched.
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass; a subclass that adds fields can
     * override it so that its instances and plain ones never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AppointOrderResVo;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash, so field
        // order changes the result; a null field adds the fixed value 43 instead of throwing.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // With id null the first step gives 1 * 59 + 43 = 102, and a null viewId then gives 102 *
        // 59 + 43 = 6061.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $viewId = this.getViewId();
        result = result * PRIME + ($viewId == null ? 43 : $viewId.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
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
        final Object $organId = this.getOrganId();
        result = result * PRIME + ($organId == null ? 43 : $organId.hashCode());
        final Object $organCode = this.getOrganCode();
        result = result * PRIME + ($organCode == null ? 43 : $organCode.hashCode());
        final Object $organName = this.getOrganName();
        result = result * PRIME + ($organName == null ? 43 : $organName.hashCode());
        final Object $appCode = this.getAppCode();
        result = result * PRIME + ($appCode == null ? 43 : $appCode.hashCode());
        final Object $payAmount = this.getPayAmount();
        // Because BigDecimal.hashCode also depends on scale, amounts that equals treats as
        // different, such as 10.0 and 10.00, usually hash differently too, which keeps the two
        // methods consistent.
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        final Object $payAccdate = this.getPayAccdate();
        result = result * PRIME + ($payAccdate == null ? 43 : $payAccdate.hashCode());
        final Object $applicationInformation = this.getApplicationInformation();
        result = result * PRIME + ($applicationInformation == null ? 43 : $applicationInformation.hashCode());
        final Object $appointTime = this.getAppointTime();
        result = result * PRIME + ($appointTime == null ? 43 : $appointTime.hashCode());
        final Object $dataResultVoList = this.getDataResultVoList();
        // List hash codes come from their elements, so changing a stored list, or any field, after
        // putting this object in a HashSet or using it as a HashMap key leaves it in the wrong
        // bucket and later lookups miss it.
        result = result * PRIME + ($dataResultVoList == null ? 43 : $dataResultVoList.hashCode());
        final Object $orderOperationEntityList = this.getOrderOperationEntityList();
        result = result * PRIME + ($orderOperationEntityList == null ? 43 : $orderOperationEntityList.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $statusDescribe = this.getStatusDescribe();
        result = result * PRIME + ($statusDescribe == null ? 43 : $statusDescribe.hashCode());
        final Object $productName = this.getProductName();
        result = result * PRIME + ($productName == null ? 43 : $productName.hashCode());
        final Object $refundTime = this.getRefundTime();
        result = result * PRIME + ($refundTime == null ? 43 : $refundTime.hashCode());
        final Object $refundMoney = this.getRefundMoney();
        result = result * PRIME + ($refundMoney == null ? 43 : $refundMoney.hashCode());
        final Object $refundBillNo = this.getRefundBillNo();
        result = result * PRIME + ($refundBillNo == null ? 43 : $refundBillNo.hashCode());
        // int multiplication overflows and wraps around silently across the 29 steps, so a
        // negative result is normal and not an error.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from the getters in the same order as equals; null fields print as
        // "null", the two lists print through their own toString, and personal fields such as
        // patientIdCard and patientPhone appear in full wherever this string is printed.
        return "AppointOrderResVo(id=" + this.getId() + ", viewId=" + this.getViewId() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", productId=" + this.getProductId() + ", patientId=" + this.getPatientId() + ", patientName=" + this.getPatientName() + ", patientAge=" + this.getPatientAge() + ", patientSex=" + this.getPatientSex() + ", patientIdCard=" + this.getPatientIdCard() + ", patientCartNo=" + this.getPatientCartNo() + ", patientPhone=" + this.getPatientPhone() + ", patientRelation=" + this.getPatientRelation() + ", organId=" + this.getOrganId() + ", organCode=" + this.getOrganCode() + ", organName=" + this.getOrganName() + ", appCode=" + this.getAppCode() + ", payAmount=" + this.getPayAmount() + ", payAccdate=" + this.getPayAccdate() + ", applicationInformation=" + this.getApplicationInformation() + ", appointTime=" + this.getAppointTime() + ", dataResultVoList=" + this.getDataResultVoList() + ", orderOperationEntityList=" + this.getOrderOperationEntityList() + ", status=" + this.getStatus() + ", statusDescribe=" + this.getStatusDescribe() + ", productName=" + this.getProductName() + ", refundTime=" + this.getRefundTime() + ", refundMoney=" + this.getRefundMoney() + ", refundBillNo=" + this.getRefundBillNo() + ")";
    }
}

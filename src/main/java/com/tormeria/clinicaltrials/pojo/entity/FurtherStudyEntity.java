/*
 * Holds one further-study application as a mutable bean that MyBatis-Plus maps to the
 * further_study table, with Swagger annotations describing each field for generated API docs. The
 * record carries the hospital, the applicant's personal details, the study period, and the review
 * status and its reason. Callers fill it through setters and read it through getters, and the
 * class checks no value, so ranges such as the status codes or the certificate flag are kept only
 * by whoever writes them. equals, hashCode and toString each walk every field in the same declared
 * order, so a new field must be added to all three to keep them consistent.
 */
package com.tormeria.clinicaltrials.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * The table name is fixed here, so renaming the table means changing this value; no field carries
 * its own column annotation, so each maps to a column through the framework's default column
 * naming.
 */
@TableName("further_study")
public class FurtherStudyEntity {
    /**
     * IdType.AUTO leaves the key to the database's auto-increment column, so id should be null on
     * insert, and after a successful insert MyBatis-Plus writes the generated key back into this
     * field. Because equals and hashCode include id, the entity's hash changes at that moment.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(type = IdType.AUTO)
    private  Long id;

    /**
     * Unlike id, nothing in this class generates viewId; it stays null until a caller sets it.
     */
    private   String viewId;

    /**
     * Neither timestamp is filled by this class, so both hold whatever the caller or database
     * layer sets. Both take part in equals, where Date compares them to the millisecond.
     */
    @ApiModelProperty(value = "创建时间")
    private   Date createTime;

    @ApiModelProperty(value = "更新时间")
    private Date updateTime;

    /**
     * Nothing here limits this to the two documented values, and a null deleted counts as
     * different from 0 in both equals and hashCode.
     */
    @ApiModelProperty(value = "逻辑删除标识（1-删除，0-未删除）")
    private Integer deleted;

    @ApiModelProperty("医院id")
    private  Long organId;

    @ApiModelProperty("医院code")
    private   Long organCode;

    @ApiModelProperty(value = "医院名字")
    private String organName;

    @ApiModelProperty(value = "医院编码")
    private   String appCode;

    /**
     * Stored as a raw Integer with no enum or range check, so code that moves a record between
     * review states must write one of the documented codes itself; reason holds the accompanying
     * review text and is not required or cleared by any status.
     */
    @ApiModelProperty(value = "审核状态（0.已取消1.待审核2.审核通过3.审核不通过）")
    private   Integer status;

    @ApiModelProperty(value = "患者id")
    private  Long patientId;

    @ApiModelProperty("患者名字")
    private   String patientName;

    /**
     * Age is stored separately from the identity card number, and nothing here keeps the two
     * consistent or recomputes the age as time passes.
     */
    @ApiModelProperty("患者年龄")
    private   Integer patientAge;

    @ApiModelProperty(value = "患者性别")
    private   Integer patientSex;
    /**
     * The identity card, card number and phone are kept as Strings, so leading zeros and letters
     * survive; equals compares them exactly, with case and surrounding spaces significant.
     */
    @ApiModelProperty("患者身份证号")
    private  String patientIdCard;
    @ApiModelProperty("就诊卡code")
    private  String patientCartNo;
    @ApiModelProperty("患者手机号")
    private   String patientPhone;
    /**
     * Education, title and major hold numeric codes, not text. This class has no mapping from the
     * numbers to labels and accepts any number, null included.
     */
    @ApiModelProperty("学历")
    private  Integer education;
    @ApiModelProperty("职称")
    private Integer professional;
    @ApiModelProperty("专业")
    private  Integer major;
    @ApiModelProperty("单位")
    private String unit;
    @ApiModelProperty("通讯地址")
    private String mailingAddress;
    @ApiModelProperty("现住地址")
    private String presentAddress;
    @ApiModelProperty("进修科目")
    private String studyCourse;
    /**
     * studyTime is free text and is not derived from studyStartTime and studyEndTime. Nothing here
     * checks that the start precedes the end, or that either date is set.
     */
    @ApiModelProperty("进修期限")
    private  String studyTime;
    @ApiModelProperty("进修开始时间")
    private Date studyStartTime;
    @ApiModelProperty("进修结束时间")
    private Date studyEndTime;
    @ApiModelProperty("审核原因")
    private String reason;
    @ApiModelProperty("进修总结")
    private  String summarize;
    /**
     * An Integer flag documented as 1 or 2, not a boolean. The certificate number is neither
     * required nor cleared according to it, so a record can hold a number with flag 2, or no
     * number with flag 1.
     */
    @ApiModelProperty("是否有职业证书（1.有2.无）")
    private  Integer isCertificate;
    @ApiModelProperty("职业证书编号")
    private  String certificate;

    /**
     * Getters return field references directly, so a Date returned here is the same mutable object
     * the entity holds. Changing it through setTime changes this record and its hashCode.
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

    public Integer getDeleted() {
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

    public Integer getStatus() {
        return this.status;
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

    public Integer getEducation() {
        return this.education;
    }

    public Integer getProfessional() {
        return this.professional;
    }

    public Integer getMajor() {
        return this.major;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getMailingAddress() {
        return this.mailingAddress;
    }

    public String getPresentAddress() {
        return this.presentAddress;
    }

    public String getStudyCourse() {
        return this.studyCourse;
    }

    public String getStudyTime() {
        return this.studyTime;
    }

    public Date getStudyStartTime() {
        return this.studyStartTime;
    }

    public Date getStudyEndTime() {
        return this.studyEndTime;
    }

    public String getReason() {
        return this.reason;
    }

    public String getSummarize() {
        return this.summarize;
    }

    public Integer getIsCertificate() {
        return this.isCertificate;
    }

    public String getCertificate() {
        return this.certificate;
    }

    /**
     * Setters store the argument as given, null included, with no validation or copying, so a Date
     * passed in stays shared with the caller.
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

    public void setDeleted(final Integer deleted) {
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

    public void setStatus(final Integer status) {
        this.status = status;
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

    public void setEducation(final Integer education) {
        this.education = education;
    }

    public void setProfessional(final Integer professional) {
        this.professional = professional;
    }

    public void setMajor(final Integer major) {
        this.major = major;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setMailingAddress(final String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public void setPresentAddress(final String presentAddress) {
        this.presentAddress = presentAddress;
    }

    public void setStudyCourse(final String studyCourse) {
        this.studyCourse = studyCourse;
    }

    public void setStudyTime(final String studyTime) {
        this.studyTime = studyTime;
    }

    public void setStudyStartTime(final Date studyStartTime) {
        this.studyStartTime = studyStartTime;
    }

    public void setStudyEndTime(final Date studyEndTime) {
        this.studyEndTime = studyEndTime;
    }

    public void setReason(final String reason) {
        this.reason = reason;
    }

    public void setSummarize(final String summarize) {
        this.summarize = summarize;
    }

    public void setIsCertificate(final Integer isCertificate) {
        this.isCertificate = isCertificate;
    }

    public void setCertificate(final String certificate) {
        this.certificate = certificate;
    }

    /**
     * Two entities are equal only when all 31 fields match, id and timestamps included. The same
     * row loaded twice is equal, but an unsaved copy with a null id never equals its saved row.
     * Fields are compared null-safely: two nulls match, while null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null and for unrelated types, so both are rejected before the
        // cast below.
        if (!(o instanceof FurtherStudyEntity)) {
            return false;
        }
        final FurtherStudyEntity other = (FurtherStudyEntity) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain instance. Without this check, a.equals(b) and b.equals(a) could disagree.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$id = getId();
        final Object other$id = other.getId();
        // Every field uses this pattern. If this side is null, the other must also be null;
        // otherwise the value's own equals decides. The first mismatch returns false, so later
        // fields are never read.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$viewId = getViewId();
        final Object other$viewId = other.getViewId();
        if (this$viewId == null ? other$viewId != null : !this$viewId.equals(other$viewId)) {
            return false;
        }
        final Object this$createTime = getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$updateTime = getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        // Because timestamps count, the same row read before and after an update that moves
        // updateTime compares unequal.
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
            return false;
        }
        final Object this$deleted = getDeleted();
        final Object other$deleted = other.getDeleted();
        if (this$deleted == null ? other$deleted != null : !this$deleted.equals(other$deleted)) {
            return false;
        }
        final Object this$organId = getOrganId();
        final Object other$organId = other.getOrganId();
        if (this$organId == null ? other$organId != null : !this$organId.equals(other$organId)) {
            return false;
        }
        final Object this$organCode = getOrganCode();
        final Object other$organCode = other.getOrganCode();
        if (this$organCode == null ? other$organCode != null : !this$organCode.equals(other$organCode)) {
            return false;
        }
        final Object this$organName = getOrganName();
        final Object other$organName = other.getOrganName();
        if (this$organName == null ? other$organName != null : !this$organName.equals(other$organName)) {
            return false;
        }
        final Object this$appCode = getAppCode();
        final Object other$appCode = other.getAppCode();
        if (this$appCode == null ? other$appCode != null : !this$appCode.equals(other$appCode)) {
            return false;
        }
        final Object this$status = getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        final Object this$patientId = getPatientId();
        final Object other$patientId = other.getPatientId();
        if (this$patientId == null ? other$patientId != null : !this$patientId.equals(other$patientId)) {
            return false;
        }
        final Object this$patientName = getPatientName();
        final Object other$patientName = other.getPatientName();
        if (this$patientName == null ? other$patientName != null : !this$patientName.equals(other$patientName)) {
            return false;
        }
        final Object this$patientAge = getPatientAge();
        final Object other$patientAge = other.getPatientAge();
        if (this$patientAge == null ? other$patientAge != null : !this$patientAge.equals(other$patientAge)) {
            return false;
        }
        final Object this$patientSex = getPatientSex();
        final Object other$patientSex = other.getPatientSex();
        if (this$patientSex == null ? other$patientSex != null : !this$patientSex.equals(other$patientSex)) {
            return false;
        }
        final Object this$patientIdCard = getPatientIdCard();
        final Object other$patientIdCard = other.getPatientIdCard();
        if (this$patientIdCard == null ? other$patientIdCard != null : !this$patientIdCard.equals(other$patientIdCard)) {
            return false;
        }
        final Object this$patientCartNo = getPatientCartNo();
        final Object other$patientCartNo = other.getPatientCartNo();
        if (this$patientCartNo == null ? other$patientCartNo != null : !this$patientCartNo.equals(other$patientCartNo)) {
            return false;
        }
        final Object this$patientPhone = getPatientPhone();
        final Object other$patientPhone = other.getPatientPhone();
        if (this$patientPhone == null ? other$patientPhone != null : !this$patientPhone.equals(other$patientPhone)) {
            return false;
        }
        final Object this$education = getEducation();
        final Object other$education = other.getEducation();
        if (this$education == null ? other$education != null : !this$education.equals(other$education)) {
            return false;
        }
        final Object this$professional = getProfessional();
        final Object other$professional = other.getProfessional();
        if (this$professional == null ? other$professional != null : !this$professional.equals(other$professional)) {
            return false;
        }
        final Object this$major = getMajor();
        final Object other$major = other.getMajor();
        if (this$major == null ? other$major != null : !this$major.equals(other$major)) {
            return false;
        }
        final Object this$unit = getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) {
            return false;
        }
        final Object this$mailingAddress = getMailingAddress();
        final Object other$mailingAddress = other.getMailingAddress();
        if (this$mailingAddress == null ? other$mailingAddress != null : !this$mailingAddress.equals(other$mailingAddress)) {
            return false;
        }
        final Object this$presentAddress = getPresentAddress();
        final Object other$presentAddress = other.getPresentAddress();
        if (this$presentAddress == null ? other$presentAddress != null : !this$presentAddress.equals(other$presentAddress)) {
            return false;
        }
        final Object this$studyCourse = getStudyCourse();
        final Object other$studyCourse = other.getStudyCourse();
        if (this$studyCourse == null ? other$studyCourse != null : !this$studyCourse.equals(other$studyCourse)) {
            return false;
        }
        final Object this$studyTime = getStudyTime();
        final Object other$studyTime = other.getStudyTime();
        if (this$studyTime == null ? other$studyTime != null : !this$studyTime.equals(other$studyTime)) {
            return false;
        }
        final Object this$studyStartTime = getStudyStartTime();
        final Object other$studyStartTime = other.getStudyStartTime();
        // Date.equals compares getTime(), so two start times that differ only in milliseconds are
        // unequal even if they print the same.
        if (this$studyStartTime == null ? other$studyStartTime != null : !this$studyStartTime.equals(other$studyStartTime)) {
            return false;
        }
        final Object this$studyEndTime = getStudyEndTime();
        final Object other$studyEndTime = other.getStudyEndTime();
        if (this$studyEndTime == null ? other$studyEndTime != null : !this$studyEndTime.equals(other$studyEndTime)) {
            return false;
        }
        final Object this$reason = getReason();
        final Object other$reason = other.getReason();
        if (this$reason == null ? other$reason != null : !this$reason.equals(other$reason)) {
            return false;
        }
        final Object this$summarize = getSummarize();
        final Object other$summarize = other.getSummarize();
        if (this$summarize == null ? other$summarize != null : !this$summarize.equals(other$summarize)) {
            return false;
        }
        final Object this$isCertificate = getIsCertificate();
        final Object other$isCertificate = other.getIsCertificate();
        if (this$isCertificate == null ? other$isCertificate != null : !this$isCertificate.equals(other$isCertificate)) {
            return false;
        }
        final Object this$certificate = getCertificate();
        final Object other$certificate = other.getCertificate();
        if (this$certificate == null ? other$certificate != null : !this$certificate.equals(other$certificate)) {
            return false;
        }
        // Reached only after all 31 field comparisons have passed.
        return true;
    }

    /**
     * Here any FurtherStudyEntity, subclass included, qualifies. A subclass that adds fields
     * should override this to test for its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FurtherStudyEntity;
    }

    /**
     * Folds the same 31 fields in the same order as equals, so equal entities always get equal
     * hashes. Each step multiplies the running value by 59 and adds the field's hash, or 43 for
     * null, and int overflow wraps silently. With all fields null it starts 1 → 1·59+43 = 102 →
     * 102·59+43 = 6061, and so on. Since every field is mutable, an entity stored in a HashSet or
     * used as a HashMap key must not be changed while there, or lookups will miss it.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $viewId = getViewId();
        result = result * PRIME + ($viewId == null ? 43 : $viewId.hashCode());
        final Object $createTime = getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $deleted = getDeleted();
        result = result * PRIME + ($deleted == null ? 43 : $deleted.hashCode());
        final Object $organId = getOrganId();
        result = result * PRIME + ($organId == null ? 43 : $organId.hashCode());
        final Object $organCode = getOrganCode();
        result = result * PRIME + ($organCode == null ? 43 : $organCode.hashCode());
        final Object $organName = getOrganName();
        result = result * PRIME + ($organName == null ? 43 : $organName.hashCode());
        final Object $appCode = getAppCode();
        result = result * PRIME + ($appCode == null ? 43 : $appCode.hashCode());
        final Object $status = getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $patientId = getPatientId();
        result = result * PRIME + ($patientId == null ? 43 : $patientId.hashCode());
        final Object $patientName = getPatientName();
        result = result * PRIME + ($patientName == null ? 43 : $patientName.hashCode());
        final Object $patientAge = getPatientAge();
        result = result * PRIME + ($patientAge == null ? 43 : $patientAge.hashCode());
        final Object $patientSex = getPatientSex();
        result = result * PRIME + ($patientSex == null ? 43 : $patientSex.hashCode());
        final Object $patientIdCard = getPatientIdCard();
        result = result * PRIME + ($patientIdCard == null ? 43 : $patientIdCard.hashCode());
        final Object $patientCartNo = getPatientCartNo();
        result = result * PRIME + ($patientCartNo == null ? 43 : $patientCartNo.hashCode());
        final Object $patientPhone = getPatientPhone();
        result = result * PRIME + ($patientPhone == null ? 43 : $patientPhone.hashCode());
        final Object $education = getEducation();
        result = result * PRIME + ($education == null ? 43 : $education.hashCode());
        final Object $professional = getProfessional();
        result = result * PRIME + ($professional == null ? 43 : $professional.hashCode());
        final Object $major = getMajor();
        result = result * PRIME + ($major == null ? 43 : $major.hashCode());
        final Object $unit = getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $mailingAddress = getMailingAddress();
        result = result * PRIME + ($mailingAddress == null ? 43 : $mailingAddress.hashCode());
        final Object $presentAddress = getPresentAddress();
        result = result * PRIME + ($presentAddress == null ? 43 : $presentAddress.hashCode());
        final Object $studyCourse = getStudyCourse();
        result = result * PRIME + ($studyCourse == null ? 43 : $studyCourse.hashCode());
        final Object $studyTime = getStudyTime();
        result = result * PRIME + ($studyTime == null ? 43 : $studyTime.hashCode());
        final Object $studyStartTime = getStudyStartTime();
        result = result * PRIME + ($studyStartTime == null ? 43 : $studyStartTime.hashCode());
        final Object $studyEndTime = getStudyEndTime();
        result = result * PRIME + ($studyEndTime == null ? 43 : $studyEndTime.hashCode());
        final Object $reason = getReason();
        result = result * PRIME + ($reason == null ? 43 : $reason.hashCode());
        final Object $summarize = getSummarize();
        result = result * PRIME + ($summarize == null ? 43 : $summarize.hashCode());
        final Object $isCertificate = getIsCertificate();
        result = result * PRIME + ($isCertificate == null ? 43 : $isCertificate.hashCode());
        final Object $certificate = getCertificate();
        // Any field hashed here must also be compared in equals. Hashing a field that equals
        // ignores would give equal entities different hashes.
        result = result * PRIME + ($certificate == null ? 43 : $certificate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field by name in declaration order. Nulls appear as the text null, and
        // Dates use Date.toString, which formats in the JVM's default time zone. The output
        // includes the patient name, identity card number and phone values, so those go into
        // wherever the string is written.
        return "FurtherStudyEntity(id=" + getId() + ", viewId=" + getViewId() + ", createTime=" + getCreateTime() + ", updateTime=" + getUpdateTime() + ", deleted=" + getDeleted() + ", organId=" + getOrganId() + ", organCode=" + getOrganCode() + ", organName=" + getOrganName() + ", appCode=" + getAppCode() + ", status=" + getStatus() + ", patientId=" + getPatientId() + ", patientName=" + getPatientName() + ", patientAge=" + getPatientAge() + ", patientSex=" + getPatientSex() + ", patientIdCard=" + getPatientIdCard() + ", patientCartNo=" + getPatientCartNo() + ", patientPhone=" + getPatientPhone() + ", education=" + getEducation() + ", professional=" + getProfessional() + ", major=" + getMajor() + ", unit=" + getUnit() + ", mailingAddress=" + getMailingAddress() + ", presentAddress=" + getPresentAddress() + ", studyCourse=" + getStudyCourse() + ", studyTime=" + getStudyTime() + ", studyStartTime=" + getStudyStartTime() + ", studyEndTime=" + getStudyEndTime() + ", reason=" + getReason() + ", summarize=" + getSummarize() + ", isCertificate=" + getIsCertificate() + ", certificate=" + getCertificate() + ")";
    }
}

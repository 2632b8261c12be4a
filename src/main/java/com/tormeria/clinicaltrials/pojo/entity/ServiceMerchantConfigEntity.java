package com.tormeria.clinicaltrials.pojo.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import java.util.Date;

/**
 * 服务商户配置基础信息表
 */
@TableName("service_merchant_config")
public class ServiceMerchantConfigEntity {
    /**
     * 主键ID
     */
    private Long xId;

    /**
     * 创建时间
     */
    private Date xCreateTime;

    /**
     * 修改时间
     */
    private Date xUpdateTime;

    /**
     * 备注信息
     */
    private String xRemark;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 服务商户（集团）编码
     */
    private String merchantSeq;

    /**
     * 租户编号
     */
    private String appCode;

    /**
     * 服务商户（集团）名称
     */
    private String organName;

    /**
     * 业务系统编码
     */
    private String bizSysSeq;

    /**
     * 我方平台应用配置编码
     */
    private String applyId;

    /**
     * 我方平台应用 密钥
     */
    private String applyKey;

    /**
     * 名称
     */
    private String applyName;

    /**
     * 获取主键ID
     *
     * @return x_id - 主键ID
     */
    public Long getXId() {
        // The key is a boxed Long, so it is null until set; the getter text maps it to the x_id
        // column.
        return xId;
    }

    /**
     * 设置主键ID
     *
     * @param xId 主键ID
     */
    public void setXId(Long xId) {
        this.xId = xId;
    }

    /**
     * 获取创建时间
     *
     * @return x_create_time - 创建时间
     */
    public Date getXCreateTime() {
        // Returns the stored Date object itself, not a copy, so changing it changes this entity's
        // creation time.
        return xCreateTime;
    }

    /**
     * 设置创建时间
     *
     * @param xCreateTime 创建时间
     */
    public void setXCreateTime(Date xCreateTime) {
        // Keeps the caller's Date reference, so later changes the caller makes to it show up here.
        this.xCreateTime = xCreateTime;
    }

    /**
     * 获取修改时间
     *
     * @return x_update_time - 修改时间
     */
    public Date getXUpdateTime() {
        // Same shared Date reference as the creation time; a caller that mutates it alters the
        // stored update time.
        return xUpdateTime;
    }

    /**
     * 设置修改时间
     *
     * @param xUpdateTime 修改时间
     */
    public void setXUpdateTime(Date xUpdateTime) {
        this.xUpdateTime = xUpdateTime;
    }

    /**
     * 获取备注信息
     *
     * @return x_remark - 备注信息
     */
    public String getXRemark() {
        return xRemark;
    }

    /**
     * 设置备注信息
     *
     * @param xRemark 备注信息
     */
    public void setXRemark(String xRemark) {
        this.xRemark = xRemark;
    }

    /**
     * 获取状态
     *
     * @return status - 状态
     */
    public Integer getStatus() {
        // Boxed Integer, so null when unset; unboxing it without a null check throws.
        return status;
    }

    /**
     * 设置状态
     *
     * @param status 状态
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * 获取服务商户（集团）编码
     *
     * @return merchant_seq - 服务商户（集团）编码
     */
    public String getMerchantSeq() {
        return merchantSeq;
    }

    /**
     * 设置服务商户（集团）编码
     *
     * @param merchantSeq 服务商户（集团）编码
     */
    public void setMerchantSeq(String merchantSeq) {
        this.merchantSeq = merchantSeq;
    }

    /**
     * 获取租户编号
     *
     * @return app_code - 租户编号
     */
    public String getAppCode() {
        // The tenant number is held as free text, with no format check in this class.
        return appCode;
    }

    /**
     * 设置租户编号
     *
     * @param appCode 租户编号
     */
    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    /**
     * 获取服务商户（集团）名称
     *
     * @return organ_name - 服务商户（集团）名称
     */
    public String getOrganName() {
        return organName;
    }

    /**
     * 设置服务商户（集团）名称
     *
     * @param organName 服务商户（集团）名称
     */
    public void setOrganName(String organName) {
        this.organName = organName;
    }

    /**
     * 获取业务系统编码
     *
     * @return biz_sys_seq - 业务系统编码
     */
    public String getBizSysSeq() {
        return bizSysSeq;
    }

    /**
     * 设置业务系统编码
     *
     * @param bizSysSeq 业务系统编码
     */
    public void setBizSysSeq(String bizSysSeq) {
        this.bizSysSeq = bizSysSeq;
    }

    /**
     * 获取我方平台应用配置编码
     *
     * @return apply_id - 我方平台应用配置编码
     */
    public String getApplyId() {
        return applyId;
    }

    /**
     * 设置我方平台应用配置编码
     *
     * @param applyId 我方平台应用配置编码
     */
    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    /**
     * 获取我方平台应用 密钥
     *
     * @return apply_key - 我方平台应用 密钥
     */
    public String getApplyKey() {
        // Returns the application key exactly as it was set; this class applies no masking or
        // transformation.
        return applyKey;
    }

    /**
     * 设置我方平台应用 密钥
     *
     * @param applyKey 我方平台应用 密钥
     */
    public void setApplyKey(String applyKey) {
        // Any value is accepted here, including null or an empty string.
        this.applyKey = applyKey;
    }

    /**
     * 获取名称
     *
     * @return apply_name - 名称
     */
    public String getApplyName() {
        return applyName;
    }

    /**
     * 设置名称
     *
     * @param applyName 名称
     */
    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }
}

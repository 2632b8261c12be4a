/*
 * Holds one entry of an operation log: which person performed which action, on the record
 * identified by viewId, and when. It is a mutable bean that MyBatis-Plus maps to the
 * m_order_operation table. equals and hashCode both use all five fields in the same order, and
 * toString lists them.
 */
package com.tormeria.clinicaltrials.pojo.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@TableName("m_order_operation")
public class OrderOperationEntity {
    /**
     * IdType.AUTO leaves id null until the database assigns it on insert, after which the
     * framework writes it back. Since equals and hashCode include id, the entity's hash changes
     * then.
     */
    @ApiModelProperty(value = "主键id")
    @TableId(type = IdType.AUTO)
    private  Long id;
    @ApiModelProperty(value = "订单唯一标识")
    private  String viewId;
    /**
     * createTime is not filled by this class and holds whatever the caller sets. The person and
     * action fields are free text with no check on their content.
     */
    @ApiModelProperty(value = "创建时间")
    private  Date createTime;
    @ApiModelProperty(value = "操作人")
    private  String operationPerson;
    @ApiModelProperty(value = "操作动作")
    private  String operationAction;

    public Long getId() {
        return this.id;
    }

    public String getViewId() {
        return this.viewId;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public String getOperationPerson() {
        return this.operationPerson;
    }

    public String getOperationAction() {
        return this.operationAction;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setViewId(final String viewId) {
        this.viewId = viewId;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setOperationPerson(final String operationPerson) {
        this.operationPerson = operationPerson;
    }

    public void setOperationAction(final String operationAction) {
        this.operationAction = operationAction;
    }

    /**
     * Equal only when all five fields match null-safely, id and createTime included, so two
     * entries with the same person and action at different times stay distinct. The canEqual call
     * keeps the test symmetric when a subclass overrides canEqual.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderOperationEntity)) {
            return false;
        }
        final OrderOperationEntity other = (OrderOperationEntity) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$id = getId();
        final Object other$id = other.getId();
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
        final Object this$operationPerson = getOperationPerson();
        final Object other$operationPerson = other.getOperationPerson();
        if (this$operationPerson == null ? other$operationPerson != null : !this$operationPerson.equals(other$operationPerson)) {
            return false;
        }
        final Object this$operationAction = getOperationAction();
        final Object other$operationAction = other.getOperationAction();
        if (this$operationAction == null ? other$operationAction != null : !this$operationAction.equals(other$operationAction)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OrderOperationEntity;
    }

    /**
     * Each step computes result·59 plus the field's hash, or 43 for null. With all five fields
     * null the value runs 1 → 102 → 6061 → 357642 → 21100921 → 1244954382. Changing a field while
     * the entity sits in a hash-based collection makes it unfindable there.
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
        final Object $operationPerson = getOperationPerson();
        result = result * PRIME + ($operationPerson == null ? 43 : $operationPerson.hashCode());
        final Object $operationAction = getOperationAction();
        result = result * PRIME + ($operationAction == null ? 43 : $operationAction.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nulls print as the text null, and createTime uses Date.toString in the JVM's default
        // time zone.
        return "OrderOperationEntity(id=" + getId() + ", viewId=" + getViewId() + ", createTime=" + getCreateTime() + ", operationPerson=" + getOperationPerson() + ", operationAction=" + getOperationAction() + ")";
    }
}

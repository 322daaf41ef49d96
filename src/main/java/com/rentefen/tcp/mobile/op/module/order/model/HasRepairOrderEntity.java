/*
 * Wraps one RepairOrderEntity reference in a Serializable holder; the constructor and setter store
 * it as given, null included, and no serialVersionUID is declared.
 */
package com.rentefen.tcp.mobile.op.module.order.model;

import java.io.Serializable;

public class HasRepairOrderEntity implements Serializable {
    private RepairOrderEntity repairOrderEntity;

    public HasRepairOrderEntity(RepairOrderEntity repairOrderEntity) {
        this.repairOrderEntity = repairOrderEntity;
    }

    public RepairOrderEntity getRepairOrderEntity() {
        return repairOrderEntity;
    }

    public void setRepairOrderEntity(RepairOrderEntity repairOrderEntity) {
        this.repairOrderEntity = repairOrderEntity;
    }
}

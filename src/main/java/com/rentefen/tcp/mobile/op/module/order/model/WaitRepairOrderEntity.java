/*
 * Wraps one repair order so it can be passed or listed as a waiting-repair item; the constructor
 * and setter store the given reference without copying it or checking for null.
 */
package com.rentefen.tcp.mobile.op.module.order.model;

import java.io.Serializable;

/**
 * 待维修订单
 */

public class WaitRepairOrderEntity implements Serializable {

    private RepairOrderEntity repairOrderEntity;

    public WaitRepairOrderEntity(RepairOrderEntity repairOrderEntity) {
        this.repairOrderEntity = repairOrderEntity;
    }

    public RepairOrderEntity getRepairOrderEntity() {
        return repairOrderEntity;
    }

    public void setRepairOrderEntity(RepairOrderEntity repairOrderEntity) {
        this.repairOrderEntity = repairOrderEntity;
    }


}

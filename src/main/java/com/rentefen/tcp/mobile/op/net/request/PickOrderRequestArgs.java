/*
 * Carries the key of the repair work order a staff member accepts; if unset, the key is the long
 * default 0.
 */
package com.rentefen.tcp.mobile.op.net.request;

/**
 * 接单
 */
public class PickOrderRequestArgs {
    private long repairOrderPkid;//维修工单Pkid

    public long getRepairOrderPkid() {
        return repairOrderPkid;
    }

    public void setRepairOrderPkid(long repairOrderPkid) {
        this.repairOrderPkid = repairOrderPkid;
    }
}

/*
 * Carries only the key of the lease order whose bike return is being completed; if unset, it is 0.
 */
package com.rentefen.tcp.mobile.op.net.request;

/**
 * 完成还车
 */
public class ConfirmReturnBikeRequestArgs {
    private long bikeLeaseOrderPkid;//租赁订单Pkid

    public long getBikeLeaseOrderPkid() {
        return bikeLeaseOrderPkid;
    }

    public void setBikeLeaseOrderPkid(long bikeLeaseOrderPkid) {
        this.bikeLeaseOrderPkid = bikeLeaseOrderPkid;
    }
}

/*
 * Pairs a lease order key with the key of the bike that replaces the order's current one; both are
 * longs that stay 0 if a setter is never called.
 */
package com.rentefen.tcp.mobile.op.net.request;

/**
 * 保存更换的车辆
 */
public class UpdateForChangeBikeRequestArgs {
    private long bikeLeaseOrderPkid;
    private long newBikePkid;

    public long getBikeLeaseOrderPkid() {
        return bikeLeaseOrderPkid;
    }

    public long getNewBikePkid() {
        return newBikePkid;
    }

    public void setBikeLeaseOrderPkid(long bikeLeaseOrderPkid) {
        this.bikeLeaseOrderPkid = bikeLeaseOrderPkid;
    }

    public void setNewBikePkid(long newBikePkid) {
        this.newBikePkid = newBikePkid;
    }
}

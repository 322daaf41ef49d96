/*
 * Carries only the key of the damage report to cancel; if it is never set, the key is the long
 * default 0.
 */
package com.rentefen.tcp.mobile.op.net.request;

/**
 *  取消报损单
 */
public class CancelDamageOrderRequestArgs {
    private long bikeDamageReportPkid;//报损单Pkid

    public long getBikeDamageReportPkid() {
        return bikeDamageReportPkid;
    }

    public void setBikeDamageReportPkid(long bikeDamageReportPkid) {
        this.bikeDamageReportPkid = bikeDamageReportPkid;
    }

}

/*
 * Serializable holder for one repair item line: its own id, links to a repair report and a damage
 * report, the item name and id, a price, a quantity and a free flag; toString gives a one-line
 * dump of all eight fields.
 */
package com.rentefen.tcp.mobile.op.net.response;

import java.io.Serializable;

public class RepairItemEntity implements Serializable{

    private long pkid;
    private long repairReportPkid;
    private long damageReportPkid;
    /**
     * Int flag with no meaning given to its values here.
     */
    private int freeFlag;
    private String repairItem;
    private long repairItemPkid;
    /**
     * Price and quantity are kept separately; no line total is computed.
     */
    private double repairItemPrice;
    private int repaireItemQty;

    @Override
    public String toString() {
        return "RepairItemEntity{" +
                "pkid=" + pkid +
                ", repairReportPkid=" + repairReportPkid +
                ", damageReportPkid=" + damageReportPkid +
                ", freeFlag=" + freeFlag +
                ", repairItem='" + repairItem + '\'' +
                ", repairItemPkid=" + repairItemPkid +
                ", repairItemPrice=" + repairItemPrice +
                ", repaireItemQty=" + repaireItemQty +
                '}';
    }

    public long getDamageReportPkid() {
        return damageReportPkid;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public long getPkid() {
        return pkid;
    }

    public String getRepairItem() {
        return repairItem;
    }

    public long getRepairItemPkid() {
        return repairItemPkid;
    }

    public double getRepairItemPrice() {
        return repairItemPrice;
    }

    public long getRepairReportPkid() {
        return repairReportPkid;
    }

    public int getRepaireItemQty() {
        return repaireItemQty;
    }

    public void setDamageReportPkid(long damageReportPkid) {
        this.damageReportPkid = damageReportPkid;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }

    public void setRepairItem(String repairItem) {
        this.repairItem = repairItem;
    }

    public void setRepairItemPkid(long repairItemPkid) {
        this.repairItemPkid = repairItemPkid;
    }

    public void setRepairItemPrice(double repairItemPrice) {
        this.repairItemPrice = repairItemPrice;
    }

    public void setRepairReportPkid(long repairReportPkid) {
        this.repairReportPkid = repairReportPkid;
    }

    public void setRepaireItemQty(int repaireItemQty) {
        this.repaireItemQty = repaireItemQty;
    }
}

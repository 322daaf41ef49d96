/*
 * Serializable holder for a damage report tied to a lease order: report number, status, staff and
 * time, a list of RepairItemEntity lines, money figures for damage cost, amount to pay, deposit
 * balance and overdue charges, and payment status, way and time. No total is calculated here; each
 * figure is stored exactly as set, so the amounts are not kept consistent with the item list by
 * this class.
 */
package com.rentefen.tcp.mobile.op.net.response;

import java.io.Serializable;
import java.util.List;

public class DamageOrderEntity implements Serializable {

    /**
     * For the whole object to pass through Java serialization, the list implementation must itself
     * be Serializable, as RepairItemEntity is.
     */
    private List<RepairItemEntity> bikeDamageReportItemList;
    private long bikeLeaseOrderPkid;
    private long branchPkid;
    /**
     * damageNeedPayMoney, payMoney and totalDamageCost are independent doubles; none is derived
     * from another or from the item prices.
     */
    private double damageNeedPayMoney;
    private String damageReportNo;
    private long damageReportStaffPkid;
    private String damageReportStatus;
    private long damageReportTime;
    /**
     * Double with default 0.0; no sign or range check.
     */
    private double depsoitBalance;
    private int overdueDays;
    private double overdueFeeDaily;
    /**
     * Unlike the other money fields this is a boxed Double, so it can be null; unboxing, as in
     * double m = getOverdueMoney(), then throws NullPointerException.
     */
    private Double overdueMoney;
    private double payMoney;
    private String payStatus;
    /**
     * Raw long time; reads 0 when never set.
     */
    private long payTime;
    private String payWay;
    private long pkid;
    private double totalDamageCost;

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<RepairItemEntity> getBikeDamageReportItemList() {
        return bikeDamageReportItemList;
    }

    public long getBikeLeaseOrderPkid() {
        return bikeLeaseOrderPkid;
    }

    public long getBranchPkid() {
        return branchPkid;
    }

    public double getDamageNeedPayMoney() {
        return damageNeedPayMoney;
    }

    public String getDamageReportNo() {
        return damageReportNo;
    }

    public long getDamageReportStaffPkid() {
        return damageReportStaffPkid;
    }

    public String getDamageReportStatus() {
        return damageReportStatus;
    }

    public long getDamageReportTime() {
        return damageReportTime;
    }

    public double getDepsoitBalance() {
        return depsoitBalance;
    }

    public int getOverdueDays() {
        return overdueDays;
    }

    public double getOverdueFeeDaily() {
        return overdueFeeDaily;
    }

    public Double getOverdueMoney() {
        return overdueMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPayWay() {
        return payWay;
    }

    public long getPkid() {
        return pkid;
    }

    public double getTotalDamageCost() {
        return totalDamageCost;
    }

    public void setBikeDamageReportItemList(List<RepairItemEntity> bikeDamageReportItemList) {
        this.bikeDamageReportItemList = bikeDamageReportItemList;
    }

    public void setBikeLeaseOrderPkid(long bikeLeaseOrderPkid) {
        this.bikeLeaseOrderPkid = bikeLeaseOrderPkid;
    }

    public void setBranchPkid(long branchPkid) {
        this.branchPkid = branchPkid;
    }

    public void setDamageNeedPayMoney(double damageNeedPayMoney) {
        this.damageNeedPayMoney = damageNeedPayMoney;
    }

    public void setDamageReportNo(String damageReportNo) {
        this.damageReportNo = damageReportNo;
    }

    public void setDamageReportStaffPkid(long damageReportStaffPkid) {
        this.damageReportStaffPkid = damageReportStaffPkid;
    }

    public void setDamageReportStatus(String damageReportStatus) {
        this.damageReportStatus = damageReportStatus;
    }

    public void setDamageReportTime(long damageReportTime) {
        this.damageReportTime = damageReportTime;
    }

    public void setDepsoitBalance(double depsoitBalance) {
        this.depsoitBalance = depsoitBalance;
    }

    public void setOverdueDays(int overdueDays) {
        this.overdueDays = overdueDays;
    }

    public void setOverdueFeeDaily(double overdueFeeDaily) {
        this.overdueFeeDaily = overdueFeeDaily;
    }

    /**
     * Accepts null, which clears the value; callers doing arithmetic on the getter's result must
     * check for null first.
     */
    public void setOverdueMoney(Double overdueMoney) {
        this.overdueMoney = overdueMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }

    public void setTotalDamageCost(double totalDamageCost) {
        this.totalDamageCost = totalDamageCost;
    }

}

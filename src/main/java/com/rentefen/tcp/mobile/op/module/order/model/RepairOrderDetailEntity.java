/*
 * Holds the detail of one repair report as plain state: the bike, the fee parts, the payment
 * record, the ids of the linked order, report and staff member, and the repair items. Each field
 * has a getter and setter that read or write it directly, with no checks and no values computed
 * from other fields. Nothing in the class ties payMoney to the sum of checkFee, serviceFee and
 * repairItemCost, so any such relation has to be kept by whoever fills the object.
 */
package com.rentefen.tcp.mobile.op.module.order.model;

import com.rentefen.tcp.mobile.op.net.response.RepairItemEntity;

import java.util.List;

/**
 * 报修单详情
 */

public class RepairOrderDetailEntity implements java.io.Serializable{

    private String	bikeName;
    /**
     * Fee amounts are held as double, so sums of them can carry binary rounding error; round them
     * to two decimals before showing them.
     */
    private double	checkFee;
    /**
     * Holds the caller's list reference: the setter does not copy it and the getter hands back the
     * same object, so changes made through either side show here too. It is null until set.
     */
    private java.util.List<RepairItemEntity> listBikeRepairReportItem;
    private double	payMoney;
    private java.lang.String	payStatus;
    /**
     * Times are stored as raw long values; the class attaches no unit or time zone to them.
     */
    private long	payTime;
    private java.lang.String	payWay;
    private long	pkid;
    private double	repairItemCost;
    private long	repairOrderPkid;
    private java.lang.String	repairReportNo;
    private long	repairReportPkid;
    private long	repairReportStaffPkid;
    /**
     * Report status is an int while payStatus is a String; no set of allowed values is checked
     * here.
     */
    private int	repairReportStatus;
    private long	repairReportTime;
    private double	serviceFee;

    public String getBikeName() {
        return bikeName;
    }

    public double getCheckFee() {
        return checkFee;
    }

    public List<RepairItemEntity> getListBikeRepairReportItem() {
        return listBikeRepairReportItem;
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

    public double getRepairItemCost() {
        return repairItemCost;
    }

    public long getRepairOrderPkid() {
        return repairOrderPkid;
    }

    public String getRepairReportNo() {
        return repairReportNo;
    }

    public long getRepairReportPkid() {
        return repairReportPkid;
    }

    public long getRepairReportStaffPkid() {
        return repairReportStaffPkid;
    }

    public int getRepairReportStatus() {
        return repairReportStatus;
    }

    public long getRepairReportTime() {
        return repairReportTime;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setBikeName(String bikeName) {
        this.bikeName = bikeName;
    }

    public void setCheckFee(double checkFee) {
        this.checkFee = checkFee;
    }

    /**
     * Stores the given reference as is, including null.
     */
    public void setListBikeRepairReportItem(List<RepairItemEntity> listBikeRepairReportItem) {
        this.listBikeRepairReportItem = listBikeRepairReportItem;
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

    public void setRepairItemCost(double repairItemCost) {
        this.repairItemCost = repairItemCost;
    }

    public void setRepairOrderPkid(long repairOrderPkid) {
        this.repairOrderPkid = repairOrderPkid;
    }

    public void setRepairReportNo(String repairReportNo) {
        this.repairReportNo = repairReportNo;
    }

    public void setRepairReportPkid(long repairReportPkid) {
        this.repairReportPkid = repairReportPkid;
    }

    public void setRepairReportStaffPkid(long repairReportStaffPkid) {
        this.repairReportStaffPkid = repairReportStaffPkid;
    }

    public void setRepairReportStatus(int repairReportStatus) {
        this.repairReportStatus = repairReportStatus;
    }

    public void setRepairReportTime(long repairReportTime) {
        this.repairReportTime = repairReportTime;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

}

/*
 * Serializable holder for one lease order's detail: bike model and ids, branch, delivery address
 * with coordinates and cost, lease dates, days and money, deposit, order number, status and time,
 * overdue figures, pay expiry, take way, a note and the ordering user's name and mobile. Every
 * field is set and read through plain accessors and none is derived from another, so values such
 * as overdue money are exactly what was set.
 */
package com.rentefen.tcp.mobile.op.net.response;

import java.io.Serializable;

//订单详情
public class OrderDetailEntity implements Serializable {

    /**
     * Deposit as a double, with the usual floating-point rounding on sums.
     */
    private double bikeDeposit;
    private String bikeModelMainPhotoUrl;
    private String bikeModelName;
    private long bikeModelPkid;
    /**
     * Bike id, separate from bikeModelPkid; both longs default to 0.
     */
    private long bikePkid;
    private long branchPkid;
    private long confirmBindBikeTime;
    private String deliveryAddress;
    /**
     * Latitude and longitude are doubles with no range check; a never-set pair reads 0.0, 0.0,
     * which is itself a valid coordinate, so it cannot mark a missing location.
     */
    private double deliveryAddressLatitude;
    private double deliveryAddressLongitude;
    private double deliveryCost;
    /**
     * Lease dates are raw longs; nothing checks their order.
     */
    private long leaseEndDate;
    /**
     * Day count is stored on its own; nothing ties it to the start and end dates.
     */
    private int leasePeroidDays;
    private double leasePeroidMoney;
    private long leaseStartDate;
    private String note;
    private String orderNo;           //租赁订单编号
    private String orderStatus;
    private long orderTime;
    /**
     * Boxed Long that can be null; unboxing it to long then throws NullPointerException.
     */
    private Long orderUserPkid;
    private int overdueDays;
    private double overdueFeeDaily;
    /**
     * Here overdueMoney is a primitive double defaulting to 0.0, whereas DamageOrderEntity holds
     * the same name as a nullable Double.
     */
    private double overdueMoney;
    /**
     * Raw long time value; this class never compares it with any clock.
     */
    private long payExpireTime;
    private long pkid;
    /**
     * String with no fixed set of values in this class.
     */
    private String takeWay;
    private String userMobile;
    private String userName;


    public double getBikeDeposit() {
        return bikeDeposit;
    }

    public String getBikeModelMainPhotoUrl() {
        return bikeModelMainPhotoUrl;
    }

    public String getBikeModelName() {
        return bikeModelName;
    }

    public long getBikeModelPkid() {
        return bikeModelPkid;
    }

    public long getBikePkid() {
        return bikePkid;
    }

    public long getBranchPkid() {
        return branchPkid;
    }

    public long getConfirmBindBikeTime() {
        return confirmBindBikeTime;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public double getDeliveryAddressLatitude() {
        return deliveryAddressLatitude;
    }

    public double getDeliveryAddressLongitude() {
        return deliveryAddressLongitude;
    }

    public double getDeliveryCost() {
        return deliveryCost;
    }

    public long getLeaseEndDate() {
        return leaseEndDate;
    }

    public int getLeasePeroidDays() {
        return leasePeroidDays;
    }

    public double getLeasePeroidMoney() {
        return leasePeroidMoney;
    }

    public long getLeaseStartDate() {
        return leaseStartDate;
    }

    public String getNote() {
        return note;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public long getOrderTime() {
        return orderTime;
    }

    /**
     * May return null; check before unboxing.
     */
    public Long getOrderUserPkid() {
        return orderUserPkid;
    }

    public int getOverdueDays() {
        return overdueDays;
    }

    public double getOverdueFeeDaily() {
        return overdueFeeDaily;
    }

    public double getOverdueMoney() {
        return overdueMoney;
    }

    public long getPayExpireTime() {
        return payExpireTime;
    }

    public long getPkid() {
        return pkid;
    }

    public String getTakeWay() {
        return takeWay;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setBikeDeposit(double bikeDeposit) {
        this.bikeDeposit = bikeDeposit;
    }

    public void setBikeModelMainPhotoUrl(String bikeModelMainPhotoUrl) {
        this.bikeModelMainPhotoUrl = bikeModelMainPhotoUrl;
    }

    public void setBikeModelName(String bikeModelName) {
        this.bikeModelName = bikeModelName;
    }

    public void setBikeModelPkid(long bikeModelPkid) {
        this.bikeModelPkid = bikeModelPkid;
    }

    public void setBikePkid(long bikePkid) {
        this.bikePkid = bikePkid;
    }

    public void setBranchPkid(long branchPkid) {
        this.branchPkid = branchPkid;
    }

    public void setConfirmBindBikeTime(long confirmBindBikeTime) {
        this.confirmBindBikeTime = confirmBindBikeTime;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryAddressLatitude(double deliveryAddressLatitude) {
        this.deliveryAddressLatitude = deliveryAddressLatitude;
    }

    public void setDeliveryAddressLongitude(double deliveryAddressLongitude) {
        this.deliveryAddressLongitude = deliveryAddressLongitude;
    }

    public void setDeliveryCost(double deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    /**
     * No check against leaseStartDate, so an end before the start is kept as given.
     */
    public void setLeaseEndDate(long leaseEndDate) {
        this.leaseEndDate = leaseEndDate;
    }

    public void setLeasePeroidDays(int leasePeroidDays) {
        this.leasePeroidDays = leasePeroidDays;
    }

    public void setLeasePeroidMoney(double leasePeroidMoney) {
        this.leasePeroidMoney = leasePeroidMoney;
    }

    public void setLeaseStartDate(long leaseStartDate) {
        this.leaseStartDate = leaseStartDate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderUserPkid(Long orderUserPkid) {
        this.orderUserPkid = orderUserPkid;
    }

    public void setOverdueDays(int overdueDays) {
        this.overdueDays = overdueDays;
    }

    public void setOverdueFeeDaily(double overdueFeeDaily) {
        this.overdueFeeDaily = overdueFeeDaily;
    }

    public void setOverdueMoney(double overdueMoney) {
        this.overdueMoney = overdueMoney;
    }

    public void setPayExpireTime(long payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }

    public void setTakeWay(String takeWay) {
        this.takeWay = takeWay;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

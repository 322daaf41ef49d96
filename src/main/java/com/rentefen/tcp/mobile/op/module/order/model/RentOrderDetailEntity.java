/*
 * Carries the full data of one rent order as thirty-five mutable fields, each with a getter and
 * setter that store and return values unchanged. Its fields match RentOrderListItemModel, except
 * that this class adds a nested BranchEntity in orgBranchInfo and has no handleUserMobile. Nothing
 * here converts one class into the other. RentOrderDetailCallback hands a single instance of this
 * entity to its implementer.
 */
package com.rentefen.tcp.mobile.op.module.order.model;

public class RentOrderDetailEntity {
    /**
     * Deposit, delivery cost and period money are doubles, so sums follow binary floating-point
     * rounding: 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
     */
    private double bikeDeposit; // 车辆押金
    private String bikeModelMainPhotoUrl; // 车型主图
    private String bikeModelName; // 车型名
    /**
     * Primitive id fields such as this read 0 when the source never set them, so an unset id
     * cannot be told apart from an explicit zero.
     */
    private long bikeModelPkid;
    private String bikeName; // 车名
    private long bikePkid;
    private String branchName; // 门店名
    private long branchPkid;
    /**
     * A long timestamp with no unit enforced here; the other long times in this class work the
     * same way and read 0 when never set.
     */
    private long confirmBindBikeTime; // 确认绑车时间
    /**
     * Boxed Long, unlike the primitive ids, so it can be null. getDamageReportOrderPkid passes
     * that null on, and unboxing it to long throws NullPointerException.
     */
    private Long damageReportOrderPkid; // 定损id
    private String deliveryAddress; // 配送地址
    /**
     * Both delivery coordinates default to 0.0 and take any double; no range check applies.
     */
    private double deliveryAddressLatitude;
    private double deliveryAddressLongitude;
    private double deliveryCost; // 配送费用
    private long leaseEndDate; // 到期时间
    /**
     * The day count is stored as given; nothing here derives it from leaseStartDate and
     * leaseEndDate or keeps the three consistent.
     */
    private int leasePeroidDays; // 租期天数
    private double leasePeroidMoney; // 租期费用
    private long leaseStartDate; // 开始租车时间
    private String note; // 备注
    /**
     * Kept as a String, separate from the numeric pkid, so its characters survive exactly as set.
     */
    private String orderNo; // 订单编号
    private String orderStatus; // 订单状态
    /**
     * Held separately from orderStatus, and nothing maps one to the other, so whoever fills this
     * object must set both. The same holds for repairOrderStatusName and takeWayName.
     */
    private String orderStatusName;
    private long orderTime;
    /**
     * Nullable in the same way as damageReportOrderPkid; getOrderUserPkid may return null.
     */
    private Long orderUserPkid;
    /**
     * Nested BranchEntity that is null until setOrgBranchInfo runs. The getter and setter share
     * the reference, so edits through either side show up in both.
     */
    private BranchEntity orgBranchInfo; // 原单位信息
    private long pkid;
    private String repairOrderStatus; // 维修单状态
    private String repairOrderStatusName;
    /**
     * Primitive long, so it reads 0 when never set, whereas damageReportOrderPkid can hold null.
     */
    private long repaireOrderPkid;
    private String returnBranchName; // 还车门店名
    /**
     * Stored, not computed from leaseEndDate, so it keeps whatever value it was given even as time
     * passes.
     */
    private int surplusDays; // 剩余天数
    private String takeWay; // 取车方式
    private String takeWayName;
    private String userMobile; // 用户手机号
    private String userName; // 用户名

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

    public String getBikeName() {
        return bikeName;
    }

    public long getBikePkid() {
        return bikePkid;
    }

    public String getBranchName() {
        return branchName;
    }

    public long getBranchPkid() {
        return branchPkid;
    }

    public long getConfirmBindBikeTime() {
        return confirmBindBikeTime;
    }

    public Long getDamageReportOrderPkid() {
        return damageReportOrderPkid;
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

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public Long getOrderUserPkid() {
        return orderUserPkid;
    }

    /**
     * Returns the stored BranchEntity itself rather than a copy, and returns null when none was
     * set.
     */
    public BranchEntity getOrgBranchInfo() {
        return orgBranchInfo;
    }

    public long getPkid() {
        return pkid;
    }

    public String getRepairOrderStatus() {
        return repairOrderStatus;
    }

    public String getRepairOrderStatusName() {
        return repairOrderStatusName;
    }

    public long getRepaireOrderPkid() {
        return repaireOrderPkid;
    }

    public String getReturnBranchName() {
        return returnBranchName;
    }

    public int getSurplusDays() {
        return surplusDays;
    }

    public String getTakeWay() {
        return takeWay;
    }

    public String getTakeWayName() {
        return takeWayName;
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

    public void setBikeName(String bikeName) {
        this.bikeName = bikeName;
    }

    public void setBikePkid(long bikePkid) {
        this.bikePkid = bikePkid;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchPkid(long branchPkid) {
        this.branchPkid = branchPkid;
    }

    public void setConfirmBindBikeTime(long confirmBindBikeTime) {
        this.confirmBindBikeTime = confirmBindBikeTime;
    }

    public void setDamageReportOrderPkid(Long damageReportOrderPkid) {
        this.damageReportOrderPkid = damageReportOrderPkid;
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

    public void setLeaseEndDate(long leaseEndDate) {
        this.leaseEndDate = leaseEndDate;
    }

    /**
     * Accepts any int, including zero or negative values; no check runs.
     */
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

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderUserPkid(Long orderUserPkid) {
        this.orderUserPkid = orderUserPkid;
    }

    public void setOrgBranchInfo(BranchEntity orgBranchInfo) {
        this.orgBranchInfo = orgBranchInfo;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }

    public void setRepairOrderStatus(String repairOrderStatus) {
        this.repairOrderStatus = repairOrderStatus;
    }

    public void setRepairOrderStatusName(String repairOrderStatusName) {
        this.repairOrderStatusName = repairOrderStatusName;
    }

    public void setRepaireOrderPkid(long repaireOrderPkid) {
        this.repaireOrderPkid = repaireOrderPkid;
    }

    public void setReturnBranchName(String returnBranchName) {
        this.returnBranchName = returnBranchName;
    }

    public void setSurplusDays(int surplusDays) {
        this.surplusDays = surplusDays;
    }

    public void setTakeWay(String takeWay) {
        this.takeWay = takeWay;
    }

    public void setTakeWayName(String takeWayName) {
        this.takeWayName = takeWayName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

/*
 * Serializable holder for one vehicle record: identity codes, model data, lease dates and money,
 * an order link, branch name, battery and mileage readings, and the user's name and mobile. It
 * only keeps and returns the values given to its setters; nothing is computed, checked or
 * converted.
 */
package com.rentefen.tcp.mobile.op.net.response;

import java.io.Serializable;

//车辆信息
public class BikeInfoEntity implements Serializable {


    private String assetOwnership;  //资产归属
    private String bikeCode;        //车辆唯一码
    private String bikeFrameCode;   //车架号
    /**
     * Primitive long, so an unset order link reads as 0 rather than null; this field alone cannot
     * tell "no order" from an id of 0.
     */
    private long bikeLeaseOrderPkid;//订单pkid
    private String bikeModelMainPhotoUrl;//车辆型号封面图片
    private String bikeModelName;//车辆型号名称
    /**
     * Model id; like the other long ids here it defaults to 0 when never set.
     */
    private long bikeModelPkid;
    private String bikeStatus;//车辆状态
    private String bikeType;         //车辆类型
    private String branchName;       //网点名称
    private String centerControlCode;//中控设备id
    /**
     * Stored as a double with no range or unit fixed by this class, and the setter does no
     * clamping.
     */
    private double dcrl; //电池电量
    /**
     * Lease start and end are raw longs; nothing here checks that start comes before end or turns
     * them into dates.
     */
    private long leaseEndDate;
    /**
     * Money is a double, so sums of such values can pick up binary rounding error, e.g. 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double leasePeroidMoney;
    private long leaseStartDate;
    private String licenseCode;      //车辆牌照
    private double mileage;          //总里程
    private String motorCode;        //电机号
    /**
     * This record's own id; 0 when unset.
     */
    private long pkid;
    /**
     * Long id with no null state; 0 when unset.
     */
    private long regionCompanyPkid;
    /**
     * Raw long time value; the unit is not fixed by this class.
     */
    private long releaseTime;
    private String userMobile;       //用户手机号
    private String userName;         //用户姓名


    /**
     * Getters return fields as stored; String fields are null when never set.
     */
    public String getAssetOwnership() {
        return assetOwnership;
    }

    public String getBikeCode() {
        return bikeCode;
    }

    public String getBikeFrameCode() {
        return bikeFrameCode;
    }

    public long getBikeLeaseOrderPkid() {
        return bikeLeaseOrderPkid;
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

    public String getBikeStatus() {
        return bikeStatus;
    }

    public String getBikeType() {
        return bikeType;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCenterControlCode() {
        return centerControlCode;
    }

    public double getDcrl() {
        return dcrl;
    }

    public long getLeaseEndDate() {
        return leaseEndDate;
    }

    public double getLeasePeroidMoney() {
        return leasePeroidMoney;
    }

    public long getLeaseStartDate() {
        return leaseStartDate;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public double getMileage() {
        return mileage;
    }

    public String getMotorCode() {
        return motorCode;
    }

    public long getPkid() {
        return pkid;
    }

    public long getRegionCompanyPkid() {
        return regionCompanyPkid;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }


    /**
     * Setters assign without validation, so any value, including null strings or negative numbers,
     * is kept as given.
     */
    public void setAssetOwnership(String assetOwnership) {
        this.assetOwnership = assetOwnership;
    }

    public void setBikeCode(String bikeCode) {
        this.bikeCode = bikeCode;
    }

    public void setBikeFrameCode(String bikeFrameCode) {
        this.bikeFrameCode = bikeFrameCode;
    }

    public void setBikeLeaseOrderPkid(long bikeLeaseOrderPkid) {
        this.bikeLeaseOrderPkid = bikeLeaseOrderPkid;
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

    public void setBikeStatus(String bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public void setBikeType(String bikeType) {
        this.bikeType = bikeType;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCenterControlCode(String centerControlCode) {
        this.centerControlCode = centerControlCode;
    }

    /**
     * No range check, so values outside any expected battery range are stored unchanged.
     */
    public void setDcrl(double dcrl) {
        this.dcrl = dcrl;
    }

    public void setLeaseEndDate(long leaseEndDate) {
        this.leaseEndDate = leaseEndDate;
    }

    public void setLeasePeroidMoney(double leasePeroidMoney) {
        this.leasePeroidMoney = leasePeroidMoney;
    }

    public void setLeaseStartDate(long leaseStartDate) {
        this.leaseStartDate = leaseStartDate;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setMotorCode(String motorCode) {
        this.motorCode = motorCode;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }

    public void setRegionCompanyPkid(long regionCompanyPkid) {
        this.regionCompanyPkid = regionCompanyPkid;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

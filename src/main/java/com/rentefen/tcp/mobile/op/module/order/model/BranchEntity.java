/*
 * Holds one branch record as nineteen mutable fields, each with a getter and setter that store and
 * return the value unchanged, with no validation or conversion. RentOrderDetailEntity keeps one
 * instance in orgBranchInfo, so this record travels inside order detail data. Primitive long and
 * double fields read 0 when never set. rentableBikeCount and totalLeaseBike are Integer, so they
 * stay null until a setter assigns them. toString prints every field.
 */
package com.rentefen.tcp.mobile.op.module.order.model;

public class BranchEntity {
    private String branchName; // 门店名称
    private String branchNo; // 门店编号
    /**
     * Kept apart from pkid: no setter syncs the two, and toString prints both so they can be told
     * apart.
     */
    private long branchPkid; // 网点pkId
    /**
     * Both business hours are raw strings; nothing here parses them or checks that the start comes
     * before the end.
     */
    private String businessEndTime; // 营业结束时间
    private String businessStartTime; // 营业开始时间
    private String contactMobile; // 联系电话
    private String contactName; // 联系人
    private String detailAddress; // 详细地址
    /**
     * A long with no unit enforced here; it reads 0 when never set, and nothing enforces startDate
     * <= endDate.
     */
    private long endDate; // 结束时间
    /**
     * Coordinates default to 0.0 when never set and take any double, so an unset location looks
     * the same as a real point at 0.0, 0.0.
     */
    private double latitude;
    private double longitude;
    private long pkid;
    private long regionCompanyPkid; // 所属单位
    /**
     * Integer rather than int, so it reads null until set; unboxing that null into an int throws
     * NullPointerException.
     */
    private Integer rentableBikeCount;// 可租车辆数量
    private String repairBranch; // 维修部
    private long startDate; // 开始时间
    private String status;
    private String takeBranch; // 取车部
    /**
     * Nullable in the same way as rentableBikeCount; toString prints a null count as a bare null.
     */
    private Integer totalLeaseBike; // 电车数量

    public String getBranchName() {
        return branchName;
    }

    public String getBranchNo() {
        return branchNo;
    }

    public long getBranchPkid() {
        return branchPkid;
    }

    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public String getBusinessStartTime() {
        return businessStartTime;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactName() {
        return contactName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public long getEndDate() {
        return endDate;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getPkid() {
        return pkid;
    }

    public long getRegionCompanyPkid() {
        return regionCompanyPkid;
    }

    public Integer getRentableBikeCount() {
        return rentableBikeCount;
    }

    public String getRepairBranch() {
        return repairBranch;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTakeBranch() {
        return takeBranch;
    }

    public Integer getTotalLeaseBike() {
        return totalLeaseBike;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchNo(String branchNo) {
        this.branchNo = branchNo;
    }

    public void setBranchPkid(long branchPkid) {
        this.branchPkid = branchPkid;
    }

    public void setBusinessEndTime(String businessEndTime) {
        this.businessEndTime = businessEndTime;
    }

    public void setBusinessStartTime(String businessStartTime) {
        this.businessStartTime = businessStartTime;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }

    public void setRegionCompanyPkid(long regionCompanyPkid) {
        this.regionCompanyPkid = regionCompanyPkid;
    }

    public void setRentableBikeCount(Integer rentableBikeCount) {
        this.rentableBikeCount = rentableBikeCount;
    }

    public void setRepairBranch(String repairBranch) {
        this.repairBranch = repairBranch;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTakeBranch(String takeBranch) {
        this.takeBranch = takeBranch;
    }

    public void setTotalLeaseBike(Integer totalLeaseBike) {
        this.totalLeaseBike = totalLeaseBike;
    }

    @Override
    public String toString() {
        // Builds the text in a fixed order that differs from the field declaration order. String
        // fields are wrapped in single quotes, so a null name prints as 'null', while a null count
        // prints as an unquoted null.
        return "BranchEntity{" +
                "pkid=" + pkid +
                ", regionCompanyPkid=" + regionCompanyPkid +
                ", branchPkid=" + branchPkid +
                ", branchNo='" + branchNo + '\'' +
                ", branchName='" + branchName + '\'' +
                ", detailAddress='" + detailAddress + '\'' +
                ", contactName='" + contactName + '\'' +
                ", contactMobile='" + contactMobile + '\'' +
                ", takeBranch='" + takeBranch + '\'' +
                ", repairBranch='" + repairBranch + '\'' +
                ", businessStartTime='" + businessStartTime + '\'' +
                ", businessEndTime='" + businessEndTime + '\'' +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", status='" + status + '\'' +
                ", totalLeaseBike=" + totalLeaseBike +
                ", rentableBikeCount=" + rentableBikeCount +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}

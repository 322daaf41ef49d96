/*
 * Holds one user record as plain fields, each with a getter and a setter, plus a nested
 * TokenEntity that carries an Authorization string. Nothing is computed: each setter stores its
 * argument as given and each getter returns the stored value, so whatever fills the object decides
 * its content. Both the class and TokenEntity implement Serializable, so Java serialization can
 * write the whole record, token included.
 */
package com.rentefen.tcp.mobile.op.net.response;

import java.io.Serializable;

/**
 * Fields that are never set keep Java defaults: strings and token stay null, int and long fields
 * stay 0, and double fields stay 0.0. A reader therefore cannot tell an unset count from a real
 * zero.
 */
public class UserEntity implements Serializable {
    private String address;
    private String avatarURLStr;
    private String branchName;
    private long branchPkid;
    /**
     * endDate and startDate are long values stored as given; their unit and the order between them
     * are not checked here.
     */
    private long endDate;
    private String idCardNo;
    private String jpushId;
    private String mobileNo;
    /**
     * Counts are int and amounts are double, in three pairs: monthNumbers with monthReceipt,
     * todayNumbers with todayReceipt, and totalNumbers with totalReceipt. The class keeps each
     * value separate and derives none of them from the others.
     */
    private int monthNumbers;
    private double monthReceipt;
    private long pkid;
    private String serviceType;
    private String staffHeadPhotoUrl;
    private String staffName;
    private String staffNo;
    private String staffUuid;
    /**
     * No range is enforced on stars; any value passed to setStars is kept.
     */
    private double stars;
    private long startDate;
    private String status;
    private int todayNumbers;
    private double todayReceipt;
    /**
     * token is the only field that holds another object. The setter stores the reference, so later
     * changes to that TokenEntity show through getToken.
     */
    private TokenEntity token;
    private int totalNumbers;
    private double totalReceipt;
    private String uid;

    public String getAddress() {
        return address;
    }

    public String getAvatarURLStr() {
        return avatarURLStr;
    }

    public String getBranchName() {
        return branchName;
    }

    public long getBranchPkid() {
        return branchPkid;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getJpushId() {
        return jpushId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public int getMonthNumbers() {
        return monthNumbers;
    }

    public double getMonthReceipt() {
        return monthReceipt;
    }

    public long getPkid() {
        return pkid;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getStaffHeadPhotoUrl() {
        return staffHeadPhotoUrl;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public String getStaffUuid() {
        return staffUuid;
    }

    public double getStars() {
        return stars;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public int getTodayNumbers() {
        return todayNumbers;
    }

    public double getTodayReceipt() {
        return todayReceipt;
    }

    /**
     * Returns null until setToken is called with a value, so getToken().getAuthorization() on such
     * an object throws NullPointerException.
     */
    public TokenEntity getToken() {
        return token;
    }

    public int getTotalNumbers() {
        return totalNumbers;
    }

    public double getTotalReceipt() {
        return totalReceipt;
    }

    public String getUid() {
        return uid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatarURLStr(String avatarURLStr) {
        this.avatarURLStr = avatarURLStr;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchPkid(long branchPkid) {
        this.branchPkid = branchPkid;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setJpushId(String jpushId) {
        this.jpushId = jpushId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setMonthNumbers(int monthNumbers) {
        this.monthNumbers = monthNumbers;
    }

    public void setMonthReceipt(double monthReceipt) {
        this.monthReceipt = monthReceipt;
    }

    public void setPkid(long pkid) {
        this.pkid = pkid;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setStaffHeadPhotoUrl(String staffHeadPhotoUrl) {
        this.staffHeadPhotoUrl = staffHeadPhotoUrl;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public void setStaffUuid(String staffUuid) {
        this.staffUuid = staffUuid;
    }

    public void setStars(double stars) {
        this.stars = stars;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTodayNumbers(int todayNumbers) {
        this.todayNumbers = todayNumbers;
    }

    public void setTodayReceipt(double todayReceipt) {
        this.todayReceipt = todayReceipt;
    }

    public void setToken(TokenEntity token) {
        this.token = token;
    }

    public void setTotalNumbers(int totalNumbers) {
        this.totalNumbers = totalNumbers;
    }

    public void setTotalReceipt(double totalReceipt) {
        this.totalReceipt = totalReceipt;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The class is static nested, so a TokenEntity can be created and serialized without an
     * enclosing UserEntity.
     */
    public static class TokenEntity implements Serializable {
        /**
         * The field name starts with a capital letter and the setter's parameter differs only in
         * case, which is why its assignment needs no this prefix.
         */
        private String Authorization;

        public String getAuthorization() {
            return Authorization;
        }

        public void setAuthorization(String authorization) {
            Authorization = authorization;
        }
    }
}

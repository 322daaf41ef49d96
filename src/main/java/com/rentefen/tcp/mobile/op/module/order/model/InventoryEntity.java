/*
 * Holds one inventory bike row as six mutable fields with pass-through getters and setters;
 * InventoryListCallback delivers these in a list alongside a separate total.
 */
package com.rentefen.tcp.mobile.op.module.order.model;

public class InventoryEntity {
    private String bikeCode; // 车架号
    private String bikeModelMainPhotoUrl;// 车型图片
    private String bikeModelName; // 车型名
    private int dcrl; // 动储容量
    /**
     * Defaults to 0.0 when never set; no unit or sign check applies.
     */
    private double mileage;
    /**
     * Spelled pkId, with getPkId and setPkId, so bean-style mapping sees the property pkId, unlike
     * the pkid used by the other models here.
     */
    private long pkId;

    public String getBikeCode() {
        return bikeCode;
    }

    public String getBikeModelMainPhotoUrl() {
        return bikeModelMainPhotoUrl;
    }

    public String getBikeModelName() {
        return bikeModelName;
    }

    public int getDcrl() {
        return dcrl;
    }

    public double getMileage() {
        return mileage;
    }

    public long getPkId() {
        return pkId;
    }

    public void setBikeCode(String bikeCode) {
        this.bikeCode = bikeCode;
    }

    public void setBikeModelMainPhotoUrl(String bikeModelMainPhotoUrl) {
        this.bikeModelMainPhotoUrl = bikeModelMainPhotoUrl;
    }

    public void setBikeModelName(String bikeModelName) {
        this.bikeModelName = bikeModelName;
    }

    public void setDcrl(int dcrl) {
        this.dcrl = dcrl;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setPkId(long pkId) {
        this.pkId = pkId;
    }
}

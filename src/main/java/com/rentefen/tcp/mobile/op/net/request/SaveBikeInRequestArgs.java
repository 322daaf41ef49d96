/*
 * Carries a bike code and a status for putting a bike into stock; both are free-form strings, so
 * the caller decides which status values are sent.
 */
package com.rentefen.tcp.mobile.op.net.request;

/**
 * 车辆入库参数
 */
public class SaveBikeInRequestArgs {
    private String bikeCode;
    private String bikeStatus;

    public String getBikeCode() {
        return bikeCode;
    }

    public String getBikeStatus() {
        return bikeStatus;
    }

    public void setBikeCode(String bikeCode) {
        this.bikeCode = bikeCode;
    }

    public void setBikeStatus(String bikeStatus) {
        this.bikeStatus = bikeStatus;
    }
}

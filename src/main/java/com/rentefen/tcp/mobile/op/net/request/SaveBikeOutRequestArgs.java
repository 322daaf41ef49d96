/*
 * Holds the bike code for a bike-out save request. It is a mutable bean whose field stays null
 * until set.
 */
package com.rentefen.tcp.mobile.op.net.request;

/**
 * 车辆出库参数
 */
public class SaveBikeOutRequestArgs {
    private String bikeCode;

    public String getBikeCode() {
        return bikeCode;
    }

    public void setBikeCode(String bikeCode) {
        this.bikeCode = bikeCode;
    }
}

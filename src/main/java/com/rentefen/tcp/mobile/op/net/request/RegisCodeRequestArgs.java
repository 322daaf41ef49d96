/*
 * Holds the single phone field sent with getRegisCode; a plain bean with one getter and one
 * setter.
 */
package com.rentefen.tcp.mobile.op.net.request;

/**
 * 获取验证码参数
 */
public class RegisCodeRequestArgs {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

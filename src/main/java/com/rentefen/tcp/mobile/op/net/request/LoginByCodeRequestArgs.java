/*
 * Carries the three string fields of a login by verification code: the mobile number, the code
 * received for it, and a push id sent with them. No field is checked or trimmed here, so an unset
 * field stays null.
 */
package com.rentefen.tcp.mobile.op.net.request;

/**
 * 验证码登录参数类
 */

public class LoginByCodeRequestArgs {
    private String jpushId;
    private String userMobile;
    private String verificationCode;

    public String getJpushId() {
        return jpushId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setJpushId(String jpushId) {
        this.jpushId = jpushId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}

/*
 * Carries the URL of a new profile photo; the string is stored as given, with no format check.
 */
package com.rentefen.tcp.mobile.op.net.request;

public class ChangeHeadPhotoRequestArgs {
    private String userHeadPhotoUrl;

    public String getUserHeadPhotoUrl() {
        return userHeadPhotoUrl;
    }

    public void setUserHeadPhotoUrl(String userHeadPhotoUrl) {
        this.userHeadPhotoUrl = userHeadPhotoUrl;
    }
}

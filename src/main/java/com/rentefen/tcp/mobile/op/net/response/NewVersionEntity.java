/*
 * Serializable holder for update details: a version name and comment, a link for the Android
 * update, and two int flags.
 */
package com.rentefen.tcp.mobile.op.net.response;

import java.io.Serializable;

//新版本更新
public class NewVersionEntity implements Serializable {

    /**
     * Both flags are plain ints that default to 0; this class gives no meaning to particular
     * values, so reading them is left to the caller.
     */
    private int androidForceUpgradeFlag;
    private int androidUpgradeFlag;
    /**
     * String link that stays null when never set; nothing here checks its form.
     */
    private String updateLinkAndroid;
    private String verComment;
    private String verName;

    public int getAndroidForceUpgradeFlag() {
        return androidForceUpgradeFlag;
    }

    public int getAndroidUpgradeFlag() {
        return androidUpgradeFlag;
    }

    public String getUpdateLinkAndroid() {
        return updateLinkAndroid;
    }

    public String getVerComment() {
        return verComment;
    }

    public String getVerName() {
        return verName;
    }


    public void setAndroidForceUpgradeFlag(int androidForceUpgradeFlag) {
        this.androidForceUpgradeFlag = androidForceUpgradeFlag;
    }

    public void setAndroidUpgradeFlag(int androidUpgradeFlag) {
        this.androidUpgradeFlag = androidUpgradeFlag;
    }

    public void setUpdateLinkAndroid(String updateLinkAndroid) {
        this.updateLinkAndroid = updateLinkAndroid;
    }

    public void setVerComment(String verComment) {
        this.verComment = verComment;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }
}

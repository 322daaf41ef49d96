/*
 * Keeps the signed-in user in memory and in preferences under the key "user", so it survives
 * restarts. setUser and updateStaffHeadPhotoUrl write through to storage, getUser reloads from
 * storage while the in-memory copy is null, and clearUser removes both. The unread-message flag
 * lives only in preferences, and the push registration id is read from JPush on every call.
 */
package com.rentefen.tcp.mobile.op.common;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.rentefen.tcp.mobile.op.App;
import com.rentefen.tcp.mobile.op.common.util.PreferenceUtil;
import com.rentefen.tcp.mobile.op.net.response.UserEntity;

public class UserManager {

    private static UserManager instance;
    private UserEntity user;

    private UserManager() { }

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    private void saveUser() {
        PreferenceUtil.putObject(App.getAppContext(), "user", user);
    }

    public void setUser(UserEntity user) {
        this.user = user;
        saveUser();
    }

    public void updateStaffHeadPhotoUrl(String url) {
        // Changes the object getUser returns, then stores the whole user again so the new URL
        // persists.
        getUser().setStaffHeadPhotoUrl(url);
        saveUser();
    }

    public void setHasUnreadMsg(boolean hasUnreadMsg) {
        PreferenceUtil.putBoolean(App.getAppContext(), "has_unread_msg", hasUnreadMsg);
    }

    public void clearUser() {
        user = null;
        PreferenceUtil.removeKey(App.getAppContext(), "user");
    }

    public UserEntity getUser() {
        if (user == null) {
            // If nothing is stored, user stays null and storage is read again on the next call.
            user = (UserEntity) PreferenceUtil.getObject(App.getAppContext(), "user");
        }
        return user;
    }

    public boolean isServiceTypeTen() {
        UserEntity user = getUser();
        if (user != null) {
            // TextUtils.equals treats a null service type as unequal, so the result is false
            // rather than an exception.
            return TextUtils.equals(user.getServiceType(), "10");
        }
        return false;
    }

    public String getAuthorization() {
        if (getUser() != null) {
            return getUser().getToken().getAuthorization();
        }
        return null;
    }

    public String getRegistrationId() {
        return JPushInterface.getRegistrationID(App.getAppContext());
    }

    public boolean hasUnreadMsg() {
        return PreferenceUtil.getBoolean(App.getAppContext(), "has_unread_msg", false);
    }
}

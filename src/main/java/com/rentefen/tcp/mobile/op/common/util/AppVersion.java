/*
 * Reads the app's versionName from the package manager through the application context held by
 * App, and returns an empty string after printing the exception when the lookup fails.
 */
package com.rentefen.tcp.mobile.op.common.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.rentefen.tcp.mobile.op.App;

/**
 * 获取app的版本号（versionName）
 */
public class AppVersion {

    public static String getVersionName() {
        String versionName = "";
        try {
            PackageInfo packageInfo = App.getAppContext().getPackageManager().getPackageInfo(App.getAppContext().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}

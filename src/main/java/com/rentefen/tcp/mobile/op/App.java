/*
 * Application subclass that saves the application context in a static field when it is created,
 * then starts Stetho, Bugly crash reporting and JPush, each of which reads the static debug flag.
 */
package com.rentefen.tcp.mobile.op;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.facebook.stetho.Stetho;
import com.tencent.bugly.crashreport.CrashReport;

public class App extends MultiDexApplication {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    private static boolean debugMode;

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isDebugMode() {
        return App.debugMode;
    }

    public void initStetho() {
        // Stetho starts only when the debug flag is set, while Bugly and JPush always start and
        // just receive the flag.
        if (App.isDebugMode()) {
            Stetho.initializeWithDefaults(this);
        }
    }

    public void initHooks() {

    }

    private void initBugly() {
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", App.isDebugMode());
    }

    private void initJPush() {
        JPushInterface.setDebugMode(App.isDebugMode());
        JPushInterface.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Stored before the init calls, so getAppContext returns null until onCreate reaches this
        // line.
        appContext = getApplicationContext();

        initHooks();

        initStetho();

        initBugly();

        initJPush();
    }
}

/*
 * Receives push broadcasts, logs their extras, and acts on two of them: a delivered notification
 * marks the user as having unread messages, and a tapped notification opens MainActivity carrying
 * the push extras. Registration, custom-message and unknown actions are only logged. The private
 * helpers only format or forward the intent's extras bundle.
 */
package com.rentefen.tcp.mobile.op.module.thirdpart;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.rentefen.tcp.mobile.op.common.UserManager;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private NotificationManager notificationManager;

    /**
     * Flattens the extras into one line per key for debug logging, using typed getters for the
     * notification id and connection flag; the JSON extra expands to one line per JSON key, e.g.
     * {"a":"1","b":"2"} gives value: [a - 1] and value: [b - 2].
     */
    private static String extrasToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent JSON extra adds no line, only an info log.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i("MyReceiver", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON only logs an error; the remaining bundle keys are still
                    // formatted.
                    Log.e("MyReceiver", "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key) + "");
            }
        }
        return sb.toString();
    }

    private void logMessage(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String message = bundle.getString("cn.jpush.android.ALERT");
        String extrasJson = bundle.getString("cn.jpush.android.EXTRA");
        Log.d("MyReceiver", " title : " + title);
        Log.d("MyReceiver", "message : " + message);
        Log.d("MyReceiver", "extras : " + extrasJson);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        Log.d("MyReceiver", "onReceive - " + intent.getAction() + ", extras: " + extrasToString(bundle));

        String log;
        // The constant is compared first, so a broadcast without an action falls through to the
        // unhandled branch instead of throwing.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            log = "JPush 用户注册成功";
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            log = "接受到推送下来的自定义消息";
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d("MyReceiver", "接受到推送下来的通知");
            // This branch returns after marking unread, so it skips the shared log line at the
            // end.
            logMessage(context, bundle);
            UserManager.getInstance().setHasUnreadMsg(true);
            return;
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d("MyReceiver", "用户点击打开了通知");
            openMainActivity(context, bundle);
            return;
        } else log = "Unhandled intent - " + intent.getAction();
        Log.d("MyReceiver", log);
    }

    /**
     * Forwards every extra of the tapped notification to MainActivity; the JSON extra is parsed
     * first only as a check, and because the catch takes any exception, a missing extra ends there
     * too.
     */
    private void openMainActivity(Context context, Bundle bundle){
        String extrasJson = bundle.getString("cn.jpush.android.EXTRA");
        try {
            JSONObject jsonObject = new JSONObject(extrasJson);
            Log.e("MyReceiver", "extrasJson = " + jsonObject.toString());
            jsonObject.optString("myKey");
        } catch (Exception e) {
            // The main screen still opens, without the extras it could not read.
            Log.w("MyReceiver", "Unexpected: extras is not a valid json", e);
            bundle.remove("cn.jpush.android.EXTRA");
        }
        Intent openIntent = new Intent(context, MainActivity.class);
        openIntent.putExtras(bundle);
        // A receiver's context is not an activity, and Android requires FLAG_ACTIVITY_NEW_TASK to
        // start an activity from such a context.
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(openIntent);
    }

}

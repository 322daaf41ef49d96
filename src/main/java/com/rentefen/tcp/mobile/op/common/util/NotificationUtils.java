/*
 * Static helpers that read the system notification switch, store whether the app's prompt was
 * already shown, and open the right settings screen for the device's Android version. No state is
 * held beyond one preference key.
 */
package com.rentefen.tcp.mobile.op.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Notification permission state, the "prompt shown" flag (default SharedPreferences) and the way
 * to the system settings.
 */
public class NotificationUtils {

    /**
     * Key in the default SharedPreferences; the getter and the setter must both use it.
     */
    private static final String KEY_PROMPT_SHOWN = "notification_prompt_shown";

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isNotificationPromptShown(Context context) {
        // Returns false until setNotificationPromptShown has stored a value.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_PROMPT_SHOWN, false);
    }

    public static void setNotificationPromptShown(Context context, boolean shown) {
        // apply() writes to disk in the background, while the in-memory value is visible to the
        // getter at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_PROMPT_SHOWN, shown).apply();
    }

    /**
     * The app's notification settings from Android 8, the app details page before that.
     */
    public static void openNotificationSettings(Context context) {
        Intent intent;
        // ACTION_APP_NOTIFICATION_SETTINGS exists only from API 26 (O), so older versions open the
        // app details page, named by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
        }
        // Added for every context, since the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

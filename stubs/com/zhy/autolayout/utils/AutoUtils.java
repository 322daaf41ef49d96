// Stand-in for AutoLayout's AutoUtils (com.zhy.autolayout.utils), not served: scales sizes given in design pixels to this screen's pixels.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public class AutoUtils {
    private static int designWidth;
    private static int screenWidth;

    /**
     * Reads the design width from the manifest's meta-data design_width; without it sizes keep
     * their values. The screen width is the narrower side, so the scale does not change with rotation.
     */
    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        designWidth = screenWidth;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Without a positive design_width this stub leaves sizes unscaled, whereas
            // AutoLayout's setup throws a RuntimeException asking for design_width and
            // design_height in the manifest.
            if (metaData != null && metaData.getInt("design_width") > 0) {
                designWidth = metaData.getInt("design_width");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public static int getPercentWidthSize(int val) {
        if (designWidth == 0) {
            // No activity has set the scale up yet.
            return val;
        }
        return (int) (val * 1f / designWidth * screenWidth);
    }

    /** Scales the view's fixed width and height; match_parent and wrap_content stay. */
    public static void autoSize(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        if (params.width > 0) {
            params.width = getPercentWidthSize(params.width);
        }
        if (params.height > 0) {
            params.height = getPercentWidthSize(params.height);
        }
    }
}

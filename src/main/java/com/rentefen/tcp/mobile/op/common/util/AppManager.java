/*
 * Keeps one static, app-wide list of activities and offers link and price-field helpers that hold
 * no state. addActivity ignores repeats, removeActivity drops one entry, and finishOtherActivities
 * removes and finishes every activity except the given one. The input helpers install a decimal
 * keyboard and a filter that rejects any edit leaving more than two decimals.
 */
package com.rentefen.tcp.mobile.op.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (BaseActivity adds itself in onCreate and leaves in onDestroy), plus
 * small helpers for links and price fields.
 */
public class AppManager {

    /**
     * Static, so the list lives as long as the process and is shared by every caller.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // contains() keeps one activity from being listed twice.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every tracked activity except the given one.
     */
    public static void finishOtherActivities(Activity current) {
        // Iterates over a copy because the loop removes from the live list, which would otherwise
        // throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != current) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            // A non-activity context has no task to start into, so the new-task flag is required.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Decimal keyboard and at most two digits after the point. An empty field is still allowed.
     */
    public static void limitDecimalInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rebuilds the text as it would read after the edit: the kept prefix, the inserted
                // text, then the kept suffix.
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                // Returning null accepts the edit and "" drops it. With "12.3", typing 4 gives
                // "12.34", which is kept; a further 5 gives "12.345", which is dropped. ".5" and
                // the empty text pass.
                return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
            }
        }});
    }

    public static void initPriceInput(EditText editText) {
        limitDecimalInput(editText);
    }
}

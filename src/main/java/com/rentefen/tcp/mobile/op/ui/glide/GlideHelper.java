/*
 * Static entry points that return Glide's request manager for a context, fragment or activity.
 * Each is cast to GlideRequestManager, so callers reach typed methods such as loadDrawablePath and
 * asBitmap.
 */
package com.rentefen.tcp.mobile.op.ui.glide;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class GlideHelper{

    public static GlideRequestManager with(Context context) {
        // The cast assumes Glide returns a GlideRequestManager; any other type throws
        // ClassCastException.
        return (GlideRequestManager) Glide.with(context);
    }

    public static GlideRequestManager with(Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }

    public static GlideRequestManager with(FragmentActivity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }
}

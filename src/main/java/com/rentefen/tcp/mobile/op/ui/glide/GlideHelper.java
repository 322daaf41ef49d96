package com.rentefen.tcp.mobile.op.ui.glide;

import android.content.Context;
import android.support.v4.app.f;
import android.support.v4.app.g;

import com.a.a.e_2;

public final class GlideHelper{

    public static GlideRequestManager with(Context context) {
        // The cast assumes e_2 returns a GlideRequestManager; any other type throws
        // ClassCastException.
        return (GlideRequestManager) e_2.b(context);
    }

    public static GlideRequestManager with(f fragment) {
        return (GlideRequestManager) e_2.a(fragment);
    }

    public static GlideRequestManager with(g activity) {
        return (GlideRequestManager) e_2.a(activity);
    }
}

/*
 * A linear layout manager whose vertical scrolling is gated by verticalScrollEnabled: it reports
 * vertical scrolling only when that flag and the base class both allow it.
 */
package com.rentefen.tcp.mobile.op.ui;

import android.support.v7.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    private boolean verticalScrollEnabled;

    @Override
    public boolean canScrollVertically() {
        return verticalScrollEnabled && super.canScrollVertically();
    }

    protected CustomLinearLayoutManager() {
        super(null);
    }
}

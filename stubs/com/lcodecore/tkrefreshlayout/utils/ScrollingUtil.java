// Stand-in for TwinklingRefreshLayout's utils.ScrollingUtil (com.lcodecore.tkrefreshlayout), not served: whether the list can scroll further up or down.
package com.lcodecore.tkrefreshlayout.utils;

import android.view.View;

public class ScrollingUtil {
    public static boolean isViewToTop(View view, int touchSlop) {
        return view == null || !view.canScrollVertically(-1);
    }

    public static boolean isViewToBottom(View view, int touchSlop) {
        return view == null || !view.canScrollVertically(1);
    }
}

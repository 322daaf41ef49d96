package com.rentefen.tcp.mobile.op.module.order.view;

import com.rentefen.tcp.mobile.op.presenter2.LoginView;

/**
 * Single no-argument refresh hook; it passes no data back to the caller.
 */
public interface RefreshCallback extends LoginView {
    /**
     * 刷新
     */
    void refresh();
}

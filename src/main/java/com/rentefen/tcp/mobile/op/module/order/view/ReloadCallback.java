package com.rentefen.tcp.mobile.op.module.order.view;

import com.rentefen.tcp.mobile.op.presenter2.LoginView;

/**
 * Single no-argument reload hook; it passes no data back to the caller.
 */
public interface ReloadCallback extends LoginView {
    /**
     * 重新加载
     */
    void reload();
}

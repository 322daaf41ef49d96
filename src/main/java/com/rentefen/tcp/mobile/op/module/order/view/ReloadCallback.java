/*
 * Adds one no-argument reload hook to BaseView; no data passes through it.
 */
package com.rentefen.tcp.mobile.op.module.order.view;

import com.rentefen.tcp.mobile.op.base.BaseView;

public interface ReloadCallback extends BaseView {
    /**
     * 重新加载
     */
    void reload();
}

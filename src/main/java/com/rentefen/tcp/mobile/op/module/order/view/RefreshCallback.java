/*
 * Adds one no-argument refresh hook to BaseView; no data passes through it.
 */
package com.rentefen.tcp.mobile.op.module.order.view;

import com.rentefen.tcp.mobile.op.base.BaseView;

public interface RefreshCallback extends BaseView {
    /**
     * 刷新
     */
    void refresh();
}

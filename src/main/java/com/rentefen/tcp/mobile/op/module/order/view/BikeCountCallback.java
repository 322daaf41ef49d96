package com.rentefen.tcp.mobile.op.module.order.view;

import com.rentefen.tcp.mobile.op.base.BaseView;

/**
 * The inventory screen's three bike counts, one per tab.
 */
public interface BikeCountCallback extends BaseView {
    /**
     * 上架
     */
    void showRentableCount(int count);

    /**
     * 下架
     */
    void showNotRentableCount(int count);

    /**
     * 故障
     */
    void showFaultCount(int count);
}

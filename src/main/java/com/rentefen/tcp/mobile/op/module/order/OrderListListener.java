/*
 * Lets a host learn when a list fragment has finished loading a page.
 */
package com.rentefen.tcp.mobile.op.module.order;

/**
 * 订单列表监听器
 */
public interface OrderListListener {
    void onLoadFinished();
}

/*
 * Receives taps on a row's close-cost button, with that row's order.
 */
package com.rentefen.tcp.mobile.op.module.order.adapter;

public interface CloseCostListener {
    void onCloseCost(Object value);
}

/*
 * A pure contract with no defaults, so every implementing screen must supply all four methods,
 * including getBaseActivity.
 */
package com.rentefen.tcp.mobile.op.base;

/**
 * What every screen offers its presenter: the host activity, the loading dialog and messages.
 */
public interface BaseView {
    BaseActivity getBaseActivity();
    void showLoading(String msg);
    void showMessage(String msg);
    void hideLoading();
}

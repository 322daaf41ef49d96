package com.rentefen.tcp.mobile.op.presenter2;

import com.rentefen.tcp.mobile.op.base.BaseActivity;

/**
 * Callbacks to the login screen; getPresenter returns a BaseActivity, not a presenter type.
 */
public interface LoginView {
    BaseActivity getPresenter();
    void showToast(String msg);
    void showMessage(String msg);
    void hideLoading();
}

/*
 * Callbacks from the login presenter.
 */
package com.rentefen.tcp.mobile.op.module.account.view;

import com.rentefen.tcp.mobile.op.base.BaseView;

public interface LoginView extends BaseView {

    void onCodeSent();

    void onLoginSuccess();

}

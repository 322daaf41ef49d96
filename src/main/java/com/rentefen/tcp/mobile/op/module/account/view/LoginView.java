package com.rentefen.tcp.mobile.op.module.account.view;

/**
 * Callbacks from LoginPresenter.
 */
public interface LoginView extends com.rentefen.tcp.mobile.op.presenter2.LoginView {

    /**
     * Called once a code request returns a response.
     */
    void onCodeSent();

    /**
     * Called after the logged-in user has been stored.
     */
    void onLoginSuccess();

}

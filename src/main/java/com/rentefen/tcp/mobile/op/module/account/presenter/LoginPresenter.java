/*
 * Requests for sending a login SMS code and logging in with it.
 */
package com.rentefen.tcp.mobile.op.module.account.presenter;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface LoginPresenter extends BasePresenter {

    void getRegisCode(String mobile);

    void loginByCode(String mobile, String code);

}

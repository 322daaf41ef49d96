/*
 * Presenter contract for confirming the return of the bike on one lease order.
 */
package com.rentefen.tcp.mobile.op.module.scan.presenter;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface ConfirmReturnPresenter extends BasePresenter {

    void confirmReturn(long orderPkid);
}

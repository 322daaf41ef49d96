/*
 * Presenter contract for cancelling one damage report given its bikeDamagePkid id.
 */
package com.rentefen.tcp.mobile.op.module.scan.presenter;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface CancelDamagePresenter extends BasePresenter {

    void cancelDamageReport(long bikeDamagePkid);
}

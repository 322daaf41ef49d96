/*
 * Presenter contract for moving a lease order onto another bike, both given by id.
 */
package com.rentefen.tcp.mobile.op.module.scan.presenter;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface ChangeBikePresenter extends BasePresenter {

    void changeBike(long orderPkid, long bikePkid);
}

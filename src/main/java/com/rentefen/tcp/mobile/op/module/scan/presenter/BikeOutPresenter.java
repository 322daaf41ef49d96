/*
 * Presenter contract for saving a bike as taken out, identified by its code.
 */
package com.rentefen.tcp.mobile.op.module.scan.presenter;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface BikeOutPresenter extends BasePresenter {

    void saveBikeOut(String bikeCode);
}

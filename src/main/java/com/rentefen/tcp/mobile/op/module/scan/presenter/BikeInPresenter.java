/*
 * Presenter contract for saving a bike as put in under a status code such as "10", "11" or "12".
 */
package com.rentefen.tcp.mobile.op.module.scan.presenter;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface BikeInPresenter extends BasePresenter {

    void saveBikeIn(String bikeCode, String bikeStatus);
}

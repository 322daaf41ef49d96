/*
 * Presenter contract with four lookups keyed by bike code: bike info for in/out, the user's lease
 * order, and the new and old bike info variants.
 */
package com.rentefen.tcp.mobile.op.module.scan.presenter;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface BikeInfoPresenter extends BasePresenter {

    void loadBikeInfoForInOut(String bikeCode);

    void loadUserLeaseOrder(String bikeCode);

    void loadBikeInfoForNew(String bikeCode);

    void loadBikeInfoForOld(String bikeCode);
}

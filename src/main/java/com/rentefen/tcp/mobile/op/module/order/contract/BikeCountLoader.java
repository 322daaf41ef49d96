/*
 * Declares requests for three bike counts: rentable, not rentable and fault bikes.
 */
package com.rentefen.tcp.mobile.op.module.order.contract;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface BikeCountLoader extends BasePresenter {

    void loadRentableBikeCount();

    void loadNotRentableBikeCount();

    void loadFaultBikeCount();

}

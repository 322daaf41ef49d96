/*
 * Declares loads of rentable, not rentable and fault bike lists, each taking an int pk.
 */
package com.rentefen.tcp.mobile.op.module.order.contract;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface BikeListLoader extends BasePresenter {

    void loadRentableBikes(int pk);

    void loadNotRentableBikes(int pk);

    void loadFaultBikes(int pk);

}

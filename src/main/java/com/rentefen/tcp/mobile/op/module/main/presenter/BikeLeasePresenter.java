/*
 * Declares the two bike-lease order loads that a lease screen asks its presenter for.
 */
package com.rentefen.tcp.mobile.op.module.main.presenter;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface BikeLeasePresenter extends BasePresenter {
    void loadPendingOrders();

    void loadCompletedOrders();
}

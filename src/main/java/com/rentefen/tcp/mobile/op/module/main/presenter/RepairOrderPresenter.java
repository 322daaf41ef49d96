/*
 * Declares the waiting and completed repair order loads requested by a repair order screen.
 */
package com.rentefen.tcp.mobile.op.module.main.presenter;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface RepairOrderPresenter extends BasePresenter {

    void loadWaitingOrders();

    void loadCompletedOrders();

}

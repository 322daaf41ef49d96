/*
 * Declares page-by-page loads of repair orders that are waiting or already completed.
 */
package com.rentefen.tcp.mobile.op.module.order.contract;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface RepairOrderListLoader extends BasePresenter {

    void loadWaitingRepairOrders(int page);

    void loadCompletedRepairOrders(int page);

}

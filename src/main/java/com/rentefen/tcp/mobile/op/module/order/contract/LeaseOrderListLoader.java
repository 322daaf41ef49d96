/*
 * Declares page-by-page loads of completed and pending lease order lists.
 */
package com.rentefen.tcp.mobile.op.module.order.contract;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface LeaseOrderListLoader extends BasePresenter {

    void loadCompletedLeaseOrders(int page);

    void loadPendingLeaseOrders(int page);

}

/*
 * Declares detail loads for one completed or one pending lease order, chosen by its order id.
 */
package com.rentefen.tcp.mobile.op.module.order.contract;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface LeaseOrderDetailLoader extends BasePresenter {

    void loadCompletedLeaseOrderDetail(long orderId);

    void loadPendingLeaseOrderDetail(long orderId);

}

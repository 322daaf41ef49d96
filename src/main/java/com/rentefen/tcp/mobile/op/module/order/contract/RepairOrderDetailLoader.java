/*
 * Declares a single load of one repair order's detail by order id.
 */
package com.rentefen.tcp.mobile.op.module.order.contract;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface RepairOrderDetailLoader extends BasePresenter {

    void loadRepairOrderDetail(long orderId);

}

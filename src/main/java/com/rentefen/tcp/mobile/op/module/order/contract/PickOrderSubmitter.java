/*
 * Declares a single call that submits a pick for one order id.
 */
package com.rentefen.tcp.mobile.op.module.order.contract;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface PickOrderSubmitter extends BasePresenter {

    void submitPickOrder(long orderId);

}

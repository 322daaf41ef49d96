/*
 * Submits a pick for one order and asks the view to reload once the server responds. The order id
 * is wrapped in a new PickOrderRequestArgs and sent through the shared transformer chain. The
 * handler ignores the response body.
 */
package com.rentefen.tcp.mobile.op.module.order.presenter;

import android.annotation.SuppressLint;

import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.order.view.ReloadCallback;
import com.rentefen.tcp.mobile.op.module.order.contract.PickOrderSubmitter;
import com.rentefen.tcp.mobile.op.net.request.PickOrderRequestArgs;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;

public class PickOrderPresenter extends BasePresenterImpl<ReloadCallback> implements PickOrderSubmitter {

    private void onPickOrderSubmitted(BaseEntity entity) throws Exception {
        view.reload();
    }

    @SuppressLint("CheckResult")
    @Override
    public void submitPickOrder(long orderId) {
        // A fresh args object is built per call, and the caller's orderId goes into its repair
        // order pkid field.
        PickOrderRequestArgs args = new PickOrderRequestArgs();
        args.setRepairOrderPkid(orderId);
        api.pickOrder(args)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onPickOrderSubmitted);
    }

}

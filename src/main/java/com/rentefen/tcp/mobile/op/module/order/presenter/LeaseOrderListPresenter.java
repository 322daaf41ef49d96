/*
 * Loads one page of completed or pending lease orders and passes the rows with the total count to
 * the rent order list view. Both loads send the page plus a fixed 20 and share the transformer
 * chain, but their handlers call different view methods.
 */
package com.rentefen.tcp.mobile.op.module.order.presenter;

import android.annotation.SuppressLint;

import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.order.view.RentOrderListCallback;
import com.rentefen.tcp.mobile.op.module.order.contract.LeaseOrderListLoader;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;

public class LeaseOrderListPresenter extends BasePresenterImpl<RentOrderListCallback> implements LeaseOrderListLoader {


    /**
     * Pending pages go to onRentOrderListAppended, while completed pages go to
     * onRentOrderListLoaded below. Swapping the two changes how the view treats each page.
     */
    private void onPendingLeaseOrdersLoaded(BaseEntity entity) throws Exception {
        view.onRentOrderListAppended(entity.getRows(), entity.getCount());
    }

    private void onCompletedLeaseOrdersLoaded(BaseEntity entity) throws Exception {
        view.onRentOrderListLoaded(entity.getRows(), entity.getCount());
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadCompletedLeaseOrders(int page) {
        api.getCompletedBikeLeaseOrderList(page, 20)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onCompletedLeaseOrdersLoaded);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadPendingLeaseOrders(int page) {
        // Same chain as the completed load; only the api call and the handler differ.
        api.getPendingBikeLeaseOrderList(page, 20)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onPendingLeaseOrdersLoaded);
    }

}

/*
 * Loads one page of waiting or completed repair orders and hands the rows with the total count to
 * the repair order list view. Both loads pass the page and a fixed 20, share the transformer chain
 * and subscribe handlers with identical bodies. As a result, both lists reach the view through
 * onRepairOrderListLoaded.
 */
package com.rentefen.tcp.mobile.op.module.order.presenter;

import android.annotation.SuppressLint;

import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.order.view.RepairOrderListCallback;
import com.rentefen.tcp.mobile.op.module.order.contract.RepairOrderListLoader;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;

public class RepairOrderListPresenter extends BasePresenterImpl<RepairOrderListCallback> implements RepairOrderListLoader {

    /**
     * Because both handlers make the same call, the view has to track which list it asked for to
     * know which one arrived.
     */
    private void onCompletedRepairOrdersLoaded(BaseEntity entity) throws Exception {
        view.onRepairOrderListLoaded(entity.getRows(), entity.getCount());
    }

    private void onWaitingRepairOrdersLoaded(BaseEntity entity) throws Exception {
        view.onRepairOrderListLoaded(entity.getRows(), entity.getCount());
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadWaitingRepairOrders(int page) {
        api.getWaitingRepairOrders(page, 20)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onWaitingRepairOrdersLoaded);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadCompletedRepairOrders(int page) {
        api.getCompletedRepairOrders(page, 20)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onCompletedRepairOrdersLoaded);
    }
}

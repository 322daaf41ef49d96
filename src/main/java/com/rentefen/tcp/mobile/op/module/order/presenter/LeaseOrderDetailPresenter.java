/*
 * Loads the detail of a single lease order, completed or pending, and gives it to the rent order
 * detail view. Each load calls its own api method with the order id and applies the shared
 * transformer chain. It then subscribes a handler that casts the response's single row to
 * RentOrderDetailEntity, and both handlers make the same view call.
 */
package com.rentefen.tcp.mobile.op.module.order.presenter;

import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.order.view.RentOrderDetailCallback;
import com.rentefen.tcp.mobile.op.module.order.contract.LeaseOrderDetailLoader;
import com.rentefen.tcp.mobile.op.module.order.model.RentOrderDetailEntity;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;

public class LeaseOrderDetailPresenter extends BasePresenterImpl<RentOrderDetailCallback> implements LeaseOrderDetailLoader {

    private void onPendingDetailLoaded(BaseEntity entity) throws Exception {
        // The row is cast without a check. A response whose row has another type throws
        // ClassCastException inside the subscriber, and the view is never called.
        RentOrderDetailEntity detailEntity = (RentOrderDetailEntity) entity.getRow();
        view.onRentOrderDetailLoaded(detailEntity);
    }

    private void onCompletedDetailLoaded(BaseEntity entity) throws Exception {
        RentOrderDetailEntity detailEntity = (RentOrderDetailEntity) entity.getRow();
        view.onRentOrderDetailLoaded(detailEntity);
    }

    @Override
    public void loadCompletedLeaseOrderDetail(long id) {
        api.getCompletedBikeLeaseOrderDetail(id)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onCompletedDetailLoaded);
    }

    @Override
    public void loadPendingLeaseOrderDetail(long id) {
        api.getPendingBikeLeaseOrderDetail(id)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onPendingDetailLoaded);
    }

}

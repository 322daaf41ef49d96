/*
 * Runs four bike lookups, each through the same error, scheduler and loading chain, and passes the
 * response's single row to a matching BikeInfoView method. Each callback casts getRow to the type
 * that method expects, so each endpoint must return that type. The new and old lookups both end in
 * showBikeInfoForUpdate, so the view cannot tell from the callback which one ran.
 */
package com.rentefen.tcp.mobile.op.module.scan.presenter.impl;

import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;
import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.scan.order.BikeInfoView;
import com.rentefen.tcp.mobile.op.module.scan.presenter.BikeInfoPresenter;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.net.response.BikeInfoEntity;
import com.rentefen.tcp.mobile.op.net.response.OrderDetailEntity;

public class BikeInfoPresenterImpl extends BasePresenterImpl<BikeInfoView>
        implements BikeInfoPresenter {

    @Override
    public void loadBikeInfoForInOut(String bikeCode) {
        // The result ends in showBikeInfo.
        api.getBikeInfoForInOut(bikeCode)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onBikeInfo);
    }

    @Override
    public void loadUserLeaseOrder(String bikeCode) {
        // Looks up by bike code, not by order id; the row must be an OrderDetailEntity.
        api.getUserLeaseOrderByBikeCode(bikeCode)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onOrderDetail);
    }

    @Override
    public void loadBikeInfoForNew(String bikeCode) {
        api.getBikeInfoForNew(bikeCode)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onNewBikeInfo);
    }

    @Override
    public void loadBikeInfoForOld(String bikeCode) {
        api.getBikeInfoForOld(bikeCode)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onOldBikeInfo);
    }

    /**
     * A row of any other type fails this cast with ClassCastException inside the subscriber.
     */
    private void onBikeInfo(BaseEntity result) throws Exception {
        view.showBikeInfo((BikeInfoEntity) result.getRow());
    }

    private void onNewBikeInfo(BaseEntity result) throws Exception {
        view.showBikeInfoForUpdate((BikeInfoEntity) result.getRow());
    }

    /**
     * Handled the same way as onNewBikeInfo; only the endpoint that produced the result differs.
     */
    private void onOldBikeInfo(BaseEntity result) throws Exception {
        view.showBikeInfoForUpdate((BikeInfoEntity) result.getRow());
    }

    private void onOrderDetail(BaseEntity result) throws Exception {
        view.showOrderDetail((OrderDetailEntity) result.getRow());
    }
}

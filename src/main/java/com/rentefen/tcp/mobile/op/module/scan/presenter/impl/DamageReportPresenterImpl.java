/*
 * Loads the damage order for an id and submits a completed damage report, both through the shared
 * error, scheduler and loading chain. Each result delivers a DamageOrderEntity row to the
 * DamageOrderView. Loading ends in showDamageOrderDetail and submitting in showDamageOrder, so the
 * view can tell the two results apart.
 */
package com.rentefen.tcp.mobile.op.module.scan.presenter.impl;

import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;
import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.scan.order.DamageOrderView;
import com.rentefen.tcp.mobile.op.module.scan.presenter.DamageReportPresenter;
import com.rentefen.tcp.mobile.op.net.request.DoDamageOrderRequestArgs;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.net.response.DamageOrderEntity;

public class DamageReportPresenterImpl extends BasePresenterImpl<DamageOrderView>
        implements DamageReportPresenter {

    @Override
    public void loadDamageOrder(long orderPkid) {
        // The single id fills both parameters of getReturnBikeOrder.
        api.getReturnBikeOrder(orderPkid, orderPkid)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onOrderDetailLoaded);
    }

    @Override
    public void submitDamageReport(DoDamageOrderRequestArgs args) {
        // The args pass through unchanged, so the caller must fill them in.
        api.doBikeDamageReportOrder(args)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onDamageReportSubmitted);
    }

    /**
     * Casts the row to DamageOrderEntity; any other type throws ClassCastException.
     */
    private void onOrderDetailLoaded(BaseEntity result) throws Exception {
        view.showDamageOrderDetail((DamageOrderEntity) result.getRow());
    }

    private void onDamageReportSubmitted(BaseEntity result) throws Exception {
        view.showDamageOrder((DamageOrderEntity) result.getRow());
    }
}

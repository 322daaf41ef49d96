/*
 * Cancels a damage report order by id and, on success, calls refresh on the ScanRefreshView.
 * Nothing from the response is used, and the request goes through the shared error, scheduler and
 * loading chain.
 */
package com.rentefen.tcp.mobile.op.module.scan.presenter.impl;

import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;
import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.scan.order.ScanRefreshView;
import com.rentefen.tcp.mobile.op.module.scan.presenter.CancelDamagePresenter;
import com.rentefen.tcp.mobile.op.net.request.CancelDamageOrderRequestArgs;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;

public class CancelDamagePresenterImpl extends BasePresenterImpl<ScanRefreshView>
        implements CancelDamagePresenter {

    @Override
    public void cancelDamageReport(long bikeDamagePkid) {
        // The id passed in becomes bikeDamageReportPkid, the only field this request sets.
        CancelDamageOrderRequestArgs args = new CancelDamageOrderRequestArgs();
        args.setBikeDamageReportPkid(bikeDamagePkid);
        api.cancelBikeDamageReportOrder(args)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onResult);
    }

    private void onResult(BaseEntity result) throws Exception {
        view.refresh();
    }
}

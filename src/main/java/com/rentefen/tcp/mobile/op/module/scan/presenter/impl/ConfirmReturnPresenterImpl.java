/*
 * Confirms that the bike on a lease order was returned by sending the order id. When the request
 * succeeds it calls showResult on the ScanResultView; the response body is not read.
 */
package com.rentefen.tcp.mobile.op.module.scan.presenter.impl;

import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;
import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.scan.order.ScanResultView;
import com.rentefen.tcp.mobile.op.module.scan.presenter.ConfirmReturnPresenter;
import com.rentefen.tcp.mobile.op.net.request.ConfirmReturnBikeRequestArgs;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;

public class ConfirmReturnPresenterImpl extends BasePresenterImpl<ScanResultView>
        implements ConfirmReturnPresenter {

    @Override
    public void confirmReturn(long orderPkid) {
        // The order id is the only field set on the request.
        ConfirmReturnBikeRequestArgs args = new ConfirmReturnBikeRequestArgs();
        args.setBikeLeaseOrderPkid(orderPkid);
        api.confirmReturnBike(args)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onResult);
    }

    private void onResult(BaseEntity result) throws Exception {
        view.showResult();
    }
}

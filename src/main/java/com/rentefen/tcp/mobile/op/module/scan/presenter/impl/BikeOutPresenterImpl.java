/*
 * Saves a bike as taken out, given its code. When the request succeeds it calls showStatus on the
 * ScanStatusView and ignores the response body. The request runs through the same error, scheduler
 * and loading transformers as the other presenters.
 */
package com.rentefen.tcp.mobile.op.module.scan.presenter.impl;

import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;
import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.scan.order.ScanStatusView;
import com.rentefen.tcp.mobile.op.module.scan.presenter.BikeOutPresenter;
import com.rentefen.tcp.mobile.op.net.request.SaveBikeOutRequestArgs;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;

public class BikeOutPresenterImpl extends BasePresenterImpl<ScanStatusView>
        implements BikeOutPresenter {

    @Override
    public void saveBikeOut(String bikeCode) {
        SaveBikeOutRequestArgs args = new SaveBikeOutRequestArgs();
        args.setBikeCode(bikeCode);
        api.saveBikeOut(args)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onResult);
    }

    /**
     * Reached only on success; the BaseEntity contents are never read.
     */
    private void onResult(BaseEntity result) throws Exception {
        view.showStatus();
    }
}

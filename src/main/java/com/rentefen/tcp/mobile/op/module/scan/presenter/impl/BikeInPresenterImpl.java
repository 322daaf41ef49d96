/*
 * Saves a bike as put in by building the request from its code and status and sending it through
 * the shared api. On success it calls announce on the ScanNotifyView, which in PutInFragment
 * dismisses the dialog and notifies the listener.
 */
package com.rentefen.tcp.mobile.op.module.scan.presenter.impl;

import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;
import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.scan.order.ScanNotifyView;
import com.rentefen.tcp.mobile.op.module.scan.presenter.BikeInPresenter;
import com.rentefen.tcp.mobile.op.net.request.SaveBikeInRequestArgs;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;

public class BikeInPresenterImpl extends BasePresenterImpl<ScanNotifyView>
        implements BikeInPresenter {

    @Override
    public void saveBikeIn(String bikeCode, String bikeStatus) {
        SaveBikeInRequestArgs args = new SaveBikeInRequestArgs();
        args.setBikeCode(bikeCode);
        args.setBikeStatus(bikeStatus);
        // The transformers apply error handling, scheduling and loading in that order; subscribe
        // supplies only a success callback.
        api.saveBikeIn(args)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onResult);
    }

    private void onResult(BaseEntity result) throws Exception {
        view.announce();
    }
}

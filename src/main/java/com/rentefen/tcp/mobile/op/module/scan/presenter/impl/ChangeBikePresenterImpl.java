/*
 * Builds an UpdateForChangeBikeRequestArgs from the lease order id and the new bike's id and sends
 * it through updateForChangeBike. The response content is not read. Failures and the loading
 * indicator are left to the RxTransformers chain shared with the other presenters.
 */
package com.rentefen.tcp.mobile.op.module.scan.presenter.impl;

import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;
import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.scan.order.ScanActionView;
import com.rentefen.tcp.mobile.op.module.scan.presenter.ChangeBikePresenter;
import com.rentefen.tcp.mobile.op.net.request.UpdateForChangeBikeRequestArgs;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;

/**
 * Moves a lease order to a new bike and dismisses the ScanActionView on success.
 */
public class ChangeBikePresenterImpl extends BasePresenterImpl<ScanActionView>
        implements ChangeBikePresenter {

    @Override
    public void changeBike(long orderPkid, long bikePkid) {
        UpdateForChangeBikeRequestArgs args = new UpdateForChangeBikeRequestArgs();
        args.setBikeLeaseOrderPkid(orderPkid);
        args.setNewBikePkid(bikePkid);
        // Order matters: the first argument of changeBike is the lease order id and the second is
        // the new bike's id, and since both are long, swapping them would still compile.
        api.updateForChangeBike(args)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onResult);
    }

    private void onResult(BaseEntity result) throws Exception {
        view.dismiss();
    }
}

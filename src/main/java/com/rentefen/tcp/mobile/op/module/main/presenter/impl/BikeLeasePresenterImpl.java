/*
 * Fetches pending and completed bike-lease order counts for a BikeLeaseView. Each load calls the
 * inherited api, runs the response through the shared error-handling and scheduler transformers,
 * and hands only getCount() to the matching view method. The two loads are independent and may
 * finish in either order.
 */
package com.rentefen.tcp.mobile.op.module.main.presenter.impl;

import android.annotation.SuppressLint;

import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;
import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.main.presenter.BikeLeasePresenter;
import com.rentefen.tcp.mobile.op.module.main.view.BikeLeaseView;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;

public class BikeLeasePresenterImpl extends BasePresenterImpl<BikeLeaseView> implements BikeLeasePresenter {
    private void onPendingCountLoaded(BaseEntity result) throws Exception {
        view.showPendingLeaseCount(result.getCount());
    }

    private void onCompletedCountLoaded(BaseEntity result) throws Exception {
        view.showCompletedLeaseCount(result.getCount());
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept, so this
     * class never cancels the request.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadCompletedOrders() {
        // Both arguments are 1, and only the count field of the response is read, never its rows.
        api.getCompletedBikeLeaseOrderList(1,1)
                .compose(RxTransformers.<BaseEntity>withErrorHandling(view))
                .compose(RxTransformers.<BaseEntity>schedulers())
                .subscribe(result-> onCompletedCountLoaded(result));
    }


    @SuppressLint("CheckResult")
    @Override
    public void loadPendingOrders() {
        api.getPendingBikeLeaseOrderList(1,1)
                .compose(RxTransformers.<BaseEntity>withErrorHandling(view))
                .compose(RxTransformers.<BaseEntity>schedulers())
                .subscribe(result->onPendingCountLoaded(result));
    }
}

/*
 * Fetches waiting and completed repair order counts for a RepairOrderView. Each load calls the api
 * with both arguments set to 1, runs the shared error-handling and scheduler transformers, and
 * passes only getCount() of the response to the matching view method. Neither load depends on the
 * other.
 */
package com.rentefen.tcp.mobile.op.module.main.presenter.impl;

import android.annotation.SuppressLint;

import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;
import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.main.presenter.RepairOrderPresenter;
import com.rentefen.tcp.mobile.op.module.main.view.RepairOrderView;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;

public class RepairOrderPresenterImpl extends BasePresenterImpl<RepairOrderView> implements RepairOrderPresenter {

    private void onCompletedRepairCountLoaded(BaseEntity baseEntity) throws Exception {
        view.showCompletedRepairCount(baseEntity.getCount());
    }

    private void onWaitingRepairCountLoaded(BaseEntity baseEntity) throws Exception {
        view.showWaitingRepairCount(baseEntity.getCount());
    }

    /**
     * CheckResult is suppressed because the returned Disposable is dropped and the request is
     * never cancelled from here.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadWaitingOrders() {
        // Rows of the response are not used, so one row is enough to obtain the count.
        api.getWaitingRepairOrders(1,1)
                .compose(RxTransformers.<BaseEntity>withErrorHandling(view))
                .compose(RxTransformers.<BaseEntity>schedulers())
                .subscribe(result-> onWaitingRepairCountLoaded(result));
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadCompletedOrders() {
        api.getCompletedRepairOrders(1,1)
                .compose(RxTransformers.<BaseEntity>withErrorHandling(view))
                .compose(RxTransformers.<BaseEntity>schedulers())
                .subscribe(result->onCompletedRepairCountLoaded(result));
    }
}

/*
 * Submits a bike repair report built by the caller and asks the view to refresh once the server
 * responds. The args object goes to the api unchanged, and the response passes through the shared
 * transformer chain. The handler ignores the entity's contents.
 */
package com.rentefen.tcp.mobile.op.module.order.presenter;

import android.annotation.SuppressLint;

import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.order.view.RefreshCallback;
import com.rentefen.tcp.mobile.op.module.order.contract.RepairReportSubmitter;
import com.rentefen.tcp.mobile.op.net.request.DoBikeRepairReportOrderArgs;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;

public class RepairReportPresenter extends BasePresenterImpl<RefreshCallback> implements RepairReportSubmitter {

    private void onRepairReportSubmitted(BaseEntity entity) throws Exception {
        view.refresh();
    }

    @SuppressLint("CheckResult")
    @Override
    public void submitRepairReport(DoBikeRepairReportOrderArgs args) {
        // The view refreshes only when the chain emits an entity. If nothing is emitted, refresh
        // is not called.
        api.doBikeRepairReportOrder(args)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onRepairReportSubmitted);
    }

}

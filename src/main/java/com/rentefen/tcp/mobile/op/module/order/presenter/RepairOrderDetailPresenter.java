/*
 * Loads one repair order's detail by id and passes it to the repair order detail view. The api
 * response goes through the shared transformer chain, and the handler casts the single row to
 * RepairOrderDetailEntity before calling the view.
 */
package com.rentefen.tcp.mobile.op.module.order.presenter;

import android.annotation.SuppressLint;

import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.order.view.RepairOrderDetailCallback;
import com.rentefen.tcp.mobile.op.module.order.contract.RepairOrderDetailLoader;
import com.rentefen.tcp.mobile.op.module.order.model.RepairOrderDetailEntity;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;

public class RepairOrderDetailPresenter extends BasePresenterImpl<RepairOrderDetailCallback> implements RepairOrderDetailLoader {

    private void onRepairOrderDetailLoaded(BaseEntity entity) throws Exception {
        // The cast is unchecked. A row of another type throws ClassCastException in the
        // subscriber, and the view is not called.
        view.onRepairOrderDetailLoaded((RepairOrderDetailEntity) entity.getRow());
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadRepairOrderDetail(long id) {
        api.getRepairReportOrderDetail(id)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onRepairOrderDetailLoaded);
    }

}

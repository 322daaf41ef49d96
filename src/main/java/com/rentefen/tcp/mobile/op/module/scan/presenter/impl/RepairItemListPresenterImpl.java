/*
 * Loads the full repair item list and passes the response's rows list, not a single row, to
 * showRepairItems on the RepairItemsView. The request uses the same error, scheduler and loading
 * chain as the other presenters.
 */
package com.rentefen.tcp.mobile.op.module.scan.presenter.impl;

import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;
import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.scan.order.RepairItemsView;
import com.rentefen.tcp.mobile.op.module.scan.presenter.RepairItemListPresenter;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;

public class RepairItemListPresenterImpl extends BasePresenterImpl<RepairItemsView>
        implements RepairItemListPresenter {

    @Override
    public void loadRepairItems() {
        api.getBikeRepairItemList()
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onRepairItemsLoaded);
    }

    private void onRepairItemsLoaded(BaseEntity result) throws Exception {
        // getRows is passed on without a cast, so the view receives whatever list BaseEntity
        // holds.
        view.showRepairItems(result.getRows());
    }
}

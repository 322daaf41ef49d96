/*
 * Loads one of three bike lists from the api and passes the rows and total count to the inventory
 * list view. Each load passes the caller's pk and a fixed 20 to its api method, runs the shared
 * transformer chain and subscribes a handler. All three handlers make the identical view call, so
 * the view cannot tell from the callback which list arrived.
 */
package com.rentefen.tcp.mobile.op.module.order.presenter;

import android.annotation.SuppressLint;

import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.order.view.InventoryListCallback;
import com.rentefen.tcp.mobile.op.module.order.contract.BikeListLoader;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;

public class BikeListPresenter extends BasePresenterImpl<InventoryListCallback> implements BikeListLoader {

    /**
     * The handlers are kept separate per list even though their bodies match, so a change to one
     * list's display belongs in that list's own handler.
     */
    private void onFaultLoaded(BaseEntity entity) throws Exception {
        view.onInventoryListLoaded(entity.getRows(), entity.getCount());
    }

    private void onNotRentableLoaded(BaseEntity entity) throws Exception {
        view.onInventoryListLoaded(entity.getRows(), entity.getCount());
    }

    private void onRentableLoaded(BaseEntity entity) throws Exception {
        view.onInventoryListLoaded(entity.getRows(), entity.getCount());
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadRentableBikes(int pk) {
        // The second argument is the same literal 20 in all three loads here. Changing it in one
        // load and not the others makes the lists behave differently.
        api.getRentableBikeList(pk, 20)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onRentableLoaded);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadNotRentableBikes(int pk) {
        api.getNotRentableBikeList(pk, 20)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onNotRentableLoaded);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadFaultBikes(int pk) {
        api.getFaultBikeList(pk, 20)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onFaultLoaded);
    }

}

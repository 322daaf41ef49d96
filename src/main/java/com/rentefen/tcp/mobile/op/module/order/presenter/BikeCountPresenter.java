/*
 * Fetches three bike counts from the api, each as its own request, and hands each result's count
 * to the view. Every load passes its observable through the same three transformers in one order:
 * error handling, then schedulers, then loading. It then subscribes a private handler that
 * forwards the count. The view and api fields are not declared here, so they come from
 * BasePresenterImpl.
 */
package com.rentefen.tcp.mobile.op.module.order.presenter;

import android.annotation.SuppressLint;

import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.order.view.BikeCountCallback;
import com.rentefen.tcp.mobile.op.module.order.contract.BikeCountLoader;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;

/**
 * Counts go to showRentableCount for rentable, showNotRentableCount for not rentable and showFaultCount for
 * fault bikes. Changing this mapping changes which view slot shows each count.
 */
public class BikeCountPresenter extends BasePresenterImpl<BikeCountCallback> implements BikeCountLoader {

    /**
     * Each handler runs once per emitted entity. The three loads are independent requests, so
     * their counts can reach the view in any order.
     */
    private void onFaultCountLoaded(BaseEntity entity) throws Exception {
        view.showFaultCount(entity.getCount());
    }

    private void onNotRentableCountLoaded(BaseEntity entity) throws Exception {
        view.showNotRentableCount(entity.getCount());
    }

    private void onRentableCountLoaded(BaseEntity entity) throws Exception {
        view.showRentableCount(entity.getCount());
    }

    /**
     * CheckResult is suppressed because the return value of subscribe is dropped, so nothing here
     * keeps the subscription to cancel it.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadRentableBikeCount() {
        api.getRentableBikeCount()
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onRentableCountLoaded);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadNotRentableBikeCount() {
        // Same chain as the rentable load; only the api call and the handler differ.
        api.getNotRentBikeCount()
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onNotRentableCountLoaded);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadFaultBikeCount() {
        // Same chain again. Here the result goes to the fault handler, which fills the fault slot.
        api.getFaultBikeCount()
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onFaultCountLoaded);
    }

}

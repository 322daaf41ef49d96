/*
 * Feeds a UserInfoView for both service and repair staff: two loads fetch an order summary, two
 * fetch a staff profile, and logout ends the session. Each request passes through the
 * error-handling, scheduler and loading transformers, and its success handler casts getRow() to
 * the expected entity. Service and repair variants share showStaffOrderInfo and showUserInfo, so
 * if both kinds are loaded the view shows whichever reply arrives last.
 */
package com.rentefen.tcp.mobile.op.module.main.presenter.impl;

import android.annotation.SuppressLint;

import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;
import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.main.presenter.UserInfoPresenter;
import com.rentefen.tcp.mobile.op.module.main.view.UserInfoView;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.net.response.StaffOrderInfoEntity;
import com.rentefen.tcp.mobile.op.net.response.UserEntity;

public class UserInfoPresenterImpl extends BasePresenterImpl<UserInfoView> implements UserInfoPresenter {

    /**
     * The view is told to log out only after the server call succeeds, and the response body is
     * not read.
     */
    private void onLogoutDone(BaseEntity baseEntity) throws Exception {
        view.onLogout();
    }

    private void onRepairStaffLoaded(BaseEntity result) throws Exception {
        // The cast assumes a UserEntity row; a different type throws ClassCastException before the
        // view is touched.
        UserEntity row = (UserEntity) result.getRow();
        view.showUserInfo(row);
    }

    private void onServiceStaffLoaded(BaseEntity result) throws Exception {
        UserEntity row = (UserEntity) result.getRow();
        view.showUserInfo(row);
    }

    private void onRepairOrderLoaded(BaseEntity baseEntity) throws Exception {
        // Repair and service summaries both arrive as StaffOrderInfoEntity and go to the same view
        // method.
        StaffOrderInfoEntity row = (StaffOrderInfoEntity) baseEntity.getRow();
        view.showStaffOrderInfo(row);

    }

    private void onServiceOrderLoaded(BaseEntity baseEntity) throws Exception {
        StaffOrderInfoEntity row = (StaffOrderInfoEntity) baseEntity.getRow();
        view.showStaffOrderInfo(row);
    }


    @SuppressLint("CheckResult")
    @Override
    public void loadServiceOrderInfo() {
        api.getServiceStaffOrderInfo()
                .compose(RxTransformers.<BaseEntity>withErrorHandling(view))
                .compose(RxTransformers.<BaseEntity>schedulers())
                .compose(RxTransformers.<BaseEntity>withLoading(view))
                .subscribe(result-> onServiceOrderLoaded(result));
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadRepairOrderInfo() {
        api.getRepairStaffOrderInfo()
                .compose(RxTransformers.<BaseEntity>withErrorHandling(view))
                .compose(RxTransformers.<BaseEntity>schedulers())
                .compose(RxTransformers.<BaseEntity>withLoading(view))
                .subscribe(result-> onRepairOrderLoaded(result));

    }

    @SuppressLint("CheckResult")
    @Override
    public void loadServiceStaffInfo() {
        api.getServiceStaffInfo()
                .compose(RxTransformers.<BaseEntity>withErrorHandling(view))
                .compose(RxTransformers.<BaseEntity>schedulers())
                .compose(RxTransformers.<BaseEntity>withLoading(view))
                .subscribe(result-> onServiceStaffLoaded(result));

    }

    @SuppressLint("CheckResult")
    @Override
    public void loadRepairStaffInfo() {
        api.getRepairStaffInfo()
                .compose(RxTransformers.<BaseEntity>withErrorHandling(view))
                .compose(RxTransformers.<BaseEntity>schedulers())
                .compose(RxTransformers.<BaseEntity>withLoading(view))
                .subscribe(result-> onRepairStaffLoaded(result));

    }

    /**
     * CheckResult is suppressed because subscribe's Disposable is discarded, so this class never
     * disposes any of these requests.
     */
    @SuppressLint("CheckResult")
    @Override
    public void logout() {
        api.logout()
                .compose(RxTransformers.<BaseEntity>withErrorHandling(view))
                .compose(RxTransformers.<BaseEntity>schedulers())
                .compose(RxTransformers.<BaseEntity>withLoading(view))
                .subscribe(result-> onLogoutDone(result));
    }
}

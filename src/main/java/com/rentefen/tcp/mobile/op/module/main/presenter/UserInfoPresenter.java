/*
 * Declares loads of order summaries and staff profiles for service and repair staff, plus logout.
 */
package com.rentefen.tcp.mobile.op.module.main.presenter;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface UserInfoPresenter extends BasePresenter {

    void loadServiceOrderInfo();

    void loadRepairOrderInfo();

    void loadServiceStaffInfo();

    void loadRepairStaffInfo();

    /**
     * 登出
     */
    void logout();
}

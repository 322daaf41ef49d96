/*
 * Receives a staff order summary, a staff profile and a logout signal, with service and repair
 * variants sharing each method.
 */
package com.rentefen.tcp.mobile.op.module.main.view;

import com.rentefen.tcp.mobile.op.base.BaseView;
import com.rentefen.tcp.mobile.op.net.response.StaffOrderInfoEntity;
import com.rentefen.tcp.mobile.op.net.response.UserEntity;

public interface UserInfoView extends BaseView {
    void showStaffOrderInfo(StaffOrderInfoEntity staffOrderInfoEntity);
    void showUserInfo(UserEntity userEntity);

    void onLogout();
}

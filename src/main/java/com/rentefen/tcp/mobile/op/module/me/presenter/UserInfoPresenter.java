/*
 * Requests the profile screen makes: loading either kind of staff info, uploading an avatar file
 * and saving its URL.
 */
package com.rentefen.tcp.mobile.op.module.me.presenter;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface UserInfoPresenter extends BasePresenter {
    void loadStaffInfo();

    void uploadAvatar(String path);

    void loadRepairStaffInfo();

    void changeHeadPhoto(String avatarUrl);
}

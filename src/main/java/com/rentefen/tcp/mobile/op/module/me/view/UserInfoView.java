/*
 * Callbacks the profile presenter uses to show fetched staff data and to report each avatar step
 * back to the screen.
 */
package com.rentefen.tcp.mobile.op.module.me.view;

import com.rentefen.tcp.mobile.op.base.BaseView;
import com.rentefen.tcp.mobile.op.net.response.UserEntity;

public interface UserInfoView extends BaseView {
    void showUserInfo(UserEntity user);

    void onAvatarUploaded(String avatarUrl);

    void onHeadPhotoChanged(String avatarUrl);
}

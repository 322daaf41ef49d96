/*
 * Shows the signed-in staff member's profile and lets them replace their avatar. initData first
 * fills the name, phone and avatar from the cached UserEntity, then asks the presenter for fresh
 * data from one of two requests, chosen by UserManager.isServiceTypeTen; showUserInfo overwrites
 * the fields when the reply arrives. Changing the avatar is a chain of callbacks. Tapping the icon
 * opens a single-image picker, and onActivityResult compresses the chosen file and passes it to
 * uploadAvatar. The presenter answers with onAvatarUploaded, which calls changeHeadPhoto, and
 * onHeadPhotoChanged then redraws the icon, updates the cached user and sets RESULT_OK.
 */
package com.rentefen.tcp.mobile.op.module.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseActivity;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.common.OssUploader;
import com.rentefen.tcp.mobile.op.common.UserManager;
import com.rentefen.tcp.mobile.op.common.util.AppVersion;
import com.rentefen.tcp.mobile.op.common.util.BitmapUtil;
import com.rentefen.tcp.mobile.op.databinding.TitleItemBindingBase;
import com.rentefen.tcp.mobile.op.module.me.presenter.UserInfoPresenter;
import com.rentefen.tcp.mobile.op.module.me.presenter.impl.UserInfoPresenterImpl;
import com.rentefen.tcp.mobile.op.module.me.view.UserInfoView;
import com.rentefen.tcp.mobile.op.net.response.UserEntity;
import com.rentefen.tcp.mobile.op.ui.glide.GlideHelper;
import com.rentefen.tcp.mobile.op.ui.imageloader.BoxingGlideLoader;

import java.util.List;

public class UserInfoActivity extends BaseActivity
        implements UserInfoView {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenterInstance();
    }

    /**
     * Overrides must still return a UserInfoPresenter, because every presenter call in this class
     * casts the presenter field to that interface.
     */
    protected UserInfoPresenter newPresenterInstance() {
        return new UserInfoPresenterImpl();
    }

    /**
     * The version label is the version name prefixed with "V", so a version name of 1.2.0 shows as
     * V1.2.0.
     */
    @Override
    protected void initView() {
        ((TitleItemBindingBase) binding).titleLayout.titleTv.setText("个人信息");
        ((TitleItemBindingBase) binding).appVersionTv.setText("V" + AppVersion.getVersionName());
        ((TitleItemBindingBase) binding).titleLayout.leftBtnFrame.setOnClickListener(this::onBackClick);
        ((TitleItemBindingBase) binding).iconIv.setOnClickListener(this::onAvatarClick);
    }

    private void onAvatarClick(View view) {
        openImagePicker();
    }

    private void onBackClick(View view) {
        finishActivity();
    }

    /**
     * Opens the picker in single-image mode with a camera entry using the ic_camera icon; the pick
     * comes back to onActivityResult under REQUEST_CODE_IMAGE.
     */
    private void openImagePicker() {
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        singleImgConfig.needCamera(R.drawable.ic_camera);
        Boxing.of(singleImgConfig)
                .withIntent(this, BoxingActivity.class)
                .start(this, REQUEST_CODE_IMAGE);
    }

    /**
     * Ties the picker launch to its result; only a result with this code and RESULT_OK starts an
     * upload.
     */
    private static final int REQUEST_CODE_IMAGE = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code falls through without uploading anything.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_IMAGE) {
                List<BaseMedia> medias = Boxing.getResult(data);
                // A null or empty result does nothing, and only the first media item is used.
                if (medias != null && medias.size() > 0) {
                    String path = medias.get(0).getPath();
                    // The path returned here, which may differ from the picked path, is the file
                    // that gets uploaded.
                    String fullPath = BitmapUtil.compressImageIfLarge(path);
                    // 上传oss
                    ((UserInfoPresenter) presenter).uploadAvatar(fullPath);
                }
            }
        }
    }

    @Override
    protected void initData() {
        // The picker's image loader is set up here so that it is in place before any avatar tap
        // can open the picker; OssUploader is also obtained once with the application context
        // before any upload runs.
        BoxingMediaLoader.getInstance().init(new BoxingGlideLoader());
        OssUploader.getInstance(getApplicationContext());
        // The cached user is drawn right away so the fields are filled while the network request
        // runs; a null user here would throw when its fields are read.
        UserEntity user = UserManager.getInstance().getUser();
        ((TitleItemBindingBase) binding).nameTv.setText(user.getStaffName());
        ((TitleItemBindingBase) binding).phoneTv.setText(user.getMobileNo());
        // This check skips only a null URL, while showUserInfo also skips an empty one.
        if(user.getStaffHeadPhotoUrl() != null) {
            GlideHelper.with(this)
                    .load(user.getStaffHeadPhotoUrl())
                    .circleCrop()
                    .into(((TitleItemBindingBase) binding).iconIv);
        }
        // Service type ten goes to loadStaffInfo and every other type goes to loadRepairStaffInfo;
        // both replies end in showUserInfo.
        if(UserManager.getInstance().isServiceTypeTen()) {
            // 网点人员
            ((UserInfoPresenter) presenter).loadStaffInfo();
        } else {
            // 维修人员
            ((UserInfoPresenter) presenter).loadRepairStaffInfo();
        }
    }

    @Override
    public void showUserInfo(UserEntity user) {
        // A null row from the server leaves the cached values on screen.
        if(user != null) {
            ((TitleItemBindingBase) binding).nameTv.setText(user.getStaffName());
            ((TitleItemBindingBase) binding).phoneTv.setText(user.getMobileNo());
            if(!TextUtils.isEmpty(user.getStaffHeadPhotoUrl())) {
                GlideHelper.with(this)
                        .load(user.getStaffHeadPhotoUrl())
                        .circleCrop()
                        .into(((TitleItemBindingBase) binding).iconIv);
            }
        }
    }

    /**
     * Second step of the avatar chain: the uploaded file's URL is sent to the server as the new
     * head photo.
     */
    @Override
    public void onAvatarUploaded(String avatarUrl) {
        ((UserInfoPresenter) presenter).changeHeadPhoto(avatarUrl);
    }

    /**
     * Last step of the avatar chain. Updating UserManager lets later reads of the cached user see
     * the new URL, and RESULT_OK tells a caller that started this screen for a result that the
     * avatar changed.
     */
    @Override
    public void onHeadPhotoChanged(String avatarUrl) {
        showMessage("修改头像成功");
        GlideHelper.with(this)
                .load(avatarUrl)
                .circleCrop()
                .into(((TitleItemBindingBase) binding).iconIv);
        UserManager.getInstance().updateStaffHeadPhotoUrl(avatarUrl);
        setResult(RESULT_OK);
    }
}

/*
 * Carries out the profile screen's requests as RxJava chains. Each chain applies the same three
 * transformers (error handling, schedulers and a loading indicator tied to the view) and then
 * hands its result to a UserInfoView callback. The two staff-info loads differ only in the api
 * method they call; both unwrap BaseEntity.getRow and pass the row to showUserInfo. The avatar
 * upload starts from a placeholder Observable, so the OSS upload and the URL lookup run inside the
 * chain under those same transformers before onAvatarUploaded is called. The view then calls
 * changeHeadPhoto to store that URL on the server.
 */
package com.rentefen.tcp.mobile.op.module.me.presenter.impl;

import io.reactivex.Observable;

import android.annotation.SuppressLint;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;
import com.rentefen.tcp.mobile.op.common.OssUploader;
import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.me.presenter.UserInfoPresenter;
import com.rentefen.tcp.mobile.op.module.me.view.UserInfoView;
import com.rentefen.tcp.mobile.op.net.request.ChangeHeadPhotoRequestArgs;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.net.response.UserEntity;

public class UserInfoPresenterImpl extends BasePresenterImpl<UserInfoView>
    implements UserInfoPresenter {

    @SuppressLint("CheckResult")
    @Override
    public void loadStaffInfo() {
        api.getServiceStaffInfo()
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onStaffInfoLoaded);
    }

    @Override
    public void uploadAvatar(String path) {
        // The object key is derived from the path once, before the chain, so the upload and the
        // URL lookup both use the same key.
        String objectKey = OssUploader.generateObjectKey(path);
        // The empty string only starts the chain; it is passed to uploadFile and not used there.
        Observable.just("")
                .map(ignored -> uploadFile(objectKey, path, ignored))
                .map(ret -> getAvatarUrl(objectKey, ret))
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::notifyAvatarUploaded);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadRepairStaffInfo() {
        api.getRepairStaffInfo()
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::onRepairStaffInfoLoaded);
    }

    @Override
    public void changeHeadPhoto(String avatarUrl) {
        ChangeHeadPhotoRequestArgs args = new ChangeHeadPhotoRequestArgs();
        args.setUserHeadPhotoUrl(avatarUrl);
        // The request carries only the new URL, and on success the same avatarUrl is passed on to
        // the view rather than anything read from the response.
        api.changeHeadPhoto(args)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(baseEntity -> onChangeHeadPhotoSuccess(avatarUrl, baseEntity))
        ;
    }

    private void notifyAvatarUploaded(String avatarUrl) throws Exception {
        view.onAvatarUploaded(avatarUrl);
    }

    private void onRepairStaffInfoLoaded(BaseEntity<UserEntity> userEntityBaseEntity) throws Exception {
        UserEntity userEntity = userEntityBaseEntity.getRow();
        view.showUserInfo(userEntity);
    }

    /**
     * The response body is not inspected; arriving here is enough to report the change to the
     * view.
     */
    private void onChangeHeadPhotoSuccess(String avatarUrl, BaseEntity<?> baseEntity) throws Exception {
        view.onHeadPhotoChanged(avatarUrl);
    }

    /**
     * Any exception from the upload travels down the chain's error path, so getAvatarUrl and the
     * view callback are skipped.
     */
    private PutObjectResult uploadFile(String objectKey, String path, String ignored) throws Exception {
        return OssUploader.getInstance(view.getBaseActivity())
                .uploadObject(objectKey, path);
    }

    /**
     * A null upload result gives a null URL, and RxJava 2 rejects a null returned from map, so the
     * chain ends on its error path instead of reaching the view.
     */
    private String getAvatarUrl(String objectKey, PutObjectResult putObjectResult) throws Exception {

        String avatarUrl = null;
        if (putObjectResult != null) {
            avatarUrl = OssUploader.getInstance(view.getBaseActivity()).getPresignedUrl(objectKey);
        }
        return avatarUrl;
    }


    /**
     * getRow may return null; showUserInfo ignores a null user.
     */
    private void onStaffInfoLoaded(BaseEntity<UserEntity> userEntityBaseEntity) throws Exception {
        UserEntity userEntity = userEntityBaseEntity.getRow();
        view.showUserInfo(userEntity);
    }
}

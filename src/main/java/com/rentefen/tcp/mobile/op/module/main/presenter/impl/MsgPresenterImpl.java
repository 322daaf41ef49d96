/*
 * Serves a VersionView with two independent requests. checkAppVersion asks for the client version
 * by app name and passes the returned row, cast to NewVersionEntity, to showNewVersion.
 * markMsgRead sends a single-id update and ignores the reply. Both chains share the error-handling
 * and scheduler transformers but do not apply withLoading.
 */
package com.rentefen.tcp.mobile.op.module.main.presenter.impl;

import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;
import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.main.presenter.MsgPresenter;
import com.rentefen.tcp.mobile.op.module.main.view.VersionView;
import com.rentefen.tcp.mobile.op.net.request.UpdateMsgRequestArgs;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.net.response.NewVersionEntity;

public class MsgPresenterImpl extends BasePresenterImpl<VersionView> implements MsgPresenter {

    /**
     * 加载新版本信息完成
     * @param baseEntity
     * @throws Exception
     */
    private void onVersionLoaded(BaseEntity baseEntity) throws Exception {
        // The cast assumes the version endpoint returns a NewVersionEntity row; any other type
        // throws ClassCastException before the view is called.
        NewVersionEntity row = (NewVersionEntity) baseEntity.getRow();

        view.showNewVersion(row);
    }


    private static void onMarkReadDone(BaseEntity result) throws Exception {

    }

    @Override
    public void markMsgRead(long msgId) {
        // Uses the single-id constructor of the same request type that the batch update builds
        // from a list.
        UpdateMsgRequestArgs args = new UpdateMsgRequestArgs(msgId);

        api.updateMsg(args)
                .compose(RxTransformers.<BaseEntity>withErrorHandling(view))
                .compose(RxTransformers.<BaseEntity>schedulers())
                .subscribe(result -> onMarkReadDone(result));
    }

    @Override
    public void checkAppVersion(String appName) {
        api.getClientAppVersion(appName)
                .compose(RxTransformers.<BaseEntity>withErrorHandling(view))
                .compose(RxTransformers.<BaseEntity>schedulers())
                .subscribe(result -> onVersionLoaded(result));

    }
}

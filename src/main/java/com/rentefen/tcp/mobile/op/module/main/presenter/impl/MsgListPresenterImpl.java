/*
 * Drives a MsgListView. loadMsgList fetches one page of twenty messages through the error,
 * scheduler and loading transformers and passes the rows to showMsgList. markMsgsRead sends a
 * whole batch of ids in a single update request.
 */
package com.rentefen.tcp.mobile.op.module.main.presenter.impl;

import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;
import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.main.presenter.MsgListPresenter;
import com.rentefen.tcp.mobile.op.module.main.view.MsgListView;
import com.rentefen.tcp.mobile.op.net.request.UpdateMsgRequestArgs;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.net.response.MsgEntity;

import java.util.List;

public class MsgListPresenterImpl extends BasePresenterImpl<MsgListView> implements MsgListPresenter {

    /**
     * Ignores the update response, so the view gets no callback after marking succeeds.
     */
    private static void onMarkReadDone(BaseEntity result) throws Exception {

    }

    private void onMsgListLoaded(BaseEntity result) throws Exception {
        // This is an unchecked cast: a row that is not a MsgEntity is only caught later, when the
        // adapter casts it during binding.
        List<MsgEntity> entityList = (List<MsgEntity>) result.getRows();
        view.showMsgList(entityList);

    }

    @Override
    public void loadMsgList(int pageIndex) {
        // Page size is fixed at 20, and pageIndex is passed through unchanged.
        api.getMyMsgList(pageIndex,20)
                .compose(RxTransformers.<BaseEntity>withErrorHandling(view))
                .compose(RxTransformers.<BaseEntity>schedulers())
                .compose(RxTransformers.<BaseEntity>withLoading(view))
                .subscribe(result->onMsgListLoaded(result));
    }

    @Override
    public void markMsgsRead(List<Long> msgIds) {
        UpdateMsgRequestArgs args = new UpdateMsgRequestArgs(msgIds);
        api.updateMsg(args)
                .compose(RxTransformers.<BaseEntity>withErrorHandling(view))
                .compose(RxTransformers.<BaseEntity>schedulers())
                .subscribe(result-> onMarkReadDone(result));
    }
}

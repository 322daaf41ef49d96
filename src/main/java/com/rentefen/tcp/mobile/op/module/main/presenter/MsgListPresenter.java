/*
 * Declares paged message-list loading and marking a batch of messages read by a list of ids.
 */
package com.rentefen.tcp.mobile.op.module.main.presenter;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

import java.util.List;

public interface MsgListPresenter extends BasePresenter {

    void loadMsgList(int pageIndex);

    /**
     * 批量将消息标记为已读状态
     * @param msgId
     */
    void markMsgsRead(List<Long> msgId);
}

/*
 * Receives one page of message entities loaded by the message list presenter.
 */
package com.rentefen.tcp.mobile.op.module.main.view;

import com.rentefen.tcp.mobile.op.base.BaseView;
import com.rentefen.tcp.mobile.op.net.response.MsgEntity;

import java.util.List;

public interface MsgListView extends BaseView {
    void showMsgList(List<MsgEntity> rows);
}

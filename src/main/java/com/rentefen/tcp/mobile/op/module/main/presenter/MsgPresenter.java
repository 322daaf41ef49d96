/*
 * Declares an app version check by app name and marking a single message read by its id.
 */
package com.rentefen.tcp.mobile.op.module.main.presenter;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface MsgPresenter extends BasePresenter {

    /**
     * 新版本查询
     * @param appName
     */
    void checkAppVersion(String appName);

    /**
     * 修改消息状态为已读
     * @param msgId
     */
    void markMsgRead(long msgId);

}

package com.rentefen.tcp.mobile.op.module.main.view;

import com.rentefen.tcp.mobile.op.base.BaseView;
import com.rentefen.tcp.mobile.op.net.response.NewVersionEntity;

/**
 * Adds the new-version callback to BaseView for MsgPresenterImpl.
 */
public interface VersionView extends BaseView {
    void showNewVersion(NewVersionEntity newVersionEntity);
}

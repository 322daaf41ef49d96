package com.rentefen.tcp.mobile.op.module.main.view;

import com.rentefen.tcp.mobile.op.presenter2.LoginView;
import com.rentefen.tcp.mobile.op.net.response.NewVersionEntity;

/**
 * Adds the new-version callback to LoginView for MsgPresenterImpl.
 */
public interface VersionView extends LoginView {
    void showNewVersion(NewVersionEntity newVersionEntity);
}

package com.rentefen.tcp.mobile.op.module.scan.order;

import com.rentefen.tcp.mobile.op.presenter2.LoginView;

public interface ScanStatusView extends LoginView {

    void showStatus();

}

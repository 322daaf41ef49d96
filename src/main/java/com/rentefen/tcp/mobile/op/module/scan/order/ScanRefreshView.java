package com.rentefen.tcp.mobile.op.module.scan.order;

import com.rentefen.tcp.mobile.op.presenter2.LoginView;

public interface ScanRefreshView extends LoginView {

    void refresh();

}

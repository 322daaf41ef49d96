/*
 * Extends BaseView with one argument-free callback that shows a status.
 */
package com.rentefen.tcp.mobile.op.module.scan.order;

import com.rentefen.tcp.mobile.op.base.BaseView;

public interface ScanStatusView extends BaseView {

    void showStatus();

}

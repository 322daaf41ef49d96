/*
 * Extends BaseView with one argument-free callback that shows a result.
 */
package com.rentefen.tcp.mobile.op.module.scan.order;

import com.rentefen.tcp.mobile.op.base.BaseView;

public interface ScanResultView extends BaseView {

    void showResult();

}

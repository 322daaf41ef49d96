/*
 * Extends BaseView with one argument-free callback, announce, that carries no data.
 */
package com.rentefen.tcp.mobile.op.module.scan.order;

import com.rentefen.tcp.mobile.op.base.BaseView;

public interface ScanNotifyView extends BaseView {

    void announce();

}

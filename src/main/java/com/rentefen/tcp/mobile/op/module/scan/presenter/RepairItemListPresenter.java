/*
 * Presenter contract for loading the whole repair item list; it takes no arguments.
 */
package com.rentefen.tcp.mobile.op.module.scan.presenter;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface RepairItemListPresenter extends BasePresenter {

    void loadRepairItems();
}

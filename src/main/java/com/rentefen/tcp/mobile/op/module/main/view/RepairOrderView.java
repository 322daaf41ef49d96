/*
 * Receives waiting and completed repair order counts from the repair order presenter.
 */
package com.rentefen.tcp.mobile.op.module.main.view;

import com.rentefen.tcp.mobile.op.base.BaseView;

public interface RepairOrderView extends BaseView {

    void showWaitingRepairCount(int count);

    void showCompletedRepairCount(int count);
}

/*
 * Declares a single call that sends a caller-filled DoBikeRepairReportOrderArgs object to submit a
 * bike repair report.
 */
package com.rentefen.tcp.mobile.op.module.order.contract;

import com.rentefen.tcp.mobile.op.net.request.DoBikeRepairReportOrderArgs;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;

public interface RepairReportSubmitter extends BasePresenter {

    void submitRepairReport(DoBikeRepairReportOrderArgs args);

}

/*
 * Presenter contract with two calls: load a damage order by id, and submit a filled-in
 * DoDamageOrderRequestArgs damage report.
 */
package com.rentefen.tcp.mobile.op.module.scan.presenter;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.net.request.DoDamageOrderRequestArgs;

public interface DamageReportPresenter extends BasePresenter {

    void loadDamageOrder(long bikeReportPkid);

    void submitDamageReport(DoDamageOrderRequestArgs args);
}

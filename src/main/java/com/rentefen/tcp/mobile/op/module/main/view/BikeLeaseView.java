/*
 * Callbacks through which the presenter delivers pending and completed bike-lease counts.
 */
package com.rentefen.tcp.mobile.op.module.main.view;

import com.rentefen.tcp.mobile.op.base.BaseView;

public interface BikeLeaseView extends BaseView {

    void showCompletedLeaseCount(int count);

    void showPendingLeaseCount(int count);

}

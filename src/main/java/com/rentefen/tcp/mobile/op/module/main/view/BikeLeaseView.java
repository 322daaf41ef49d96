package com.rentefen.tcp.mobile.op.module.main.view;

import com.rentefen.tcp.mobile.op.presenter2.LoginView;

/**
 * Receives the total counts read from BaseEntity.getCount().
 */
public interface BikeLeaseView extends LoginView {

    void showCompletedLeaseCount(int count);

    void showPendingLeaseCount(int count);

}

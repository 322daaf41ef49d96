package com.rentefen.tcp.mobile.op.module.main.view;

import com.rentefen.tcp.mobile.op.presenter2.LoginView;

/**
 * Receives the total counts read from BaseEntity.getCount().
 */
public interface RepairOrderView extends LoginView {

    void showWaitingRepairCount(int count);

    void showCompletedRepairCount(int count);
}

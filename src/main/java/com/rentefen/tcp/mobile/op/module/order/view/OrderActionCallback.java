package com.rentefen.tcp.mobile.op.module.order.view;

import com.rentefen.tcp.mobile.op.presenter2.LoginView;

/**
 * Each action takes an int id, while the order models carry long pkid values.
 */
public interface OrderActionCallback extends LoginView {
    /**
     * 编辑订单
     */
    void onEditOrder(int id);

    /**
     * 删除订单
     */
    void onDeleteOrder(int id);

    /**
     * 确认订单
     */
    void onConfirmOrder(int id);
}

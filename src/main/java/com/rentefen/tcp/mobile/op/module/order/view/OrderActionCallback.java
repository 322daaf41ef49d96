package com.rentefen.tcp.mobile.op.module.order.view;

import com.rentefen.tcp.mobile.op.base.BaseView;

/**
 * Each action takes an int id, while the order models carry long pkid values.
 */
public interface OrderActionCallback extends BaseView {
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

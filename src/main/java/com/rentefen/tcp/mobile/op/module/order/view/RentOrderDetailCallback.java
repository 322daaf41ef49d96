/*
 * Extends BaseView with one hook that receives a single RentOrderDetailEntity; the interface holds
 * no state or logic.
 */
package com.rentefen.tcp.mobile.op.module.order.view;

import com.rentefen.tcp.mobile.op.base.BaseView;
import com.rentefen.tcp.mobile.op.module.order.model.RentOrderDetailEntity;

public interface RentOrderDetailCallback extends BaseView {
    /**
     * 获取订单详情
     */
    void onRentOrderDetailLoaded(RentOrderDetailEntity rentOrderDetailEntity);
}

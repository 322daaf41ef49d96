/*
 * Extends BaseView with one hook that receives RepairOrderEntity rows and an int totalCount that
 * nothing ties to the list's size.
 */
package com.rentefen.tcp.mobile.op.module.order.view;

import com.rentefen.tcp.mobile.op.base.BaseView;
import com.rentefen.tcp.mobile.op.module.order.model.RepairOrderEntity;

import java.util.List;

public interface RepairOrderListCallback extends BaseView {
    /**
     * 获取订单列表
     */
    void onRepairOrderListLoaded(List<RepairOrderEntity> list, int totalCount);
}

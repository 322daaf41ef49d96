package com.rentefen.tcp.mobile.op.module.order.view;

import com.rentefen.tcp.mobile.op.presenter2.LoginView;
import com.rentefen.tcp.mobile.op.module.order.model.RepairOrderEntity;

import java.util.List;

/**
 * Delivers a loaded repair order list together with a separately passed total count.
 */
public interface RepairOrderListCallback extends LoginView {
    /**
     * 获取订单列表
     */
    void onRepairOrderListLoaded(List<RepairOrderEntity> list, int totalCount);
}

/*
 * Two BaseView hooks share one shape, a row list plus an int totalCount; they differ only in which
 * one a caller invokes.
 */
package com.rentefen.tcp.mobile.op.module.order.view;

import com.rentefen.tcp.mobile.op.base.BaseView;
import com.rentefen.tcp.mobile.op.module.order.model.RentOrderListItemModel;

import java.util.List;

public interface RentOrderListCallback extends BaseView {
    /**
     * 获取订单列表
     */
    void onRentOrderListLoaded(List<RentOrderListItemModel> list, int totalCount);

    /**
     * 追加订单列表
     */
    void onRentOrderListAppended(List<RentOrderListItemModel> list, int totalCount);
}

/*
 * Extends BaseView with one hook that receives InventoryEntity rows and an int totalCount that
 * nothing ties to the list's size.
 */
package com.rentefen.tcp.mobile.op.module.order.view;

import com.rentefen.tcp.mobile.op.base.BaseView;
import com.rentefen.tcp.mobile.op.module.order.model.InventoryEntity;

import java.util.List;

public interface InventoryListCallback extends BaseView {
    /**
     * 获取库存车列表
     */
    void onInventoryListLoaded(List<InventoryEntity> list, int totalCount);
}

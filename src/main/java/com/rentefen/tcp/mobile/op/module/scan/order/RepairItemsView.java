/*
 * Callbacks that show a list of repair items and refresh the single item at a position.
 */
package com.rentefen.tcp.mobile.op.module.scan.order;

import com.rentefen.tcp.mobile.op.base.BaseView;
import com.rentefen.tcp.mobile.op.net.response.RepairItemEntity;

import java.util.List;

public interface RepairItemsView extends BaseView {

    void showRepairItems(List<RepairItemEntity> list);

    void refreshItem(int position);

}

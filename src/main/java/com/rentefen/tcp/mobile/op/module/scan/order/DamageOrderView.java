/*
 * Callbacks that receive a damage order entity, either as the order itself or as its detail.
 */
package com.rentefen.tcp.mobile.op.module.scan.order;

import com.rentefen.tcp.mobile.op.base.BaseView;
import com.rentefen.tcp.mobile.op.net.response.DamageOrderEntity;

public interface DamageOrderView extends BaseView {

    void showDamageOrder(DamageOrderEntity entity);

    void showDamageOrderDetail(DamageOrderEntity entity);

}

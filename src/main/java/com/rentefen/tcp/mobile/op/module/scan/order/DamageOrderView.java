package com.rentefen.tcp.mobile.op.module.scan.order;

import com.rentefen.tcp.mobile.op.presenter2.LoginView;
import com.rentefen.tcp.mobile.op.net.response.DamageOrderEntity;

public interface DamageOrderView extends LoginView {

    void showDamageOrder(DamageOrderEntity entity);

    void showDamageOrderDetail(DamageOrderEntity entity);

}

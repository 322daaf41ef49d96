/*
 * Abstract ViewDataBinding exposing six views of its layout, plus titleBar, the binding of an
 * included layout, all as public final fields. The protected constructor stores them and then
 * registers titleBar as contained in this binding.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class DamageFormBaseBinding extends ViewDataBinding {

    public final TextView cancelDamageBtnTv;
    public final TextView damagePriceTv;
    public final TextView goHomeBtnTv;
    public final RecyclerView listRv;
    public final TextView manageBtnTv;
    public final EditText realPriceEt;
    /**
     * This is a binding object, not a View; reach its widgets through its own fields, such as
     * titleBar.titleTv.
     */
    public final TitleBarBaseBinding titleBar;

    protected DamageFormBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView cancelDamageBtnTv
            , TextView damagePriceTv
            , TextView goHomeBtnTv
            , RecyclerView listRv
            , TextView manageBtnTv
            , EditText realPriceEt
            , TitleBarBaseBinding titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelDamageBtnTv = cancelDamageBtnTv;
        this.damagePriceTv = damagePriceTv;
        this.goHomeBtnTv = goHomeBtnTv;
        this.listRv = listRv;
        this.manageBtnTv = manageBtnTv;
        this.realPriceEt = realPriceEt;
        this.titleBar = titleBar;
        // This call must follow the assignment above because it reads this.titleBar; after it,
        // rebind requests from the included binding go through this one.
        setContainedBinding(this.titleBar);
    }
}

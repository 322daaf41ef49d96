/*
 * Abstract ViewDataBinding exposing six views of its layout, including a NestedScrollView and a
 * RecyclerView, plus titleBar, the binding of an included layout. The protected constructor stores
 * all seven as public final fields and registers titleBar as contained in this binding, so rebind
 * requests from titleBar go through this one.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ManageFragmentBaseBinding extends ViewDataBinding {

    public final TextView damagePriceTv;
    public final RecyclerView listRv;
    public final TextView manageBtnTv;
    public final EditText realPriceEt;
    public final NestedScrollView scrollView;
    public final TextView submitBtnTv;
    /**
     * This is a binding, not a View.
     */
    public final TitleBarBaseBinding titleBar;

    protected ManageFragmentBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView damagePriceTv
            , RecyclerView listRv
            , TextView manageBtnTv
            , EditText realPriceEt
            , NestedScrollView scrollView
            , TextView submitBtnTv
            , TitleBarBaseBinding titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.damagePriceTv = damagePriceTv;
        this.listRv = listRv;
        this.manageBtnTv = manageBtnTv;
        this.realPriceEt = realPriceEt;
        this.scrollView = scrollView;
        this.submitBtnTv = submitBtnTv;
        this.titleBar = titleBar;
        // This call needs titleBar assigned first, since it passes the field rather than the
        // parameter.
        setContainedBinding(this.titleBar);
    }
}

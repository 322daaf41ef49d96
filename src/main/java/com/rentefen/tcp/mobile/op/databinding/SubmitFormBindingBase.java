package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Form views plus a title include held as a child binding. Here rootScroll is a public field
 * passed in by the caller.
 */
public abstract class SubmitFormBindingBase extends ViewDataBinding {
    public final android.widget.TextView submitBtnTv;
    public final android.support.v7.widget.RecyclerView listRv;
    public final android.widget.TextView remarkLabelTv;
    public final android.widget.EditText priceEt;
    public final android.support.v4.widget.NestedScrollView rootScroll;
    public final android.widget.EditText damageEt;
    public final android.widget.TextView damageLabelTv;
    public final android.widget.EditText remarkEt;
    public final TitleBarBaseBinding titleInclude;

    /**
     * Parameter order follows neither names nor layout. priceEt, damageEt and remarkEt are all
     * EditTexts, and three parameters are TextViews, so a swap still compiles but binds the wrong
     * input.
     */
    protected SubmitFormBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView submitBtnTv
        , android.support.v7.widget.RecyclerView listRv
        , android.widget.TextView remarkLabelTv
        , android.widget.EditText priceEt
        , android.support.v4.widget.NestedScrollView rootScroll
        , android.widget.EditText damageEt
        , android.widget.TextView damageLabelTv
        , android.widget.EditText remarkEt
        , TitleBarBaseBinding titleInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitBtnTv = submitBtnTv;
        this.listRv = listRv;
        this.remarkLabelTv = remarkLabelTv;
        this.priceEt = priceEt;
        this.rootScroll = rootScroll;
        this.damageEt = damageEt;
        this.damageLabelTv = damageLabelTv;
        this.remarkEt = remarkEt;
        this.titleInclude = titleInclude;
        // Registers the title include so its rebind requests go through this binding.
        setContainedBinding(this.titleInclude);
    }
}

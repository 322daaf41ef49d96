package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Form views plus a title include held as a child binding. Here scrollView is a public field
 * passed in by the caller.
 */
public abstract class SubmitFormBindingBase extends ViewDataBinding {
    public final android.widget.TextView damagePriceTv;
    public final android.support.v7.widget.RecyclerView listRv;
    public final android.widget.TextView manageBtnTv;
    public final android.widget.EditText realPriceEt;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.EditText servicePriceEt;
    public final android.widget.TextView submitBtnTv;
    public final android.widget.EditText testPriceEt;
    public final TitleBarBaseBinding titleInclude;

    /**
     * Parameter order follows neither names nor layout. realPriceEt, servicePriceEt and
     * testPriceEt are all EditTexts, and three parameters are TextViews, so a swap still compiles
     * but binds the wrong input.
     */
    protected SubmitFormBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView damagePriceTv
        , android.support.v7.widget.RecyclerView listRv
        , android.widget.TextView manageBtnTv
        , android.widget.EditText realPriceEt
        , android.support.v4.widget.NestedScrollView scrollView
        , android.widget.EditText servicePriceEt
        , android.widget.TextView submitBtnTv
        , android.widget.EditText testPriceEt
        , TitleBarBaseBinding titleInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.damagePriceTv = damagePriceTv;
        this.listRv = listRv;
        this.manageBtnTv = manageBtnTv;
        this.realPriceEt = realPriceEt;
        this.scrollView = scrollView;
        this.servicePriceEt = servicePriceEt;
        this.submitBtnTv = submitBtnTv;
        this.testPriceEt = testPriceEt;
        this.titleInclude = titleInclude;
        // Registers the title include so its rebind requests go through this binding.
        setContainedBinding(this.titleInclude);
    }
}

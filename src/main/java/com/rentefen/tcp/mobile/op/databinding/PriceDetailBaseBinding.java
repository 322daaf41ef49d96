/*
 * Abstract data-binding base for the price detail screen. It holds four price text views, a
 * RecyclerView list and the included title bar binding. A subclass supplies these from its mapped
 * view array.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class PriceDetailBaseBinding extends ViewDataBinding {

    public final TextView damagePriceTv;
    public final RecyclerView listRv;
    public final TextView realPriceTv;
    public final TextView servicePriceTv;
    public final TextView testPriceTv;
    public final TitleBarBaseBinding titleBinding;

    protected PriceDetailBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView damagePriceTv, RecyclerView listRv, TextView realPriceTv, TextView servicePriceTv, TextView testPriceTv
            , TitleBarBaseBinding titleBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.damagePriceTv = damagePriceTv;
        this.listRv = listRv;
        this.realPriceTv = realPriceTv;
        this.servicePriceTv = servicePriceTv;
        this.testPriceTv = testPriceTv;
        this.titleBinding = titleBinding;
        // Marks the included title bar binding as contained in this one, so the child binding is
        // linked to this parent.
        setContainedBinding(this.titleBinding);
    }

}

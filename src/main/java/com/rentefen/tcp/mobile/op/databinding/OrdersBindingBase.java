/*
 * Exposes the orders screen's views and its title include as public final fields, filled once by a
 * subclass constructor.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Base for the orders screen. Only titleLayout is an included binding, so only it goes through
 * setContainedBinding(...).
 */
public abstract class OrdersBindingBase extends ViewDataBinding {

    public final FrameLayout containerLayout;
    public final TextView rightBtnTv;
    public final TitleBarBaseBinding titleLayout;
    public final TextView bottomTv;

    protected OrdersBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout containerLayout, TextView rightBtnTv, TitleBarBaseBinding titleLayout
        , TextView bottomTv) {
        // Runs first so the base binding exists before the include is registered with it.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.rightBtnTv = rightBtnTv;
        this.titleLayout = titleLayout;
        // Registers the title include with this binding as its container; the other three fields
        // are plain views.
        setContainedBinding(this.titleLayout);
        this.bottomTv = bottomTv;
    }
}

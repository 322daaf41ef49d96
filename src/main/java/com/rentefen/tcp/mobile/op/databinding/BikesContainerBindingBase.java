package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Holds the public view references of the bikes-container layout, filled in by a subclass
 * constructor that resolves them from the layout. The title include is kept as a child binding
 * tied to this one, and the field count goes to the data binding superclass unchanged.
 */
public abstract class BikesContainerBindingBase extends ViewDataBinding {
    public final android.widget.FrameLayout bikesContainerFl;
    public final android.widget.TextView brokenTv;
    public final android.widget.TextView irentableTv;
    public final android.widget.TextView rentableTv;
    public final TitleBarBaseBinding titleInclude;

    protected BikesContainerBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout bikesContainerFl
        , android.widget.TextView brokenTv
        , android.widget.TextView irentableTv
        , android.widget.TextView rentableTv
        , TitleBarBaseBinding titleInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bikesContainerFl = bikesContainerFl;
        this.brokenTv = brokenTv;
        this.irentableTv = irentableTv;
        this.rentableTv = rentableTv;
        this.titleInclude = titleInclude;
        // Makes this binding the include's container, so rebind requests from the include go
        // through this binding.
        setContainedBinding(this.titleInclude);
    }
}

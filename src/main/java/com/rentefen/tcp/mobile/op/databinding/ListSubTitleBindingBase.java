package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Holds public references to the list screen's RecyclerView, OK button, subtitle view and title
 * include, all set once by the subclass constructor. The title include is registered as contained
 * so its rebind requests go through this binding.
 */
public abstract class ListSubTitleBindingBase extends ViewDataBinding {
    public final android.support.v7.widget.RecyclerView listRv;
    public final android.widget.TextView okBtnTv;
    public final android.widget.TextView subTitleTv;
    public final TitleBarBaseBinding titleInclude;

    protected ListSubTitleBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView listRv
        , android.widget.TextView okBtnTv
        , android.widget.TextView subTitleTv
        , TitleBarBaseBinding titleInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listRv = listRv;
        this.okBtnTv = okBtnTv;
        this.subTitleTv = subTitleTv;
        this.titleInclude = titleInclude;
        // Must follow the assignment, since it registers the field's value.
        setContainedBinding(this.titleInclude);
    }
}

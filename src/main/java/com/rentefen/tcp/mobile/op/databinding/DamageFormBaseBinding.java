package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Holds the damage form views plus the binding of its included title bar.
 */
public abstract class DamageFormBaseBinding extends ViewDataBinding {

    public final TextView firstTv;
    public final TextView secondTv;
    public final TextView thirdTv;
    public final RecyclerView listRv;
    public final TextView fourthTv;
    public final EditText inputEt;
    public final TitleBarBaseBinding titleBar;

    protected DamageFormBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView firstTv
            , TextView secondTv
            , TextView thirdTv
            , RecyclerView listRv
            , TextView fourthTv
            , EditText inputEt
            , TitleBarBaseBinding titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstTv = firstTv;
        this.secondTv = secondTv;
        this.thirdTv = thirdTv;
        this.listRv = listRv;
        this.fourthTv = fourthTv;
        this.inputEt = inputEt;
        this.titleBar = titleBar;
        // Must stay after the titleBar assignment, because before it the field is still null.
        setContainedBinding(this.titleBar);
    }
}

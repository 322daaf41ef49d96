package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Holds public references to the order-success views and the double-button title include, set once
 * by the subclass constructor. The include is registered as contained so its rebinds run through
 * this binding, and the field count goes up to the superclass unchanged.
 */
public abstract class OrderSuccessBindingBase extends ViewDataBinding {
    /**
     * A plain View, so no text can be set on it.
     */
    public final android.view.View doSuccIconV;
    public final android.widget.TextView doSuccTextTv;
    public final android.widget.TextView goDetailBtnTv;
    public final android.widget.TextView goHomeBtnTv;
    public final DoubleButtonTitleBarBaseBinding titleInclude;

    protected OrderSuccessBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.view.View doSuccIconV
        , android.widget.TextView doSuccTextTv
        , android.widget.TextView goDetailBtnTv
        , android.widget.TextView goHomeBtnTv
        , DoubleButtonTitleBarBaseBinding titleInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.doSuccIconV = doSuccIconV;
        this.doSuccTextTv = doSuccTextTv;
        this.goDetailBtnTv = goDetailBtnTv;
        this.goHomeBtnTv = goHomeBtnTv;
        this.titleInclude = titleInclude;
        // Called after the field is assigned, since it registers that value.
        setContainedBinding(this.titleInclude);
    }
}

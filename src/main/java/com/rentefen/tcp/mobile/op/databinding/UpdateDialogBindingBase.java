/*
 * Holds the update dialog's close control and four text views as public final fields, set once by
 * a subclass. There are no includes, so the constructor only stores them.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class UpdateDialogBindingBase extends ViewDataBinding {

    /**
     * Typed as a plain View, so any view type can serve here.
     */
    public final View closeBtnV;
    public final TextView newVersionTv;
    public final TextView newVersionDescLabelTv;
    public final TextView newVersionDescTv;
    public final TextView updateBtnTv;

    protected UpdateDialogBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View closeBtnV, TextView newVersionTv, TextView newVersionDescLabelTv
        , TextView newVersionDescTv, TextView updateBtnTv) {
        // Runs first, as Java requires, before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.closeBtnV = closeBtnV;
        this.newVersionTv = newVersionTv;
        this.newVersionDescLabelTv = newVersionDescLabelTv;
        this.newVersionDescTv = newVersionDescTv;
        this.updateBtnTv = updateBtnTv;
    }
}

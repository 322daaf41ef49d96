/*
 * Abstract data-binding base for the close-order screen. It keeps final references to nine text
 * views, two linear layouts and the included title bar binding. A subclass's constructor passes
 * these in from its mapped view array, in the parameter order shown.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CloseOrderBaseBinding extends ViewDataBinding {

    public final TextView addressTv;
    public final TextView bikeNameTv;
    public final TextView branchTv;
    public final TextView closeCostTv;
    public final TextView confirmTv;
    public final LinearLayout contactLl;
    public final TextView phoneTv;
    public final TextView questionTv;
    public final LinearLayout tipLl;
    public final DoubleButtonTitleBarBaseBinding titleBinding;
    public final TextView userNameTv;

    protected CloseOrderBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView addressTv, TextView bikeNameTv, TextView branchTv, TextView closeCostTv, TextView confirmTv
            , LinearLayout contactLl, TextView phoneTv, TextView questionTv, LinearLayout tipLl
            , DoubleButtonTitleBarBaseBinding titleBinding, TextView userNameTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressTv = addressTv;
        this.bikeNameTv = bikeNameTv;
        this.branchTv = branchTv;
        this.closeCostTv = closeCostTv;
        this.confirmTv = confirmTv;
        this.contactLl = contactLl;
        this.phoneTv = phoneTv;
        this.questionTv = questionTv;
        this.tipLl = tipLl;
        this.titleBinding = titleBinding;
        // Marks the included title bar binding as contained in this one, so the child binding is
        // linked to this parent.
        setContainedBinding(this.titleBinding);
        this.userNameTv = userNameTv;
    }

}

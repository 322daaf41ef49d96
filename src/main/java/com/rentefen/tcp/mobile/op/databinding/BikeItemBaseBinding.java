/*
 * Abstract ViewDataBinding that exposes eleven views of one layout as public final fields, so
 * callers reach the widgets without looking them up. A subclass finds the views and passes them in
 * once through the protected constructor, and from then on the references cannot change.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BikeItemBaseBinding extends ViewDataBinding {

    public final TextView batteryTv;
    public final TextView bikeNameTv;
    public final TextView bikeNoTv;
    public final TextView distanceTv;
    public final View iconView;
    public final ImageView imageView;
    public final TextView phoneTv;
    public final TextView priceTv;
    public final TextView scanBtnTv;
    public final TextView timeTv;
    public final TextView userTv;

    /**
     * Arguments arrive in a fixed order that has nothing to do with layout position;
     * localFieldCount goes straight to ViewDataBinding, and each view is stored exactly as given.
     */
    protected BikeItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView batteryTv
            , TextView bikeNameTv
            , TextView bikeNoTv
            , TextView distanceTv
            , View iconView
            , ImageView imageView
            , TextView phoneTv
            , TextView priceTv
            , TextView scanBtnTv
            , TextView timeTv
            , TextView userTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.batteryTv = batteryTv;
        this.bikeNameTv = bikeNameTv;
        this.bikeNoTv = bikeNoTv;
        this.distanceTv = distanceTv;
        this.iconView = iconView;
        this.imageView = imageView;
        this.phoneTv = phoneTv;
        this.priceTv = priceTv;
        this.scanBtnTv = scanBtnTv;
        this.timeTv = timeTv;
        this.userTv = userTv;
    }
}

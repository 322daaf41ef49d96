/*
 * Abstract ViewDataBinding that holds nine views of its layout as public final fields:
 * LinearLayout containers, TextViews and one ImageView. A subclass finds the views and hands them
 * to the protected constructor once; callers then read or change the widgets directly through
 * these fields.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BikeOrderInfoBaseBinding extends ViewDataBinding {

    public final LinearLayout bikeModelLayout;
    public final TextView bikeModelTv;
    public final LinearLayout connectionLayout;
    public final TextView connectionTv;
    public final LinearLayout orderAddressLayout;
    public final TextView orderAddressTv;
    public final TextView orderPersonTv;
    public final ImageView pickWayImage;
    public final LinearLayout titleLayout;

    /**
     * Each container and its text view, such as bikeModelLayout and bikeModelTv, are separate
     * arguments, so a subclass must supply both from their own slots; localFieldCount is forwarded
     * untouched.
     */
    protected BikeOrderInfoBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout bikeModelLayout
            , TextView bikeModelTv
            , LinearLayout connectionLayout
            , TextView connectionTv
            , LinearLayout orderAddressLayout
            , TextView orderAddressTv
            , TextView orderPersonTv
            , ImageView pickWayImage
            , LinearLayout titleLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bikeModelLayout = bikeModelLayout;
        this.bikeModelTv = bikeModelTv;
        this.connectionLayout = connectionLayout;
        this.connectionTv = connectionTv;
        this.orderAddressLayout = orderAddressLayout;
        this.orderAddressTv = orderAddressTv;
        this.orderPersonTv = orderPersonTv;
        this.pickWayImage = pickWayImage;
        this.titleLayout = titleLayout;
    }
}

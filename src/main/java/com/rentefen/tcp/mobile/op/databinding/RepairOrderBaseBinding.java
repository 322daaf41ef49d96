/*
 * Abstract ViewDataBinding that exposes fourteen views of its layout as public final fields:
 * LinearLayouts, TextViews and one plain View. A subclass that has already found the views passes
 * them once to the protected constructor, which forwards localFieldCount to ViewDataBinding and
 * stores each reference unchanged. Callers then work with the widgets directly through these
 * fields.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class RepairOrderBaseBinding extends ViewDataBinding {

    public final LinearLayout bikeModelLayout;
    public final TextView bikeModelTv;
    public final LinearLayout connectionLayout;
    public final TextView connectionTv;
    public final LinearLayout orderAddressLayout;
    public final TextView orderAddressTv;
    public final TextView orderPersonTv;
    public final TextView orderReceivePersonTv;
    public final LinearLayout orderReceivePersonLayout;
    public final LinearLayout orderTakenTimeLayout;
    public final TextView orderTakenTimeTv;
    public final TextView receiveTv;
    public final TextView repairTimeTv;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View separatorView;

    /**
     * The orderReceivePerson pair comes text view first and layout second, the reverse of the
     * other layout and text pairs; RepairOrderBinding reads slot 9 for the text view and slot 8
     * for its LinearLayout, and mixing them up would fail a cast at runtime.
     */
    protected RepairOrderBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout bikeModelLayout
            , TextView bikeModelTv
            , LinearLayout connectionLayout
            , TextView connectionTv
            , LinearLayout orderAddressLayout
            , TextView orderAddressTv
            , TextView orderPersonTv
            , TextView orderReceivePersonTv
            , LinearLayout orderReceivePersonLayout
            , LinearLayout orderTakenTimeLayout
            , TextView orderTakenTimeTv
            , TextView receiveTv
            , TextView repairTimeTv
            , View separatorView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bikeModelLayout = bikeModelLayout;
        this.bikeModelTv = bikeModelTv;
        this.connectionLayout = connectionLayout;
        this.connectionTv = connectionTv;
        this.orderAddressLayout = orderAddressLayout;
        this.orderAddressTv = orderAddressTv;
        this.orderPersonTv = orderPersonTv;
        this.orderReceivePersonTv = orderReceivePersonTv;
        this.orderReceivePersonLayout = orderReceivePersonLayout;
        this.orderTakenTimeLayout = orderTakenTimeLayout;
        this.orderTakenTimeTv = orderTakenTimeTv;
        this.receiveTv = receiveTv;
        this.repairTimeTv = repairTimeTv;
        this.separatorView = separatorView;
    }
}

package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.ui.drawablebounds.DrawableBoundsTextView;

/**
 * Base for the put-in dialog (fragment_put_in): the bike, its branch, the three status buttons, cancel and put in. None of them is an included binding, so the
 * constructor only stores fields. Three of the parameters are DrawableBoundsTextView, so any
 * subclass must pass views of that type there.
 */
public abstract class BottomBarBindingBase extends ViewDataBinding {

    public final TextView batteryTv;
    public final TextView bikeNameTv;
    public final TextView bikeNoTv;
    public final TextView branchTv;
    public final DrawableBoundsTextView brokenBtn;
    public final DrawableBoundsTextView canLeaseBtn;
    public final TextView cancelBtnTv;
    public final DrawableBoundsTextView cannotLeaseBtn;
    public final TextView distanceTv;
    public final TextView putInBtnTv;

    protected BottomBarBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView batteryTv, TextView bikeNameTv, TextView bikeNoTv, TextView branchTv
        , DrawableBoundsTextView brokenBtn, DrawableBoundsTextView canLeaseBtn, TextView cancelBtnTv
        , DrawableBoundsTextView cannotLeaseBtn, TextView distanceTv, TextView putInBtnTv) {
        super(bindingComponent, root, localFieldCount);
        this.batteryTv = batteryTv;
        this.bikeNameTv = bikeNameTv;
        this.bikeNoTv = bikeNoTv;
        this.branchTv = branchTv;
        this.brokenBtn = brokenBtn;
        this.canLeaseBtn = canLeaseBtn;
        this.cancelBtnTv = cancelBtnTv;
        this.cannotLeaseBtn = cannotLeaseBtn;
        this.distanceTv = distanceTv;
        this.putInBtnTv = putInBtnTv;
    }
}

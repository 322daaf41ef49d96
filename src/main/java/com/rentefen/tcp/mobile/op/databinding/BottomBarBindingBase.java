package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.ui.drawablebounds.DrawableBoundsTextView;

/**
 * Base for a bottom bar made of ten plain views. None of them is an included binding, so the
 * constructor only stores fields. Three of the parameters are DrawableBoundsTextView, so any
 * subclass must pass views of that type there.
 */
public abstract class BottomBarBindingBase extends ViewDataBinding {

    public final TextView titleTv;
    public final TextView subtitleTv;
    public final TextView leftTv;
    public final TextView rightTv;
    public final DrawableBoundsTextView leftIconTv;
    public final DrawableBoundsTextView rightIconTv;
    public final TextView centerTv;
    public final DrawableBoundsTextView bottomIconTv;
    public final TextView footerTv;
    public final TextView footerHintTv;

    protected BottomBarBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleTv, TextView subtitleTv, TextView leftTv, TextView rightTv
        , DrawableBoundsTextView leftIconTv, DrawableBoundsTextView rightIconTv, TextView centerTv
        , DrawableBoundsTextView bottomIconTv, TextView footerTv, TextView footerHintTv) {
        super(bindingComponent, root, localFieldCount);
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.leftTv = leftTv;
        this.rightTv = rightTv;
        this.leftIconTv = leftIconTv;
        this.rightIconTv = rightIconTv;
        this.centerTv = centerTv;
        this.bottomIconTv = bottomIconTv;
        this.footerTv = footerTv;
        this.footerHintTv = footerHintTv;
    }
}

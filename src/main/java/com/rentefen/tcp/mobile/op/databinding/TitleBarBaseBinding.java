/*
 * Abstract ViewDataBinding holding three views of its layout, one FrameLayout and two TextViews,
 * as public final fields; ManageFragmentBaseBinding and DamageFormBaseBinding use it as the type
 * of their included titleBar binding.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class TitleBarBaseBinding extends ViewDataBinding {

    public final FrameLayout leftBtnFrame;
    public final TextView rightBtnTv;
    public final TextView titleTv;

    /**
     * Stores each view as given and forwards localFieldCount.
     */
    protected TitleBarBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout leftBtnFrame
            , TextView rightBtnTv
            , TextView titleTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftBtnFrame = leftBtnFrame;
        this.rightBtnTv = rightBtnTv;
        this.titleTv = titleTv;
    }
}

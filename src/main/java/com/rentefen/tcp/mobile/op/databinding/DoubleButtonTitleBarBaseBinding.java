/*
 * Abstract ViewDataBinding that keeps three views of its layout, one FrameLayout and two
 * TextViews, as public final fields that a subclass sets once through the protected constructor.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class DoubleButtonTitleBarBaseBinding extends ViewDataBinding {

    public final FrameLayout leftBtnFrame;
    public final TextView rightBtnTv;
    public final TextView titleTv;

    /**
     * The parameter order differs from the slot order in the subclass, so arguments must be
     * matched by name.
     */
    protected DoubleButtonTitleBarBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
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

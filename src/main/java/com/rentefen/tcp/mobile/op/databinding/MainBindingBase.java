package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Holds public references to the main screen's content frame, bottom bar, four switch buttons,
 * scan spacer, message area and unread marker, all set once by the subclass constructor. No child
 * bindings are registered because the layout has no includes, so this base only stores the views
 * and passes the field count up.
 */
public abstract class MainBindingBase extends ViewDataBinding {
    /**
     * Typed as LinearLayout whatever its name suggests; casting it to RelativeLayout would fail at
     * runtime.
     */
    public final android.widget.LinearLayout bottomBarRl;
    public final android.widget.FrameLayout containerFl;
    public final android.widget.RelativeLayout msgLayoutRl;
    /**
     * A plain View, not a container, so it holds no children of its own.
     */
    public final android.view.View scanSpaceV;
    public final android.widget.RelativeLayout switchToMeBtnRl;
    public final android.widget.RelativeLayout switchToMsgBtnRl;
    public final android.widget.RelativeLayout switchToOrderBtnRl;
    public final android.widget.RelativeLayout switchToScanBtnRl;
    /**
     * Filled from the unread_icon view id; also a plain View.
     */
    public final android.view.View unreadIconV;

    protected MainBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout bottomBarRl
        , android.widget.FrameLayout containerFl
        , android.widget.RelativeLayout msgLayoutRl
        , android.view.View scanSpaceV
        , android.widget.RelativeLayout switchToMeBtnRl
        , android.widget.RelativeLayout switchToMsgBtnRl
        , android.widget.RelativeLayout switchToOrderBtnRl
        , android.widget.RelativeLayout switchToScanBtnRl
        , android.view.View unreadIconV
    ) {
        // The field count goes to the superclass unchanged.
        super(bindingComponent, root, localFieldCount);
        this.bottomBarRl = bottomBarRl;
        this.containerFl = containerFl;
        this.msgLayoutRl = msgLayoutRl;
        this.scanSpaceV = scanSpaceV;
        this.switchToMeBtnRl = switchToMeBtnRl;
        this.switchToMsgBtnRl = switchToMsgBtnRl;
        this.switchToOrderBtnRl = switchToOrderBtnRl;
        this.switchToScanBtnRl = switchToScanBtnRl;
        this.unreadIconV = unreadIconV;
    }
}

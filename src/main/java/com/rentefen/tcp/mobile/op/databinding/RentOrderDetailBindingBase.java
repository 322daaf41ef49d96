/*
 * Exposes the views of the rent order detail screen as public final fields, which a concrete
 * subclass fills in one pass through the protected constructor. The two included layouts arrive as
 * their own binding objects and are linked to this binding as children. The other fields are plain
 * views that callers set text on or hide directly. Nothing here binds data: the fields only give
 * typed access, and they are fixed once the constructor has run.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Order detail views plus two includes, leaseWithLabel and titleInclude, each held as a child
 * binding. The rest are plain views.
 */
public abstract class RentOrderDetailBindingBase extends ViewDataBinding {
    public final android.widget.TextView bikeDepositTv;
    public final android.widget.TextView branchLabelTv;
    public final android.widget.TextView branchTv;
    public final android.widget.LinearLayout connectionLayoutLl;
    public final android.widget.TextView connectionTv;
    public final android.widget.TextView contactTv;
    public final android.widget.TextView leasePeroidLabelTv;
    public final android.widget.TextView leasePriceTv;
    /**
     * A binding object of the included TimeRangeBase layout, not a View. The views inside that
     * include are reached through its own fields, not through this class.
     */
    public final TimeRangeBaseBinding leaseWithLabel;
    public final android.widget.TextView orderNoLabelTv;
    public final android.widget.TextView orderNoTv;
    public final android.widget.TextView orderStatusTv;
    public final android.widget.TextView orderTimeTv;
    /**
     * Typed as a plain View, so only View operations such as visibility are available through this
     * field.
     */
    public final android.view.View returnBikeDivider;
    public final android.widget.TextView returnToMainTv;
    public final android.widget.RelativeLayout sendPriceLayoutRl;
    public final android.widget.TextView sendPriceTv;
    public final android.widget.TextView takeBikeWayLabelTv;
    public final android.widget.TextView takeBikeWayTv;
    /**
     * The title bar include works the same way: it is a TitleBarBaseBinding, and its views sit
     * behind that binding's own fields.
     */
    public final TitleBarBaseBinding titleInclude;
    public final android.widget.TextView totalPriceTv;

    /**
     * Twenty-one positional parameters, most of them TextViews. A swapped pair still compiles but
     * puts text in the wrong view, so callers must keep this exact order.
     */
    protected RentOrderDetailBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView bikeDepositTv
        , android.widget.TextView branchLabelTv
        , android.widget.TextView branchTv
        , android.widget.LinearLayout connectionLayoutLl
        , android.widget.TextView connectionTv
        , android.widget.TextView contactTv
        , android.widget.TextView leasePeroidLabelTv
        , android.widget.TextView leasePriceTv
        , TimeRangeBaseBinding leaseWithLabel
        , android.widget.TextView orderNoLabelTv
        , android.widget.TextView orderNoTv
        , android.widget.TextView orderStatusTv
        , android.widget.TextView orderTimeTv
        , android.view.View returnBikeDivider
        , android.widget.TextView returnToMainTv
        , android.widget.RelativeLayout sendPriceLayoutRl
        , android.widget.TextView sendPriceTv
        , android.widget.TextView takeBikeWayLabelTv
        , android.widget.TextView takeBikeWayTv
        , TitleBarBaseBinding titleInclude
        , android.widget.TextView totalPriceTv
    ) {
        // Hands the component, the root view and localFieldCount to ViewDataBinding before any
        // field is stored. The count is passed on unchanged from the subclass.
        super(bindingComponent, root, localFieldCount);
        this.bikeDepositTv = bikeDepositTv;
        this.branchLabelTv = branchLabelTv;
        this.branchTv = branchTv;
        this.connectionLayoutLl = connectionLayoutLl;
        this.connectionTv = connectionTv;
        this.contactTv = contactTv;
        this.leasePeroidLabelTv = leasePeroidLabelTv;
        this.leasePriceTv = leasePriceTv;
        this.leaseWithLabel = leaseWithLabel;
        // Registers the lease include as a child right after its field is set, so its rebind
        // requests go through this binding.
        setContainedBinding(this.leaseWithLabel);
        this.orderNoLabelTv = orderNoLabelTv;
        this.orderNoTv = orderNoTv;
        this.orderStatusTv = orderStatusTv;
        this.orderTimeTv = orderTimeTv;
        this.returnBikeDivider = returnBikeDivider;
        this.returnToMainTv = returnToMainTv;
        this.sendPriceLayoutRl = sendPriceLayoutRl;
        this.sendPriceTv = sendPriceTv;
        this.takeBikeWayLabelTv = takeBikeWayLabelTv;
        this.takeBikeWayTv = takeBikeWayTv;
        this.titleInclude = titleInclude;
        // The title include is registered the same way.
        setContainedBinding(this.titleInclude);
        this.totalPriceTv = totalPriceTv;
    }
}

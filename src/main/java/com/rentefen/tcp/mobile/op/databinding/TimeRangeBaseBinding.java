/*
 * Abstract ViewDataBinding keeping three TextViews of its layout as public final fields, which a
 * subclass supplies once through the protected constructor.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TimeRangeBaseBinding extends ViewDataBinding {

    public final TextView endTimeTv;
    public final TextView leasePeriodTv;
    public final TextView startTimeTv;

    /**
     * Parameters are in name order, endTimeTv first, which is not the slot order the subclass
     * uses.
     */
    protected TimeRangeBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView endTimeTv
            , TextView leasePeriodTv
            , TextView startTimeTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.endTimeTv = endTimeTv;
        this.leasePeriodTv = leasePeriodTv;
        this.startTimeTv = startTimeTv;
    }
}

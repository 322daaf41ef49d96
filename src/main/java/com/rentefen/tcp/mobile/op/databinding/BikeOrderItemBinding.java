/*
 * Binds the bike order list item layout. The public constructor walks the inflated view tree once
 * through mapBindings. The private one casts each view it found, hands them to
 * OrderItemBindingBase, tags the root and schedules a first rebind. No variables or observable
 * fields are declared, so executeBindings only clears dirtyFlags, and nothing is pending again
 * until invalidateAll() is called. Every read and write of the flags happens under
 * synchronized(this).
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

/**
 * Binding for the bike order list item. It has no included layouts, so includes is null and
 * executeBindings() has no child bindings to pass on.
 */
public class BikeOrderItemBinding extends OrderItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not in the map and is read as
     * rootLayout, so the ids fill slots 1 to 21.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.bike_bg, 1);
        viewIdMap.put(R.id.left_btn_fl, 2);
        viewIdMap.put(R.id.photo_iv, 3);
        viewIdMap.put(R.id.white_bg_ll, 4);
        viewIdMap.put(R.id.bike_name_tv, 5);
        viewIdMap.put(R.id.order_no_tv, 6);
        viewIdMap.put(R.id.lease_price, 7);
        viewIdMap.put(R.id.deposit_price, 8);
        viewIdMap.put(R.id.overdue_money_tv, 9);
        viewIdMap.put(R.id.time_tv, 10);
        viewIdMap.put(R.id.overdue_days_label_tv, 11);
        viewIdMap.put(R.id.overdue_days_tv, 12);
        viewIdMap.put(R.id.overdue_fee_daily_label_tv, 13);
        viewIdMap.put(R.id.overdue_fee_daily_tv, 14);
        viewIdMap.put(R.id.user_name_label_tv, 15);
        viewIdMap.put(R.id.user_name_tv, 16);
        viewIdMap.put(R.id.phone_label_tv, 17);
        viewIdMap.put(R.id.phone_tv, 18);
        viewIdMap.put(R.id.bottom_bar_rl, 19);
        viewIdMap.put(R.id.damage_btn_tv, 20);
        viewIdMap.put(R.id.return_btn_tv, 21);
    }
    private final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() reports true from construction until
     * executeBindings() clears the flags.
     */
    private long dirtyFlags = -1;
    public BikeOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the slot count, one more than the highest slot in viewIdMap (21). It must grow if
        // an id is mapped past slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewIdMap));
    }

    private BikeOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor takes, for example slot 19
        // (bottom_bar_rl) to RelativeLayout and slot 2 (left_btn_fl) to FrameLayout. If the layout
        // changes a view's type, construction fails with a ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[5]
            , (RelativeLayout) bindings[19], (TextView) bindings[20], (TextView) bindings[8]
            , (TextView) bindings[7], (FrameLayout) bindings[2], (TextView) bindings[6]
            , (TextView) bindings[11], (TextView) bindings[12]
            , (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[9]
            , (TextView) bindings[17], (TextView) bindings[18]
            , (ImageView) bindings[3], (TextView) bindings[21], (TextView) bindings[10]
            , (TextView) bindings[15], (TextView) bindings[16], (LinearLayout) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag on slot 0 is cleared, and setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings pass runs even
        // though nothing has been bound yet.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings() true until executeBindings() sets it
            // back to 0.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables exist, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }
}

/*
 * Concrete binding with a FrameLayout root that wires fourteen views with ids into
 * RepairOrderBaseBinding. The public constructor lets mapBindings fill fifteen slots from
 * sViewsWithIds. The private constructor then casts each slot into its base field, records this
 * binding on the root, and calls invalidateAll so a first executeBindings pass is scheduled.
 * mDirtyFlags, guarded by this object's lock, carries the pending state between invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class RepairOrderBinding extends RepairOrderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each index here is read back in the private constructor; for example, connection_tv at 6
     * becomes connectionTv.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bike_model_tv, 1);
        sViewsWithIds.put(R.id.repair_time_tv, 2);
        sViewsWithIds.put(R.id.bike_model_layout_ll, 3);
        sViewsWithIds.put(R.id.order_person_tv, 4);
        sViewsWithIds.put(R.id.connection_layout_ll, 5);
        sViewsWithIds.put(R.id.connection_tv, 6);
        sViewsWithIds.put(R.id.separator_view, 7);
        sViewsWithIds.put(R.id.order_receive_person_ll, 8);
        // R.id.order_receive_perso_tv is used as spelled; its slot 9 feeds orderReceivePersonTv.
        sViewsWithIds.put(R.id.order_receive_perso_tv, 9);
        sViewsWithIds.put(R.id.order_taken_time_ll, 10);
        sViewsWithIds.put(R.id.order_taken_time_tv, 11);
        sViewsWithIds.put(R.id.order_address_ll, 12);
        sViewsWithIds.put(R.id.order_address_tv, 13);
        sViewsWithIds.put(R.id.receive_tv, 14);
    }

    private long mDirtyFlags = -1L;
    private final FrameLayout mRoot;

    private RepairOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight of the arguments are TextViews; because their casts share one type, mixing up two
        // of their slot numbers, such as 2 and 14, would compile and bind the wrong text view.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (View) bindings[7]
        );
        // Slot 0 is the root and must be a FrameLayout in the layout, or this cast throws.
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public RepairOrderBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is slot 0 for the root plus slots 1 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are nonzero after construction or any invalidateAll, and zero after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long _flagsLocal = 0;
        // Snapshot and clear happen under the same lock, so a invalidateAll() that runs afterwards
        // sets its flag again instead of being lost.
        synchronized (this) {
            _flagsLocal = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete binding whose layout root is a FrameLayout. The public constructor has mapBindings
 * gather ten slots, the root plus nine views with ids, and the private constructor casts them into
 * the base fields and schedules the first bind. Dirty state lives in mDirtyFlags under this
 * object's lock: invalidateAll raises it, hasPendingBindings reads it, and executeBindings resets
 * it to zero.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class BikeOrderInfoBinding extends BikeOrderInfoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot number here must match the index the private constructor reads; for example,
     * title_ll at 1 becomes titleLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_ll, 1);
        sViewsWithIds.put(R.id.pick_way_iv, 2);
        sViewsWithIds.put(R.id.bike_model_tv, 3);
        sViewsWithIds.put(R.id.bike_model_layout_ll, 4);
        sViewsWithIds.put(R.id.order_person_tv, 5);
        sViewsWithIds.put(R.id.connection_layout_ll, 6);
        sViewsWithIds.put(R.id.connection_tv, 7);
        sViewsWithIds.put(R.id.order_address_ll, 8);
        sViewsWithIds.put(R.id.order_address_tv, 9);
    }

    private long mDirtyFlags = -1L;
    private final FrameLayout mRoot;

    private BikeOrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
        );
        // Slot 0 is the root; if the layout's root were not a FrameLayout, this cast would throw
        // ClassCastException during construction.
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public BikeOrderInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 10 covers the root slot plus slots 1 through 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long _flagsLocal = 0;
        // Taking and clearing the flags under one lock lets hasPendingBindings report false right
        // after this pass.
        synchronized (this) {
            _flagsLocal = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id; this binding takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

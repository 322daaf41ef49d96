/*
 * Concrete binding for a layout whose root is a RelativeLayout. The public constructor has
 * mapBindings fill a 12-slot array, using sViewsWithIds to place each view that has an id, and the
 * private constructor casts those slots into the base fields. mDirtyFlags, guarded by this
 * object's lock, ties the methods together: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class BikeItemBinding extends BikeItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so the indices run from 1 to 11.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_v, 1);
        sViewsWithIds.put(R.id.image_iv, 2);
        sViewsWithIds.put(R.id.bike_no_tv, 3);
        sViewsWithIds.put(R.id.bike_name_tv, 4);
        sViewsWithIds.put(R.id.distance_tv, 5);
        sViewsWithIds.put(R.id.battery_tv, 6);
        sViewsWithIds.put(R.id.user_tv, 7);
        sViewsWithIds.put(R.id.phone_tv, 8);
        sViewsWithIds.put(R.id.time_tv, 9);
        sViewsWithIds.put(R.id.price_tv, 10);
        sViewsWithIds.put(R.id.scan_btn_tv, 11);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mRoot;

    /**
     * Each cast picks its slot by id, not by parameter position: batteryTv takes bindings[6]
     * because battery_tv was put at 6 above.
     */
    private BikeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the new binding dirty and, through requestRebind, schedules its first
        // executeBindings pass.
        invalidateAll();
    }

    public BikeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
        synchronized (this) {
            _flagsLocal = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

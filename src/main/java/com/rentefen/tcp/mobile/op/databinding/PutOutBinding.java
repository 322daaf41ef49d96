/*
 * Generated binding for a layout whose root is a ScrollView, with eight views found by id and no
 * variables or includes. The public constructor maps the view tree into nine slots, and the
 * private one casts them into the base fields. invalidateAll then schedules a first binding pass.
 * Dirty flags guard every pass under the instance lock; with nothing to bind, executeBindings only
 * clears them.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;

public class PutOutBinding extends PutOutBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Slot 0 is the scroll root and ids take slots 1 to 8, nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_btn_fl, 1);
        sViewsWithIds.put(R.id.photo_iv, 2);
        sViewsWithIds.put(R.id.bike_name_tv, 3);
        sViewsWithIds.put(R.id.bike_no_tv, 4);
        sViewsWithIds.put(R.id.distance_tv, 5);
        sViewsWithIds.put(R.id.battery_tv, 6);
        sViewsWithIds.put(R.id.branch_tv, 7);
        sViewsWithIds.put(R.id.ok_btn_tv, 8);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.ScrollView rootScroll;

    public PutOutBinding(DataBindingComponent bindingComponent, View root) {
        // 9 must stay one more than the highest slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PutOutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields. Casts follow the id slots, not argument order; for example, batteryTv
        // is slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        // Slot 0 always holds the root view, kept here because no base field stores it.
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        // Clears the tag that identified the root during mapping.
        this.rootScroll.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 = 1 << 0, since there are no local fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending; invalidateAll leaves 0x1 until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no includes, so nothing runs after the flags are cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no local field change, so nothing here triggers a rebind.
        return false;
    }
}

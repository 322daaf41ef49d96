/*
 * Concrete binding with a RelativeLayout root. mapBindings fills four slots using sViewsWithIds;
 * the private constructor casts three of them into the base TextView fields and the root into
 * mRoot, and invalidateAll schedules the first bind. mDirtyFlags, guarded by this object's lock,
 * is set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class TimeRangeBinding extends TimeRangeBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_time_tv, 1);
        sViewsWithIds.put(R.id.end_time_tv, 2);
        // R.id.lease_peroid_tv is used as spelled; slot 3 feeds leasePeriodTv.
        sViewsWithIds.put(R.id.lease_peroid_tv, 3);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mRoot;

    private TimeRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 2, 3, 1 to match the parameter order; start_time_tv at slot 1 becomes
        // startTimeTv, the last argument.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public TimeRangeBinding(DataBindingComponent bindingComponent, View root) {
        // 4 covers the root at 0 and the three time views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            _flagsLocal = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete binding with a LinearLayout root. It finds its two views with ids through mapBindings,
 * casts them into the base fields and schedules a first bind. Its mutable state is mDirtyFlags,
 * guarded by this object's lock: a nonzero value means a bind is pending, and zero means
 * executeBindings has run since the last invalidateAll.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class EditTextItemBinding extends EditTextItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_text_tv, 1);
        sViewsWithIds.put(R.id.edit_text_et, 2);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    private EditTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // editTextEt is the first argument yet reads slot 2, where edit_text_et was placed;
        // leftTextTv reads slot 1.
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public EditTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 covers the root at slot 0 and the two views at slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This always sets the same single bit, so calling it several times before a pass
            // leaves the same state as calling it once.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete binding over a LinearLayout root that extends MsgItemBaseBinding. mapBindings fills
 * five slots, one of which is cast to the custom MsgTimeTextView, and the private constructor
 * hands the views up and schedules the first bind. Rebind state is the single mDirtyFlags field,
 * changed under this object's lock by invalidateAll and executeBindings and read by
 * hasPendingBindings.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.ui.MsgTimeTextView;

public class MessageItemBinding extends MsgItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_tv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
        sViewsWithIds.put(R.id.is_read_v, 4);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports pending work until
     * executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slots are read as 3, 4,
        // 1, 2 rather than in sequence; time_tv at slot 1 must be a MsgTimeTextView in the layout,
        // or the cast throws.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (MsgTimeTextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus the four views with ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with a single bit, which is still nonzero, so pending work
            // is reported.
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

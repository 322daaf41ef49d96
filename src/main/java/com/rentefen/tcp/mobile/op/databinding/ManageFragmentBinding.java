/*
 * Concrete binding with a LinearLayout root whose layout embeds another layout at slot 1.
 * mapBindings uses sIncludes to build that embedded binding and sViewsWithIds to place six more
 * views, filling eight slots in all. invalidateAll, hasPendingBindings and executeBindings each
 * reach titleBar as well as handling this binding's own mDirtyFlags.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class ManageFragmentBinding extends ManageFragmentBaseBinding {

    /**
     * Non-null because the layout includes another layout; the bindings without includes pass null
     * here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 8 matches the slot count passed to mapBindings(...) in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // the title bar layout is included at binding index 1
        sIncludes.setIncludes(0, new String[]{"layout_common_while_title"}, new int[]{1}, new int[]{R.layout.layout_common_while_title});
        // The view slots start at 2 because 0 is the root and 1 holds the included title bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.manage_btn_tv, 3);
        sViewsWithIds.put(R.id.list_rv, 4);
        sViewsWithIds.put(R.id.damage_price_tv, 5);
        sViewsWithIds.put(R.id.real_price_et, 6);
        sViewsWithIds.put(R.id.submit_btn_tv, 7);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    private ManageFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here, where the other bindings pass 0; the last argument takes
        // bindings[1], the embedded binding object, cast to TitleBarBaseBinding.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
                , (EditText) bindings[6]
                , (NestedScrollView) bindings[2]
                , (TextView) bindings[7]
                , (TitleBarBaseBinding) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ManageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 rather than 0x1; hasPendingBindings only tests for nonzero, so either
            // bit marks pending work.
            mDirtyFlags = 0x2L;
        }
        // The included binding's invalidateAll() runs before this binding's requestRebind().
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when this binding's own flags are clear, so titleBar's pending
        // state alone is enough to return true.
        if (titleBar.hasPendingBindings()) {
            return true;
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
        // Runs after the flags are cleared and outside the lock, so titleBar's pending bindings
        // execute as part of this pass.
        executeBindingsOn(titleBar);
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

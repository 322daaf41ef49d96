/*
 * Binds the bikes-container layout: a LinearLayout root that holds a white title include, three
 * TextViews and a FrameLayout. The static tables tell mapBindings which view id and which include
 * go into which array slot. The private constructor hands those slots to BikesContainerBindingBase
 * and then schedules a first pass. The layout has no variables and no observed fields, so a pass
 * only clears the dirty flags and runs the title include's own pass, and invalidation and pending
 * checks are passed on to that include.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;

public class BikesContainerBinding extends BikesContainerBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the title include, and 2 to 5 the id-mapped views below. The
        // include sits under view 0 and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"layout_common_while_title"},
                new int[] {1},
                new int[] {R.layout.layout_common_while_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rentable_tv, 2);
        sViewsWithIds.put(R.id.irentable_tv, 3);
        sViewsWithIds.put(R.id.broken_tv, 4);
        sViewsWithIds.put(R.id.bikes_container_fl, 5);
    }
    /**
     * Starts with every bit set; invalidateAll replaces it with one nonzero bit, and only zero
     * versus nonzero is ever read here.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public BikesContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BikesContainerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's alphabetical field order, not slot order: bikesContainerFl
        // comes from slot 5 and rentableTv from slot 2, so a mixed-up TextView index still
        // compiles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.rentefen.tcp.mobile.op.databinding.TitleBarBaseBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag by which the root was found during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even though nothing has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its next pass redraws it as well.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means an invalidateAll racing with this pass is
            // either seen now or leaves a fresh nonzero flag, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }
}

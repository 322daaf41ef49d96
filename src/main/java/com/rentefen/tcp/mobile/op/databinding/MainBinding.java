/*
 * Binds the main screen: a RelativeLayout root with a content FrameLayout, a bottom bar, four
 * switch buttons, a scan spacer, a message area and an unread marker. No layout is included here,
 * so only the id table fills the ten-slot array from mapBindings, and no child bindings exist. The
 * private constructor gives nine views to MainBindingBase and then schedules a first pass. With no
 * variables, observed fields or children, a pass only resets the dirty flags.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;

public class MainBinding extends MainBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that nothing in this layout is an include.
        sIncludes = null;
        // Slot 0 is the root; the nine ids take slots 1 to 9, one slot each.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_fl, 1);
        sViewsWithIds.put(R.id.bottom_bar_rl, 2);
        sViewsWithIds.put(R.id.switch_to_scan_btn_rl, 3);
        sViewsWithIds.put(R.id.scan_space_v, 4);
        sViewsWithIds.put(R.id.switch_to_order_btn_rl, 5);
        sViewsWithIds.put(R.id.switch_to_msg_btn_rl, 6);
        sViewsWithIds.put(R.id.msg_layout_rl, 7);
        sViewsWithIds.put(R.id.unread_icon, 8);
        sViewsWithIds.put(R.id.switch_to_me_btn_rl, 9);
    }
    /**
     * Starts with every bit set; only zero versus nonzero is read.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // Ten is the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The arguments follow the base's alphabetical field order, so
        // bottomBarRl comes from slot 2, the unread_icon view from slot 8 lands in unreadIconV,
        // and five of the arguments are RelativeLayouts whose slots could be swapped without a
        // compile error.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag by which the root was found during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // No children to cascade to, so only this binding is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no children, the flags alone decide the result.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is all a pass does here, which makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

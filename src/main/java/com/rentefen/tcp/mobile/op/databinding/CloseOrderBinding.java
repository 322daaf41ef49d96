/*
 * Concrete binding for the close-order layout. A static table maps 13 view slots, and the
 * constructor casts the mapped array into the base class fields. The overrides keep the included
 * title binding in step with this one. The layout has no variables or observed fields, so
 * setVariable and onFieldChange always return false, and the only binding work is running the
 * title binding.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class CloseOrderBinding extends CloseOrderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: 0 is the scroll view, 1 the inner layout, 2 the included title bar, and
        // 3 to 12 the views with ids.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The title layout is included inside the view at slot 1, and its binding is stored at
        // slot 2.
        includedLayouts.setIncludes(1, new String[]{"layout_common_grey_title"}, new int[]{2}, new int[]{R.layout.layout_common_grey_title});
        // Maps each view id to its slot; for example R.id.confirm_tv goes to 11, which the
        // constructor casts into confirmTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bike_name_tv, 3);
        sViewsWithIds.put(R.id.user_name_tv, 4);
        sViewsWithIds.put(R.id.contact_ll, 5);
        sViewsWithIds.put(R.id.phone_tv, 6);
        sViewsWithIds.put(R.id.branch_tv, 7);
        sViewsWithIds.put(R.id.address_tv, 8);
        sViewsWithIds.put(R.id.question_tv, 9);
        sViewsWithIds.put(R.id.tip_ll, 10);
        sViewsWithIds.put(R.id.confirm_tv, 11);
        sViewsWithIds.put(R.id.close_cost_tv, 12);
    }

    private final ScrollView scrollView;
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 2.
     */
    private long mDirtyFlags = -1L;

    public CloseOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 13-entry array using the two
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }

    private CloseOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not slot order: slot 8
        // becomes addressTv and slot 3 becomes bikeNameTv.
        super(bindingComponent, root, 1
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[10]
                , (DoubleButtonTitleBarBaseBinding) bindings[2]
                , (TextView) bindings[4]
        );
        scrollView = (ScrollView) bindings[0];
        // Clears the layout tags on the two views without ids once they have been picked up.
        scrollView.setTag(null);
        rootLayout = (LinearLayout) bindings[1];
        rootLayout.setTag(null);
        // Links this binding to its root view.
        setRootTag(root);
        // Marks this binding and the title binding dirty and schedules the first bind.
        invalidateAll();
    }

    /**
     * Reads and zeroes the flags under the lock, then passes the title binding to
     * executeBindingsOn().
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }

    /**
     * Returns true if this binding's own flags are non-zero or the title binding's
     * hasPendingBindings() returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flags to 2 and runs invalidateAll() on the title binding before requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The title binding is invalidated before the rebind request, so it is dirty again when
        // executeBindings passes it to executeBindingsOn.
        titleBinding.invalidateAll();
        requestRebind();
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

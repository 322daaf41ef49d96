/*
 * Concrete binding for the price detail layout. A static table maps 8 view slots, and the
 * constructor casts them into the base class fields. The overrides tie the included title binding
 * to this binding's dirty flags. The layout has no variables or observed fields, so setVariable
 * and onFieldChange always return false.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class PriceDetailBinding extends PriceDetailBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the scroll view, 1 the inner layout, 2 the included title, and 3 to 7
        // the list and price views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The title layout is included inside the view at slot 1, and its binding is stored at
        // slot 2.
        includedLayouts.setIncludes(1, new String[]{"layout_common_while_title"}, new int[]{2}, new int[]{R.layout.layout_common_while_title});
        // Maps view ids to slots; for example R.id.real_price_tv goes to 7, which becomes
        // realPriceTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_rv, 3);
        sViewsWithIds.put(R.id.damage_price_tv, 4);
        sViewsWithIds.put(R.id.service_price_tv, 5);
        sViewsWithIds.put(R.id.test_price_tv, 6);
        sViewsWithIds.put(R.id.real_price_tv, 7);
    }

    private final NestedScrollView scrollView;
    private final LinearLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public PriceDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    private PriceDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: slot 4 becomes damagePriceTv
        // and slot 7 becomes realPriceTv.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TitleBarBaseBinding) bindings[2]
        );
        scrollView = (NestedScrollView) bindings[0];
        // Clears the layout tags on the two views without ids once they have been captured.
        scrollView.setTag(null);
        rootLayout = (LinearLayout) bindings[1];
        rootLayout.setTag(null);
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
     * Returns true if this binding's flags are non-zero or the title binding's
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
     * Sets the flags to 2, then runs invalidateAll() on the title binding before requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The title binding is invalidated before the rebind request, so executeBindingsOn finds
        // it dirty.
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

/*
 * Binds the orders screen, whose five slots hold one included title bar and three id-mapped views.
 * The constructor passes them to OrdersBindingBase, tags the root and invalidates. After that,
 * executeBindings clears the local flags and runs the title include, and hasPendingBindings checks
 * the local flags first, then the include.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class OrdersActivityBinding extends OrdersBindingBase {

    /**
     * Five slots: slot 0 is read as rootLayout, the layout_common_while_title include goes in 1,
     * and untaken_tv, taken_tv and orders_container_fl take 2 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewIdMap;
    static {
        includes.setIncludes(0, new String[]{"layout_common_while_title"}, new int[]{1}, new int[]{R.layout.layout_common_while_title});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.untaken_tv, 2);
        viewIdMap.put(R.id.taken_tv, 3);
        viewIdMap.put(R.id.orders_container_fl, 4);
    }
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public OrdersActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private OrdersActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes containerLayout, slot 3 (taken_tv) rightBtnTv and slot 2 (untaken_tv)
        // bottomTv.
        super(bindingComponent, root, 1, (FrameLayout) bindings[4], (TextView) bindings[3]
            , (TitleBarBaseBinding) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The title include is executed after this binding's flags are cleared.
        executeBindingsOn(titleLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the screen pending until executeBindings() resets it to 0.
            this.dirtyFlags = 0x2L;
        }
        // The title binding is reset before requestRebind(), matching the check in
        // hasPendingBindings().
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

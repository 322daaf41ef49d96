/*
 * Binds a list screen made of a title include, a TwinklingRefreshLayout and a RecyclerView, held
 * in four slots. The constructor passes them to RefreshListBindingBase, tags the root and
 * invalidates. The binding has no variables, so its only work is clearing its flags and running
 * the title include. It stays pending while either its own flags or the include are dirty.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentefen.tcp.mobile.op.R;

public class RefreshListActivityBinding extends RefreshListBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewIdMap;
    static {
        // The layout_common_while_title include goes to slot 1, under the view in slot 0;
        // list_layout_trl and list_rv take slots 2 and 3.
        includes.setIncludes(0, new String[]{"layout_common_while_title"}, new int[]{1}, new int[]{R.layout.layout_common_while_title});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.list_layout_trl, 2);
        viewIdMap.put(R.id.list_rv, 3);
    }
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public RefreshListActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private RefreshListActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be a TwinklingRefreshLayout and slot 3 a RecyclerView, or the casts fail at
        // construction.
        super(bindingComponent, root, 1, (TwinklingRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3], (TitleBarBaseBinding) bindings[1]);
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
        executeBindingsOn(titleLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        // Resetting the include as well keeps hasPendingBindings() true until the include has also
        // run.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

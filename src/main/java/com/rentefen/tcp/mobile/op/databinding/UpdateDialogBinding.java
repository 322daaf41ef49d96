/*
 * Binds the update dialog layout: five id-mapped views and the view in slot 0, six slots in all,
 * with no includes and no variables. The constructor casts the slots, passes them to
 * UpdateDialogBindingBase, tags the root and requests one rebind. After that, executeBindings only
 * clears the dirty flag, which hasPendingBindings reads under the same lock.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class UpdateDialogBinding extends UpdateDialogBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 1 to 5; slot 0 is read as rootLayout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.new_version_tv, 1);
        viewIdMap.put(R.id.new_version_desc_label_tv, 2);
        viewIdMap.put(R.id.new_version_desc_tv, 3);
        viewIdMap.put(R.id.update_btn_tv, 4);
        viewIdMap.put(R.id.close_btn_v, 5);
    }
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public UpdateDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is one more than the highest mapped slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private UpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters receive slots 5, 1, 2, 3 and 4, in that order. Each slot holds the
        // view whose id is mapped to it above.
        super(bindingComponent, root, 0, (View) bindings[5], (TextView) bindings[1]
            , (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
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
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Stays nonzero until executeBindings() next runs and sets it to 0.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the dialog dirty.
        return false;
    }
}

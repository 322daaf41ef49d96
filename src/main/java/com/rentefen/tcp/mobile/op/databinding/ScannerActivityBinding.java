/*
 * Binds the scanner screen: a grey title include, a SurfaceView, a ViewfinderView and the flash
 * toggle, held in five slots. The constructor passes them to ScannerBindingBase, tags the
 * FrameLayout in slot 0 and invalidates. No variables are bound. executeBindings clears this
 * binding's flags and then runs the title include, and hasPendingBindings checks the same two in
 * that order.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.ui.zxing.view.ViewfinderView;

public class ScannerActivityBinding extends ScannerBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewIdMap;
    static {
        // The title include is stored in slot 1, under the view in slot 0.
        includes.setIncludes(0, new String[]{"layout_common_grey_title"}, new int[]{1}, new int[]{R.layout.layout_common_grey_title});
        viewIdMap = new SparseIntArray();
        // scanner_view, viewfinder_content and toggle_flash_btn_tv fill slots 2 to 4.
        viewIdMap.put(R.id.scanner_view, 2);
        viewIdMap.put(R.id.viewfinder_content, 3);
        viewIdMap.put(R.id.toggle_flash_btn_tv, 4);
    }
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1;
    public ScannerActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private ScannerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be a SurfaceView and slot 3 (viewfinder_content) a ViewfinderView, or
        // construction fails on the cast.
        super(bindingComponent, root, 1, (SurfaceView) bindings[2]
            , (DoubleButtonTitleBarBaseBinding) bindings[1], (TextView) bindings[4]
            , (ViewfinderView) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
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
        // Runs after the local flags are cleared, so the include is brought up to date in the same
        // pass.
        executeBindingsOn(titleLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        // The included title binding is reset before requestRebind(), and hasPendingBindings()
        // below also consults it.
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
        // No variables exist; every id is unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

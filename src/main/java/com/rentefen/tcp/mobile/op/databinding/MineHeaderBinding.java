/*
 * Binds a header layout that contains one included grey title bar. Eight slots are filled: slot 0
 * is read as rootLayout, the appVersionLayout container sits in 1, the include in 2, and five
 * id-mapped views in 3 to 7. The binding owns no variables. Its methods keep their own dirtyFlags
 * and pass invalidation, pending checks and execution on to titleLayout.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class MineHeaderBinding extends TitleItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray viewIdMap;
    static {
        // The title include is stored in slot 2 and sits under the view in slot 1, the
        // LinearLayout kept as appVersionLayout.
        includes.setIncludes(1, new String[]{"layout_common_grey_title"}, new int[]{2}, new int[]{R.layout.layout_common_grey_title});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.avatar_iv, 3);
        viewIdMap.put(R.id.arrow_v, 4);
        viewIdMap.put(R.id.name_tv, 5);
        viewIdMap.put(R.id.phone_tv, 6);
        viewIdMap.put(R.id.app_version_tv, 7);
    }
    private final RelativeLayout rootLayout;
    private final LinearLayout appVersionLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() stays true until the first executeBindings().
     */
    private long dirtyFlags = -1;
    public MineHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    private MineHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (app_version_tv) becomes appVersionTv, slot 4 (arrow_v) dividerView and slot 3
        // (avatar_iv) iconIv. 1 is passed as localFieldCount.
        super(bindingComponent, root, 1, (TextView) bindings[7], (View) bindings[4]
            , (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[6]
            , (DoubleButtonTitleBarBaseBinding) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appVersionLayout = (LinearLayout) bindings[1];
        this.appVersionLayout.setTag(null);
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
        // The include is reset too, so hasPendingBindings() stays true until both this binding and
        // titleLayout have run.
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
        // Even when this binding is clean, a pending title include keeps the header pending.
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

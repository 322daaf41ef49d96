package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;

/**
 * Binds the order-success screen: a RelativeLayout root with a grey title include, a success icon,
 * a success text and two buttons. The static tables place each id and the include into a six-slot
 * array. The private constructor passes those slots to OrderSuccessBindingBase, where the include
 * is typed as a DoubleButtonTitleBarBaseBinding. With no variables or observed fields, a pass
 * clears the flags and runs the title include's pass, and invalidation and pending checks are
 * forwarded to that include.
 */
public class OrderSuccessBinding extends OrderSuccessBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 the grey title include under the root, 2 to 5 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"layout_common_grey_title"},
                new int[] {1},
                new int[] {R.layout.layout_common_grey_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.do_succ_icon_v, 2);
        sViewsWithIds.put(R.id.do_succ_text_tv, 3);
        sViewsWithIds.put(R.id.go_home_btn_tv, 4);
        sViewsWithIds.put(R.id.go_detail_btn_tv, 5);
    }
    /**
     * Every bit is set at first; only zero versus nonzero matters.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;

    public OrderSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderSuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base's alphabetical field order: the icon from slot 2, text from 3,
        // go-detail from 5, go-home from 4. The last three are TextViews, so swapping slots 4 and
        // 5 would compile.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.rentefen.tcp.mobile.op.databinding.DoubleButtonTitleBarBaseBinding) bindings[1]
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
                mDirtyFlags = 0x2L;
        }
        // Cascades to the grey title so both redraw together.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first; the include is asked only if this binding is clean.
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
            // The lock keeps an invalidation from another thread from slipping between the read
            // and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

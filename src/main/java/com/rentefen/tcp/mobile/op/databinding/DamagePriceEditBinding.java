/*
 * Concrete binding for the damage price editing form. It is built on SubmitFormBindingBase, whose
 * fields the constructor fills from a 10-slot view array. The constructor casts slots into the
 * base class in its parameter order, and the overrides mark, check and run the included title
 * binding alongside this binding's own flags. With no variables or observed fields, setVariable
 * and onFieldChange always return false.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class DamagePriceEditBinding extends SubmitFormBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root layout, 1 the included title, and 2 to 9 the views with ids,
        // including the scroll view at 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The title layout is included directly inside the root at slot 0, and its binding is kept
        // at slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_common_while_title"}, new int[]{1}, new int[]{R.layout.layout_common_while_title});
        // Maps view ids to slots; for example R.id.real_price_et goes to 8, which is passed as the
        // base constructor's EditText in fourth place.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.manage_btn_tv, 3);
        sViewsWithIds.put(R.id.list_rv, 4);
        sViewsWithIds.put(R.id.damage_price_tv, 5);
        sViewsWithIds.put(R.id.service_price_et, 6);
        sViewsWithIds.put(R.id.test_price_et, 7);
        sViewsWithIds.put(R.id.real_price_et, 8);
        sViewsWithIds.put(R.id.submit_btn_tv, 9);
    }

    private final LinearLayout rootLayout;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public DamagePriceEditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }

    private DamagePriceEditBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows SubmitFormBindingBase's constructor: slot 5 comes first and
        // slot 1, the title binding, comes last.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
                , (EditText) bindings[8]
                , (NestedScrollView) bindings[2]
                , (EditText) bindings[6]
                , (TextView) bindings[9]
                , (EditText) bindings[7]
                , (TitleBarBaseBinding) bindings[1]
        );
        rootLayout = (LinearLayout) bindings[0];
        // The root layout has no id, so after it is captured its layout tag is cleared.
        rootLayout.setTag(null);
        // Links this binding to its root view.
        setRootTag(root);
        // Marks this binding and the title include dirty and schedules the first bind.
        invalidateAll();
    }

    /**
     * Reads and zeroes this binding's flags under the lock, then passes the title include to
     * executeBindingsOn().
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }

    /**
     * Returns true while this binding's own flags are non-zero or the title include's
     * hasPendingBindings() returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flag value to 2 and runs invalidateAll() on the title include before calling
     * requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the title include first means executeBindingsOn finds it dirty when the
        // rebind runs.
        titleInclude.invalidateAll();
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

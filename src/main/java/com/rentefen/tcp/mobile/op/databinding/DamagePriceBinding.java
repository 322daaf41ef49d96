package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;

/**
 * Binds the damage-price screen: a NestedScrollView root, an inner LinearLayout that holds a white
 * title include, and buttons, a list, a price label and an EditText. The static tables place each
 * view id and the include into a slot of the nine-entry array from mapBindings. The private
 * constructor passes those slots to DamageFormBaseBinding, and the base's titleBar is then driven
 * as a child. There are no variables or observed fields, so a pass only clears flags and runs
 * titleBar's pass.
 */
public class DamagePriceBinding extends DamageFormBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the scroll root, 1 the inner layout, 2 the title include, and 3 to 8
        // the id-mapped views. The include is declared under view 1, not the root, so its binding
        // comes from inside the inner layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[] {"layout_common_while_title"},
                new int[] {2},
                new int[] {R.layout.layout_common_while_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manage_btn_tv, 3);
        sViewsWithIds.put(R.id.list_rv, 4);
        sViewsWithIds.put(R.id.damage_price_tv, 5);
        sViewsWithIds.put(R.id.real_price_et, 6);
        sViewsWithIds.put(R.id.cancel_damage_btn_tv, 7);
        sViewsWithIds.put(R.id.go_home_btn_tv, 8);
    }
    /**
     * Every bit is set at first; only whether it is zero matters here.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.support.v4.widget.NestedScrollView scrollView;
    /**
     * Kept only so its mapping tag can be cleared; no getter exposes it.
     */
    private final android.widget.LinearLayout containerLayout;

    public DamagePriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DamagePriceBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids, not slot order: slot 7
        // (cancel_damage_btn_tv) comes first and slot 3 (manage_btn_tv) fifth. Four of them are
        // TextViews, so a wrong index still compiles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (com.rentefen.tcp.mobile.op.databinding.TitleBarBaseBinding) bindings[2]
            );
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        // Both wrapper views had tags used only to find them; clearing them leaves no binding tag
        // on the tree.
        this.containerLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades to the title bar so that both levels redraw on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; the child is asked only when this binding itself is
            // clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock keeps an invalidateAll from another thread from being lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

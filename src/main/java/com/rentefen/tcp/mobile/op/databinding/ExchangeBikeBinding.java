package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;

/**
 * Binds the bike-exchange screen: a RelativeLayout root with a white title include, an inner
 * LinearLayout that holds two copies of the same bike-info include, and an exchange button view.
 * The static tables place each include and the one id-mapped view into a six-slot array. The
 * private constructor gives the three child bindings and the button to ExchangeBikeBindingBase.
 * Each of invalidateAll, hasPendingBindings and executeBindings handles this binding's own flags
 * and then walks the three children in one fixed order: title, first bike, second bike.
 */
public class ExchangeBikeBinding extends ExchangeBikeBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 inner layout, 2 title include, 3 and 4 the two bike-info includes,
        // 5 the exchange button.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The same layout is included twice under view 1; the slot numbers 3 and 4 are all that
        // tells the two bindings apart.
        sIncludes.setIncludes(1,
                new String[] {"layout_exchange_bike_info", "layout_exchange_bike_info"},
                new int[] {3, 4},
                new int[] {R.layout.layout_exchange_bike_info, R.layout.layout_exchange_bike_info});
        // The title include sits directly under the root at slot 2.
        sIncludes.setIncludes(0,
                new String[] {"layout_common_while_title"},
                new int[] {2},
                new int[] {R.layout.layout_common_while_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exchange_btn_v, 5);
    }
    /**
     * Every bit set at first; invalidateAll sets one nonzero bit, and only zero or nonzero is
     * tested.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout containerLayout;

    public ExchangeBikeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExchangeBikeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // exchange_btn_v maps to slot 5 and is cast to TextView for the base's exchangeBtnTv
        // field.
        super(bindingComponent, root, 3
            , (com.rentefen.tcp.mobile.op.databinding.BikeItemBaseBinding) bindings[3]
            , (com.rentefen.tcp.mobile.op.databinding.BikeItemBaseBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.rentefen.tcp.mobile.op.databinding.TitleBarBaseBinding) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Marks this binding and all three children dirty for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        titleInclude.invalidateAll();
        bikeInfoOne.invalidateAll();
        bikeInfoTwo.invalidateAll();
        // Children are invalidated before the rebind request so that the scheduled pass finds them
        // dirty too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns on the first dirty binding found, so children are asked only while
            // everything before them is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (bikeInfoOne.hasPendingBindings()) {
            return true;
        }
        if (bikeInfoTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child runs its own pass in order; a child with no pending work returns without
        // redrawing.
        executeBindingsOn(titleInclude);
        executeBindingsOn(bikeInfoOne);
        executeBindingsOn(bikeInfoTwo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

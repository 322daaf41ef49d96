/*
 * Binds the profile screen: twenty id-mapped views plus the view in slot 0, with no includes and
 * no variables. The public constructor walks the view tree into 21 slots. The private one casts
 * each slot to the type MeBindingBase expects, passes them on, tags the root and requests a first
 * rebind. After that, the dirty flag only records whether invalidateAll() has been called since
 * the last executeBindings().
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

public class MineActivityBinding extends MeBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is not mapped and is read as rootLayout, so the ids fill slots 1 to 20.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.avatar_iv, 1);
        viewIdMap.put(R.id.name_tv, 2);
        viewIdMap.put(R.id.phone_tv, 3);
        viewIdMap.put(R.id.real_ll, 4);
        viewIdMap.put(R.id.real_icon_v, 5);
        viewIdMap.put(R.id.address_tv, 6);
        viewIdMap.put(R.id.img_v1, 7);
        viewIdMap.put(R.id.img_v2, 8);
        viewIdMap.put(R.id.img_v3, 9);
        viewIdMap.put(R.id.img_v4, 10);
        viewIdMap.put(R.id.img_v5, 11);
        viewIdMap.put(R.id.points_tv, 12);
        viewIdMap.put(R.id.inventory_ll, 13);
        viewIdMap.put(R.id.today_order_count_tv, 14);
        viewIdMap.put(R.id.today_order_money_tv, 15);
        viewIdMap.put(R.id.month_order_count_tv, 16);
        viewIdMap.put(R.id.month_order_money_tv, 17);
        viewIdMap.put(R.id.total_order_count_tv, 18);
        viewIdMap.put(R.id.total_order_money_tv, 19);
        viewIdMap.put(R.id.logout_btn_tv, 20);
    }
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;
    public MineActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewIdMap));
    }

    private MineActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order: slot 6 (address_tv) comes
        // first and slot 1 (avatar_iv) second. Slot 4 (real_ll) is cast to RelativeLayout and slot
        // 13 (inventory_ll) to LinearLayout, so changing either view's type in the layout breaks
        // construction.
        super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[1]
            , (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10]
            , (View) bindings[11], (LinearLayout) bindings[13], (TextView) bindings[20]
            , (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[2]
            , (TextView) bindings[3], (TextView) bindings[12], (View) bindings[5]
            , (RelativeLayout) bindings[4], (TextView) bindings[14]
            , (TextView) bindings[15], (TextView) bindings[18], (TextView) bindings[19]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets a nonzero dirty flag and schedules executeBindings, which clears it.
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
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }
}

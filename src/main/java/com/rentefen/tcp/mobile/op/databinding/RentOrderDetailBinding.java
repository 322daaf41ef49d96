/*
 * Generated binding whose view tree is mapped once into 24 slots: the scroll root, two containers,
 * two included bindings and nineteen id views. The private constructor casts the slots into the
 * base-class fields, clears the mapping tags and schedules a first pass. invalidateAll,
 * hasPendingBindings and executeBindings all forward to the two includes, so the title and lease
 * parts are marked, checked and bound together with this binding. It sets no variables and reacts
 * to no field changes.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;

/**
 * Binds the order detail screen: a scroll root with two linear containers, each holding one
 * include, and nineteen views found by id.
 */
public class RentOrderDetailBinding extends RentOrderDetailBindingBase  {

    /**
     * sIncludes tells mapBindings which child layouts to bind separately, and sViewsWithIds maps
     * view ids to slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: 0 is the scroll root, 1 and 2 the containers, 3 the title, 4 the lease include
        // and 5 to 23 the ids below. The highest slot is 23, so the size is 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The title include sits inside container slot 1 and is stored in slot 3.
        sIncludes.setIncludes(1,
                new String[] {"layout_common_while_title"},
                new int[] {3},
                new int[] {R.layout.layout_common_while_title});
        // The lease include sits inside container slot 2 and is stored in slot 4.
        sIncludes.setIncludes(2,
                new String[] {"layout_lease_with_label"},
                new int[] {4},
                new int[] {R.layout.layout_lease_with_label});
        // Slots 5 to 23 must not overlap the container slots 1 and 2 or the include slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_no_label_tv, 5);
        sViewsWithIds.put(R.id.order_no_tv, 6);
        sViewsWithIds.put(R.id.order_status_tv, 7);
        sViewsWithIds.put(R.id.order_time_tv, 8);
        sViewsWithIds.put(R.id.take_bike_way_label_tv, 9);
        sViewsWithIds.put(R.id.take_bike_way_tv, 10);
        sViewsWithIds.put(R.id.branch_label_tv, 11);
        sViewsWithIds.put(R.id.branch_tv, 12);
        sViewsWithIds.put(R.id.return_bike_divider, 13);
        sViewsWithIds.put(R.id.contact_tv, 14);
        sViewsWithIds.put(R.id.connection_layout_ll, 15);
        sViewsWithIds.put(R.id.connection_tv, 16);
        sViewsWithIds.put(R.id.lease_peroid_label_tv, 17);
        sViewsWithIds.put(R.id.lease_price_tv, 18);
        sViewsWithIds.put(R.id.send_price_layout_rl, 19);
        sViewsWithIds.put(R.id.send_price_tv, 20);
        sViewsWithIds.put(R.id.bike_deposit_tv, 21);
        sViewsWithIds.put(R.id.total_price_tv, 22);
        sViewsWithIds.put(R.id.return_to_main_tv, 23);
    }
    /**
     * All bits are set initially, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.ScrollView rootScroll;
    /**
     * Slots 1 and 2 are not in sViewsWithIds; they are the include parents named in sIncludes.
     */
    private final android.widget.LinearLayout containerLayoutA;
    private final android.widget.LinearLayout containerLayoutB;

    /**
     * Builds the slot array once; the private constructor only reads from it.
     */
    public RentOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Must match the IncludedLayouts size of 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RentOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields. Casts follow the id slots, not argument order; for example, the first
        // argument bikeDepositTv is slot 21, from R.id.bike_deposit_tv, and the last,
        // totalPriceTv, is slot 22.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (TimeRangeBaseBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.rentefen.tcp.mobile.op.databinding.TitleBarBaseBinding) bindings[3]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 holds the root; like the containers, it is kept only in this class, not in a base
        // field.
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        // Clears the tag that identified this view during mapping. The same is done for each
        // container.
        this.rootScroll.setTag(null);
        this.containerLayoutA = (android.widget.LinearLayout) bindings[1];
        this.containerLayoutA.setTag(null);
        this.containerLayoutB = (android.widget.LinearLayout) bindings[2];
        this.containerLayoutB.setTag(null);
        // Ties this binding to its root so that it can be found from that view.
        setRootTag(root);
        // Schedules the first pass, which also invalidates both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 = 1 << 2. Bits 0 and 1 belong to the two local fields.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated before the single rebind request.
        titleInclude.invalidateAll();
        // Each include keeps its own dirty flags, so each one must be invalidated separately.
        leaseWithLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags are checked first, then each include; any one pending makes the
        // whole binding pending.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        // A pending lease include also makes this binding report pending.
        if (leaseWithLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so an invalidation that arrives during
            // the pass sets fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Includes are bound in the same order they are invalidated.
        executeBindingsOn(titleInclude);
        // executeBindingsOn runs the include's pending bindings within this same pass.
        executeBindingsOn(leaseWithLabel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for both local fields, so changes reported for them trigger no rebind.
        return false;
    }
}

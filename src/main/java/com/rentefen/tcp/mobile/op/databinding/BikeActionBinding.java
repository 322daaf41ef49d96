/*
 * Looks up ten id-mapped views under a FrameLayout root and passes each, cast to its widget type,
 * to the superclass constructor. The public constructor has mapBindings walk the tree into an
 * 11-slot array. The private one casts the slots, tags the root and marks the binding dirty. No
 * variables or observed fields are bound, so executeBindings() only clears mDirtyFlags. The flag
 * therefore just records whether a rebind request is still outstanding.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;

public class BikeActionBinding extends BottomBarBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array mapBindings returns. Slot 0 is reserved for the
   * root, so ids use 1 to 10, and 11 is passed as the array size.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
  static {
    sViewsWithIds.put(R.id.bike_name_tv, 1);
    sViewsWithIds.put(R.id.bike_no_tv, 2);
    sViewsWithIds.put(R.id.distance_tv, 3);
    sViewsWithIds.put(R.id.battery_tv, 4);
    sViewsWithIds.put(R.id.branch_tv, 5);
    sViewsWithIds.put(R.id.can_lease_btn, 6);
    sViewsWithIds.put(R.id.cannot_lease_btn, 7);
    sViewsWithIds.put(R.id.broken_btn, 8);
    sViewsWithIds.put(R.id.cancel_btn_tv, 9);
    sViewsWithIds.put(R.id.put_in_btn_tv, 10);
  }
  private final android.widget.FrameLayout rootLayout;
  /**
   * Starts at -1, all bits set. Any nonzero value makes hasPendingBindings() return true, and only
   * executeBindings() sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public BikeActionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private BikeActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass parameter order, not slot order. For example,
    // R.id.battery_tv is slot 4, and bindings[4] is the first TextView argument. localFieldCount 0
    // means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.rentefen.tcp.mobile.op.ui.drawablebounds.DrawableBoundsTextView) bindings[8]
        , (com.rentefen.tcp.mobile.op.ui.drawablebounds.DrawableBoundsTextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (com.rentefen.tcp.mobile.op.ui.drawablebounds.DrawableBoundsTextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the tag mapBindings read on the root layout before setRootTag() links this binding to
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves flag 0x1 set, so hasPendingBindings() reports pending work right after construction.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Only the flags are reset; there are no expressions to evaluate, so no view is touched.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is recognised, so every call returns false and nothing is stored.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

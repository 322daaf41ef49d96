/*
 * Builds an OrderDetailBaseBinding from a RelativeLayout root. mapBindings puts fourteen id-mapped
 * views into a fifteen-slot array, and each slot is cast to the type the parent expects. No
 * variables or observed fields are bound, so executeBindings() only clears mDirtyFlags. The flag
 * stays set from the constructor's invalidateAll() until then.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class OrderDetailBinding extends OrderDetailBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 14 fit the array size 15 passed below, with slot 0 reserved for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
  static {
    sViewsWithIds.put(R.id.bike_model_tv, 1);
    sViewsWithIds.put(R.id.bike_model_layout_ll, 2);
    sViewsWithIds.put(R.id.order_person_tv, 3);
    sViewsWithIds.put(R.id.connection_layout_ll, 4);
    sViewsWithIds.put(R.id.connection_tv, 5);
    sViewsWithIds.put(R.id.order_address_ll, 6);
    sViewsWithIds.put(R.id.order_address_tv, 7);
    sViewsWithIds.put(R.id.separator_view, 8);
    sViewsWithIds.put(R.id.order_taken_time_ll, 9);
    sViewsWithIds.put(R.id.order_taken_time_tv, 10);
    sViewsWithIds.put(R.id.repair_time_ll, 11);
    sViewsWithIds.put(R.id.repair_time_tv, 12);
    sViewsWithIds.put(R.id.receive_tv, 13);
    sViewsWithIds.put(R.id.pay_status_v, 14);
  }
  private final RelativeLayout rootLayout;
  private long mDirtyFlags = -1L;

  public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is matched to the parent's alphabetical parameters. For example, pay_status_v is
    // slot 14 and becomes payStatusView, the tenth argument, while separator_view is slot 8 and
    // becomes the last.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[10]
        , (View) bindings[14]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[12]
        , (View) bindings[8]
        );
    // Slot 0 is the root view itself; clearing its tag before setRootTag() leaves root tied to
    // this binding.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets flag 0x1, so hasPendingBindings() is true until executeBindings() runs.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

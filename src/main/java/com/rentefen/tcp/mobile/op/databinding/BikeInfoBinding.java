/*
 * Builds a BikeInfoBaseBinding from a FrameLayout root. mapBindings places five id-mapped views
 * into a six-slot array, and each slot is cast into the parent constructor. After construction the
 * binding stays dirty until executeBindings() runs. That method only resets mDirtyFlags, because
 * no variables or observed fields exist.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class BikeInfoBinding extends BikeInfoBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers 1 to 5 fit the array size 6 passed to mapBindings, with slot 0 taken by the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
  static {
    sViewsWithIds.put(R.id.bike_image_iv, 1);
    sViewsWithIds.put(R.id.bike_model_tv, 2);
    sViewsWithIds.put(R.id.bike_no_tv, 3);
    sViewsWithIds.put(R.id.bike_distance_tv, 4);
    sViewsWithIds.put(R.id.bike_battery_tv, 5);
  }
  private final FrameLayout rootLayout;
  /**
   * Any nonzero value reports pending bindings; the constructor's invalidateAll() replaces the
   * initial -1 with 0x1.
   */
  private long mDirtyFlags = -1L;

  public BikeInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BikeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order. bike_battery_tv is slot 5,
    // and bindings[5] becomes batteryTv, the first argument.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves flag 0x1 set, so hasPendingBindings() reports pending work until executeBindings()
    // clears it.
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

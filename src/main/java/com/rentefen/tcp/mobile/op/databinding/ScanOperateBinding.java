/*
 * Builds a ScanOperateBaseBinding from a LinearLayout root. mapBindings puts five id-mapped views
 * into a six-slot array, and each slot is cast into the parent constructor. No variables or
 * observed fields are bound, so executeBindings() only clears mDirtyFlags. The flag thus tells
 * whether a rebind requested by invalidateAll() is still pending.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rentefen.tcp.mobile.op.R;

public class ScanOperateBinding extends ScanOperateBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 5 fit the array size 6; slot 0 is kept for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
  static {
    sViewsWithIds.put(R.id.banner_iv, 1);
    sViewsWithIds.put(R.id.scan_return_btn_rl, 2);
    sViewsWithIds.put(R.id.scan_put_in_btn_rl, 3);
    sViewsWithIds.put(R.id.scan_put_out_btn_rl, 4);
    sViewsWithIds.put(R.id.scan_exchange_btn_rl, 5);
  }
  private final android.widget.LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public ScanOperateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ScanOperateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to parent parameters by field, not by number. scan_return_btn_rl is slot 2 and
    // becomes the last argument, and scan_exchange_btn_rl is slot 5 and becomes the second.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves flag 0x1 set, so hasPendingBindings() returns true until executeBindings() clears it.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Only the flag is reset, since no expression or view update exists to run.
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

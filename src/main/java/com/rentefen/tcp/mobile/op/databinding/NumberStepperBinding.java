/*
 * Builds a NumberStepperBaseBinding from a RelativeLayout root. mapBindings puts six id-mapped
 * views into a seven-slot array, and each slot is cast into the parent constructor. No variables
 * or observed fields exist, so executeBindings() only clears the dirty flag that invalidateAll()
 * sets.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.rentefen.tcp.mobile.op.R;

public class NumberStepperBinding extends NumberStepperBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot numbers 1 to 6 fit the array size 7; slot 0 belongs to the root layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
  static {
    sViewsWithIds.put(R.id.name_tv, 1);
    sViewsWithIds.put(R.id.price_tv, 2);
    sViewsWithIds.put(R.id.minus_btn_tv, 3);
    sViewsWithIds.put(R.id.num_tv, 4);
    sViewsWithIds.put(R.id.add_btn_tv, 5);
    sViewsWithIds.put(R.id.free_btn_sb, 6);
  }
  private final RelativeLayout rootLayout;
  /**
   * Nonzero means bindings are pending; the constructor's invalidateAll() replaces the -1 start
   * value with 0x1.
   */
  private long mDirtyFlags = -1L;

  public NumberStepperBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NumberStepperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the parent's parameter order. add_btn_tv is slot 5 and goes first,
    // and free_btn_sb is slot 6 and is cast to SwitchButton as the second argument.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (SwitchButton) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves flag 0x1 set, so hasPendingBindings() returns true until executeBindings() runs.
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

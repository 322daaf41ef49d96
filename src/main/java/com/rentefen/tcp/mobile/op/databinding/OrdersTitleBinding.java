/*
 * Builds an OrdersTitleBaseBinding from a LinearLayout root that contains an included title layout
 * plus three id-mapped views. mapBindings fills a five-slot array, with the include's binding in
 * slot 1. Each lifecycle call is forwarded to that child binding. invalidateAll() re-marks it,
 * executeBindings() runs it, and hasPendingBindings() also asks it, so both must settle before the
 * pair reports idle.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;

public class OrdersTitleBinding extends OrdersTitleBaseBinding {
  /**
   * Size 5 matches the array size passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  static {
    // The include sits inside the view at slot 0 (the root), and its binding is stored in slot 1,
    // which is why sViewsWithIds starts at 2.
    sIncludes.setIncludes(0, new String[] {"layout_common_while_title"},
      new int[] {1},
      new int[] {com.rentefen.tcp.mobile.op.R.layout.layout_common_while_title});
  }
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.untaken_tv, 2);
    sViewsWithIds.put(R.id.taken_tv, 3);
    sViewsWithIds.put(R.id.orders_container_fl, 4);
  }
  private final android.widget.LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public OrdersTitleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private OrdersTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 1 here, unlike the include-free bindings that pass 0. bindings[1] is the
    // include's binding object, cast to TitleBarBaseBinding.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.rentefen.tcp.mobile.op.databinding.TitleBarBaseBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the title binding's pending work after this binding's own flags are cleared.
    executeBindingsOn(this.titleBinding);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 0x2 rather than 0x1, and also re-marks the included title binding before
        // requestRebind().
        mDirtyFlags = 0x2;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Even with this binding clean, a pending title binding keeps the pair reported as pending.
    if (titleBinding.hasPendingBindings()) {
        return true;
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

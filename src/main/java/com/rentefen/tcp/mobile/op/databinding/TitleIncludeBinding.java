/*
 * Binds a LinearLayout root whose only bound content is an included title layout, held as
 * titleBinding from the parent class. mapBindings fills a two-slot array, with the root in slot 0
 * and the include's binding in slot 1. invalidateAll(), executeBindings() and hasPendingBindings()
 * each act on this binding's flag and then on the title binding. The pair counts as idle only when
 * both are clean.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;

public class TitleIncludeBinding extends TitleIncludeBindingBase {
  /**
   * Size 2 matches the array size passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
  static {
    sIncludes.setIncludes(0, new String[] {"layout_common_while_title"},
      new int[] {1},
      new int[] {R.layout.layout_common_while_title});
  }
  private static final SparseIntArray sViewsWithIds;
  static {
    // null because no view besides the root and the include needs a slot.
    sViewsWithIds = null;

  }
  private final android.widget.LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public TitleIncludeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TitleIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 1, and bindings[1] is the included layout's binding object, cast to
    // TitleBarBaseBinding.
    super(bindingComponent, root, 1
        , (com.rentefen.tcp.mobile.op.databinding.TitleBarBaseBinding) bindings[1]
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
    executeBindingsOn(this.titleBinding);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x2, as OrdersTitleBinding does. Any nonzero value reports pending, and
        // executeBindings() clears it to 0.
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
    // Reached only when this binding is clean; the result then depends on the title binding alone.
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

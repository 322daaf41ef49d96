/*
 * Builds a PriceItemBaseBinding from a RelativeLayout root. mapBindings puts four id-mapped
 * TextViews into a five-slot array, and each slot is cast into the parent constructor. With no
 * variables or observed fields, executeBindings() only clears the dirty flag, so
 * hasPendingBindings() is true just between invalidateAll() and the next execute.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class PriceItemBinding extends PriceItemBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 4 fit the array size 5, and slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
  static {
    sViewsWithIds.put(R.id.name_tv, 1);
    sViewsWithIds.put(R.id.free_tv, 2);
    sViewsWithIds.put(R.id.price_tv, 3);
    sViewsWithIds.put(R.id.total_price_tv, 4);
  }
  private final RelativeLayout rootLayout;
  private long mDirtyFlags = -1L;

  public PriceItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // free_tv is slot 2 but goes first, and name_tv is slot 1 and goes second, matching the
    // parent's parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // Slot 0 is the root itself; its tag is cleared before setRootTag() links this binding to
    // root.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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

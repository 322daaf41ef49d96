/*
 * Creates a ListRefreshAltBinding for a tree whose root is the TwinklingRefreshLayout and whose
 * only id-mapped child is the RecyclerView. The views come from a two-slot array filled by
 * mapBindings. No variables or fields are bound, so the dirty flag only tracks whether
 * executeBindings() has run since the last invalidateAll().
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;

public class ListRefreshAltContentBinding extends ListRefreshAltBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
  static {
    sViewsWithIds.put(R.id.list_rv, 1);
  }
  private long mDirtyFlags = -1L;

  public ListRefreshAltContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListRefreshAltContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 holds the root, so the refresh layout doubles as the root view and no separate root
    // field is kept.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.RecyclerView) bindings[1]
        , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[0]
        );
    // refreshLayout is already assigned by the parent constructor, so its tag can be cleared here
    // before setRootTag() links this binding to root.
    this.refreshLayout.setTag(null);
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

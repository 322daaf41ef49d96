package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;

/**
 * The root view is the refresh layout itself, so slot 0 becomes refreshLayout and there is no
 * separate root field.
 */
public class ListRefreshAltContentBinding extends ListRefreshAltBinding {
  private static final ViewDataBinding.b_2 sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
  static {
    // The list is the only id-tagged view. It goes in slot 1, so the array size is 2.
    sViewsWithIds.put(R.id.list_rv, 1);
  }
  private long mDirtyFlags = -1L;

  public ListRefreshAltContentBinding(android.databinding.d bindingComponent, View root) {
    this(bindingComponent, root, a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListRefreshAltContentBinding(android.databinding.d bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v7.widget.RecyclerView) bindings[1]
        , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[0]
        );
    // Clears the root's tag only after the bindings array has been built from root.
    this.refreshLayout.setTag(null);
    a(root);
    c();
  }

  @Override
  protected void b() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public void c() {
    synchronized(this) {
        mDirtyFlags = 0x1;
    }
    f();
  }

  @Override
  public boolean d() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

}

package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;

public class OrdersTitleBinding extends OrdersTitleBaseBinding {
  /**
   * The size 5 matches the bindings array size. The title layout is included into slot 1, and the
   * constructor casts that slot to TitleBarBaseBinding.
   */
  private static final ViewDataBinding.b_2 sIncludes = new ViewDataBinding.b_2(5);
  static {
    sIncludes.a(0, new String[] {"layout_common_while_title"},
      new int[] {1},
      new int[] {com.rentefen.tcp.mobile.op.R.layout.layout_common_while_title});
  }
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 2 to 4 because slot 1 is held by the include.
    sViewsWithIds.put(R.id.untaken_tv, 2);
    sViewsWithIds.put(R.id.taken_tv, 3);
    sViewsWithIds.put(R.id.orders_container_fl, 4);
  }
  private final android.widget.LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public OrdersTitleBinding(android.databinding.d bindingComponent, View root) {
    this(bindingComponent, root, a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private OrdersTitleBinding(android.databinding.d bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 1 here; the bindings without an include pass 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.rentefen.tcp.mobile.op.databinding.TitleBarBaseBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    a(root);
    c();
  }

  @Override
  protected void b() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Passes the included title binding on after this binding's own flags are cleared.
    a(this.titleBinding);
  }

  @Override
  public void c() {
    synchronized(this) {
        // Sets flag 0x2 rather than 0x1, and also re-marks the included title binding before f().
        mDirtyFlags = 0x2;
    }
    titleBinding.c();
    f();
  }

  @Override
  public boolean d() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title counts as pending here, even when this binding's flags
    // are 0. This check runs outside this binding's lock.
    if (titleBinding.d()) {
        return true;
    }
    return false;
  }

}

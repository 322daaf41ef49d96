package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class PriceItemBinding extends PriceItemBaseBinding {
  private static final ViewDataBinding.b_2 sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
  static {
    // Slots 1 to 4 in id order. The constructor maps them onto the base's alphabetical parameters,
    // so freeTv comes from slot 2.
    sViewsWithIds.put(R.id.name_tv, 1);
    sViewsWithIds.put(R.id.free_tv, 2);
    sViewsWithIds.put(R.id.price_tv, 3);
    sViewsWithIds.put(R.id.total_price_tv, 4);
  }
  private final RelativeLayout rootLayout;
  private long mDirtyFlags = -1L;

  public PriceItemBinding(android.databinding.d bindingComponent, View root) {
    // Size 5 covers the root plus the four text views.
    this(bindingComponent, root, a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PriceItemBinding(android.databinding.d bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag after the bindings array has been built from root.
    this.rootLayout.setTag(null);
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

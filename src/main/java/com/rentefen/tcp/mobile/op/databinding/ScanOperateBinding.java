package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rentefen.tcp.mobile.op.R;

public class ScanOperateBinding extends ScanOperateBaseBinding {
  private static final ViewDataBinding.b_2 sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
  static {
    // Slots follow id order: banner 1, return 2, put-in 3, put-out 4, exchange 5. Slot 0 is the
    // root, so the array size is 6.
    sViewsWithIds.put(R.id.banner_iv, 1);
    sViewsWithIds.put(R.id.scan_return_btn_rl, 2);
    sViewsWithIds.put(R.id.scan_put_in_btn_rl, 3);
    sViewsWithIds.put(R.id.scan_put_out_btn_rl, 4);
    sViewsWithIds.put(R.id.scan_exchange_btn_rl, 5);
  }
  private final android.widget.LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public ScanOperateBinding(android.databinding.d bindingComponent, View root) {
    this(bindingComponent, root, a(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ScanOperateBinding(android.databinding.d bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base's alphabetical order, so the slots come out of sequence; for
    // example, exchange comes from slot 5 and return from slot 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    a(root);
    // Leaves flag 0x1 set, so d() returns true until b() clears it.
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

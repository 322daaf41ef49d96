package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;

public class BikeInfoBinding extends BikeInfoBaseBinding {
  private static final ViewDataBinding.b_2 sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
  static {
    // Slots 1 to 5 follow id order. The root takes slot 0, so the array size is 6.
    sViewsWithIds.put(R.id.bike_image_iv, 1);
    sViewsWithIds.put(R.id.bike_model_tv, 2);
    sViewsWithIds.put(R.id.bike_no_tv, 3);
    sViewsWithIds.put(R.id.bike_distance_tv, 4);
    sViewsWithIds.put(R.id.bike_battery_tv, 5);
  }
  private final FrameLayout rootLayout;
  private long mDirtyFlags = -1L;

  public BikeInfoBinding(android.databinding.d bindingComponent, View root) {
    this(bindingComponent, root, a(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BikeInfoBinding(android.databinding.d bindingComponent, View root, Object[] bindings) {
    // Base parameters are alphabetical, so batteryTv comes first, from slot 5, and imageIv comes
    // from slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    a(root);
    // Leaves flag 0x1 set, so d() reports pending work until b() clears it.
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

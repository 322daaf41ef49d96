package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.rentefen.tcp.mobile.op.R;

public class NumberStepperBinding extends NumberStepperBaseBinding {
  private static final ViewDataBinding.b_2 sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();;
  static {
    // Slots follow layout order: name 1, price 2, minus 3, num 4, add 5, switch 6. The root adds
    // slot 0, so the array size is 7.
    sViewsWithIds.put(R.id.name_tv, 1);
    sViewsWithIds.put(R.id.price_tv, 2);
    sViewsWithIds.put(R.id.minus_btn_tv, 3);
    sViewsWithIds.put(R.id.num_tv, 4);
    sViewsWithIds.put(R.id.add_btn_tv, 5);
    sViewsWithIds.put(R.id.free_btn_sb, 6);
  }
  private final RelativeLayout rootLayout;
  private long mDirtyFlags = -1L;

  public NumberStepperBinding(android.databinding.d bindingComponent, View root) {
    this(bindingComponent, root, a(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NumberStepperBinding(android.databinding.d bindingComponent, View root, Object[] bindings) {
    // Base parameters are alphabetical, so addBtnTv comes first, from slot 5, and freeBtnSb comes
    // from slot 6.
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
    a(root);
    // Leaves flag 0x1 set, so d() returns true until b() runs.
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

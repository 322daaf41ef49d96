/*
 * Holds an ImageView and four RelativeLayouts as public final fields, assigned once by a subclass
 * constructor. The root and localFieldCount pass unchanged to ViewDataBinding, and
 * ScanOperateBinding passes 0 with a LinearLayout as the root slot.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class ScanOperateBaseBinding extends ViewDataBinding {
  public final ImageView bannerIv;
  public final RelativeLayout exchangeBtnRl;
  public final RelativeLayout putInBtnRl;
  public final RelativeLayout putOutBtnRl;
  public final RelativeLayout returnBtnRl;

  protected ScanOperateBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView bannerIv
      , RelativeLayout exchangeBtnRl
      , RelativeLayout putInBtnRl
      , RelativeLayout putOutBtnRl
      , RelativeLayout returnBtnRl
      ) {
    super(bindingComponent, root, localFieldCount);
    this.bannerIv = bannerIv;
    this.exchangeBtnRl = exchangeBtnRl;
    this.putInBtnRl = putInBtnRl;
    this.putOutBtnRl = putOutBtnRl;
    this.returnBtnRl = returnBtnRl;
  }
}

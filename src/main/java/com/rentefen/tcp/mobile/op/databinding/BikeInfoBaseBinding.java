/*
 * Holds an ImageView and four TextViews of a bike info tree as public final fields, assigned once
 * by a subclass constructor from views it has already looked up. The root and localFieldCount go
 * unchanged to ViewDataBinding; BikeInfoBinding passes 0.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BikeInfoBaseBinding extends ViewDataBinding {
  public final TextView batteryTv;
  public final TextView distanceTv;
  public final ImageView imageIv;
  public final TextView modelTv;
  public final TextView noTv;

  protected BikeInfoBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , TextView batteryTv
      , TextView distanceTv
      , ImageView imageIv
      , TextView modelTv
      , TextView noTv
      ) {
    super(bindingComponent, root, localFieldCount);
    this.batteryTv = batteryTv;
    this.distanceTv = distanceTv;
    this.imageIv = imageIv;
    this.modelTv = modelTv;
    this.noTv = noTv;
  }
}

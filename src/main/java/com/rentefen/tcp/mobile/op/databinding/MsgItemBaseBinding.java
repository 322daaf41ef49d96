/*
 * Holds two TextViews, a MsgTimeTextView and a plain View named isReadV as public final fields.
 * Each is assigned once in the constructor after the root and localFieldCount are handed unchanged
 * to ViewDataBinding.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.ui.MsgTimeTextView;

public abstract class MsgItemBaseBinding extends ViewDataBinding {
  public final TextView detailTv;
  public final View isReadV;
  public final MsgTimeTextView msgTimeTv;
  public final TextView titleTv;

  protected MsgItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , TextView detailTv
      , View isReadV
      , MsgTimeTextView msgTimeTv
      , TextView titleTv
      ) {
    super(bindingComponent, root, localFieldCount);
    this.detailTv = detailTv;
    this.isReadV = isReadV;
    this.msgTimeTv = msgTimeTv;
    this.titleTv = titleTv;
  }
}

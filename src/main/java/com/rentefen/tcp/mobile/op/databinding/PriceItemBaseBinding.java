/*
 * Holds four TextViews of a price row as public final fields, assigned once by a subclass
 * constructor. The root and localFieldCount pass unchanged to ViewDataBinding; PriceItemBinding
 * passes 0.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class PriceItemBaseBinding extends ViewDataBinding {
  public final TextView freeTv;
  public final TextView nameTv;
  public final TextView priceTv;
  public final TextView totalPriceTv;

  protected PriceItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , TextView freeTv
      , TextView nameTv
      , TextView priceTv
      , TextView totalPriceTv
      ) {
    super(bindingComponent, root, localFieldCount);
    this.freeTv = freeTv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.totalPriceTv = totalPriceTv;
  }
}

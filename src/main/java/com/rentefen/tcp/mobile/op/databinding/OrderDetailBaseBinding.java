/*
 * Exposes fourteen views of an order detail tree as public final fields: five LinearLayouts, seven
 * TextViews and two plain Views. A subclass looks the views up and passes them to the constructor
 * once, and nothing here reassigns them. The root and localFieldCount go unchanged to
 * ViewDataBinding.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class OrderDetailBaseBinding extends ViewDataBinding {
  public final LinearLayout bikeModelLayout;
  public final TextView bikeModelTv;
  public final LinearLayout connectionLayout;
  public final TextView connectionTv;
  public final LinearLayout orderAddressLayout;
  public final TextView orderAddressTv;
  public final TextView orderPersonTv;
  public final LinearLayout orderTakenTimeLayout;
  public final TextView orderTakenTimeTv;
  public final View payStatusView;
  public final TextView receiveTv;
  public final LinearLayout repairTimeLayout;
  public final TextView repairTimeTv;
  public final View separatorView;

  protected OrderDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , LinearLayout bikeModelLayout
      , TextView bikeModelTv
      , LinearLayout connectionLayout
      , TextView connectionTv
      , LinearLayout orderAddressLayout
      , TextView orderAddressTv
      , TextView orderPersonTv
      , LinearLayout orderTakenTimeLayout
      , TextView orderTakenTimeTv
      , View payStatusView
      , TextView receiveTv
      , LinearLayout repairTimeLayout
      , TextView repairTimeTv
      , View separatorView
      ) {
    // Parameters run in alphabetical order of field name, not in layout order. A subclass must
    // pass its slots to match, and OrderDetailBinding passes bindings[2] first, for
    // bikeModelLayout.
    super(bindingComponent, root, localFieldCount);
    this.bikeModelLayout = bikeModelLayout;
    this.bikeModelTv = bikeModelTv;
    this.connectionLayout = connectionLayout;
    this.connectionTv = connectionTv;
    this.orderAddressLayout = orderAddressLayout;
    this.orderAddressTv = orderAddressTv;
    this.orderPersonTv = orderPersonTv;
    this.orderTakenTimeLayout = orderTakenTimeLayout;
    this.orderTakenTimeTv = orderTakenTimeTv;
    this.payStatusView = payStatusView;
    this.receiveTv = receiveTv;
    this.repairTimeLayout = repairTimeLayout;
    this.repairTimeTv = repairTimeTv;
    this.separatorView = separatorView;
  }
}

/*
 * Holds the views of a stepper row as public final fields: name, price and number labels, minus
 * and add TextViews, and a SwitchButton. A subclass fills them once from looked-up views. The root
 * and localFieldCount pass unchanged to ViewDataBinding, and NumberStepperBinding passes 0.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;

public abstract class NumberStepperBaseBinding extends ViewDataBinding {
  public final TextView addBtnTv;
  public final SwitchButton freeBtnSb;
  public final TextView minusBtnTv;
  public final TextView nameTv;
  public final TextView numTv;
  public final TextView priceTv;

  protected NumberStepperBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , TextView addBtnTv
      , SwitchButton freeBtnSb
      , TextView minusBtnTv
      , TextView nameTv
      , TextView numTv
      , TextView priceTv
      ) {
    super(bindingComponent, root, localFieldCount);
    this.addBtnTv = addBtnTv;
    this.freeBtnSb = freeBtnSb;
    this.minusBtnTv = minusBtnTv;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.priceTv = priceTv;
  }
}

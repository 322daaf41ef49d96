/*
 * Holds a FrameLayout, two TextViews and an included TitleBarBaseBinding as public final fields,
 * assigned once by a subclass constructor. Registering the title binding as contained ties it to
 * this binding. OrdersTitleBinding then runs, invalidates and checks the title binding along with
 * its own flags.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class OrdersTitleBaseBinding extends ViewDataBinding {
  public final android.widget.FrameLayout ordersContainer;
  public final android.widget.TextView takenTv;
  public final com.rentefen.tcp.mobile.op.databinding.TitleBarBaseBinding titleBinding;
  public final android.widget.TextView untakenTv;

  protected OrdersTitleBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.FrameLayout ordersContainer
      , android.widget.TextView takenTv
      , com.rentefen.tcp.mobile.op.databinding.TitleBarBaseBinding titleBinding
      , android.widget.TextView untakenTv
      ) {
    super(bindingComponent, root, localFieldCount);
    this.ordersContainer = ordersContainer;
    this.takenTv = takenTv;
    this.titleBinding = titleBinding;
    // Registers this binding as the container of titleBinding, so the child is handled as part of
    // this binding; must follow the field assignment.
    setContainedBinding(this.titleBinding);
    this.untakenTv = untakenTv;
  }
}

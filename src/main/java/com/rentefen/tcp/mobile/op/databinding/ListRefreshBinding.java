/*
 * Holds a RecyclerView and a TwinklingRefreshLayout as public final fields, assigned once by a
 * subclass constructor. ListRefreshContentBinding takes the refresh layout from its root slot and
 * the list from slot 1.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ListRefreshBinding extends ViewDataBinding {
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;

  protected ListRefreshBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.support.v7.widget.RecyclerView recyclerView
      , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout) {
    // localFieldCount is passed through unchanged; ListRefreshContentBinding passes 0.
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}

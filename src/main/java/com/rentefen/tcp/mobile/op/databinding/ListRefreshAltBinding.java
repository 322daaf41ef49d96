/*
 * Holds a RecyclerView and a TwinklingRefreshLayout as public final fields, set once by a subclass
 * constructor. ListRefreshAltContentBinding supplies the refresh layout from the root slot and the
 * list from slot 1.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ListRefreshAltBinding extends ViewDataBinding {
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;

  protected ListRefreshAltBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.support.v7.widget.RecyclerView recyclerView
      , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout) {
    // localFieldCount is passed through unchanged; ListRefreshAltContentBinding passes 0.
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}

/*
 * Exposes a refreshable list screen's refresh layout, list and title include as public final
 * fields, set once by a subclass.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class RefreshListBindingBase extends android.databinding.ViewDataBinding {

    public final TwinklingRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * RefreshListActivityBinding fills this from slot 1.
     */
    public final TitleBarBaseBinding titleLayout;

    protected RefreshListBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TwinklingRefreshLayout refreshLayout, RecyclerView recyclerView
        , TitleBarBaseBinding titleLayout) {
        // Must come first; the two views are then stored as they are, with no further setup.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        // The included title binding is handed to setContainedBinding(...) once it is stored.
        setContainedBinding(this.titleLayout);
    }
}

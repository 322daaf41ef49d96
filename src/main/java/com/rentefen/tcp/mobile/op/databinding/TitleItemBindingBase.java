/*
 * Exposes a header's five plain views and its included title bar as public final fields, for a
 * subclass to fill once; MineHeaderBinding does so from its mapped slots.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TitleItemBindingBase extends ViewDataBinding {

    public final TextView appVersionTv;
    /**
     * MineHeaderBinding fills this from slot 4 (arrow_v).
     */
    public final View dividerView;
    public final ImageView iconIv;
    public final TextView nameTv;
    public final TextView phoneTv;
    /**
     * Typed as DoubleButtonTitleBarBaseBinding, so the subclass's include must produce that
     * binding type.
     */
    public final DoubleButtonTitleBarBaseBinding titleLayout;

    protected TitleItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView appVersionTv, View dividerView, ImageView iconIv, TextView nameTv, TextView phoneTv
        , DoubleButtonTitleBarBaseBinding titleLayout) {
        // Must run before any field is set or the include is registered.
        super(bindingComponent, root, localFieldCount);
        this.appVersionTv = appVersionTv;
        this.dividerView = dividerView;
        this.iconIv = iconIv;
        this.nameTv = nameTv;
        this.phoneTv = phoneTv;
        this.titleLayout = titleLayout;
        // Only the included title binding goes through setContainedBinding(...); the plain views
        // are just stored.
        setContainedBinding(this.titleLayout);
    }
}

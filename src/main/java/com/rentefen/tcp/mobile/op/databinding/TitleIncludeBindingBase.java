package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Base for layouts whose only named part is an included title bar binding.
 */
public abstract class TitleIncludeBindingBase extends android.databinding.ViewDataBinding {

    public final TitleBarBaseBinding titleBinding;

    protected TitleIncludeBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TitleBarBaseBinding TitleBinding) {
        super(bindingComponent, root, localFieldCount);
        this.titleBinding = TitleBinding;
        // The included binding is passed to setContainedBinding(...) only after its field is set.
        setContainedBinding(this.titleBinding);
    }
}

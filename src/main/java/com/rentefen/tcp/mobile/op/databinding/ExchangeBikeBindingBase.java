package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Holds public references to the two bike-info child bindings, the exchange button and the title
 * include, set once by the subclass constructor. Each include is registered as contained in this
 * binding right after its field is set, so all three route their rebinds through this one.
 */
public abstract class ExchangeBikeBindingBase extends ViewDataBinding {
    public final BikeItemBaseBinding bikeInfoOne;
    public final BikeItemBaseBinding bikeInfoTwo;
    public final android.widget.TextView exchangeBtnTv;
    public final TitleBarBaseBinding titleInclude;

    protected ExchangeBikeBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BikeItemBaseBinding bikeInfoOne
        , BikeItemBaseBinding bikeInfoTwo
        , android.widget.TextView exchangeBtnTv
        , TitleBarBaseBinding titleInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bikeInfoOne = bikeInfoOne;
        // Both bike-info bindings share one type, so only the argument order decides which is
        // first and which is second.
        setContainedBinding(this.bikeInfoOne);
        this.bikeInfoTwo = bikeInfoTwo;
        setContainedBinding(this.bikeInfoTwo);
        this.exchangeBtnTv = exchangeBtnTv;
        this.titleInclude = titleInclude;
        setContainedBinding(this.titleInclude);
    }
}

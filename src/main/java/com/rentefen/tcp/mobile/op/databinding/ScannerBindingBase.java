/*
 * Exposes the scanner screen's SurfaceView, title include, flash button and ViewfinderView as
 * public final fields, set once by a subclass constructor. Only the include needs registering with
 * this binding.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.ui.zxing.view.ViewfinderView;

public abstract class ScannerBindingBase extends android.databinding.ViewDataBinding {

    public final SurfaceView scannerView;
    public final DoubleButtonTitleBarBaseBinding titleLayout;
    public final TextView toggleFlashBtnTv;
    public final ViewfinderView viewfinderView;

    protected ScannerBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SurfaceView scannerView, DoubleButtonTitleBarBaseBinding titleLayout, TextView toggleFlashBtnTv
        , ViewfinderView viewfinderView) {
        // Must run first so the base binding exists before setContainedBinding is called.
        super(bindingComponent, root, localFieldCount);
        this.scannerView = scannerView;
        this.titleLayout = titleLayout;
        // The included title binding is handed to setContainedBinding(...) as soon as its field is
        // stored.
        setContainedBinding(this.titleLayout);
        // The remaining two are plain views and are only stored.
        this.toggleFlashBtnTv = toggleFlashBtnTv;
        this.viewfinderView = viewfinderView;
    }
}

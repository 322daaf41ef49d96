/*
 * Abstract holder for the bike info screen's views. A generated subclass passes the views in, and
 * they are stored once in public final fields.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Views of a bike info screen: photo, name, number, distance, battery, branch and two buttons.
 * There are no includes.
 */
public abstract class PutOutBindingBase extends ViewDataBinding {
    /**
     * Fields and constructor parameters are both in alphabetical order of field name;
     * PutOutBinding fills them from slots 6, 3, 4, 7, 5, 1, 8 and 2 in that order.
     */
    public final android.widget.TextView batteryTv;
    public final android.widget.TextView bikeNameTv;
    public final android.widget.TextView bikeNoTv;
    public final android.widget.TextView branchTv;
    public final android.widget.TextView distanceTv;
    public final android.widget.FrameLayout leftBtnFl;
    public final android.widget.TextView okBtnTv;
    public final android.widget.ImageView photoIv;

    /**
     * Five TextView parameters share one type. A swapped argument still compiles but shows text in
     * the wrong view.
     */
    protected PutOutBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView batteryTv
        , android.widget.TextView bikeNameTv
        , android.widget.TextView bikeNoTv
        , android.widget.TextView branchTv
        , android.widget.TextView distanceTv
        , android.widget.FrameLayout leftBtnFl
        , android.widget.TextView okBtnTv
        , android.widget.ImageView photoIv
    ) {
        // ViewDataBinding is set up first, with the localFieldCount the subclass gives, which is 0
        // from PutOutBinding.
        super(bindingComponent, root, localFieldCount);
        this.batteryTv = batteryTv;
        this.bikeNameTv = bikeNameTv;
        this.bikeNoTv = bikeNoTv;
        this.branchTv = branchTv;
        this.distanceTv = distanceTv;
        this.leftBtnFl = leftBtnFl;
        this.okBtnTv = okBtnTv;
        this.photoIv = photoIv;
    }
}

/*
 * Holds direct references to the account screen's views for a generated binding subclass. The
 * constructor hands the root and the local field count to ViewDataBinding, then stores each view
 * once in a public final field. Callers read these fields without findViewById and cannot replace
 * them.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base for the account tab (fragment_me): staff info, the five rating stars, the order figures,
 * the inventory entry and the logout button (logoutBtnTv).
 */
public abstract class MeBindingBase extends ViewDataBinding {

    public final TextView branchText;
    public final ImageView avatarView;
    /**
     * The five stars are typed as plain View, so only View-level state such as visibility or
     * background is available without a cast.
     */
    public final View star0;
    public final View star1;
    public final View star2;
    public final View star3;
    public final View star4;
    /**
     * inventoryLayout and realLayout are containers, so hiding either one also hides all of its
     * children.
     */
    public final LinearLayout inventoryLayout;
    public final TextView logoutBtnTv;
    public final TextView monthNumbersText;
    public final TextView monthReceiptText;
    public final TextView staffNameText;
    public final TextView mobileText;
    public final TextView starsText;
    public final View realIconV;
    public final RelativeLayout realLayout;
    public final TextView todayNumbersText;
    public final TextView todayReceiptText;
    public final TextView totalNumbersText;
    public final TextView totalReceiptText;

    /**
     * Arguments are positional and many share the TextView type, so a subclass that swaps two
     * still compiles but writes into the wrong view. The parameter order matches the field order
     * above.
     */
    protected MeBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView branchText, ImageView avatarView
        , View star0, View star1, View star2, View star3, View star4
        , LinearLayout inventoryLayout, TextView logoutBtnTv
        , TextView monthNumbersText, TextView monthReceiptText, TextView staffNameText
        , TextView mobileText, TextView starsText, View realIconV, RelativeLayout realLayout
        , TextView todayNumbersText, TextView todayReceiptText
        , TextView totalNumbersText, TextView totalReceiptText) {
        // Java requires the super call first; the views are stored only after ViewDataBinding has
        // been set up with the root and localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.branchText = branchText;
        this.avatarView = avatarView;
        this.star0 = star0;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.inventoryLayout = inventoryLayout;
        this.logoutBtnTv = logoutBtnTv;
        this.monthNumbersText = monthNumbersText;
        this.monthReceiptText = monthReceiptText;
        this.staffNameText = staffNameText;
        this.mobileText = mobileText;
        this.starsText = starsText;
        this.realIconV = realIconV;
        this.realLayout = realLayout;
        this.todayNumbersText = todayNumbersText;
        this.todayReceiptText = todayReceiptText;
        this.totalNumbersText = totalNumbersText;
        this.totalReceiptText = totalReceiptText;
    }
}

/*
 * Holds the generated binding's references to the return screen's views. The constructor passes
 * the root and the local field count to ViewDataBinding, then stores all twenty-one views in
 * public final fields. Each field is set once here and read directly by the screen code.
 */
package com.rentefen.tcp.mobile.op.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base for the return screen (activity_return): the bike, the order's money and overdue figures,
 * the renter, and the damage and return buttons.
 */
public abstract class OrderItemBindingBase extends ViewDataBinding {

    public final View bikeBgV;
    public final TextView bikeNameTv;
    public final RelativeLayout bottomBarRl;
    public final TextView damageBtnTv;
    public final TextView depositTv;
    public final TextView leaseMoneyTv;
    public final FrameLayout backBtnFl;
    public final TextView orderNoTv;
    /**
     * Labels and values are separate fields, as with overdueDaysLabelTv and overdueDaysTv, so a
     * label can be hidden or restyled apart from its value.
     */
    public final TextView overdueDaysLabelTv;
    public final TextView overdueDaysTv;
    public final TextView overdueFeeDailyLabelTv;
    public final TextView overdueFeeDailyTv;
    public final TextView overdueMoneyTv;
    public final TextView phoneLabelTv;
    public final TextView mobileTv;
    public final ImageView photoIv;
    public final TextView returnBtnTv;
    public final TextView leasePeriodTv;
    public final TextView userNameLabelTv;
    public final TextView userNameTv;
    public final LinearLayout whiteBgLl;

    /**
     * Arguments are positional and follow the field order above. Sixteen of them are TextViews, so
     * swapping two compiles but shows text in the wrong view.
     */
    protected OrderItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View bikeBgV, TextView bikeNameTv, RelativeLayout bottomBarRl, TextView damageBtnTv
        , TextView depositTv, TextView leaseMoneyTv, FrameLayout backBtnFl, TextView orderNoTv
        , TextView overdueDaysLabelTv, TextView overdueDaysTv
        , TextView overdueFeeDailyLabelTv, TextView overdueFeeDailyTv, TextView overdueMoneyTv
        , TextView phoneLabelTv, TextView mobileTv, ImageView photoIv, TextView returnBtnTv
        , TextView leasePeriodTv, TextView userNameLabelTv, TextView userNameTv
        , LinearLayout whiteBgLl) {
        // The super call must come first; each final field is then assigned exactly once, as Java
        // requires.
        super(bindingComponent, root, localFieldCount);
        this.bikeBgV = bikeBgV;
        this.bikeNameTv = bikeNameTv;
        this.bottomBarRl = bottomBarRl;
        this.damageBtnTv = damageBtnTv;
        this.depositTv = depositTv;
        this.leaseMoneyTv = leaseMoneyTv;
        this.backBtnFl = backBtnFl;
        this.orderNoTv = orderNoTv;
        this.overdueDaysLabelTv = overdueDaysLabelTv;
        this.overdueDaysTv = overdueDaysTv;
        this.overdueFeeDailyLabelTv = overdueFeeDailyLabelTv;
        this.overdueFeeDailyTv = overdueFeeDailyTv;
        this.overdueMoneyTv = overdueMoneyTv;
        this.phoneLabelTv = phoneLabelTv;
        this.mobileTv = mobileTv;
        this.photoIv = photoIv;
        this.returnBtnTv = returnBtnTv;
        this.leasePeriodTv = leasePeriodTv;
        this.userNameLabelTv = userNameLabelTv;
        this.userNameTv = userNameTv;
        this.whiteBgLl = whiteBgLl;
    }
}

/*
 * Shows a lease order passed in as a serialized OrderDetailEntity and lets the operator confirm
 * the bike's return or open the damage screen. initData accepts only order statuses "20" and "30"
 * and closes the screen for any other status, then fills the order card. Status "30" disables the
 * return button and opens the damage screen locked. Confirming sends the order pkid to
 * ConfirmReturnPresenter, and showResult shows a message and finishes.
 */
package com.rentefen.tcp.mobile.op.module.scan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseActivity;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.common.util.ActivityNavigator;
import com.rentefen.tcp.mobile.op.common.util.DateFormatUtil;
import com.rentefen.tcp.mobile.op.common.util.FormatUtils;
import com.rentefen.tcp.mobile.op.databinding.OrderItemBindingBase;
import com.rentefen.tcp.mobile.op.module.scan.order.ScanResultView;
import com.rentefen.tcp.mobile.op.module.scan.presenter.ConfirmReturnPresenter;
import com.rentefen.tcp.mobile.op.module.scan.presenter.impl.ConfirmReturnPresenterImpl;
import com.rentefen.tcp.mobile.op.net.response.OrderDetailEntity;
import com.rentefen.tcp.mobile.op.ui.glide.GlideHelper;

import java.util.Date;

/**
 * 还车
 *
 */

public class ReturnActivity extends BaseActivity implements ScanResultView {

    /**
     * Set in initData; submitReturn and openDamageActivity read its pkid and status.
     */
    OrderDetailEntity orderDetail;

    /**
     * The "orderDetailEntity" key must match the one read in initData.
     */
    public static Bundle buildArguments(OrderDetailEntity detail) {
        Bundle args = new Bundle();
        args.putSerializable("orderDetailEntity", detail);
        return args;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return;
    }

    /**
     * Calls the base hook first, then turns on the inherited statusBarTransparent flag.
     */
    @Override
    protected void beforeCreate() {
        super.beforeCreate();
        statusBarTransparent = true;
    }

    @Override
    protected BasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    protected void initView() {
        ((OrderItemBindingBase) binding).backBtnFl.setOnClickListener(this::onBackClick);

        ((OrderItemBindingBase) binding).returnBtnTv.setOnClickListener(this::onConfirmReturnClick);

        ((OrderItemBindingBase) binding).damageBtnTv.setOnClickListener(this::onDamageClick);
    }

    private void onDamageClick(View v) {
        openDamageActivity();
    }

    private void onConfirmReturnClick(View v) {
        submitReturn();
    }

    private void onBackClick(View v) {
        finishActivity();
    }

    @Override
    protected void initData() {
        // Requires the extra from buildArguments; without it orderDetail is null and the status
        // check below fails.
        orderDetail = (OrderDetailEntity)getIntent().getSerializableExtra("orderDetailEntity");
        // For example, status "10" shows the message and closes the screen, and the return skips
        // all card filling.
        if (!TextUtils.equals(orderDetail.getOrderStatus(), "20")
                && !TextUtils.equals(orderDetail.getOrderStatus(), "30")) {
            showMessage("\u8ba2\u5355\u72b6\u6001\u4e0d\u5bf9");
            finishActivity();
            return;
        }
        // The lease dates are treated as epoch milliseconds, as in the other scan screens.
        Date startDate = new Date(orderDetail.getLeaseStartDate());
        Date endDate = new Date(orderDetail.getLeaseEndDate());

        // The three money rows below use String.format("%.2f"), so 12.5 becomes "12.50". Without a
        // Locale argument the default one applies, so the decimal separator follows the device.
        GlideHelper.with(this).load(orderDetail.getBikeModelMainPhotoUrl()).into(((OrderItemBindingBase) binding).photoIv);
        ((OrderItemBindingBase) binding).bikeNameTv.setText(orderDetail.getBikeModelName());
        ((OrderItemBindingBase) binding).orderNoTv.setText("\u8ba2\u5355\u7f16\u7801\uff1a" + orderDetail.getOrderNo());
        ((OrderItemBindingBase) binding).leaseMoneyTv.setText(String.format("%.2f", Double.valueOf(orderDetail.getLeasePeroidMoney())));
        ((OrderItemBindingBase) binding).depositTv.setText(String.format("%.2f", Double.valueOf(orderDetail.getBikeDeposit())));
        ((OrderItemBindingBase) binding).overdueMoneyTv.setText(String.format("%.2f", Double.valueOf(orderDetail.getOverdueMoney())));
        ((OrderItemBindingBase) binding).leasePeriodTv.setText(DateFormatUtil.formatDotDate(startDate)
                + "~" + DateFormatUtil.formatDotDate(endDate) + " \uff08" + orderDetail.getLeasePeroidDays() + "\u5929\uff09");
        ((OrderItemBindingBase) binding).overdueDaysTv.setText(orderDetail.getOverdueDays() + "\u5929");
        ((OrderItemBindingBase) binding).overdueFeeDailyTv.setText(FormatUtils.formatMoney(orderDetail.getOverdueFeeDaily()));
        ((OrderItemBindingBase) binding).userNameTv.setText(orderDetail.getUserName());
        ((OrderItemBindingBase) binding).mobileTv.setText(orderDetail.getUserMobile());

        // In status "30" the order can still be viewed and damage opened, but the return button is
        // disabled.
        if (TextUtils.equals(orderDetail.getOrderStatus(), "30")) {
            ((OrderItemBindingBase) binding).returnBtnTv.setEnabled(false);
        }
    }

    /**打开车辆损坏页面**/
    private void openDamageActivity() {
       Class destClazz = DamageActivity.class;
       // The same "30" check passes lock=true to DamageActivity.createArgs, so the damage screen's
       // mode follows the order status.
       boolean lock = TextUtils.equals(orderDetail.getOrderStatus(), "30");
       ActivityNavigator.startActivityWithExtras(this, destClazz, DamageActivity.createArgs(orderDetail.getPkid(), lock));
    }

    /**提交还车**/
    private void submitReturn() {
        ((ConfirmReturnPresenter) presenter).confirmReturn(orderDetail.getPkid());
    }

    /**
     * Protected so a subclass can supply another ConfirmReturnPresenter; submitReturn casts
     * presenter to it.
     */
    protected ConfirmReturnPresenter providePresenter() {
        return new ConfirmReturnPresenterImpl();
    }

    @Override
    public void showResult() {
        // The screen closes only after this success callback; a failed return keeps it open.
        showMessage("\u8fd8\u8f66\u6210\u529f");
        finishActivity();

    }
}

/*
 * Shows one repair order passed in the intent and offers the action its status allows. Status "10"
 * shows the accept button, "20" the settle button, and any other status neither. Accepting sends
 * the order's pkid to the presenter, and reload() on success starts MainActivity with a refresh
 * flag; settling opens RepairCloseCostActivity for the order's repair report. The contact row
 * opens the dialer with the user's number.
 */
package com.rentefen.tcp.mobile.op.module.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseActivity;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.common.util.ActivityNavigator;
import com.rentefen.tcp.mobile.op.databinding.CloseOrderBaseBinding;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;
import com.rentefen.tcp.mobile.op.module.order.contract.PickOrderSubmitter;
import com.rentefen.tcp.mobile.op.module.order.presenter.PickOrderPresenter;
import com.rentefen.tcp.mobile.op.module.order.model.RepairOrderEntity;
import com.rentefen.tcp.mobile.op.module.order.view.ReloadCallback;

/**
 * 订单详情界面（接单/结算入口）
 */
public class RepairOrderDetailActivity extends BaseActivity implements ReloadCallback {
    private RepairOrderEntity order;

    /**
     * Serialized under "repairOrder", the key initData reads.
     */
    public static Bundle createArgs(RepairOrderEntity order) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("repairOrder", order);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_order_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createOrderPresenter();
    }

    @Override
    protected void initView() {
        ((CloseOrderBaseBinding) binding).titleBinding.titleTv.setText("订单详情");
        ((CloseOrderBaseBinding) binding).titleBinding.leftBtnFrame.setOnClickListener(this::onBackClick);

        ((CloseOrderBaseBinding) binding).confirmTv.setOnClickListener(this::onAcceptClick);
        ((CloseOrderBaseBinding) binding).closeCostTv.setOnClickListener(this::onCloseCostClick);
        ((CloseOrderBaseBinding) binding).contactLl.setOnClickListener(this::onCallClick);
    }

    @Override
    protected void initData() {
        // null when the extra is missing; updateViews then leaves every view as laid out.
        order = (RepairOrderEntity) getIntent().getSerializableExtra("repairOrder");
        updateViews();
    }

    protected PickOrderSubmitter createOrderPresenter() {
        return new PickOrderPresenter();
    }

    private void onBackClick(View view) {
        finishActivity();
    }

    private void onAcceptClick(View view) {
        acceptOrder();
    }

    private void onCloseCostClick(View view) {
        openCloseCostPage();
    }

    private void onCallClick(View view) {
        dialUserMobile();
    }

    private void dialUserMobile() {
        // ACTION_DIAL only opens the dialer with the number filled in; nothing happens when the
        // number is null or empty.
        if (!TextUtils.isEmpty(order.getUserMobile()))
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getUserMobile())));
    }

    private void updateViews() {
        if (order == null) return;

        // Statuses are compared as strings; a null status matches none and hides both buttons.
        if (TextUtils.equals(order.getRepairOrderStatus(), "10")) {
            ((CloseOrderBaseBinding) binding).confirmTv.setVisibility(View.VISIBLE);
            ((CloseOrderBaseBinding) binding).closeCostTv.setVisibility(View.GONE);
        } else if (TextUtils.equals(order.getRepairOrderStatus(), "30")) {

            ((CloseOrderBaseBinding) binding).confirmTv.setVisibility(View.GONE);
            ((CloseOrderBaseBinding) binding).closeCostTv.setVisibility(View.GONE);

        } else if (TextUtils.equals(order.getRepairOrderStatus(), "20")) {
            ((CloseOrderBaseBinding) binding).confirmTv.setVisibility(View.GONE);
            ((CloseOrderBaseBinding) binding).closeCostTv.setVisibility(View.VISIBLE);
        } else {
            ((CloseOrderBaseBinding) binding).confirmTv.setVisibility(View.GONE);
            ((CloseOrderBaseBinding) binding).closeCostTv.setVisibility(View.GONE);
        }
        ((CloseOrderBaseBinding) binding).tipLl.setVisibility(View.GONE);


        // 订单基本信息
        ((CloseOrderBaseBinding) binding).bikeNameTv.setText(order.getBikeModelName());
        ((CloseOrderBaseBinding) binding).userNameTv.setText(order.getUserName());
        ((CloseOrderBaseBinding) binding).phoneTv.setText(order.getUserMobile());
        ((CloseOrderBaseBinding) binding).branchTv.setText(order.getBranchName());
        ((CloseOrderBaseBinding) binding).addressTv.setText(order.getRepairAddress());
        ((CloseOrderBaseBinding) binding).questionTv.setText(order.getTroubleDetail());
    }

    /**
     * Uses the order's own pkid, unlike openCloseCostPage, which passes the repair report pkid.
     */
    private void acceptOrder() {
        ((PickOrderSubmitter) presenter).submitPickOrder(order.getPkid());
    }

    private void openCloseCostPage() {
        // RepairCloseCostActivity receives the repair report pkid as its orderPkid.
        ActivityNavigator.startActivityWithExtras(this, RepairCloseCostActivity.class, RepairCloseCostActivity.createArgs(order.getRepairReportPkid()));
    }

    @Override
    public void reload() {
        // Shows a success message, then starts MainActivity with refresh set to true through the
        // navigator's clear-top call.
        showMessage("接单成功");
        Bundle bundle = new Bundle();
        bundle.putBoolean("refresh", true);
        ActivityNavigator.startActivityClearTopWithExtras(this, MainActivity.class, bundle);
    }
}

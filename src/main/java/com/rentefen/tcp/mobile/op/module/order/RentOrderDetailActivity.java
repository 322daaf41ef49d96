/*
 * Shows one rent order's details. A caller builds the extras with createArguments. initData reads
 * them, draws the order from the list item at once, and then asks LeaseOrderDetailPresenter for
 * the full detail, choosing the pending or completed request by type. When onRentOrderDetailLoaded
 * delivers the entity, bindOrderData redraws the fields from it instead of from the list item,
 * using the same views and formats in both branches. The contact row dials the mobile number from
 * whichever source bound it, and it becomes clickable only when that number is non-empty.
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
import com.rentefen.tcp.mobile.op.common.DeliveryOptions;
import com.rentefen.tcp.mobile.op.common.util.DateFormatUtil;
import com.rentefen.tcp.mobile.op.databinding.RentOrderDetailBindingBase;
import com.rentefen.tcp.mobile.op.module.order.model.RentOrderDetailEntity;
import com.rentefen.tcp.mobile.op.module.order.model.RentOrderListItemModel;
import com.rentefen.tcp.mobile.op.module.order.presenter.LeaseOrderDetailPresenter;
import com.rentefen.tcp.mobile.op.module.order.view.RentOrderDetailCallback;

import java.util.Date;

public class RentOrderDetailActivity extends BaseActivity
        implements RentOrderDetailCallback {

    /**
     * The order passed in through the intent; both binding branches read its take-way code, so it
     * must be set before bindOrderData runs.
     */
    RentOrderListItemModel listItem;
    /**
     * Null until the detail request returns; bindOrderData uses it as the data source once it is
     * non-null.
     */
    RentOrderDetailEntity detailEntity;

    /**
     * Put the returned bundle into the starting Intent's extras, because initData reads from
     * getIntent(). type is stored as a long, matching the getLongExtra read; reading it as an int
     * would give the default instead.
     */
    public static Bundle createArguments(RentOrderListItemModel rentOrderListItemModel, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("rentOrder", rentOrderListItemModel);
        bundle.putLong("type", type);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rent_order_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenterInstance();
    }

    protected LeaseOrderDetailPresenter newPresenterInstance() {
        return new LeaseOrderDetailPresenter();
    }

    @Override
    protected void initView() {
        ((RentOrderDetailBindingBase) binding).titleInclude.titleTv.setText("订单详情");
        ((RentOrderDetailBindingBase) binding).titleInclude.leftBtnFrame.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void initData() {

        listItem = (RentOrderListItemModel) getIntent().getSerializableExtra("rentOrder");
        // A missing type reads as 0 and uses the default detail request; any other value uses
        // loadCompletedLeaseOrderDetail.
        long type = getIntent().getLongExtra("type", 0);

        // Without an order item nothing is drawn and no detail request is made.
        if (listItem != null) {
            bindOrderData();
            if (type == 0L) {
                ((LeaseOrderDetailPresenter) presenter).loadPendingLeaseOrderDetail(listItem.getPkid());
            } else {
                ((LeaseOrderDetailPresenter) presenter).loadCompletedLeaseOrderDetail(listItem.getPkid());
            }
        } else {
            getIntent().getLongExtra("pkid", 0);
        }

    }

    /**
     * ACTION_DIAL opens the dialer with the list item's number filled in but does not place the
     * call.
     */
    private void onListPhoneClick(View view) {
        startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + listItem.getUserMobile())));
    }


    /**
     * Same as onListPhoneClick, but dials the number from the loaded detail.
     */
    private void onDetailPhoneClick(View view) {
        startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + detailEntity.getUserMobile())));
    }

    private void onBackClick(View view) {
        finishActivity();
    }

    @Override
    public void onRentOrderDetailLoaded(RentOrderDetailEntity rentOrderDetailEntity) {
        this.detailEntity = rentOrderDetailEntity;
        bindOrderData();
    }

    private void bindOrderData() {
        if (detailEntity != null) {
            boolean isDelivery;
            // Only the code "10" makes isDelivery false and picks deliveryWays[0]; a null or any
            // other code picks deliveryWays[1].
            isDelivery = !TextUtils.equals(listItem.getTakeWay(), "10");

            // The order time and lease dates are read as epoch milliseconds by the Date(long)
            // constructor.
            Date orderDate = new Date(detailEntity.getOrderTime());
            Date startDate = new Date(detailEntity.getLeaseStartDate());
            Date endDate = new Date(detailEntity.getLeaseEndDate());
            // The total is lease money plus deposit plus delivery cost; for example 100 + 200 + 10
            // gives 310, shown as ￥310.00 by the %.2f format below.
            double totalMoney = detailEntity.getLeasePeroidMoney() + detailEntity.getBikeDeposit() + detailEntity.getDeliveryCost();
            //订单编号
            ((RentOrderDetailBindingBase) binding).orderNoTv.setText(detailEntity.getOrderNo());
            //订单状态
            ((RentOrderDetailBindingBase) binding).orderStatusTv.setText(detailEntity.getOrderStatusName());
            // The contact text and the click listener are set only for a non-empty number;
            // otherwise the row keeps whatever it already had, including a listener bound earlier
            // from the list item.
            if (detailEntity.getUserMobile() != null && !detailEntity.getUserMobile().isEmpty()) {
                ((RentOrderDetailBindingBase) binding).contactTv.setText(detailEntity.getUserMobile());
                ((RentOrderDetailBindingBase) binding).connectionLayoutLl.setOnClickListener(this::onDetailPhoneClick);
            }
            //下单时间
            ((RentOrderDetailBindingBase) binding).orderTimeTv.setText(DateFormatUtil.formatSlashDate(orderDate));
            //取车方式
            ((RentOrderDetailBindingBase) binding).takeBikeWayTv.setText(DeliveryOptions.deliveryWays[isDelivery ? 1 : 0]);
            //取车网点
            ((RentOrderDetailBindingBase) binding).branchTv.setText(detailEntity.getBranchName());
            //租赁
            ((RentOrderDetailBindingBase) binding).leaseWithLabel.leasePeriodTv.setText(detailEntity.getLeasePeroidDays() + "天");
            ((RentOrderDetailBindingBase) binding).leaseWithLabel.startTimeTv.setText(DateFormatUtil.formatDotDate(startDate));
            ((RentOrderDetailBindingBase) binding).leaseWithLabel.endTimeTv.setText(DateFormatUtil.formatDotDate(endDate));
            ((RentOrderDetailBindingBase) binding).leasePriceTv.setText(String.format("￥%.2f", detailEntity.getLeasePeroidMoney()));
            ((RentOrderDetailBindingBase) binding).bikeDepositTv.setText(String.format("￥%.2f", detailEntity.getBikeDeposit()));
            ((RentOrderDetailBindingBase) binding).sendPriceTv.setText(String.format("￥%.2f", detailEntity.getDeliveryCost()));
            ((RentOrderDetailBindingBase) binding).totalPriceTv.setText(String.format("￥%.2f", totalMoney));
        } else {
            // Fallback used before the detail arrives: the same fields are drawn from the list
            // item.
            boolean isDelivery;
            isDelivery = !TextUtils.equals(listItem.getTakeWay(), "10");

            Date orderDate = new Date(listItem.getOrderTime());
            Date startDate = new Date(listItem.getLeaseStartDate());
            Date endDate = new Date(listItem.getLeaseEndDate());
            // Same sum as the detail branch, built from the list item's amounts.
            double totalMoney = listItem.getLeasePeroidMoney() + listItem.getBikeDeposit() + listItem.getDeliveryCost();
            //订单编号
            ((RentOrderDetailBindingBase) binding).orderNoTv.setText(listItem.getOrderNo());
            //订单状态
            ((RentOrderDetailBindingBase) binding).orderStatusTv.setText(listItem.getOrderStatusName());
            // A missing or empty list number leaves the contact row without a click listener.
            if (listItem.getUserMobile() != null && !listItem.getUserMobile().isEmpty()) {
                ((RentOrderDetailBindingBase) binding).contactTv.setText(listItem.getUserMobile());
                ((RentOrderDetailBindingBase) binding).connectionLayoutLl.setOnClickListener(this::onListPhoneClick);
            }
            //下单时间
            ((RentOrderDetailBindingBase) binding).orderTimeTv.setText(DateFormatUtil.formatSlashDate(orderDate));
            //取车方式
            ((RentOrderDetailBindingBase) binding).takeBikeWayTv.setText(DeliveryOptions.deliveryWays[isDelivery ? 1 : 0]);
            //取车网点
            ((RentOrderDetailBindingBase) binding).branchTv.setText(listItem.getBranchName());
            //租赁
            ((RentOrderDetailBindingBase) binding).leaseWithLabel.leasePeriodTv.setText(listItem.getLeasePeroidDays() + "天");
            ((RentOrderDetailBindingBase) binding).leaseWithLabel.startTimeTv.setText(DateFormatUtil.formatDotDate(startDate));
            ((RentOrderDetailBindingBase) binding).leaseWithLabel.endTimeTv.setText(DateFormatUtil.formatDotDate(endDate));
            ((RentOrderDetailBindingBase) binding).leasePriceTv.setText(String.format("￥%.2f", listItem.getLeasePeroidMoney()));
            ((RentOrderDetailBindingBase) binding).bikeDepositTv.setText(String.format("￥%.2f", listItem.getBikeDeposit()));
            ((RentOrderDetailBindingBase) binding).sendPriceTv.setText(String.format("￥%.2f", listItem.getDeliveryCost()));
            ((RentOrderDetailBindingBase) binding).totalPriceTv.setText(String.format("￥%.2f", totalMoney));
        }

    }
}

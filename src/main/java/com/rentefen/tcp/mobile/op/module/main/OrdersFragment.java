/*
 * Hosts the rental order screen. Two RentOrderListFragment children, one built with 0 and one with
 * 1, share a single container, and the two title tabs switch which one is shown. The presenter
 * loads the counts shown on the tabs. The counts and both lists are reloaded each time the
 * fragment becomes visible, and the counts are reloaded again whenever a child reports through
 * onLoadFinished that its load ended.
 */
package com.rentefen.tcp.mobile.op.module.main;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseFragment;
import com.rentefen.tcp.mobile.op.databinding.OrdersBindingBase;
import com.rentefen.tcp.mobile.op.module.main.presenter.BikeLeasePresenter;
import com.rentefen.tcp.mobile.op.module.main.presenter.impl.BikeLeasePresenterImpl;
import com.rentefen.tcp.mobile.op.module.main.view.BikeLeaseView;
import com.rentefen.tcp.mobile.op.module.order.OrderListListener;
import com.rentefen.tcp.mobile.op.module.order.RentOrderListFragment;

public class OrdersFragment extends BaseFragment<OrdersBindingBase, BikeLeasePresenter> implements BikeLeaseView, OrderListListener {

    /**
     * Created along with the fields, so both children exist before initView adds them. Each child
     * gets this fragment as its OrderListListener.
     */
    RentOrderListFragment pendingFragment = new RentOrderListFragment(0, this);
    RentOrderListFragment pickedFragment = new RentOrderListFragment(1, this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orders;
    }

    @Override
    protected void initView() {
        binding.titleLayout.leftBtnFrame.setVisibility(View.GONE);
        binding.titleLayout.titleTv.setText("租车订单");
        binding.bottomTv.setOnClickListener(this::onPendingTabClick);
        binding.rightBtnTv.setOnClickListener(this::onPickedTabClick);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // Both children are added once and afterwards only hidden or shown, so each keeps its list
        // across tab changes.
        fragmentTransaction.add(R.id.orders_container_fl, pendingFragment);
        fragmentTransaction.add(R.id.orders_container_fl, pickedFragment);
        fragmentTransaction.commit();
        switchTab(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BikeLeasePresenterImpl newPresenter() {
        return new BikeLeasePresenterImpl();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showPendingLeaseCount(int sum) {
        // Counts are capped at three digits: 999 shows as (999), while 1000 or more shows as
        // (999+).
        if (sum < 1000)
            binding.bottomTv.setText("待取车(" + sum + ")");
        else
            binding.bottomTv.setText("待取车(999+)");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showCompletedLeaseCount(int sum) {
        if (sum < 1000)
            binding.rightBtnTv.setText("已取车(" + sum + ")");
        else
            binding.rightBtnTv.setText("已取车(999+)");
    }

    @Override
    public void onVisibleChanged(boolean hidden) {
        super.onVisibleChanged(hidden);
        if (!hidden) {
            refreshLists();
        }
    }

    public void refreshLists() {
        presenter.loadCompletedOrders();
        presenter.loadPendingOrders();
        // The counts come from the presenter, and the lists come from each child's own refresh.
        pendingFragment.requestRefresh();
        pickedFragment.requestRefresh();
    }

    @Override
    public void onLoadFinished() {
        // Only the two counts are reloaded here, which keeps the tab labels in step with each
        // finished list load.
        presenter.loadCompletedOrders();
        presenter.loadPendingOrders();
    }

    private void switchTab(int index) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Clearing both tabs and hiding both children first leaves exactly one tab selected and
        // one child shown for index 0 or 1. Any other index leaves both children hidden.
        resetTabs();
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                binding.bottomTv.setSelected(true);
                fragmentTransaction.show(pendingFragment);
                break;
            case 1:
                binding.rightBtnTv.setSelected(true);
                fragmentTransaction.show(pickedFragment);
                break;
        }
        fragmentTransaction.commit();
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {
        fragmentTransaction.hide(pendingFragment);
        fragmentTransaction.hide(pickedFragment);
    }

    private void resetTabs() {
        binding.bottomTv.setSelected(false);
        binding.rightBtnTv.setSelected(false);
    }

    private void onPendingTabClick(View view) {
        switchTab(0);
    }

    private void onPickedTabClick(View view) {
        switchTab(1);
    }
}

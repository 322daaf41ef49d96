/*
 * Hosts the repair order screen in the same way as the rental one. Two order-package
 * RepairOrdersFragment children, built with 0 and 1, share one container, and the tab views
 * untakenTv and takenTv pick which one is shown. Becoming visible reloads the waiting and
 * completed counts, starts both children refreshing, and then applies any tab chosen from outside
 * through setDefaultTab. A child's onLoadFinished reloads only the counts.
 */
package com.rentefen.tcp.mobile.op.module.main;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseFragment;
import com.rentefen.tcp.mobile.op.databinding.OrdersTitleBaseBinding;
import com.rentefen.tcp.mobile.op.module.main.presenter.RepairOrderPresenter;
import com.rentefen.tcp.mobile.op.module.main.presenter.impl.RepairOrderPresenterImpl;
import com.rentefen.tcp.mobile.op.module.main.view.RepairOrderView;
import com.rentefen.tcp.mobile.op.module.order.OrderListListener;

/**
 * Repair counterpart of the rental orders screen: two order.RepairOrdersFragment children, count
 * labels, and an optional tab chosen from outside.
 */
public class RepairOrdersFragment extends BaseFragment<OrdersTitleBaseBinding, RepairOrderPresenter> implements RepairOrderView, OrderListListener {

    /**
     * The fully qualified name is needed because that class has the same simple name as this one.
     */
    com.rentefen.tcp.mobile.op.module.order.RepairOrdersFragment pendingFragment =
            new com.rentefen.tcp.mobile.op.module.order.RepairOrdersFragment(0, this);
    com.rentefen.tcp.mobile.op.module.order.RepairOrdersFragment repairedFragment =
            new com.rentefen.tcp.mobile.op.module.order.RepairOrdersFragment(1, this);

    /**
     * Tab to select on the next show: 0 or 1 switches to that tab, and any other value is ignored.
     * Its Java default of 0 makes the first show select the pending tab, after which the field
     * holds -1.
     */
    int defaultTab;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_order;
    }

    @Override
    protected void initView() {
        binding.titleBinding.leftBtnFrame.setVisibility(View.GONE);
        binding.titleBinding.titleTv.setText("维修订单");
        binding.untakenTv.setOnClickListener(this::onPendingTabClick);
        binding.takenTv.setOnClickListener(this::onRepairedTabClick);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.orders_container_fl, pendingFragment);
        fragmentTransaction.add(R.id.orders_container_fl, repairedFragment);
        fragmentTransaction.commit();
        switchTab(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected RepairOrderPresenter newPresenter() {
        return new RepairOrderPresenterImpl();
    }

    @Override
    public void showWaitingRepairCount(int sum) {
        // Counts of 1000 or more show as 999+; for example, 1000 gives 待维修(999+).
        if (sum < 1000)
            binding.untakenTv.setText("待维修(" + sum + ")");
        else
            binding.untakenTv.setText("待维修(999+)");
    }

    @Override
    public void showCompletedRepairCount(int sum) {
        if (sum < 1000)
            binding.takenTv.setText("已维修(" + sum + ")");
        else
            binding.takenTv.setText("已维修(999+)");
    }

    @Override
    public void onVisibleChanged(boolean hidden) {
        super.onVisibleChanged(hidden);
        if (!hidden) {
            // The lists are refreshed before the tab is applied, so the tab chosen from outside
            // already has a refresh started.
            refreshLists();
            // 外部指定定位到某一个页签
            if (defaultTab == 1 ||
                    defaultTab == 0) {
                switchTab(defaultTab);
                // Cleared so that later shows keep whatever tab the user picked. For example,
                // setDefaultTab(1) while hidden switches to the repaired tab on the next show
                // only.
                defaultTab = -1;
            }
        }
    }

    public void refreshLists() {
        presenter.loadWaitingOrders();
        presenter.loadCompletedOrders();
        pendingFragment.startRefresh();
        repairedFragment.startRefresh();
    }

    @Override
    public void onLoadFinished() {
        // Only the counts are reloaded here, which keeps the tab labels in step with each finished
        // list load.
        presenter.loadWaitingOrders();
        presenter.loadCompletedOrders();
    }

    private void switchTab(int index) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        resetTabs();
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                binding.untakenTv.setSelected(true);
                fragmentTransaction.show(pendingFragment);
                break;
            case 1:
                binding.takenTv.setSelected(true);
                fragmentTransaction.show(repairedFragment);
                break;
        }
        fragmentTransaction.commit();
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {
        fragmentTransaction.hide(pendingFragment);
        fragmentTransaction.hide(repairedFragment);
    }

    private void resetTabs() {
        binding.untakenTv.setSelected(false);
        binding.takenTv.setSelected(false);
    }

    private void onPendingTabClick(View view) {
        switchTab(0);
    }

    private void onRepairedTabClick(View view) {
        switchTab(1);
    }

    public void setDefaultTab(int defaultTab) {
        // Stored first, so that either the onVisibleChanged call below or the next real show reads
        // it.
        this.defaultTab = defaultTab;
        // When this tab is already on show, no such call will come (a push opening the tab it is on).
        if (getView() != null && !isHidden()) onVisibleChanged(false);
    }
}

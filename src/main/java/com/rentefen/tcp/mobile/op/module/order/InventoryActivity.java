/*
 * Shows a branch's bike stock in three tabs: on shelf, off shelf and fault. Each tab is backed by
 * an InventoryListFragment built in the constructor with index 0, 1 or 2 and with this activity
 * passed as its listener. initView adds all three fragments to one container in a single
 * transaction, and selectTab then shows one fragment and hides the other two. The tab indices in
 * the click handlers match the constructor indices. Counts come from BikeCountPresenter: they load
 * once in initData and again on every onLoadFinished, and the show*Count callbacks write them into
 * the tab labels.
 */
package com.rentefen.tcp.mobile.op.module.order;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseActivity;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.databinding.BikesContainerBindingBase;
import com.rentefen.tcp.mobile.op.module.order.presenter.BikeCountPresenter;
import com.rentefen.tcp.mobile.op.module.order.view.BikeCountCallback;

public class InventoryActivity extends BaseActivity
        implements OrderListListener, BikeCountCallback {
    private InventoryListFragment onShelfFragment;
    private InventoryListFragment offShelfFragment;
    private InventoryListFragment faultFragment;

    /**
     * The fragments are created together with the activity object, so they already exist when
     * initView adds them.
     */
    public InventoryActivity() {
        onShelfFragment = new InventoryListFragment(0, this);
        offShelfFragment = new InventoryListFragment(1, this);
        faultFragment = new InventoryListFragment(2, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenterInstance();
    }

    /**
     * Overrides must return a BikeCountPresenter, because initData and onLoadFinished cast the
     * presenter to that type.
     */
    protected BikeCountPresenter newPresenterInstance() {
        return new BikeCountPresenter();
    }

    @Override
    protected void initView() {
        ((BikesContainerBindingBase) binding).titleInclude.titleTv.setText("网点库存");
        ((BikesContainerBindingBase) binding).titleInclude.leftBtnFrame.setOnClickListener(this::onBackClick);
        ((BikesContainerBindingBase) binding).rentableTv.setOnClickListener(this::onOnShelfClick);
        ((BikesContainerBindingBase) binding).irentableTv.setOnClickListener(this::onOffShelfClick);
        ((BikesContainerBindingBase) binding).brokenTv.setOnClickListener(this::onFaultClick);
        // All three fragments are stacked in the same container and committed together; without
        // the selectTab call that follows, all three would be shown at once.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.bikes_container_fl, onShelfFragment)
                .add(R.id.bikes_container_fl, offShelfFragment)
                .add(R.id.bikes_container_fl, faultFragment)
                .commit();
        // The screen opens on the on-shelf tab.
        selectTab(0);
    }

    private void onOnShelfClick(View view) {
        selectTab(0);
    }

    private void onOffShelfClick(View view) {
        selectTab(1);
    }

    private void onFaultClick(View view) {
        selectTab(2);
    }

    private void onBackClick(View view) {
        finishActivity();
    }

    /**
     * Every call clears all three tab selections and hides all three fragments in the same
     * transaction before showing one, so after the commit one tab is selected and one fragment is
     * visible. An index outside 0 to 2 leaves every fragment hidden and no tab selected.
     */
    private void selectTab(int tabBtnClicked) {
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        resetTabs();
        hideAllFragments(trans);
        switch (tabBtnClicked) {
            case 0:
                // 上架
                ((BikesContainerBindingBase) binding).rentableTv.setSelected(true);
                trans.show(onShelfFragment);
                break;
            case 1:
                // 下架
                ((BikesContainerBindingBase) binding).irentableTv.setSelected(true);
                trans.show(offShelfFragment);
                break;
            case 2:
                // 故障
                ((BikesContainerBindingBase) binding).brokenTv.setSelected(true);
                trans.show(faultFragment);
                break;
        }

        trans.commit();
    }

    private void hideAllFragments(FragmentTransaction trans) {
        trans.hide(onShelfFragment);
        trans.hide(offShelfFragment);
        trans.hide(faultFragment);
    }

    private void resetTabs() {
        ((BikesContainerBindingBase) binding).rentableTv.setSelected(false);
        ((BikesContainerBindingBase) binding).irentableTv.setSelected(false);
        ((BikesContainerBindingBase) binding).brokenTv.setSelected(false);
    }

    /**
     * Three separate requests, each updating only its own label, so the labels may fill in any
     * order.
     */
    @Override
    protected void initData() {
       ((BikeCountPresenter) presenter).loadRentableBikeCount();
       ((BikeCountPresenter) presenter).loadNotRentableBikeCount();
       ((BikeCountPresenter) presenter).loadFaultBikeCount();
    }

    /**
     * Whenever this callback fires, all three counts are requested again, not only the count for
     * the list that finished.
     */
    @Override
    public void onLoadFinished() {
        ((BikeCountPresenter) presenter).loadRentableBikeCount();
        ((BikeCountPresenter) presenter).loadNotRentableBikeCount();
        ((BikeCountPresenter) presenter).loadFaultBikeCount();
    }

    /**
     * Mapping: showRentableCount sets the on-shelf count, showNotRentableCount the off-shelf count and
     * showFaultCount the fault count. A count of 12 shows as "上架（12）" with full-width brackets.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showRentableCount(int count) {
        ((BikesContainerBindingBase) binding).rentableTv.setText("上架（" + count + "）");
    }

    /**
     * Same label format as the on-shelf tab, so a count of 3 shows as 下架（3）.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showNotRentableCount(int count) {
        ((BikesContainerBindingBase) binding).irentableTv.setText("下架（" + count + "）");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showFaultCount(int count) {
        ((BikesContainerBindingBase) binding).brokenTv.setText("故障（" + count + "）");
    }
}

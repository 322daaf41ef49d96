/*
 * Hosts the main tabbed screen: scan, orders, messages and me. All of their fragments are added to
 * one container at start, and switchTab shows one fragment while hiding the rest. The service type
 * from UserManager picks the orders fragment: OrdersFragment for type ten, RepairOrdersFragment
 * otherwise. For other types it also hides the scan tab and opens on the orders tab. Push payloads
 * in the intent, read in onResume, jump to a tab and mark the notice read. onNewIntent can ask the
 * current orders fragment to refresh. The activity also checks the app version and shows a
 * one-time prompt when notifications are off.
 */
package com.rentefen.tcp.mobile.op.module.main;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.google.gson.Gson;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseActivity;
import com.rentefen.tcp.mobile.op.base.BaseFragment;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.common.UserManager;
import com.rentefen.tcp.mobile.op.common.util.ActivityNavigator;
import com.rentefen.tcp.mobile.op.common.util.AppVersion;
import com.rentefen.tcp.mobile.op.common.util.NotificationUtils;
import com.rentefen.tcp.mobile.op.databinding.MainBindingBase;
import com.rentefen.tcp.mobile.op.module.main.presenter.MsgPresenter;
import com.rentefen.tcp.mobile.op.module.main.presenter.impl.MsgPresenterImpl;
import com.rentefen.tcp.mobile.op.module.main.view.VersionView;
import com.rentefen.tcp.mobile.op.net.response.JPushEntity;
import com.rentefen.tcp.mobile.op.net.response.NewVersionEntity;

public class MainActivity extends BaseActivity implements VersionView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Adds every fragment for the current service type in one transaction, so later tab switches
     * only show and hide, never add.
     */
    @Override
    protected void initView() {
        ((MainBindingBase) binding).switchToScanBtnRl.setOnClickListener(this::onTab0Click);
        ((MainBindingBase) binding).switchToOrderBtnRl.setOnClickListener(this::onTab1Click);
        ((MainBindingBase) binding).switchToMsgBtnRl.setOnClickListener(this::onTab2Click);
        ((MainBindingBase) binding).switchToMeBtnRl.setOnClickListener(this::onTab3Click);
        if (!UserManager.getInstance().isServiceTypeTen()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_fl, homeFragment)
                    .add(R.id.container_fl, thirdFragment)
                    .add(R.id.container_fl, fourthFragment)
                    .add(R.id.container_fl, meFragment)
                    .commit();
        }else {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_fl, homeFragment)
                    .add(R.id.container_fl, secondFragment)
                    .add(R.id.container_fl, fourthFragment)
                    .add(R.id.container_fl, meFragment)
                    .commit();
        }
        switchTab(0);
    }

    /**
     * For service types other than ten, removes the scan tab and its spacer, pads the bar by 50
     * auto-layout units on each side, and starts on orders. The notification prompt flag is set
     * before the dialog opens, so the prompt appears at most once.
     */
    @Override
    protected void initData() {
        if (!UserManager.getInstance().isServiceTypeTen()) {
            ((MainBindingBase) binding).switchToScanBtnRl.setVisibility(View.GONE);
            ((MainBindingBase) binding).scanSpaceV.setVisibility(View.GONE);
            int padding50 = com.zhy.autolayout.utils.AutoUtils.getPercentWidthSize(50);
            ((MainBindingBase) binding).bottomBarRl.setPadding(padding50,0,padding50,0);
            switchTab(1);
        }
        ((MsgPresenter) presenter).checkAppVersion(AppVersion.getVersionName());
        if (!NotificationUtils.isNotificationEnabled(this)
                && !NotificationUtils.isNotificationPromptShown(this)) {
            NotificationUtils.setNotificationPromptShown(this, true);
            showConfirmDialog("当前App消息通知权限被关闭，是否前往设置打开？", (dialog, which) ->
                    NotificationUtils.openNotificationSettings(MainActivity.this));
        }
    }
    
    /**
     * Sends the app to the home screen instead of finishing, so the main task stays alive.
     */
    @Override
    public void onBackPressed() {
        ActivityNavigator.goHome(this);
    }

    /**
     * setIntent makes getIntent return the new intent here and in the onResume that follows. A
     * "refresh" extra reloads the order list for the current service type.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Boolean refreshPage = getIntent().getBooleanExtra("refresh",false);
        if (refreshPage){
            if (!UserManager.getInstance().isServiceTypeTen()) {
                thirdFragment.refreshLists();
            } else {
                secondFragment.refreshLists();
            }
        }
    }

    /**
     * Maps the notice page to an index and then to a tab. Waiting-take and waiting-pick-up both
     * open sub-tab 0 of the repair orders fragment, finished-repair opens sub-tab 1, and staff
     * messages open the messages tab. An unknown page leaves the index at -1, so no tab changes,
     * but the notice is still marked read. The intent is then replaced with an empty one, so the
     * next resume does not handle the same push again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String jPushExtra = getIntent().getStringExtra("cn.jpush.android.EXTRA");
        if (jPushExtra != null){
            JPushEntity obj = new Gson().fromJson(jPushExtra, JPushEntity.class);
            if (obj != null && obj.getNoticePage() != null) {
                int index = -1;
                switch (obj.getNoticePage()) {
                    case "OP_WAITING_TAKE_BIKE_ORDER":
                        index = 0;
                        break;
                    case "OP_WAITING_PICK_UP_ORDER":
                        index = 1;
                        break;
                    case "OP_FINISH_REPAIR_ORDER":
                        index = 2;
                        break;
                    case "OP_BRANCH_STAFF_MSG":
                        index = 3;
                        break;
                }
                switch (index){
                    case 0:
                    case 1:
                        thirdFragment.setDefaultTab(0);
                        switchTab(1);
                        break;
                    case 2:
                        thirdFragment.setDefaultTab(1);
                        switchTab(1);
                        break;
                    case 3:
                        switchTab(2);
                        break;
                }
                if (obj.getNoticeId() != null) {
                    ((MsgPresenter) presenter).markMsgRead(obj.getNoticeId());
                }
                setIntent(new Intent());
            }
        }
    }

    private void onTab0Click(View view) {
        switchTab(0);
    }


    private void onTab1Click(View view) {
        switchTab(1);
    }

    private void onTab2Click(View view) {
        switchTab(2);
    }


    private void onTab3Click(View view) {
        switchTab(3);
    }
    
    
    /**
     * Same-index calls return early. Because currentTabIndex starts at -1, the first call always
     * proceeds. The unread badge reappears while UserManager reports unread messages, and opening
     * tab 2 clears both the flag and the badge. An index outside 0 to 3 hides everything and shows
     * nothing.
     */
    private void switchTab(int tabIndex) {
        if (currentTabIndex == tabIndex) {
            return;
        }
        if (UserManager.getInstance().hasUnreadMsg()) {
            ((MainBindingBase) binding).unreadIconV.setVisibility(View.VISIBLE);
        }
        if (tabIndex == 2) {
            UserManager.getInstance().setHasUnreadMsg(false);
            ((MainBindingBase) binding).unreadIconV.setVisibility(View.GONE);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        resetTabs();
        hideFragments(transaction);
        BaseFragment fragment = null;
        switch (tabIndex) {
            case 0:
                ((MainBindingBase) binding).switchToScanBtnRl.setSelected(true);
                fragment = homeFragment;
                break;
            case 1:
                ((MainBindingBase) binding).switchToOrderBtnRl.setSelected(true);
                if (!UserManager.getInstance().isServiceTypeTen()) {
                    fragment = thirdFragment;
                }else {
                    fragment = secondFragment;
                }
                
                break;
            case 2:
                ((MainBindingBase) binding).switchToMsgBtnRl.setSelected(true);
                fragment = fourthFragment;
                break;
            case 3:
                ((MainBindingBase) binding).switchToMeBtnRl.setSelected(true);
                fragment = meFragment;
                break;
            default:
                break;
        }
        if (fragment != null) {
            transaction.show(fragment);
        }
        currentTabIndex = tabIndex;
        transaction.commit();
    }

    private void resetTabs() {
        ((MainBindingBase) binding).switchToScanBtnRl.setSelected(false);
        ((MainBindingBase) binding).switchToOrderBtnRl.setSelected(false);
        ((MainBindingBase) binding).switchToMsgBtnRl.setSelected(false);
        ((MainBindingBase) binding).switchToMeBtnRl.setSelected(false);
    }

    /**
     * Hides every fragment that may be added before switchTab shows the selected one.
     */
    private void hideFragments(FragmentTransaction transaction) {
        transaction.hide(homeFragment);
        if (!UserManager.getInstance().isServiceTypeTen()) {
            transaction.hide(thirdFragment);
        } else {
            transaction.hide(secondFragment);
        }
        transaction.hide(secondFragment);
        transaction.hide(fourthFragment);
        transaction.hide(meFragment);
    }

    /**
     * Only an upgrade flag of 1 opens the dialog; any other value, or a null entity, does nothing.
     */
    @Override
    public void showNewVersion(NewVersionEntity version) {
        if (version != null) {
            long nowDate = System.currentTimeMillis();
            if (version.getAndroidUpgradeFlag() == 1) {
                showUpdateDialog(version);
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user cannot dismiss it with Back or an outside tap.
     */
    private void showUpdateDialog(NewVersionEntity version) {
        NewVersionFragment dialog = NewVersionFragment.newInstance(version);
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "new_version");
    }

    /**
     * Built together with the activity and reused for its lifetime. Which of the two order
     * fragments is added depends on the service type.
     */
    ScanFragment homeFragment = new ScanFragment();
    OrdersFragment secondFragment = new OrdersFragment();
    RepairOrdersFragment thirdFragment = new RepairOrdersFragment();
    MessageFragment fourthFragment = new MessageFragment();
    MeFragment meFragment = new MeFragment();
    /**
     * -1 means no tab is selected yet, so the first switchTab call always runs.
     */
    int currentTabIndex = -1;

    protected MsgPresenterImpl newPresenter() {
        return new MsgPresenterImpl();
    }
}

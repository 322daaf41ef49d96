/*
 * Shows the staff profile and order figures on the "me" tab and handles avatar, inventory and
 * logout actions. initData fills the profile from the stored user. Each time the tab becomes
 * visible, onHiddenChanged asks the presenter for order and staff info for the current service
 * type, and the presenter answers through showUserInfo and showStaffOrderInfo. Logout goes through
 * the presenter and returns in onLogout, which clears the stored user and restarts the login
 * screen as a new task.
 */
package com.rentefen.tcp.mobile.op.module.main;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseFragment;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.common.UserManager;
import com.rentefen.tcp.mobile.op.common.util.ActivityNavigator;
import com.rentefen.tcp.mobile.op.databinding.MeBindingBase;
import com.rentefen.tcp.mobile.op.module.account.VerificationCodeLoginActivity;
import com.rentefen.tcp.mobile.op.module.main.presenter.UserInfoPresenter;
import com.rentefen.tcp.mobile.op.module.main.presenter.impl.UserInfoPresenterImpl;
import com.rentefen.tcp.mobile.op.module.main.view.UserInfoView;
import com.rentefen.tcp.mobile.op.module.me.UserInfoActivity;
import com.rentefen.tcp.mobile.op.module.order.InventoryActivity;
import com.rentefen.tcp.mobile.op.net.response.StaffOrderInfoEntity;
import com.rentefen.tcp.mobile.op.net.response.UserEntity;
import com.rentefen.tcp.mobile.op.ui.glide.GlideHelper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class MeFragment extends BaseFragment implements UserInfoView {

    private void onUserInfoClick(View view) {
        openUserInfo();
    }

    /**
     * Request code 1 here is the value onActivityResult checks before reloading the avatar.
     */
    private void openUserInfo() {
        ActivityNavigator.startFragmentActivityForResult(this,
                UserInfoActivity.class, 1);
    }

    private void onInventoryClick(View v){
        openInventory();
    }

    private void openInventory() {
        ActivityNavigator.startActivity(getActivity(),InventoryActivity.class);
    }

    private void onLogoutClick(View view) {
        logout();
    }

    private void logout() {
        ((UserInfoPresenter) presenter).logout();
    }



    /**
     * After the profile screen returns OK for request 1, reloads the avatar from the stored user,
     * which that screen may have changed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                UserEntity user = UserManager.getInstance().getUser();
                if (!TextUtils.isEmpty(user.getStaffHeadPhotoUrl())) {
                    loadAvatar(user.getStaffHeadPhotoUrl());
                }
            }
        }
    }

    /**
     * Loads the image from the URL, cropped to a circle, into the avatar view.
     */
    private void loadAvatar(String avatar) {
        GlideHelper.with(this)
                .load(avatar)
                .circleCrop()
                .into(((MeBindingBase)binding).avatarView);
    }

    @Override
    protected void initView() {
        ((MeBindingBase)binding).avatarView.setOnClickListener(this::onUserInfoClick);
        ((MeBindingBase)binding).logoutBtnTv.setOnClickListener(this::onLogoutClick);
        ((MeBindingBase)binding).inventoryLayout.setOnClickListener(this::onInventoryClick);
    }

    /**
     * Fills in the cached profile and formats the rating to one decimal; for example, 4.56 shows
     * as "4.6分". The inventory entry is shown only for service type ten.
     */
    @Override
    protected void initData() {
        UserEntity entity = UserManager.getInstance().getUser();
        if (entity != null) {
            ((MeBindingBase )binding).staffNameText.setText(entity.getStaffName());
            ((MeBindingBase) binding).mobileText.setText(entity.getMobileNo());
            ((MeBindingBase) binding).branchText.setText(entity.getBranchName());
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            ((MeBindingBase) binding).starsText.setText(decimalFormat.format(entity.getStars()) + "分");
            if (!TextUtils.isEmpty(entity.getStaffHeadPhotoUrl())) {
                loadAvatar(entity.getStaffHeadPhotoUrl());
            }
        }
        if (!UserManager.getInstance().isServiceTypeTen()) {
            ((MeBindingBase)binding).inventoryLayout.setVisibility(View.GONE);
        }else {
            ((MeBindingBase)binding).inventoryLayout.setVisibility(View.VISIBLE);
        }
    }
    
    
    protected UserInfoPresenter newPresenter() {
        return new UserInfoPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * Runs when a tab switch shows or hides this fragment. Each reveal reloads order and staff
     * data, choosing service or repair calls by service type.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (UserManager.getInstance().isServiceTypeTen()){
                ((UserInfoPresenter) presenter).loadServiceOrderInfo();
                ((UserInfoPresenter) presenter).loadServiceStaffInfo();
            } else {
                ((UserInfoPresenter) presenter).loadRepairOrderInfo();
                ((UserInfoPresenter) presenter).loadRepairStaffInfo();
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Clears the stored user before starting the login activity, so its initData does not redirect
     * straight back to the main screen.
     */
    @Override
    public void onLogout() {
        UserManager.getInstance().clearUser();
        ActivityNavigator.startActivityClearTask(getActivity(),VerificationCodeLoginActivity.class);
    }

    /**
     * Refreshes the avatar, text fields, rating and star row from the server's user entity; a null
     * entity leaves the screen unchanged.
     */
    @Override
    public void showUserInfo(UserEntity entity) {
        if (entity != null) {
            if (!TextUtils.isEmpty(entity.getStaffHeadPhotoUrl())) {
                loadAvatar(entity.getStaffHeadPhotoUrl());
            }
            ((MeBindingBase) binding).staffNameText.setText(entity.getStaffName());
            ((MeBindingBase) binding).mobileText.setText(entity.getMobileNo());
            ((MeBindingBase) binding).branchText.setText(entity.getBranchName());
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            ((MeBindingBase) binding).starsText.setText(decimalFormat.format(entity.getStars()) + "分");
            showStars(entity);
        }
    }

    /**
     * Counts get a trailing space, and amounts use grouped two-decimal format; for example, 1234.5
     * shows as "1,234.50" and 0 as "0.00".
     */
    @Override
    public void showStaffOrderInfo(StaffOrderInfoEntity staffOrderInfoEntity) {
        DecimalFormat formatter = new DecimalFormat("###,###,###,##0.00");
        ((MeBindingBase) binding).todayNumbersText.setText(staffOrderInfoEntity.getTodayNumbers() + " ");
        ((MeBindingBase) binding).todayReceiptText.setText(formatter.format(staffOrderInfoEntity.getTodayReceipt()));
        ((MeBindingBase) binding).monthNumbersText.setText(staffOrderInfoEntity.getMonthNumbers() + " ");
        ((MeBindingBase) binding).monthReceiptText.setText(formatter.format(staffOrderInfoEntity.getMonthReceipt()));
        ((MeBindingBase) binding).totalNumbersText.setText(staffOrderInfoEntity.getTotalNumbers() + " ");
        ((MeBindingBase) binding).totalReceiptText.setText(formatter.format(staffOrderInfoEntity.getTotalReceipt()));
    }

    /**
     * Lights up to five star views from the rating; a rating of zero or less leaves them
     * untouched. For a rating of 3.6, stars 0 to 2 get the full drawable and are selected. Star 3
     * gets the half drawable and is selected, since 3.6 - 3 >= 0.5. Star 4 gets the half drawable,
     * unselected.
     */
    private void showStars(UserEntity user) {
        Map<String, View> starsMap = new HashMap<>();
        View star0 = ((MeBindingBase)binding).star0;
        View star1 = ((MeBindingBase)binding).star1;
        View star2 = ((MeBindingBase)binding).star2;
        View star3 = ((MeBindingBase)binding).star3;
        View star4 = ((MeBindingBase)binding).star4;
        starsMap.put("0",star0);
        starsMap.put("1",star1);
        starsMap.put("2",star2);
        starsMap.put("3",star3);
        starsMap.put("4",star4);
        if (user.getStars() > 0) {
            // The map holds keys "0" to "4", so the loop runs five times and looks each view up by
            // the string form of i.
            for (int i = 0; i < starsMap.keySet().size(); i++) {
                View star = starsMap.get(""+i);
                if (i < (int)user.getStars()) {
                    star.setBackground(getResources().getDrawable(R.drawable.star_selector));
                    star.setSelected(true);
                }else {
                    // stars past the whole part use the half-star drawable, lit only for a fraction of at least 0.5
                    star.setBackground(getResources().getDrawable(R.drawable.half_star_selector));
                    star.setSelected(i == (int)user.getStars() && (user.getStars()-(int)user.getStars()>=0.5));
                }
            }
        }
    }
}

/*
 * Lets an operator swap a leased bike for another one. Each of the two slots is filled by starting
 * ScanActivity for a result, and the returned BikeInfoEntity is stored in currentBike or newBike.
 * refreshBikeInfo then redraws both cards from those two fields. The new-bike scan is refused
 * until currentBike is set. submitExchange checks that both bikes are present and share a model id
 * before it hands the lease order id and the new bike id to ChangeBikePresenter. dismiss opens
 * DoSuccActivity and closes this screen.
 */
package com.rentefen.tcp.mobile.op.module.scan;

import android.content.Intent;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseActivity;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.common.util.ActivityNavigator;
import com.rentefen.tcp.mobile.op.common.util.DateFormatUtil;
import com.rentefen.tcp.mobile.op.common.util.FormatUtils;
import com.rentefen.tcp.mobile.op.databinding.ExchangeBikeBindingBase;
import com.rentefen.tcp.mobile.op.module.scan.order.ScanActionView;
import com.rentefen.tcp.mobile.op.module.scan.presenter.ChangeBikePresenter;
import com.rentefen.tcp.mobile.op.module.scan.presenter.impl.ChangeBikePresenterImpl;
import com.rentefen.tcp.mobile.op.net.response.BikeInfoEntity;
import com.rentefen.tcp.mobile.op.ui.glide.GlideHelper;

import java.util.Date;

/**
 * 换车
 *
 */

public class ExchangeActivity extends BaseActivity implements ScanActionView{

    /**原车辆信息**/
    BikeInfoEntity currentBike;
    /**新车辆信息**/
    BikeInfoEntity newBike;

    /**
     * The checks run in order: current bike, then new bike, then same model. Any failure returns
     * before the presenter is reached, so no change request is sent with a missing or mismatched
     * bike.
     */
    private void submitExchange(){
        if (currentBike==null) {
            showMessage("\u8bf7\u626b\u63cf\u5f53\u524d\u8f66\u8f86");
            return;
        }

        if (newBike==null) {
            showMessage("\u8bf7\u626b\u63cf\u5f85\u6362\u8f66\u8f86");
            return;
        }

        // When the model ids differ, for example 3 and 5, BindFailActivity opens instead of a
        // request being sent. Both fields keep their values, so the operator can rescan just the
        // new bike.
        if (currentBike.getBikeModelPkid() != newBike.getBikeModelPkid()) {
            ActivityNavigator.startActivity(this, BindFailActivity.class);
            return;
        }

        ((ChangeBikePresenter) presenter).changeBike(
                currentBike.getBikeLeaseOrderPkid(), newBike.getPkid());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange;
    }

    /**
     * Delegates to providePresenter, so a subclass can swap the ChangeBikePresenter without
     * touching this hook. submitExchange casts presenter back to ChangeBikePresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return providePresenter();
    }

    /**
     * refreshBikeInfo sets the selected state of both cards again every time it runs, so the
     * selection set here only lasts until the first refresh.
     */
    @Override
    protected void initView() {
        ((ExchangeBikeBindingBase) binding).titleInclude.titleTv.setText("\u6362\u8f66");

        ((ExchangeBikeBindingBase) binding).bikeInfoTwo.getRoot().setSelected(true);

        ((ExchangeBikeBindingBase) binding).bikeInfoOne.iconView.setBackgroundResource(R.drawable.cur_bike_icon_selector);

        ((ExchangeBikeBindingBase) binding).bikeInfoTwo.iconView.setBackgroundResource(R.drawable.exchange_bike_icon_selector);

        ((ExchangeBikeBindingBase) binding).bikeInfoOne.scanBtnTv.setOnClickListener(this::onCurrentBikeClick);

        ((ExchangeBikeBindingBase) binding).bikeInfoTwo.scanBtnTv.setOnClickListener(this::onNewBikeClick);

        ((ExchangeBikeBindingBase) binding).titleInclude.leftBtnFrame.setOnClickListener(this::onBackClick);

        ((ExchangeBikeBindingBase) binding).exchangeBtnTv.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View v) {
        submitExchange();
    }

    private void onBackClick(View v) {
       finishActivity();
    }

    /**点击扫描待换车辆**/
    private void onNewBikeClick(View v) {
        // The click always goes through scanNewBike, which refuses to open the scanner while
        // currentBike is null.
        scanNewBike();
    }

    /**点击扫描当前车辆**/
    private void onCurrentBikeClick(View v) {
        scanCurrentBike();
    }

    /**刷新车辆信息**/
    private void refreshBikeInfo() {
        ((ExchangeBikeBindingBase) binding).bikeInfoOne.getRoot().setSelected(currentBike != null);
        ((ExchangeBikeBindingBase) binding).bikeInfoTwo.getRoot().setSelected(newBike != null);
        //更新当前车辆信息
        if (currentBike !=null) {

            // The lease start and end values are treated as milliseconds since the epoch by
            // Date(long); 0 would show as 1970-01-01 in UTC.
            Date startDate = new Date(currentBike.getLeaseStartDate());
            Date endDate = new Date(currentBike.getLeaseEndDate());

            // The else branch puts the default image back, so clearing a bike never leaves its old
            // photo showing on the card.
            GlideHelper.with(this).load(currentBike.getBikeModelMainPhotoUrl()).into(((ExchangeBikeBindingBase) binding).bikeInfoOne.imageView);
            ((ExchangeBikeBindingBase) binding).bikeInfoOne.bikeNameTv.setText(currentBike.getBikeModelName());
            ((ExchangeBikeBindingBase) binding).bikeInfoOne.bikeNoTv.setText("\u8f66\u8f86\u7f16\u53f7\uff1a" + currentBike.getBikeCode());
            ((ExchangeBikeBindingBase) binding).bikeInfoOne.distanceTv.setText("\u53ef\u9a91\u884c\u8ddd\u79bb\uff1a" + FormatUtils.formatMileage(currentBike.getMileage()));
            ((ExchangeBikeBindingBase) binding).bikeInfoOne.batteryTv.setText("\u7535\u91cf\uff1a" + FormatUtils.formatBattery(currentBike.getDcrl()));
            ((ExchangeBikeBindingBase) binding).bikeInfoOne.userTv.setText("\u79df\u8d41\u4eba\uff1a" + currentBike.getUserName());
            ((ExchangeBikeBindingBase) binding).bikeInfoOne.phoneTv.setText("\u8054\u7cfb\u65b9\u5f0f\uff1a" + currentBike.getUserMobile());
            ((ExchangeBikeBindingBase) binding).bikeInfoOne.timeTv.setText("\u79df\u8d41\u671f\u95f4\uff1a" +
                    DateFormatUtil.formatDotDate(startDate) + "~" + DateFormatUtil.formatDotDate(endDate));
            ((ExchangeBikeBindingBase) binding).bikeInfoOne.priceTv.setText("\u79df\u8d41\u91d1\u989d\uff1a" + currentBike.getLeasePeroidMoney());

        } else {

            // Every row gets a dash placeholder, so an empty slot shows labelled blanks rather
            // than stale data.
            GlideHelper.with(this).load(R.drawable.exchange_bike_default_img).into(((ExchangeBikeBindingBase) binding).bikeInfoOne.imageView);
            ((ExchangeBikeBindingBase) binding).bikeInfoOne.bikeNameTv.setText("\u8f66\u8f86\u540d\u79f0\uff1a-");
            ((ExchangeBikeBindingBase) binding).bikeInfoOne.bikeNoTv.setText("\u8f66\u8f86\u7f16\u53f7\uff1a-");
            ((ExchangeBikeBindingBase) binding).bikeInfoOne.distanceTv.setText("\u53ef\u9a91\u884c\u8ddd\u79bb\uff1a-");
            ((ExchangeBikeBindingBase) binding).bikeInfoOne.batteryTv.setText("\u7535\u91cf\uff1a-");
            ((ExchangeBikeBindingBase) binding).bikeInfoOne.userTv.setText("\u79df\u8d41\u4eba\uff1a-");
            ((ExchangeBikeBindingBase) binding).bikeInfoOne.phoneTv.setText("\u8054\u7cfb\u65b9\u5f0f\uff1a-");
            ((ExchangeBikeBindingBase) binding).bikeInfoOne.timeTv.setText("\u79df\u8d41\u671f\u95f4\uff1a-");
            ((ExchangeBikeBindingBase) binding).bikeInfoOne.priceTv.setText("\u79df\u8d41\u91d1\u989d\uff1a-");
        }

        //更新新车辆信息
        if (newBike != null) {

            // Only the model, code, mileage and battery rows describe newBike itself.
            GlideHelper.with(this).load(newBike.getBikeModelMainPhotoUrl()).into(((ExchangeBikeBindingBase) binding).bikeInfoTwo.imageView);
            ((ExchangeBikeBindingBase) binding).bikeInfoTwo.bikeNameTv.setText(newBike.getBikeModelName());
            ((ExchangeBikeBindingBase) binding).bikeInfoTwo.bikeNoTv.setText("\u8f66\u8f86\u7f16\u53f7\uff1a" + newBike.getBikeCode());
            ((ExchangeBikeBindingBase) binding).bikeInfoTwo.distanceTv.setText("\u53ef\u9a91\u884c\u8ddd\u79bb\uff1a" + FormatUtils.formatMileage(newBike.getMileage()));
            ((ExchangeBikeBindingBase) binding).bikeInfoTwo.batteryTv.setText("\u7535\u91cf\uff1a" + FormatUtils.formatBattery(newBike.getDcrl()));

            // The renter, contact, lease period and price rows of the new-bike card are taken from
            // currentBike, not newBike. With no current bike the method returns here, and those
            // rows keep whatever text they had before.
            if (currentBike == null) {
                return;
            }

            // These are the same lease dates as the current-bike card, built again from
            // currentBike.
            Date startDate = new Date(currentBike.getLeaseStartDate());
            Date endDate = new Date(currentBike.getLeaseEndDate());

            ((ExchangeBikeBindingBase) binding).bikeInfoTwo.userTv.setText("\u79df\u8d41\u4eba\uff1a" + currentBike.getUserName());
            ((ExchangeBikeBindingBase) binding).bikeInfoTwo.phoneTv.setText("\u8054\u7cfb\u65b9\u5f0f\uff1a" + currentBike.getUserMobile());
            ((ExchangeBikeBindingBase) binding).bikeInfoTwo.timeTv.setText("\u79df\u8d41\u671f\u95f4\uff1a"
                    + DateFormatUtil.formatDotDate(startDate) + "~" + DateFormatUtil.formatDotDate(endDate));
            ((ExchangeBikeBindingBase) binding).bikeInfoTwo.priceTv.setText("\u79df\u8d41\u91d1\u989d\uff1a" + currentBike.getLeasePeroidMoney());
        } else {
            // Resets the new-bike card to the default image and dash placeholders, mirroring the
            // current-bike else branch.
            GlideHelper.with(this).load(R.drawable.exchange_bike_default_img).into(((ExchangeBikeBindingBase) binding).bikeInfoTwo.imageView);
            ((ExchangeBikeBindingBase) binding).bikeInfoTwo.bikeNameTv.setText("\u8f66\u8f86\u540d\u79f0\uff1a-");
            ((ExchangeBikeBindingBase) binding).bikeInfoTwo.bikeNoTv.setText("\u8f66\u8f86\u7f16\u53f7\uff1a-");
            ((ExchangeBikeBindingBase) binding).bikeInfoTwo.distanceTv.setText("\u53ef\u9a91\u884c\u8ddd\u79bb\uff1a-");
            ((ExchangeBikeBindingBase) binding).bikeInfoTwo.batteryTv.setText("\u7535\u91cf\uff1a-");
            ((ExchangeBikeBindingBase) binding).bikeInfoTwo.userTv.setText("\u79df\u8d41\u4eba\uff1a-");
            ((ExchangeBikeBindingBase) binding).bikeInfoTwo.phoneTv.setText("\u8054\u7cfb\u65b9\u5f0f\uff1a-");
            ((ExchangeBikeBindingBase) binding).bikeInfoTwo.timeTv.setText("\u79df\u8d41\u671f\u95f4\uff1a-");
            ((ExchangeBikeBindingBase) binding).bikeInfoTwo.priceTv.setText("\u79df\u8d41\u91d1\u989d\uff1a-");
        }
    }

    /**扫描当前车辆**/
    private void scanCurrentBike() {
        // Request code 1 pairs with the type-3 arguments, and onActivityResult maps code 1 back to
        // currentBike.
        ActivityNavigator.startActivityForResult(this, ScanActivity.class,
                1,
                ScanActivity.buildCurrentBikeArgs());
    }

    /**扫描待换车辆**/
    private void scanNewBike() {

        // The new bike's card needs the current lease data, so scanning it is blocked until the
        // current bike has been scanned.
        if(currentBike==null) {
            showMessage("\u8bf7\u5148\u626b\u63cf\u7528\u6237\u5f53\u524d\u79df\u8f66\u8f66\u8f86");
            return;
        }

        // Request code 2 pairs with the type-4 arguments and is mapped to newBike in
        // onActivityResult.
        ActivityNavigator.startActivityForResult(this, ScanActivity.class,
                2,
                ScanActivity.buildNewBikeArgs());
    }

    /**
     * Only RESULT_OK results are used, so a cancelled scan leaves both bikes unchanged. An unknown
     * request code returns before refreshBikeInfo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode ==RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // ScanActivity returns its entity under the "data" extra, and the cast assumes
                    // a BikeInfoEntity was put there.
                    currentBike = (BikeInfoEntity)data.getSerializableExtra("data");
                    break;

                case 2:
                    newBike = (BikeInfoEntity)data.getSerializableExtra("data");
                    break;

                default:
                    return;
            }
            // Runs only after one of the two slots has changed, and redraws both cards together.
            refreshBikeInfo();
        }
    }

    @Override
    protected void initData() {
        // Both bikes are still null at this point, so this draws the two placeholder cards.
        refreshBikeInfo();

    }

    /**
     * Protected so a subclass or test can supply another ChangeBikePresenter.
     */
    protected ChangeBikePresenter providePresenter() {
        return new ChangeBikePresenterImpl();
    }

    @Override
    public void dismiss() {
        // The success screen is started before this activity finishes, so the operator lands on it
        // rather than on the previous screen.
        ActivityNavigator.startActivity(this, DoSuccActivity.class);
        finishActivity();
    }
}

/*
 * Shows one bike passed in as a serialized BikeInfoEntity and submits it for stock-out. Callers
 * build the extras with buildArguments, and initData reads the same key and fills the card. The
 * confirm button sends the bike code to BikeOutPresenter, and showStatus shows a message and
 * closes the screen.
 */
package com.rentefen.tcp.mobile.op.module.scan;

import android.os.Bundle;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseActivity;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.common.util.FormatUtils;
import com.rentefen.tcp.mobile.op.databinding.PutOutBindingBase;
import com.rentefen.tcp.mobile.op.module.scan.order.ScanStatusView;
import com.rentefen.tcp.mobile.op.module.scan.presenter.BikeOutPresenter;
import com.rentefen.tcp.mobile.op.module.scan.presenter.impl.BikeOutPresenterImpl;
import com.rentefen.tcp.mobile.op.net.response.BikeInfoEntity;
import com.rentefen.tcp.mobile.op.ui.glide.GlideHelper;

/**
 * 出库
 *
 */

public class PutOutActivity extends BaseActivity implements ScanStatusView{

    /**
     * Set once in initData; submitPutOut reads its bike code.
     */
    BikeInfoEntity bikeInfo;

    /**
     * The "bikeInfoEntity" key must match the one read in initData.
     */
    public static Bundle buildArguments(BikeInfoEntity info) {
        Bundle arg = new Bundle();
        arg.putSerializable("bikeInfoEntity", info);
        return arg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_put_out;
    }

    /**
     * Calls the base hook first, then turns on the inherited statusBarTransparent flag for this
     * screen.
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
        ((PutOutBindingBase) binding).leftBtnFl.setOnClickListener(this::onBackClick);
        ((PutOutBindingBase) binding).okBtnTv.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        submitPutOut();
    }

    private void onBackClick(View v) {
        finishActivity();
    }

    @Override
    protected void initData() {
        // Precondition: the intent must carry the extra from buildArguments. If it is missing,
        // bikeInfo is null and the calls below fail.
        bikeInfo = (BikeInfoEntity)getIntent().getSerializableExtra("bikeInfoEntity");

        GlideHelper.with(this).load(bikeInfo.getBikeModelMainPhotoUrl()).into(((PutOutBindingBase) binding).photoIv);
        ((PutOutBindingBase) binding).bikeNameTv.setText(bikeInfo.getBikeModelName());
        ((PutOutBindingBase) binding).bikeNoTv.setText("\u8f66\u8f86\u7f16\u53f7:" + bikeInfo.getBikeCode());
        ((PutOutBindingBase) binding).distanceTv.setText(FormatUtils.formatMileage(bikeInfo.getMileage()));
        ((PutOutBindingBase) binding).batteryTv.setText(FormatUtils.formatBattery(bikeInfo.getDcrl()));
        ((PutOutBindingBase) binding).branchTv.setText("\u51fa\u5e93\u7f51\u70b9\uff1a" + bikeInfo.getBranchName());
    }

    /**出库提交**/
    private void submitPutOut() {
        ((BikeOutPresenter) presenter).saveBikeOut(bikeInfo.getBikeCode());
    }

    /**
     * Protected so a subclass can supply another BikeOutPresenter; submitPutOut casts presenter to
     * this type.
     */
    protected BikeOutPresenter providePresenter() {
        return new BikeOutPresenterImpl();
    }

    @Override
    public void showStatus() {
        // The message is shown before finishing, and the screen closes only through this callback.
        showMessage("\u51fa\u5e93\u6210\u529f");
        finishActivity();

    }
}

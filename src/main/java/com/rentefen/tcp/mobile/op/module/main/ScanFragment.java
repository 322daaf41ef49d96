/*
 * Offers four scan-driven actions from its buttons. Return and put-out open ScanActivity for a
 * result, with request codes 2 and 1. onActivityResult then reads the scanned entity from the
 * "data" extra and opens ReturnActivity or PutOutActivity with arguments built from it. Put-in
 * opens ScanActivity with its own arguments and expects no result, and exchange opens
 * ExchangeActivity directly.
 */
package com.rentefen.tcp.mobile.op.module.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseFragment;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.common.util.ActivityNavigator;
import com.rentefen.tcp.mobile.op.databinding.ScanOperateBinding;
import com.rentefen.tcp.mobile.op.module.scan.ExchangeActivity;
import com.rentefen.tcp.mobile.op.module.scan.PutOutActivity;
import com.rentefen.tcp.mobile.op.module.scan.ReturnActivity;
import com.rentefen.tcp.mobile.op.module.scan.ScanActivity;
import com.rentefen.tcp.mobile.op.net.response.BikeInfoEntity;
import com.rentefen.tcp.mobile.op.net.response.OrderDetailEntity;

public class ScanFragment extends BaseFragment<ScanOperateBinding, BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan;
    }

    @Override
    protected void initView() {
        binding.returnBtnRl.setOnClickListener(this::onReturnClick);
        binding.putInBtnRl.setOnClickListener(this::onPutInClick);
        binding.putOutBtnRl.setOnClickListener(this::onPutOutClick);
        binding.exchangeBtnRl.setOnClickListener(this::onExchangeClick);
    }

    @Override
    protected void initData() {

    }

    private void onReturnClick(View view) {
        scanForReturn();
    }

    private void onPutInClick(View view) {
        scanForPutIn();
    }

    private void onPutOutClick(View view) {
        scanForPutOut();
    }

    private void onExchangeClick(View view) {
        openExchange();
    }

    private void scanForReturn() {
        // Request code 2 must match the case in onActivityResult that builds ReturnActivity
        // arguments from an OrderDetailEntity.
        ActivityNavigator.startFragmentActivityForResultWithExtras(this,
                ScanActivity.class, 2, ScanActivity.buildQueryArgs());
    }

    private void scanForPutIn() {
        Bundle bundle = ScanActivity.buildPutInArgs();
        // Started without asking for a result, so nothing comes back to onActivityResult for
        // put-in.
        ActivityNavigator.startActivityWithExtras(getContext(), ScanActivity.class, bundle);
    }

    private void scanForPutOut() {
        // Request code 1 pairs with the PutOutActivity case in onActivityResult.
        ActivityNavigator.startFragmentActivityForResultWithExtras(this,
                ScanActivity.class, 1, ScanActivity.buildPutOutArgs());
    }

    private void openExchange() {
        ActivityNavigator.startActivity(getContext(), ExchangeActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan that returns any other result code opens nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The "data" extra is cast to BikeInfoEntity here and to OrderDetailEntity for
                    // code 2, so each scan mode must return the matching type under that key.
                    Bundle putOutData = PutOutActivity.buildArguments(
                            (BikeInfoEntity) data.getSerializableExtra("data"));
                    ActivityNavigator.startActivityWithExtras(getContext(), PutOutActivity.class, putOutData);
                    break;
                case 2:
                    Bundle returnData = ReturnActivity.buildArguments(
                            (OrderDetailEntity) data.getSerializableExtra("data"));
                    ActivityNavigator.startActivityWithExtras(getContext(), ReturnActivity.class, returnData);
                    break;
            }
        }
    }
}

/*
 * Settlement form for a repair report: the user enters a home service fee and a check fee, picks
 * repair items in DamageManagerActivity, and the paid-amount field is kept equal to service fee
 * plus check fee plus the cost of chargeable items. Typing in either fee field, or returning with
 * an item list, reruns updateTotalFee, which overwrites the paid amount. Submitting parses all
 * three fields, stops with a message at the first that does not parse, and sends the fees, item
 * total and items to the presenter. On success refresh() starts MainActivity with a refresh flag.
 */
package com.rentefen.tcp.mobile.op.module.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseActivity;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.common.util.ActivityNavigator;
import com.rentefen.tcp.mobile.op.common.util.AppManager;
import com.rentefen.tcp.mobile.op.common.util.FormatUtils;
import com.rentefen.tcp.mobile.op.common.util.KeyboardUtils;
import com.rentefen.tcp.mobile.op.databinding.SubmitFormBindingBase;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;
import com.rentefen.tcp.mobile.op.module.order.contract.RepairReportSubmitter;
import com.rentefen.tcp.mobile.op.module.order.presenter.RepairReportPresenter;
import com.rentefen.tcp.mobile.op.module.order.view.RefreshCallback;
import com.rentefen.tcp.mobile.op.module.scan.DamageManagerActivity;
import com.rentefen.tcp.mobile.op.module.scan.adapter.ComponentListAdapter;
import com.rentefen.tcp.mobile.op.net.request.DoBikeRepairReportOrderArgs;
import com.rentefen.tcp.mobile.op.net.response.RepairItemEntity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 结算界面
 */
public class RepairCloseCostActivity extends BaseActivity implements RefreshCallback {
    /**
     * Read from the intent in initData; -1 when the extra is missing.
     */
    private long orderPkid;

    /**
     * view
     */
    private me.drakeet.multitype.MultiTypeAdapter adapter = new me.drakeet.multitype.MultiTypeAdapter();

    /**
     * data
     */
    private List<RepairItemEntity> repairItems = new ArrayList<>();
    /**
     * Sum of price times quantity over items whose free flag is 0; recomputed only when
     * DamageManagerActivity returns a list.
     */
    private double repairItemTotal = 0;

    /**
     * The key must match the one read in initData.
     */
    public static Bundle createArgs(long orderPkid) {
        Bundle bundle = new Bundle();
        bundle.putLong("orderPkid", orderPkid);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_close_cost;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createOrderPresenter();
    }

    @Override
    protected void initView() {
        ((SubmitFormBindingBase) binding).titleInclude.titleTv.setText("结算");
        ((SubmitFormBindingBase) binding).titleInclude.leftBtnFrame.setOnClickListener(this::onCloseClick);

        adapter.register(RepairItemEntity.class, new ComponentListAdapter());
        ((SubmitFormBindingBase) binding).listRv.setLayoutManager(new LinearLayoutManager(this));
        ((SubmitFormBindingBase) binding).listRv.setAdapter(adapter);

        ((SubmitFormBindingBase) binding).manageBtnTv.setOnClickListener(this::onAddDamageClick);
        ((SubmitFormBindingBase) binding).submitBtnTv.setOnClickListener(this::onSubmitClick);

        ((SubmitFormBindingBase) binding).servicePriceEt.setOnFocusChangeListener(focusListener);
        ((SubmitFormBindingBase) binding).testPriceEt.setOnFocusChangeListener(focusListener);
        ((SubmitFormBindingBase) binding).realPriceEt.setOnFocusChangeListener(focusListener);

        ((SubmitFormBindingBase) binding).servicePriceEt.addTextChangedListener(priceWatcher);
        ((SubmitFormBindingBase) binding).testPriceEt.addTextChangedListener(priceWatcher);

        AppManager.limitDecimalInput(((SubmitFormBindingBase) binding).servicePriceEt);
        AppManager.limitDecimalInput(((SubmitFormBindingBase) binding).testPriceEt);
        AppManager.limitDecimalInput(((SubmitFormBindingBase) binding).realPriceEt);
    }

    @Override
    protected void initData() {
        orderPkid = getIntent().getLongExtra("orderPkid", -1);
    }

    protected RepairReportSubmitter createOrderPresenter() {
        return new RepairReportPresenter();
    }

    private void onSubmitClick(View view) {
        submitRepairReport();
    }

    /**
     * Attached to the service and check fee fields only. realPriceEt is left out because
     * updateTotalFee sets its text, so a watcher there would call itself again on every update.
     */
    private TextWatcher priceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit overwrites realPriceEt, so a hand-typed paid amount is lost whenever
            // either fee changes.
            updateTotalFee();
        }
    };

    private View.OnFocusChangeListener focusListener = (View view, boolean b) -> onPriceFocusChanged(view, b);

    private void onPriceFocusChanged(View view, boolean b) {
        // On gaining focus, scrolls to a y equal to the scroll view's own height, toward the
        // bottom of the form; losing focus does nothing.
        if (b) {
            ((SubmitFormBindingBase) binding).scrollView.smoothScrollTo(0, ((SubmitFormBindingBase) binding).scrollView.getHeight());
        }
    }

    /**
     * 维修项目管理
     */
    private void onAddDamageClick(View view) {
        openDamageManager();
    }

    private void onCloseClick(View view) {
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1 is the request code used in openDamageManager; any other result, or a cancelled
        // return, leaves the items as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            repairItems = (List<RepairItemEntity>) data.getSerializableExtra("data");
            if (repairItems != null) {

                ((SubmitFormBindingBase) binding).listRv.setVisibility(View.VISIBLE);
                adapter.setItems(repairItems);
                adapter.notifyDataSetChanged();

                // Example: an item at 12.5 with quantity 2 and free flag 0 plus an item at 30 with
                // free flag 1 gives 25.0; the free item is listed but adds nothing.
                repairItemTotal = 0;
                for (int i = 0; i < repairItems.size(); i++) {
                    RepairItemEntity entity = repairItems.get(i);
                    if (entity.getFreeFlag() == 0) {
                        repairItemTotal += entity.getRepairItemPrice() * entity.getRepaireItemQty();
                    }
                }
                ((SubmitFormBindingBase) binding).damagePriceTv.setText(FormatUtils.formatMoney(repairItemTotal));
                updateTotalFee();
            }
        }
    }

    private void openDamageManager() {
        // Passes the current item list so the manager starts from it; the result comes back in
        // onActivityResult under request code 1.
        ActivityNavigator.startActivityForResult(this, DamageManagerActivity.class, 1,
                DamageManagerActivity.createArgs(repairItems, 2));
    }

    private void submitRepairReport() {
        KeyboardUtils.hideKeyboard(this);

        double checkFee = 0;
        double serviceFee = 0;

        // An empty field fails too, since parseDouble throws on an empty string, so both fees must
        // be filled in before a report is sent.
        try {
            String serviceFeeText = ((SubmitFormBindingBase) binding).servicePriceEt.getText().toString();
            serviceFee = Double.parseDouble(serviceFeeText);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("请输入正确的上门服务费");
            return;
        }

        try {
            String checkFeeText = ((SubmitFormBindingBase) binding).testPriceEt.getText().toString();
            checkFee = Double.parseDouble(checkFeeText);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("请输入正确的检修费");
            return;
        }
        double payMoney = serviceFee;

        // Parsed last, so its message appears only when both fees are valid.
        try {
            String priceText = ((SubmitFormBindingBase) binding).realPriceEt.getText().toString();
            payMoney = Double.parseDouble(priceText);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("请输入正确的实收费用");
            return;
        }

        // The paid amount is sent as it stands in the field, which can differ from the computed
        // total if it was edited after the last fee change.
        DoBikeRepairReportOrderArgs args = DoBikeRepairReportOrderArgs.create(orderPkid, checkFee, payMoney, repairItemTotal, serviceFee, repairItems);
        ((RepairReportSubmitter) presenter).submitRepairReport(args);
    }

    /**
     * Fields that are empty or do not parse count as 0. Example: service fee "10", empty check fee
     * and items at 25.0 give "35.00".
     */
    private void updateTotalFee() {
        double checkFee = 0;
        double serviceFee = 0;

        try {
            String serviceFeeText = ((SubmitFormBindingBase) binding).servicePriceEt.getText().toString();
            serviceFee = Double.parseDouble(serviceFeeText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String checkFeeText = ((SubmitFormBindingBase) binding).testPriceEt.getText().toString();
            checkFee = Double.parseDouble(checkFeeText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        double totalFee = serviceFee + checkFee + repairItemTotal;
        // Locale.US keeps '.' as the decimal separator, so Double.parseDouble in
        // submitRepairReport can read the text back.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

        ((SubmitFormBindingBase) binding).realPriceEt.setText(df.format(totalFee));
    }

    @Override
    public void refresh() {
        // Shows a success message, then starts MainActivity with refresh set to true through the
        // navigator's clear-top call.
        showMessage("提交成功");
        Bundle bundle = new Bundle();
        bundle.putBoolean("refresh", true);
        ActivityNavigator.startActivityClearTopWithExtras(this, MainActivity.class, bundle);
    }
}

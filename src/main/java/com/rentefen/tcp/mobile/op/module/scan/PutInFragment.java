/*
 * Shows a scanned bike's details in a dialog and lets the operator save it as put in under one of
 * three statuses. newInstance stores the listener and bike in the arguments, and initData reads
 * them back, fills the text views and preselects the first status. Submitting maps the selected
 * button to a status code and calls saveBikeIn on the presenter. On success BikeInPresenterImpl
 * calls announce, which dismisses the dialog and tells the listener. Cancel dismisses the dialog
 * and reports the cancellation instead.
 */
package com.rentefen.tcp.mobile.op.module.scan;

import android.os.Bundle;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseDialogFragment;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.common.util.FormatUtils;
import com.rentefen.tcp.mobile.op.databinding.BottomBarBindingBase;
import com.rentefen.tcp.mobile.op.module.scan.order.ScanNotifyView;
import com.rentefen.tcp.mobile.op.module.scan.order.PutInListener;
import com.rentefen.tcp.mobile.op.module.scan.presenter.BikeInPresenter;
import com.rentefen.tcp.mobile.op.module.scan.presenter.impl.BikeInPresenterImpl;
import com.rentefen.tcp.mobile.op.net.response.BikeInfoEntity;

public class PutInFragment extends BaseDialogFragment<BottomBarBindingBase,
        BikeInPresenter> implements ScanNotifyView {

    /**
     * Read from the arguments in initData; cancel and announce both call it after dismissing.
     */
    PutInListener callback;

    BikeInfoEntity bikeInfo;

    /**
     * The keys used here must match the ones initData reads back; putSerializable makes both
     * values travel with the fragment's arguments.
     */
    public static PutInFragment newInstance(PutInListener listener, BikeInfoEntity bikeInfo) {
        PutInFragment fragment = new PutInFragment();
        Bundle args = new Bundle();

        args.putSerializable("callback", listener);
        args.putSerializable("bikeInfoEntity", bikeInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_put_in;
    }

    @Override
    protected BikeInPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView() {
        binding.canLeaseBtn.setOnClickListener(this::onStatus10Click);
        binding.cannotLeaseBtn.setOnClickListener(this::onStatus11Click);
        binding.brokenBtn.setOnClickListener(this::onStatus12Click);
        binding.cancelBtnTv.setOnClickListener(this::onCancelClick);
        binding.putInBtnTv.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void initData() {
        // Relies on arguments set by newInstance, so a fragment built another way has nothing to
        // read here.
        callback = (PutInListener) getArguments().getSerializable("callback");
        bikeInfo = (BikeInfoEntity) getArguments().getSerializable("bikeInfoEntity");
        binding.bikeNameTv.setText(bikeInfo.getBikeModelName());
        binding.bikeNoTv.setText("车辆编号：" + bikeInfo.getBikeCode());
        binding.distanceTv.setText(FormatUtils.formatMileage(bikeInfo.getMileage()));
        binding.batteryTv.setText(FormatUtils.formatDcrl(bikeInfo.getDcrl()));
        binding.branchTv.setText(bikeInfo.getBranchName());

        // With the first option preselected, a submit without any tap sends "10".
        selectStatus(binding.canLeaseBtn);
    }

    /**
     * createPresenter delegates here, so a subclass can override this to supply another
     * BikeInPresenter.
     */
    protected BikeInPresenter newPresenter() {
        return new BikeInPresenterImpl();
    }

    private void onStatus10Click(View v) {
        selectStatus(binding.canLeaseBtn);
    }

    private void onStatus11Click(View v) {
        selectStatus(binding.cannotLeaseBtn);
    }

    private void onStatus12Click(View v) {
        selectStatus(binding.brokenBtn);
    }

    private void onCancelClick(View v) {
        cancel();
    }

    private void onSubmitClick(View v) {
        submit();
    }

    /**
     * Clears all three buttons before selecting the given one, so at most one is ever selected;
     * getSelectedStatus depends on this.
     */
    private void selectStatus(View v) {
        binding.canLeaseBtn.setSelected(false);
        binding.cannotLeaseBtn.setSelected(false);
        binding.brokenBtn.setSelected(false);

        v.setSelected(true);
    }

    /**
     * The dialog is dismissed before the listener hears of the cancellation.
     */
    private void cancel() {
        dismiss();
        callback.onPutInCancelled();
    }

    /**
     * Called by BikeInPresenterImpl once saveBikeIn succeeds. It tells the listener that the
     * bike is in.
     */
    @Override
    public void announce() {
        dismiss();
        callback.onPutInSaved();
    }

    /**
     * A null status sends nothing; the outcome comes back later through announce, not through a
     * return value.
     */
    private void submit() {
        String status = getSelectedStatus();
        if (status != null) {
            presenter.saveBikeIn(bikeInfo.getBikeCode(), status);
        }
    }

    // Maps the selected option to the bike status code sent to the server
    private String getSelectedStatus() {
        // For example, after a tap on brokenBtn only that button is selected, so the first two
        // checks fail and "12" is returned.
        if (binding.canLeaseBtn.isSelected()) {
            return "10";
        } else if (binding.cannotLeaseBtn.isSelected()) {
            return "11";
        } else if (binding.brokenBtn.isSelected()) {
            return "12";
        } else {
            return null;
        }
    }
}

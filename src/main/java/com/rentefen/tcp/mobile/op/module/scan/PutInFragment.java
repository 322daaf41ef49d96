package com.rentefen.tcp.mobile.op.module.scan;

import android.os.Bundle;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseDialogFragment;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.common.util.FormatUtils;
import com.rentefen.tcp.mobile.op.databinding.BottomBarBindingBase;
import com.rentefen.tcp.mobile.op.module.scan.order.ScanNotifyView;
import com.rentefen.tcp.mobile.op.module.scan.order.ScanStateListener;
import com.rentefen.tcp.mobile.op.module.scan.presenter.BikeInPresenter;
import com.rentefen.tcp.mobile.op.module.scan.presenter.impl.BikeInPresenterImpl;
import com.rentefen.tcp.mobile.op.net.response.BikeInfoEntity;

/**
 * Dialog for putting a scanned bike in. The user picks one of three status buttons and submits
 * that code with the bike code. After a successful save the scan listener is told to stop.
 */
public class PutInFragment extends BaseDialogFragment<BikeInPresenter,
        BottomBarBindingBase> implements ScanNotifyView {

    ScanStateListener callback;

    BikeInfoEntity bikeInfo;

    /**
     * Both arguments go into the Bundle as Serializable values, so the listener and the entity
     * must be Serializable. initData reads them back under the same two keys.
     */
    public static PutInFragment newInstance(ScanStateListener listener, BikeInfoEntity bikeInfo) {
        PutInFragment fragment = new PutInFragment();
        Bundle args = new Bundle();

        args.putSerializable("callback", listener);
        args.putSerializable("bikeInfoEntity", bikeInfo);
        fragment.g(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_put_in;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView() {
        binding.status10Btn.setOnClickListener(this::onStatus10Click);
        binding.status11Btn.setOnClickListener(this::onStatus11Click);
        binding.status12Btn.setOnClickListener(this::onStatus12Click);
        binding.startBtn.setOnClickListener(this::onStartClick);
        binding.submitBtn.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void initData() {
        callback = (ScanStateListener) m().getSerializable("callback");
        // Keys must match those written in newInstance. bikeInfo is used on the next line, so a
        // missing "bikeInfoEntity" argument fails here.
        bikeInfo = (BikeInfoEntity) m().getSerializable("bikeInfoEntity");
        binding.modelNameTv.setText(bikeInfo.getBikeModelName());
        binding.bikeCodeTv.setText("车辆编号：" + bikeInfo.getBikeCode());
        binding.mileageTv.setText(FormatUtils.formatMileage(bikeInfo.getMileage()));
        binding.dcrlTv.setText(FormatUtils.formatDcrl(bikeInfo.getDcrl()));
        binding.branchNameTv.setText(bikeInfo.getBranchName());

        // Preselects the first status, so one button is selected from the start.
        selectStatus(binding.status10Btn);
    }

    protected BikeInPresenter newPresenter() {
        return new BikeInPresenterImpl();
    }

    private void onStatus10Click(View v) {
        selectStatus(binding.status10Btn);
    }

    private void onStatus11Click(View v) {
        selectStatus(binding.status11Btn);
    }

    private void onStatus12Click(View v) {
        selectStatus(binding.status12Btn);
    }

    private void onStartClick(View v) {
        startScan();
    }

    private void onSubmitClick(View v) {
        submit();
    }

    /**
     * Clears all three buttons before selecting v, so exactly one stays selected.
     * getSelectedStatus relies on this and checks the buttons in the order 10, 11, 12.
     */
    private void selectStatus(View v) {
        binding.status10Btn.setSelected(false);
        binding.status11Btn.setSelected(false);
        binding.status12Btn.setSelected(false);

        v.setSelected(true);
    }

    private void startScan() {
        c();
        callback.onScanStart();
    }

    /**
     * Called by BikeInPresenterImpl once saveBikeIn succeeds. It tells the listener to stop
     * scanning.
     */
    @Override
    public void announce() {
        c();
        callback.onScanStop();
    }

    /**
     * A null status sends no request.
     */
    private void submit() {
        String status = getSelectedStatus();
        if (status != null) {
            presenter.saveBikeIn(bikeInfo.getBikeCode(), status);
        }
    }

    // Maps the selected option to the bike status code sent to the server
    private String getSelectedStatus() {
        if (binding.status10Btn.isSelected()) {
            return "10";
        } else if (binding.status11Btn.isSelected()) {
            return "11";
        } else if (binding.status12Btn.isSelected()) {
            return "12";
        } else {
            return null;
        }
    }
}

/*
 * Shows a submitted damage report read-only, with the real price field disabled and the back
 * button hidden, and offers cancel and home actions. It reads the report pkid, the item list and
 * the two prices from the extras that createArgs writes. Cancelling sends reportPkid to the
 * presenter, which calls refresh on success; refresh shows a message and closes the page.
 */
package com.rentefen.tcp.mobile.op.module.scan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import me.drakeet.multitype.MultiTypeAdapter;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseActivity;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.common.util.ActivityNavigator;
import com.rentefen.tcp.mobile.op.common.util.FormatUtils;
import com.rentefen.tcp.mobile.op.databinding.DamageFormBaseBinding;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;
import com.rentefen.tcp.mobile.op.module.scan.adapter.ComponentListAdapter;
import com.rentefen.tcp.mobile.op.module.scan.presenter.CancelDamagePresenter;
import com.rentefen.tcp.mobile.op.module.scan.presenter.impl.CancelDamagePresenterImpl;
import com.rentefen.tcp.mobile.op.module.scan.order.ScanRefreshView;
import com.rentefen.tcp.mobile.op.net.response.RepairItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆报损展示
 */

public class DamageDetailActivity extends BaseActivity implements ScanRefreshView {


	@Override
	protected int getLayoutId() {
		return R.layout.activity_damage_detail;
	}

	private MultiTypeAdapter adapter = new MultiTypeAdapter();

	/**
	 * Holds -1 when the extra is missing. That value is still passed to cancelDamageReport.
	 */
	long reportPkid;

	@Override
	protected BasePresenter createPresenter() {
		return providePresenter();
	}

	protected CancelDamagePresenter providePresenter() {
		return new CancelDamagePresenterImpl();
	}

	@Override
	protected void initView() {
		((DamageFormBaseBinding) binding).titleBar.leftBtnFrame.setVisibility(View.GONE);
		((DamageFormBaseBinding) binding).titleBar.titleTv.setText("报损");
		((DamageFormBaseBinding) binding).realPriceEt.setEnabled(false);
		// Registers the same row binder as DamageActivity, so items look the same on both pages.
		adapter.register(RepairItemEntity.class, new ComponentListAdapter());
		((DamageFormBaseBinding) binding).listRv.setLayoutManager(new LinearLayoutManager(this));
		((DamageFormBaseBinding) binding).listRv.setAdapter(adapter);
		((DamageFormBaseBinding) binding).titleBar.leftBtnFrame.setOnClickListener(this::onBackClicked);
		((DamageFormBaseBinding) binding).cancelDamageBtnTv.setOnClickListener(this::onCancelClicked);
		((DamageFormBaseBinding) binding).goHomeBtnTv.setOnClickListener(this::onHomeClicked);
	}

	/**
	 * The keys written here must match those read in initData; note that realPayPrice is stored
	 * under "realPrice".
	 */
	public static Bundle createArgs(long bikeDamageReportPkid, List<RepairItemEntity> repairItemEntities, double damagePrice, double realPayPrice) {
		Bundle args = new Bundle();
		args.putLong("bikeDamageReportPkid", bikeDamageReportPkid);
		// The cast requires the list object to be Serializable at run time; otherwise it throws
		// ClassCastException.
		args.putSerializable("repairItemEntities", (Serializable)repairItemEntities);
		args.putDouble("damagePrice", damagePrice);
		args.putDouble("realPrice", realPayPrice);
		return args;
	}

	@Override
	protected void initData() {
		reportPkid = getIntent().getLongExtra("bikeDamageReportPkid", -1);

		List<RepairItemEntity> repairItems =
				(List<RepairItemEntity>) getIntent().getSerializableExtra("repairItemEntities");
		// Missing price extras default to -1, which the real price field then shows as -1.00.
		double damagePrice = getIntent().getDoubleExtra("damagePrice", -1);
		double realPrice = getIntent().getDoubleExtra("realPrice", -1);

		((DamageFormBaseBinding) binding).realPriceEt.setText(String.format("%.2f", realPrice));
		((DamageFormBaseBinding) binding).damagePriceTv.setText(FormatUtils.formatPrice(damagePrice));

		// A missing item list leaves the list empty, but the prices are still shown.
		if (repairItems != null) {
			adapter.setItems(repairItems);
			adapter.notifyDataSetChanged();
		}
	}

	private void onBackClicked(View view) {
		finishActivity();
	}

	private void onCancelClicked(View view) {
		cancelDamage();
	}

	private void onHomeClicked(View view) {
		goToMain();
	}

	private void cancelDamage() {
		((CancelDamagePresenter) presenter).cancelDamageReport(reportPkid);
	}

	/**
	 * Opens MainActivity through the clear-top helper; this page does not call finishActivity
	 * itself.
	 */
	private void goToMain() {
		ActivityNavigator.startActivityClearTop(this, MainActivity.class);
	}

	/**
	 * Called by the cancel presenter after a successful cancellation; closing returns to whatever
	 * page opened this one.
	 */
	@Override
	public void refresh() {
		showMessage("取消成功");
		finishActivity();
	}
}

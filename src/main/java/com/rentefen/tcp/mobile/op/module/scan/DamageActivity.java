/*
 * Lets staff record damage compensation for one order by showing the chosen damage items, their
 * total and an editable real price, then submitting them. Items come from the server when the
 * caller asks for existing damage data, or back from DamageManagerActivity opened with request
 * code 1. Both paths replace repairItems, refill the list and call recalcTotal. A successful
 * submit arrives in showDamageOrder, which opens DamageDetailActivity.
 */
package com.rentefen.tcp.mobile.op.module.scan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import me.drakeet.multitype.MultiTypeAdapter;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseActivity;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.common.util.ActivityNavigator;
import com.rentefen.tcp.mobile.op.common.util.AppManager;
import com.rentefen.tcp.mobile.op.common.util.FormatUtils;
import com.rentefen.tcp.mobile.op.databinding.ManageFragmentBaseBinding;
import com.rentefen.tcp.mobile.op.module.scan.adapter.ComponentListAdapter;
import com.rentefen.tcp.mobile.op.module.scan.presenter.DamageReportPresenter;
import com.rentefen.tcp.mobile.op.module.scan.presenter.impl.DamageReportPresenterImpl;
import com.rentefen.tcp.mobile.op.module.scan.order.DamageOrderView;
import com.rentefen.tcp.mobile.op.net.request.DoDamageOrderRequestArgs;
import com.rentefen.tcp.mobile.op.net.response.DamageOrderEntity;
import com.rentefen.tcp.mobile.op.net.response.RepairItemEntity;

import java.util.List;
import java.util.Locale;

/**
 * 报损赔偿主页面
 */

public class DamageActivity extends BaseActivity implements DamageOrderView {
	@Override
	protected int getLayoutId() {
		return R.layout.activity_damage;
	}

	private MultiTypeAdapter adapter = new MultiTypeAdapter();
	/**
	 * Null until items arrive from the server or the manager screen; submitDamage and the
	 * manager's preselection both read it as is.
	 */
	List<RepairItemEntity> repairItems;
	long orderPkid;
	/**
	 * Only recalcTotal changes this, so it reflects the last loaded item list and ignores edits to
	 * the real price field.
	 */
	double totalPrice;


	@Override
	protected BasePresenter createPresenter() {
		return providePresenter();
	}

	protected DamageReportPresenter providePresenter() {
		return new DamageReportPresenterImpl();
	}
	@Override
	protected void initView() {
		((ManageFragmentBaseBinding) binding).titleBar.titleTv.setText("损坏赔偿");
		AppManager.initPriceInput(((ManageFragmentBaseBinding) binding).realPriceEt);
		adapter.register(RepairItemEntity.class, new ComponentListAdapter());
		((ManageFragmentBaseBinding) binding).listRv.setLayoutManager(new LinearLayoutManager(this));
		((ManageFragmentBaseBinding) binding).listRv.setAdapter(adapter);

		((ManageFragmentBaseBinding) binding).titleBar.leftBtnFrame.setOnClickListener(this::onBackClicked);
		((ManageFragmentBaseBinding) binding).manageBtnTv.setOnClickListener(this::onManagerClicked);
		((ManageFragmentBaseBinding) binding).submitBtnTv.setOnClickListener(this::onSubmitClicked);
		((ManageFragmentBaseBinding) binding).realPriceEt.setOnFocusChangeListener(focusListener);
	}

	private void onSubmitClicked(View view) {
		submitDamage();
	}

	private View.OnFocusChangeListener focusListener = (v, hasFocus) -> onPriceFocusChanged(v, hasFocus);
	private void onPriceFocusChanged(View view, boolean hasFocus) {
		if (hasFocus) {
			((ManageFragmentBaseBinding) binding).scrollView.smoothScrollTo(0, ((ManageFragmentBaseBinding) binding).scrollView.getHeight());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 matches openItemManager; a cancelled result leaves the current items and
		// totals untouched.
		if (resultCode == RESULT_OK && requestCode == 1) {

			repairItems = (List<RepairItemEntity>) data.getSerializableExtra("data");
			if (repairItems != null) {
				adapter.setItems(repairItems);
				adapter.notifyDataSetChanged();
				recalcTotal();
			}

		}
	}

	public static Bundle createArgs(long orderPkid, boolean needGetDamageData) {
		Bundle bundle = new Bundle();
		bundle.putLong("orderPkid", orderPkid);
		bundle.putBoolean("needGetDamageData", needGetDamageData);
		return bundle;
	}

	@Override
	protected void initData() {
		// Holds -1 when the extra is missing; that value is then used for loading and submitting.
		orderPkid = getIntent().getLongExtra("orderPkid", -1);
		boolean needGetDamageData = getIntent().getBooleanExtra("needGetDamageData", false);
		if (needGetDamageData) {
			((DamageReportPresenter) presenter).loadDamageOrder(orderPkid);
		}
	}

	private void onBackClicked(View view) {
		finishActivity();
	}

	private void onManagerClicked(View view) {
		openItemManager();
	}

	/**
	 * 计算非免费项的报损总价
	 */
	private void recalcTotal() {
		// Example: an item priced 12.5 with quantity 2 and free flag 0, plus one priced 8 with
		// quantity 1 and free flag 1, give 12.5 × 2 = 25, written as 25.00 into the real price
		// field, replacing anything typed there.
		totalPrice = 0;
		for (int i = 0; i < repairItems.size(); i++) {
			RepairItemEntity item = repairItems.get(i);
			// Only items whose free flag is 0 count toward the price; any other flag value leaves
			// them out.
			if (item.getFreeFlag() == 0) {
				totalPrice += item.getRepairItemPrice() * item.getRepaireItemQty();
			}
		}
		((ManageFragmentBaseBinding) binding).damagePriceTv.setText(FormatUtils.formatPrice(totalPrice));
		((ManageFragmentBaseBinding) binding).realPriceEt.setText(String.format(Locale.US, "%.2f", totalPrice));
	}



	private void openItemManager() {
		// Passes the current items, possibly null, so the manager can start from the current
		// quantities; request code 1 routes its result to onActivityResult.
		Bundle extras = DamageManagerActivity.createArgs(repairItems, 1);
		ActivityNavigator.startActivityForResult(this, DamageManagerActivity.class, 1, extras);
	}

	private void submitDamage() {

		double realPrice;

		try {
			// Parsing comes before the item check, so an unreadable price is reported even when no
			// items are chosen. A valid number such as 30 is accepted whether or not it equals
			// totalPrice, and both values are sent.
			realPrice = Double.parseDouble(((ManageFragmentBaseBinding) binding).realPriceEt.getText().toString());
		} catch (Exception e) {
			e.printStackTrace();
			showMessage("请输入正确数字金额");
			return;
		}
		if (repairItems == null || repairItems.size() == 0) {
			showMessage("请选择报损项");
			return;
		}

		DoDamageOrderRequestArgs requestArgs = DoDamageOrderRequestArgs.create(orderPkid, totalPrice, realPrice, repairItems);
		((DamageReportPresenter) presenter).submitDamageReport(requestArgs);
	}

	@Override
	public void showDamageOrder(DamageOrderEntity entity) {
		// Uses the server's pkid and amounts but this screen's own repairItems list for the
		// details page.
		Bundle bundle = DamageDetailActivity.createArgs(entity.getPkid(), repairItems, entity.getTotalDamageCost(), entity.getDamageNeedPayMoney());
		ActivityNavigator.startActivityWithExtras(this, DamageDetailActivity.class, bundle);
	}

	@Override
	public void showDamageOrderDetail(DamageOrderEntity damageOrderEntity) {
		repairItems = damageOrderEntity.getBikeDamageReportItemList();
		if (repairItems != null) {
			for (int i = 0; i < repairItems.size(); i++) {
				RepairItemEntity item = repairItems.get(i);
				// Copies repairItemPkid into pkid, because DamageManagerActivity matches
				// preselected items to loaded ones by pkid.
				item.setPkid(item.getRepairItemPkid());
			}

			adapter.setItems(repairItems);
			adapter.notifyDataSetChanged();
			recalcTotal();
		}
	}
}

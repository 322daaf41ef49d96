/*
 * Shows a fixed success page for a vehicle change with the detail button hidden; the close button
 * and the home button both just finish the page.
 */
package com.rentefen.tcp.mobile.op.module.scan;

import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseActivity;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.databinding.OrderSuccessBindingBase;

/**
 * 操作成功页面
 */

public class DoSuccActivity extends BaseActivity<OrderSuccessBindingBase, BasePresenter> {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_do_succ;
	}

	@Override
	protected void initView() {
		binding.titleInclude.titleTv.setText("换车成功");
		binding.goDetailBtnTv.setVisibility(View.GONE);
		binding.titleInclude.leftBtnFrame.setOnClickListener(this::onCloseClicked);
		binding.goHomeBtnTv.setOnClickListener(this::onDoneClicked);
	}

	@Override
	protected void initData() {

	}

	private void onDoneClicked(View view) {
		exitWithSuccess();
	}

	private void onCloseClicked(View view) {
		finishActivity();
	}

	/**
	 * Finishes the page exactly as onCloseClicked does; no result is set for the caller.
	 */
	private void exitWithSuccess() {
		finishActivity();
	}
}

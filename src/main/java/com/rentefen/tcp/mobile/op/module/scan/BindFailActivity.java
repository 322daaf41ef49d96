/*
 * Shows a titled page saying the vehicle does not match, with no data loading; its only action is
 * the title bar's left button, which closes the page.
 */
package com.rentefen.tcp.mobile.op.module.scan;

import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseActivity;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.databinding.TitleIncludeBindingBase;

/**
 * 绑定失败页面
 */

public class BindFailActivity extends BaseActivity<TitleIncludeBindingBase, BasePresenter> {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_bind_fail;
	}

	@Override
	protected void initView() {
		binding.titleBinding.titleTv.setText("车辆不一致");
		binding.titleBinding.leftBtnFrame.setOnClickListener(this::onCancelClicked);
	}

	/**
	 * Nothing to load: the page's content comes from its layout and the title set in initView.
	 */
	@Override
	protected void initData() {

	}

	private void onCancelClicked(View view) {
		finishActivity();
	}
}

package com.rentefen.tcp.mobile.op.base;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.barlibrary.ImmersionBar;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;

/**
 * Data-bound fragment that sets up its own immersion bar only when its host activity does not.
 */
public abstract class BaseFragment<Binding extends ViewDataBinding, P extends BasePresenter> extends android.support.v4.app.Fragment implements BaseView {
    private BaseActivity baseActivity;
    protected Binding binding;
    protected P presenter;
    private ImmersionBar immersionBar;
    public boolean statusBarTransparent = false;

    private void attachPresenter(P presenter) {
        if (presenter != null) {
            this.presenter = presenter;
            if (this.presenter instanceof BasePresenterImpl) {
                ((BasePresenterImpl) this.presenter).attachView(this);
            }
        }
    }

    // True when the hosting activity does not set up the immersion bar itself
    private boolean needsOwnImmersionBar() {
        return !getBaseActivity().isImmersionBarEnabled();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // getBaseActivity, showMessage, showLoading and hideLoading all read this field, so the host
        // must extend BaseActivity or this cast throws.
        baseActivity = (BaseActivity) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // immersionBar is assigned only when this is true, so onHiddenChanged and onDestroy test the same condition
        // before using it. The host's answer must stay the same while the fragment lives.
        if (needsOwnImmersionBar()) {
            initImmersionBar();
        }
        // The binding from onCreateView already exists, so initView and initData can use
        // it.
        P p = createPresenter();
        attachPresenter(p);
        initView();
        initData();
    }

    @Override
    public void showMessage(String message) {
        baseActivity.showMessage(message);
    }

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void showLoading(String msg) {
        getBaseActivity().showLoading(msg);
    }

    protected abstract int getLayoutId();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibleChanged(hidden);
        // Reapplied only when hidden is false, using the bar created in onViewCreated.
        if (needsOwnImmersionBar() && !hidden) {
            immersionBar.init();
        }
    }

    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(getBaseActivity(), this);
        if (!statusBarTransparent) {
            immersionBar.statusBarColor(R.color.black).fitsSystemWindows(true);
        } else {
            immersionBar.statusBarDarkFont(true);
        }
        immersionBar.init();
    }

    protected P createPresenter() {
        return newPresenter();
    }

    protected P newPresenter() {
        return null;
    }

    /** Told of each show and hide: the argument is the hidden flag. */
    public void onVisibleChanged(boolean hidden) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (needsOwnImmersionBar()) {
            immersionBar.destroy();
        }
        if (presenter != null) {
            presenter = null;
        }

    }

    @Override
    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    @Override
    public void hideLoading() {
        getBaseActivity().hideLoading();
    }
}

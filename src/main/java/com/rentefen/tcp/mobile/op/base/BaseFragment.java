package com.rentefen.tcp.mobile.op.base;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.b.a.e;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;
import com.rentefen.tcp.mobile.op.presenter2.LoginView;

/**
 * Data-bound fragment that sets up its own immersion bar only when its host activity does not.
 */
public abstract class BaseFragment<Binding extends ViewDataBinding, P extends BasePresenter> extends android.support.v4.app.f implements LoginView {
    private BaseActivity baseActivity;
    protected Binding binding;
    protected P presenter;
    private e immersionBar;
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
    private boolean shouldSkipImmersion() {
        return !getPresenter().isImmersionBarEnabled();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.e.a(inflater, getLayoutId(), container, false);
        return binding.e();
    }

    @Override
    public void a(Activity activity) {
        super.a(activity);
        // getPresenter, showMessage, showToast and hideLoading all read this field, so the host
        // must extend BaseActivity or this cast throws.
        baseActivity = (BaseActivity) activity;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // immersionBar is assigned only when this is true, so c and i test the same condition
        // before using it. The host's answer must stay the same while the fragment lives.
        if (shouldSkipImmersion()) {
            initImmersionBar();
        }
        // The binding from a(LayoutInflater, ...) already exists, so initView and initData can use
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
    public void showToast(String msg) {
        getPresenter().showToast(msg);
    }

    protected abstract int getLayoutId();

    @Override
    public void c(boolean hidden) {
        super.c(hidden);
        // Reapplied only when hidden is false, using the bar created in a(View, Bundle).
        if (shouldSkipImmersion() && !hidden) {
            immersionBar.a();
        }
    }

    protected void initImmersionBar() {
        immersionBar = e.a(getPresenter(), this);
        if (!statusBarTransparent) {
            immersionBar.a(R.color.black).b(true);
        } else {
            immersionBar.a(true);
        }
        immersionBar.a();
    }

    protected P createPresenter() {
        return null;
    }

    @Override
    public void i() {
        super.i();
        if (shouldSkipImmersion()) {
            immersionBar.b();
        }
        if (presenter != null) {
            presenter = null;
        }

    }

    @Override
    public BaseActivity getPresenter() {
        return baseActivity;
    }

    @Override
    public void hideLoading() {
        getPresenter().hideLoading();
    }
}

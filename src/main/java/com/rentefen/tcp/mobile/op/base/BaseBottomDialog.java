/*
 * Base for bottom-sheet dialogs. onCreateDialog inflates getLayoutId into a binding with no
 * parent, then puts its root in a titleless Dialog styled BottomDialog. That dialog sits at the
 * bottom, spans the full width, animates with AnimBottom and closes on an outside touch. The
 * presenter is then attached and initView and initData run, all before the dialog is returned and
 * shown. onAttach keeps the host, which must extend BaseActivity or the cast throws.
 */
package com.rentefen.tcp.mobile.op.base;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;

public abstract class BaseBottomDialog<Binding extends ViewDataBinding, P extends BasePresenter> extends android.support.v4.app.DialogFragment implements BaseView {
    private BaseActivity baseActivity;
    protected Binding binding;
    protected P presenter;

    /**
     * Only BasePresenterImpl presenters get this dialog as their view, and a null presenter is
     * skipped.
     */
    private void attachPresenter(P presenter) {
        if (presenter != null) {
            this.presenter = presenter;
            if (this.presenter instanceof BasePresenterImpl) {
                ((BasePresenterImpl) this.presenter).attachView(this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        baseActivity = (BaseActivity) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected abstract int getLayoutId();


    /**
     * Returning null leaves presenter unset.
     */
    protected P createPresenter() {
        return null;
    }

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because setContentView attaches the root below.
        binding = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // 去掉 title 部分
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        // The edited attributes take effect only once setAttributes writes them back, which gives
        // bottom gravity and full width.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Runs inside onCreateDialog, so subclasses can use the binding, but the dialog is not
        // shown yet.
        P p = createPresenter();
        attachPresenter(p);
        initView();
        initData();
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only the reference is dropped, and the presenter still holds this dialog as its view.
        if (presenter != null) {
            presenter = null;
        }

    }

}

/*
 * Base for plain data-bound dialogs. onCreateDialog inflates getLayoutId, puts the root in a
 * titleless Dialog that closes on an outside touch, removes the window background and stretches
 * the window to full width. It then attaches the presenter and runs initView and initData before
 * returning. Messages and loading go to the host BaseActivity kept in onAttach, so the activity's
 * one toast and progress dialog are shared with it.
 */
package com.rentefen.tcp.mobile.op.base;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;

public abstract class BaseDialogFragment<Binding extends ViewDataBinding, P extends BasePresenter> extends android.support.v4.app.DialogFragment implements BaseView {
    private BaseActivity baseActivity;
    protected Binding binding;
    protected P presenter;

    private void attachPresenter(P presenter) {
        if (presenter != null) {
            this.presenter = presenter;
            if (this.presenter instanceof BasePresenterImpl)
                ((BasePresenterImpl) this.presenter).attachView(this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must extend BaseActivity or this cast throws, and the forwarding methods read
        // this field.
        baseActivity = (BaseActivity) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showMessage(String message) {
        // Needs onAttach to have run first, and an empty message is then dropped by the activity.
        baseActivity.showMessage(message);
    }

    protected abstract int getLayoutId();


    /**
     * The default null leaves presenter unset, and attachPresenter skips it.
     */
    protected P createPresenter() {
        return null;
    }

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void showLoading(String msg) {
        // Shares the activity's progress dialog, so a later showLoading from any screen replaces
        // this message.
        getBaseActivity().showLoading(msg);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);


        Window window = dialog.getWindow();
        // With no background drawable, only the layout's own background is visible.
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The edited params apply only after setAttributes writes them back.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        P p = createPresenter();
        attachPresenter(p);
        initView();
        initData();
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            // Only clears the field, and the presenter keeps its reference to this dialog.
            presenter = null;
        }

    }

    @Override
    public BaseActivity getBaseActivity() {
        // showLoading and hideLoading go through it.
        return baseActivity;
    }

    @Override
    public void hideLoading() {
        getBaseActivity().hideLoading();
    }
}

/*
 * Base presenter holding its view and an Api taken from ApiClient when each instance is built.
 * attachView stores the view, then throws for null or for any view that isn't one of the four base
 * screen classes.
 */
package com.rentefen.tcp.mobile.op.presenter.impl;

import com.rentefen.tcp.mobile.op.base.BaseActivity;
import com.rentefen.tcp.mobile.op.base.BaseBottomDialog;
import com.rentefen.tcp.mobile.op.base.BaseDialogFragment;
import com.rentefen.tcp.mobile.op.base.BaseFragment;
import com.rentefen.tcp.mobile.op.net.Api;
import com.rentefen.tcp.mobile.op.net.ApiClient;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.base.BaseView;

public class BasePresenterImpl<V extends BaseView> implements BasePresenter {
    protected V view;
    //获取对象
    protected final Api api = ApiClient.getApi();

    public void attachView(V view) {
        this.view = view;
        if (this.view == null)
            throw new RuntimeException("mView cant be null");
        // A BaseView implemented by any other class fails here, so only the base screens'
        // attachPresenter can bind a view.
        if (!(this.view instanceof BaseActivity) && !(this.view instanceof BaseFragment) && !(this.view instanceof BaseDialogFragment) && !(this.view instanceof BaseBottomDialog))
            throw new RuntimeException("mView must be extends BaseActivity or BaseFragment or BaseDialogFragment");
    }

}

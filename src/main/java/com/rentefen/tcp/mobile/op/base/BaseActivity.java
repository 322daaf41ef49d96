/*
 * Gives each data-bound screen a common lifecycle. onCreate runs beforeCreate, registers the
 * activity with AppManager, sets up the immersion bar if enabled, prepares a reusable toast and
 * inflates getLayoutId into the binding. It then creates and attaches the presenter before calling
 * initView and initData. onDestroy unregisters the activity and releases the bar, the progress
 * dialog and the presenter reference. Permission requests share one lazily built RxPermissions
 * instance.
 */
package com.rentefen.tcp.mobile.op.base;

import io.reactivex.Observable;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.common.util.AppManager;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;

/**
 * Base for data-bound screens. It is the BaseView for its presenter and the host that fragments
 * and dialogs pass messages and loading to.
 */
public abstract class BaseActivity<Binding extends ViewDataBinding, P extends BasePresenter> extends com.zhy.autolayout.AutoLayoutActivity implements BaseView {
    protected Binding binding;
    protected P presenter;
    private Toast toast;
    /**
     * Created by the first showLoading call and kept after that, because hideLoading only
     * dismisses it.
     */
    ProgressDialog progressDialog = null;
    private ImmersionBar immersionBar;
    /**
     * Read only in initImmersionBar during onCreate, so a subclass must set it before then, for
     * example in beforeCreate.
     */
    public boolean statusBarTransparent = false;

    /**
     * A null presenter leaves the field unset, and only BasePresenterImpl instances are bound back
     * to this activity.
     */
    private void attachPresenter(P presenter) {
        if (presenter != null) {
            this.presenter = presenter;
            if (this.presenter instanceof BasePresenterImpl)
                ((BasePresenterImpl) this.presenter).attachView(this);
        }
    }

    private com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    /**
     * The Observable emits true only when every requested permission is granted.
     */
    public Observable<Boolean> requestPermissions(String... permissions) {
        return getRxPermissions().request(permissions);
    }

    /**
     * The dialog can't be cancelled, so the user must tap a button: yes runs l, and no only
     * dismisses.
     */
    public void showConfirmDialog(String title, DialogInterface.OnClickListener l) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setPositiveButton("是", l);
        builder.setNegativeButton("否",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface di, int i) {
                        di.dismiss();
                    }
                });
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages are ignored. The toast is built in onCreate, so this must run
        // after it, and reusing one Toast replaces its text rather than stacking toasts.
        if (!TextUtils.isEmpty(message)) {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void showLoading(String string) {
        // Shows a cancelable progress dialog, and a null string falls back to "正在加载".
        // The first call creates it and later calls reuse it.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(
                    this, "", string == null ? "正在加载" : string);
            progressDialog.setCancelable(true);
        } else {
            progressDialog.setMessage(string == null ? "正在加载" : string);
            progressDialog.show();
        }
    }

    protected abstract int getLayoutId();

    /**
     * Runs only when isImmersionBarEnabled is true, and BaseFragment checks the same flag to
     * decide whether to build its own bar.
     */
    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        if (!statusBarTransparent) {
            immersionBar.statusBarColor(R.color.black).fitsSystemWindows(true);
        }
        immersionBar.init();
    }

    /**
     * 是否可以使用沉浸式,默认为true
     */
    public boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Runs before super.onCreate, so there is no layout or binding yet.
     */
    protected void beforeCreate() {

    }

    /**
     * The default null leaves presenter unset for screens that have none.
     */
    protected P createPresenter() {
        return null;
    }

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        beforeCreate();
        super.onCreate(savedInstanceState);
        AppManager.addActivity(this);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // The LENGTH_LONG given here is replaced with short each time showMessage runs.
        toast = Toast.makeText(this, "", Toast.LENGTH_LONG);
        binding = android.databinding.DataBindingUtil.setContentView(this, getLayoutId());


        // The binding exists by now, so createPresenter, initView and initData can all use it.
        P p = createPresenter();
        attachPresenter(p);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Only the reference is cleared, so subclass code that runs after this sees a null
        // presenter.
        if (presenter != null) {
            presenter = null;
        }

    }

    protected abstract void initData();

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    public void finishActivity() {
        AppManager.removeActivity(this);
        finish();
    }

    /**
     * Built on first use and reused, so every requestPermissions call goes through one instance.
     */
    public com.tbruyelle.rxpermissions2.RxPermissions getRxPermissions() {
        if (rxPermissions == null) {
            rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        }
        return rxPermissions;
    }

    @Override
    public void hideLoading() {
        // The field is left set, so the next showLoading updates and reshows this same dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}

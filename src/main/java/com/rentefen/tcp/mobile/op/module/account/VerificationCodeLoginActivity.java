/*
 * Runs login by phone number and SMS code, and sends a user who is already stored straight to the
 * main screen. The send-code button checks the number and asks the presenter for a code. The
 * presenter then calls onCodeSent, which starts a 60-second countdown on the button. The login
 * button checks both fields before the presenter submits them, and onLoginSuccess opens the main
 * screen as a fresh task. The countdown field is the only state, and it is cleared when the timer
 * finishes or the activity is destroyed.
 */
package com.rentefen.tcp.mobile.op.module.account;

import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseActivity;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.common.UserManager;
import com.rentefen.tcp.mobile.op.common.util.ActivityNavigator;
import com.rentefen.tcp.mobile.op.common.util.AppManager;
import com.rentefen.tcp.mobile.op.common.util.FormatUtils;
import com.rentefen.tcp.mobile.op.databinding.LoginFormBindingBase;
import com.rentefen.tcp.mobile.op.module.account.presenter.LoginPresenter;
import com.rentefen.tcp.mobile.op.module.account.presenter.impl.LoginPresenterImpl;
import com.rentefen.tcp.mobile.op.module.account.view.LoginView;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;

/**
 * 登录
 */
public class VerificationCodeLoginActivity extends BaseActivity implements LoginView {

    /**
     * Holds the running resend countdown, or null when none is running, so repeated sends cannot
     * start a second timer.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code_login;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Sets up the phone field to accept digits only, capped at 11 characters, then wires both
     * buttons to their validating handlers.
     */
    @Override
    protected void initView() {
        //标题
        ((LoginFormBindingBase)binding).titleLayout.titleTv.setText("登录");
        //手机号输入框
        ((LoginFormBindingBase)binding).phoneInput.leftTextTv.setText("+86");
        ((LoginFormBindingBase)binding).phoneInput.editTextEt.setHint("请输入手机号");
        //验证码输入框
        ((LoginFormBindingBase)binding).codeInput.leftTextTv.setText("验证码");
        ((LoginFormBindingBase)binding).codeInput.editTextEt.setHint("请输入验证码");
        //隐藏返回按钮
        ((LoginFormBindingBase)binding).titleLayout.leftBtnFrame.setVisibility(View.GONE);
        ((LoginFormBindingBase)binding).phoneInput.editTextEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        ((LoginFormBindingBase)binding).phoneInput.editTextEt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
        //发送验证码按钮
        ((LoginFormBindingBase)binding).codeButton.setOnClickListener(this::onSendCodeClick);
        ((LoginFormBindingBase)binding).loginButton.setOnClickListener(this::onLoginClick);
    }

    /**
     * Cancels a pending countdown so its callbacks stop writing to the button after the activity
     * is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * A user held in UserManager means a session already exists, so the form is skipped and the
     * main screen opens with no transition animation.
     */
    @Override
    protected void initData() {
        if (UserManager.getInstance().getUser() != null) {
            navigateToMain(true);
        }
    }

    protected LoginPresenter newPresenter() {
        return new LoginPresenterImpl();
    }

    private void onLoginClick(View view) {
        login();
    }

    /**
     * Starts MainActivity as a cleared task, so Back cannot return to this screen; a (0, 0)
     * transition removes the animation for the automatic skip.
     */
    private void navigateToMain(boolean skipAnimation) {
        ActivityNavigator.startActivityClearTask(this, MainActivity.class);

        if (skipAnimation) {
            overridePendingTransition(0, 0);
        }
    }

    private void onSendCodeClick(View view) {
        sendCode();
    }

    /**
     * Asks for a code only when FormatUtils accepts the number; otherwise the presenter is never
     * called.
     */
    private void sendCode() {
        String mobile = ((LoginFormBindingBase)binding).phoneInput.editTextEt.getText().toString();

        if (FormatUtils.isPhoneNumber(mobile)) {
            ((LoginPresenter) presenter).getRegisCode(mobile);
        } else {
            showMessage("请输入手机号码");
        }
    }

    /**
     * Validates in a fixed order: the phone number first, then a non-empty code. Only when both
     * pass does it call the presenter and close the other activities.
     */
    private void login() {
        String mobile = ((LoginFormBindingBase)binding).phoneInput.editTextEt.getText().toString();
        String code = ((LoginFormBindingBase)binding).codeInput.editTextEt.getText().toString();

        if (!FormatUtils.isPhoneNumber(mobile)) {
            showMessage("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }
        ((LoginPresenter) presenter).loginByCode(mobile, code);
        AppManager.finishOtherActivities(this);
    }

    /**
     * Runs after the server confirms the send. The button stays disabled until onFinish. Each tick
     * shows whole seconds left; for example, 45500 ms becomes "45s".
     */
    @Override
    public void onCodeSent() {
        ((LoginFormBindingBase)binding).codeButton.setEnabled(false);
        if (countDownTimer == null){
            countDownTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    ((LoginFormBindingBase)binding).codeButton.setText(millisUntilFinished/1000+"s");
                }

                // Restores the label, re-enables the button and nulls the field, so the next
                // onCodeSent builds a fresh timer.
                @Override
                public void onFinish() {
                    ((LoginFormBindingBase)binding).codeButton.setText("获取验证码");
                    ((LoginFormBindingBase)binding).codeButton.setEnabled(true);
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        }
        showMessage("发送成功");
    }

    @Override
    public void onLoginSuccess() {
        navigateToMain(false);
    }
}

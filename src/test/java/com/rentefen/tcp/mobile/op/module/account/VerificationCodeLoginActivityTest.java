/*
 * Walks the verification-code login screen against the running back end. It covers where the app
 * starts with and without a stored user, sending a code with its countdown, and signing in with a
 * wrong code and then the right one. setUp starts a fresh server for each test, and waitForLoading
 * lets each request finish before its toast is checked.
 */
package com.rentefen.tcp.mobile.op.module.account;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.binding;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.follow;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.launch;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.server;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.signIn;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForLoading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rentefen.tcp.mobile.op.App;
import com.rentefen.tcp.mobile.op.common.UserManager;
import com.rentefen.tcp.mobile.op.databinding.LoginFormBindingBase;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class VerificationCodeLoginActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @Test
    public void startsOnTheLoginScreenOrGoesStraightToMainWithAStoredUser() throws Exception {
        VerificationCodeLoginActivity login = launch();
        // Push registration has already happened by the time the first screen is up, since the
        // registration id is non-empty.
        assertFalse(JPushInterface.getRegistrationID(App.getAppContext()).isEmpty());
        assertEquals("登录", ((LoginFormBindingBase) binding(login)).titleLayout.titleTv.getText().toString());
        // With no stored user, the login screen starts no other activity.
        assertNull(shadowOf(login).getNextStartedActivity());

        signIn("13800000001");
        MainActivity main = follow(launch());
        waitForLoading();
        assertFalse(main.isFinishing());
    }

    @Test
    public void sendsTheCodeToAValidPhoneAndCountsDown() throws Exception {
        LoginFormBindingBase form = binding(launch());
        // A ten-digit number: the toast is already there without any wait, so the phone check runs
        // before any request goes out.
        form.phoneInput.editTextEt.setText("1380000000");
        form.codeButton.performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        form.phoneInput.editTextEt.setText("13800000001");
        form.codeButton.performClick();
        waitForLoading();
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(6, server().lastCode("13800000001").length());
        // The button is disabled once the code is sent. After one simulated second it reads 59s,
        // so the count starts at 60 and drops by one each second.
        assertFalse(form.codeButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", form.codeButton.getText().toString());
        // 61 seconds in all, past the end of the countdown, so the label and the enabled state
        // come back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", form.codeButton.getText().toString());
        assertTrue(form.codeButton.isEnabled());
    }

    @Test
    public void logsInWithTheCodeAndOpensTheMainScreen() throws Exception {
        VerificationCodeLoginActivity login = launch();
        LoginFormBindingBase form = binding(login);
        form.phoneInput.editTextEt.setText("13800000001");
        form.loginButton.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        form.codeButton.performClick();
        waitForLoading();
        String code = server().lastCode("13800000001");
        // Picks a code certain to differ from the real one: 000000, unless that is the real code,
        // in which case 111111.
        form.codeInput.editTextEt.setText(code.equals("000000") ? "111111" : "000000");
        form.loginButton.performClick();
        waitForLoading();
        assertEquals("验证码校验失败", ShadowToast.getTextOfLatestToast());
        // A failed check leaves no stored user.
        assertNull(UserManager.getInstance().getUser());

        form.codeInput.editTextEt.setText(code);
        form.loginButton.performClick();
        waitForLoading();
        // The stored user is now the one the back end returns for this phone.
        assertEquals("王服务", UserManager.getInstance().getUser().getStaffName());
        MainActivity main = follow(login);
        waitForLoading();
        assertFalse(main.isFinishing());
    }
}

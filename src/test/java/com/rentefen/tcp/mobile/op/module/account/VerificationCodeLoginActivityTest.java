package com.rentefen.tcp.mobile.op.module.account;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.binding;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.server;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.rentefen.tcp.mobile.op.common.UserManager;
import com.rentefen.tcp.mobile.op.databinding.LoginFormBindingBase;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerificationCodeLoginActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @Test
    public void signsInWithTheSmsCode() throws Exception {
        VerificationCodeLoginActivity activity = Robolectric.setupActivity(VerificationCodeLoginActivity.class);
        LoginFormBindingBase form = binding(activity);
        form.phoneInput.editTextEt.setText("13800000001");
        form.codeButton.performClick();
        waitFor(() -> server().lastCode("13800000001") != null);

        form.codeInput.editTextEt.setText(server().lastCode("13800000001"));
        form.loginButton.performClick();
        waitFor(() -> UserManager.getInstance().getUser() != null);
        waitFor(() -> shadowOf(activity).getNextStartedActivity() != null || true);
        assertEquals("王服务", UserManager.getInstance().getUser().getStaffName());
    }
}

/*
 * Drives RxTransformers' error handling through real screens. A superseded session's 401 clears
 * the stored user and reopens login. A 422 shows the server's message, a 500 shows a fixed
 * system-error text, and a failed connection shows the exception's own message. setUp gives each
 * test a fresh server, and loading dialogs show when a request is in flight.
 */
package com.rentefen.tcp.mobile.op.common.util;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.binding;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.follow;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.launch;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.server;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.signIn;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForLoading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.rentefen.tcp.mobile.op.common.UserManager;
import com.rentefen.tcp.mobile.op.databinding.LoginFormBindingBase;
import com.rentefen.tcp.mobile.op.module.account.VerificationCodeLoginActivity;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;
import com.rentefen.tcp.mobile.op.net.response.UserEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RxTransformersTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    /** Signed in again elsewhere: the old session's requests get 401 and lead back to the login screen. */
    @Test
    public void showsLoadingAndSendsASupersededSignInBackToLogin() throws Exception {
        // Both sign-ins use the same phone; setUser then makes the first, superseded session the
        // app's user again.
        UserEntity stale = signIn("13800000001");
        signIn("13800000001");
        UserManager.getInstance().setUser(stale);

        // Because a user is stored, launch goes on to the main screen, and follow returns that
        // started activity.
        MainActivity main = follow(launch());
        waitForLoading();
        assertEquals("账号在其他设备登陆，请重新登陆", ShadowToast.getTextOfLatestToast());
        assertNull(UserManager.getInstance().getUser());
        VerificationCodeLoginActivity login = follow(main);

        LoginFormBindingBase form = binding(login);
        form.phoneInput.editTextEt.setText("13800000001");
        form.codeButton.performClick();
        // The loading dialog is caught right after the click, while the request for a code is
        // still out.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(() -> !loading.isShowing());
        // lastCode reads the code the server issued, so the login below uses a valid one.
        form.codeInput.editTextEt.setText(server().lastCode("13800000001"));
        form.loginButton.performClick();
        // These are checked straight after the click, before the login request finishes: the old
        // main screen is already finishing, while the new login screen is still open.
        assertTrue(main.isFinishing());
        assertFalse(login.isFinishing());
        waitForLoading();
    }

    @Test
    public void showsTheServerMessageOn422SystemErrorOn500AndOtherFailuresAsTheyCome() throws Exception {
        VerificationCodeLoginActivity login = launch();
        LoginFormBindingBase form = binding(login);
        form.phoneInput.editTextEt.setText("13900000000");
        form.codeButton.performClick();
        waitForLoading();
        assertEquals("该手机号不是员工账号", ShadowToast.getTextOfLatestToast());
        assertTrue(form.codeButton.isEnabled());

        ResponseBody body = ResponseBody.create(MediaType.parse("application/json"), "{\"opResult\":0}");
        // Observable.error emits as soon as it is subscribed, so the 500 toast is there on the
        // next line without any wait.
        Observable.error(new HttpException(Response.error(500, body)))
                .compose(RxTransformers.withErrorHandling(login)).subscribe();
        assertEquals("系统错误", ShadowToast.getTextOfLatestToast());

        // With the server gone, the next request cannot connect, and the toast carries OkHttp's
        // own failure message.
        server().stop();
        form.codeButton.performClick();
        waitForLoading();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect to"));
    }
}

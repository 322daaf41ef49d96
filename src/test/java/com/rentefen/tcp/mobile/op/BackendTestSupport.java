package com.rentefen.tcp.mobile.op;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.rentefen.tcp.mobile.op.common.UserManager;
import com.rentefen.tcp.mobile.op.net.ApiClient;
import com.rentefen.tcp.mobile.op.net.request.LoginByCodeRequestArgs;
import com.rentefen.tcp.mobile.op.net.request.RegisCodeRequestArgs;
import com.rentefen.tcp.mobile.op.net.response.UserEntity;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * Runs the stand-in back end for the job tests: one server a test, always on the same port,
 * because ApiClient fixes its host the first time it is used.
 */
public final class BackendTestSupport {
    private static int port;
    private static BackendServer server;

    private BackendTestSupport() {
    }

    /** A fresh server, seeded anew, with no user signed in on the app's side. */
    public static BackendServer startServer() throws IOException {
        if (server != null) {
            server.stop();
        }
        server = BackendServer.start(port);
        if (port == 0) {
            port = server.port();
            System.setProperty("op.api.host", server.apiHost());
            System.setProperty("op.oss.endpoint", server.ossEndpoint());
        }
        UserManager.getInstance().clearUser();
        return server;
    }

    public static BackendServer server() {
        return server;
    }

    /** Signs in through the app's own API, as the login screen does, and stores the user. */
    public static UserEntity signIn(String phone) throws Exception {
        RegisCodeRequestArgs codeArgs = new RegisCodeRequestArgs();
        codeArgs.setPhone(phone);
        ApiClient.getApi().getRegisCode(codeArgs).blockingFirst();
        LoginByCodeRequestArgs loginArgs = new LoginByCodeRequestArgs();
        loginArgs.setUserMobile(phone);
        loginArgs.setVerificationCode(server.lastCode(phone));
        UserEntity user = ApiClient.getApi().loginByCode(loginArgs).blockingFirst().getRow();
        UserManager.getInstance().setUser(user);
        return user;
    }

    /** Runs the main looper until the condition holds, while the requests run on their threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    public static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The data binding of the activity's layout. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}

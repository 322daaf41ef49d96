/*
 * Logs out from the me tab and checks both ends. The app clears the stored user and opens the
 * login screen as a new task. The back end no longer accepts the old session.
 */
package com.rentefen.tcp.mobile.op.module.main;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.follow;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.launch;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.signIn;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForLoading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.common.UserManager;
import com.rentefen.tcp.mobile.op.databinding.MeBindingBase;
import com.rentefen.tcp.mobile.op.module.account.VerificationCodeLoginActivity;
import com.rentefen.tcp.mobile.op.net.ApiClient;
import com.rentefen.tcp.mobile.op.net.response.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logsOutFromTheMeTab() throws Exception {
        startServer();
        UserEntity user = signIn("13800000001");
        MainActivity main = follow(launch());
        waitForLoading();
        main.findViewById(R.id.switch_to_me_btn_rl).performClick();
        MeBindingBase me = DataBindingUtil.getBinding(main.meFragment.getView());
        // The me tab fills in its figures after it is shown. This wait holds until they have
        // arrived, and the expected count text includes a trailing space.
        waitFor(() -> "3 ".equals(me.totalNumbersText.getText().toString()) && me.star4.isSelected());
        waitForLoading();
        main.findViewById(R.id.logout_btn_tv).performClick();
        waitFor(() -> UserManager.getInstance().getUser() == null);

        VerificationCodeLoginActivity login = follow(main);
        // FLAG_ACTIVITY_CLEAR_TASK makes the login screen replace the whole back stack.
        assertTrue((login.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(shadowOf(login).getNextStartedActivity());
        // Putting the old user back makes the next call carry the logged-out session.
        UserManager.getInstance().setUser(user);
        // blockingGet on the Completable returns the error instead of throwing it, so a 401 here
        // shows that the back end ended the session.
        HttpException refused = (HttpException) ApiClient.getApi().getServiceStaffInfo().ignoreElements().blockingGet();
        assertEquals(401, refused.code());
    }
}

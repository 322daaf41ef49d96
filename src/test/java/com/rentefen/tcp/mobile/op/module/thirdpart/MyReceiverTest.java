/*
 * Robolectric tests of how the app handles JPush broadcasts. Each test starts the local back end,
 * signs a staff account in, and sends a JPush-shaped broadcast with the notice's extras as JSON.
 * For opened notices, the started MainActivity is built from the captured intent and checked for
 * its selected tab and list. The server's message list is then read to see the notice marked read.
 * For received notices, the unread flag in UserManager and the tab bar's dot are checked.
 */
package com.rentefen.tcp.mobile.op.module.thirdpart;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.binding;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.follow;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.launch;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.signIn;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.common.UserManager;
import com.rentefen.tcp.mobile.op.databinding.MainBindingBase;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;
import com.rentefen.tcp.mobile.op.module.main.MessageFragment;
import com.rentefen.tcp.mobile.op.net.ApiClient;
import com.rentefen.tcp.mobile.op.net.response.MsgEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    /** An opened notice starts the main screen on the tab its page names and marks it read. */
    @Test
    public void openedNoticeOpensItsTabAndMarksItRead() throws Exception {
        // There is no shared setup, since the tests sign in with different accounts.
        startServer();
        signIn("13800000001");
        // OP_BRANCH_STAFF_MSG is expected to open the main screen on the messages tab.
        MainActivity main = openNotice("{\"noticeId\":501,\"noticePage\":\"OP_BRANCH_STAFF_MSG\"}");
        MainBindingBase bar = binding(main);
        assertTrue(bar.switchToMsgBtnRl.isSelected());
        // Of the fragments placed in container_fl, only the MessageFragment may be shown: each
        // fragment's visibility must equal whether it is the MessageFragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container_fl) assertEquals(f instanceof MessageFragment, !f.isHidden());
        }
        // Marking read reaches the server asynchronously, so the test polls until message 501 has
        // status 20, the value the server's read update sets. Message 502 keeps 10, which shows
        // that only the opened notice was marked.
        waitFor(() -> "20".equals(status(501)));
        assertEquals("10", status(502));
    }

    /** A finished repair order opens the repair orders tab on its "repaired" list. */
    @Test
    public void finishedRepairNoticeOpensTheRepairedList() throws Exception {
        startServer();
        signIn("13800000002");
        MainActivity main = openNotice("{\"noticeId\":504,\"noticePage\":\"OP_FINISH_REPAIR_ORDER\"}");
        // Both the repair orders tab and the list view taken_tv must end up selected.
        View repaired = main.findViewById(R.id.taken_tv);
        assertTrue(((MainBindingBase) binding(main)).switchToOrderBtnRl.isSelected());
        assertTrue(repaired.isSelected());
    }

    /** A received notice sets the unread flag; the dot shows until the messages tab is opened. */
    @Test
    public void receivedNoticeShowsTheUnreadDot() throws Exception {
        startServer();
        signIn("13800000001");
        MainActivity main = follow(launch());
        MainBindingBase bar = binding(main);
        assertEquals(View.GONE, bar.unreadIconV.getVisibility());
        // The broadcast helper drains the main looper, so the unread flag can be checked right
        // after it returns.
        broadcast("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"noticeId\":501}");
        assertTrue(UserManager.getInstance().hasUnreadMsg());

        // The dot is checked after switching to another tab. Opening the messages tab must then
        // hide the dot and clear the flag.
        bar.switchToMeBtnRl.performClick();
        assertEquals(View.VISIBLE, bar.unreadIconV.getVisibility());
        bar.switchToMsgBtnRl.performClick();
        assertEquals(View.GONE, bar.unreadIconV.getVisibility());
        assertFalse(UserManager.getInstance().hasUnreadMsg());
    }

    /**
     * The intent the broadcast handling started is read from the application's shadow, and the
     * activity is built from it, so the notice's extras reach MainActivity. If nothing was
     * started, open is null and the check fails with a NullPointerException.
     */
    private static MainActivity openNotice(String extras) {
        broadcast("cn.jpush.android.intent.NOTIFICATION_OPENED", extras);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        // Runs whatever the activity posted during setup before the test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** As JPush delivers it: to this app, with the notice's extras as JSON. */
    private static void broadcast(String action, String extras) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits delivery to this app. The category is the app's package too, and the
        // extras go under JPush's EXTRA key.
        app.sendBroadcast(new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extras));
        // Robolectric delivers broadcasts on the main looper, so the looper is idled here to run
        // the receiver before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads only the first page of 20 of the caller's messages, newest first, and gives null if
     * the id is not among them.
     */
    private static String status(long pkid) {
        for (MsgEntity m : ApiClient.getApi().getMyMsgList(1, 20).blockingFirst().getRows()) {
            if (m.getPkid() == pkid) return m.getMsgStatus();
        }
        return null;
    }
}

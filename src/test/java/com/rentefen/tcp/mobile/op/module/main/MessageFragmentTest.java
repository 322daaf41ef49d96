/*
 * Drives the message tab of MainActivity against the seeded back end: paging by 20 on a pull up,
 * reloading on a pull down, and marking the shown messages read when the tab is left. The tests
 * watch the list through shown, which idles the main looper before counting the laid-out rows.
 * They check the back end directly through unread and ApiClient calls, so what the screen shows
 * and what the server holds are asserted separately.
 */
package com.rentefen.tcp.mobile.op.module.main;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.binding;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.follow;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.launch;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.pull;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.signIn;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.text;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.databinding.MainBindingBase;
import com.rentefen.tcp.mobile.op.net.ApiClient;
import com.rentefen.tcp.mobile.op.net.request.UpdateMsgRequestArgs;
import com.rentefen.tcp.mobile.op.net.response.MsgEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /** The list pages by 20 on a pull up; the unread ones shown are marked read when the tab is left. */
    @Test
    public void pagesAndMarksTheShownMessagesRead() throws Exception {
        startServer(seed -> {
            JsonArray messages = seed.getAsJsonArray("messages");
            // 22 copies of the first seeded message plus the 3 seeded ones make 25 messages: a
            // first page of 20 and a second page of 5. Each copy gets its own pkid, 600 to 621,
            // and a msgTime 0.01 lower than the copy before it.
            for (int i = 0; i < 22; i++) {
                JsonObject m = messages.get(0).getAsJsonObject().deepCopy();
                m.addProperty("pkid", 600 + i);
                m.addProperty("msgTime", -2 - i * 0.01);
                messages.add(m);
            }
        });
        signIn("13800000001");
        MainActivity main = follow(launch());
        MainBindingBase bar = binding(main);
        bar.switchToMsgBtnRl.performClick();
        RecyclerView list = main.fourthFragment.getView().findViewById(R.id.list_rv);
        waitFor(() -> shown(list) > 0 && list.getAdapter().getItemCount() == 20);
        assertEquals("新订单", text(list, 0, R.id.title_tv));
        assertEquals("订单LO101待送车上门", text(list, 0, R.id.content_tv));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.is_read_v).getVisibility());

        list.scrollToPosition(19);
        // A drag from y 700 up to 100 is a pull up. Done after scrolling to the 20th row, it asks
        // for page two, which takes the count from 20 to 25.
        pull(list, 700, 100);
        waitFor(() -> list.getAdapter().getItemCount() == 25);

        bar.switchToMeBtnRl.performClick();
        // Leaving the tab is what marks the shown messages read, so unread counts on the server
        // rather than on the screen.
        waitFor(() -> unread() == 0);
        bar.switchToMsgBtnRl.performClick();
        // Coming back reloads the first page, which is why the count drops from 25 to 20.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(0);
        waitFor(() -> shown(list) > 0 && list.getChildAt(0).findViewById(R.id.is_read_v).getVisibility() == View.GONE);
    }

    /** A pull down reloads the first page as the back end has it; a pull up past the end asks for nothing. */
    @Test
    public void pullDownReloadsPullUpAtTheEndAsksNothing() throws Exception {
        startServer();
        signIn("13800000001");
        MainActivity main = follow(launch());
        ((MainBindingBase) binding(main)).switchToMsgBtnRl.performClick();
        RecyclerView list = main.fourthFragment.getView().findViewById(R.id.list_rv);
        waitFor(() -> shown(list) > 0 && list.getAdapter().getItemCount() == 3);

        // Message 501 is marked read at the back end without going through the screen, so only a
        // reload can show the change. blockingFirst waits for the call to finish.
        ApiClient.getApi().updateMsg(new UpdateMsgRequestArgs(501L)).blockingFirst();
        pull(list, 100, 700);
        waitFor(() -> shown(list) > 0 && list.getChildAt(0).findViewById(R.id.is_read_v).getVisibility() == View.GONE);
        // At the end of the 3-message list the pull up must leave the count at 3 and the page
        // field at 2.
        pull(list, 700, 100);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(2, main.fourthFragment.page);
    }

    /**
     * Counts the messages whose msgStatus is "10" over pages 1 and 2 of 20 rows each. That is up
     * to 40 rows, which covers all 25 seeded messages.
     */
    private static int unread() {
        int n = 0;
        for (int page = 1; page <= 2; page++) {
            for (MsgEntity m : ApiClient.getApi().getMyMsgList(page, 20).blockingFirst().getRows()) {
                if ("10".equals(m.getMsgStatus())) n++;
            }
        }
        return n;
    }

    /** The rows laid out, once a frame has passed. */
    private static int shown(RecyclerView list) {
        // Idling 20 ms lets queued layout work run, so getChildCount reflects the latest adapter
        // data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.getChildCount();
    }
}

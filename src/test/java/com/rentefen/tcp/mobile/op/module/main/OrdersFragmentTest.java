/*
 * Exercises the lease orders tab of MainActivity: the waiting and picked-up sub-lists with their
 * counts in the tab labels, pull-to-refresh and paging, a refresh that overtakes a page load, and
 * the order detail screen opened from each list. setUp starts the seeded server, signs in as the
 * service staff, builds MainActivity and opens the orders tab, so every test begins on that tab.
 * Tests that need more rows start a second server with 25 extra waiting orders and sign in again
 * before reloading.
 */
package com.rentefen.tcp.mobile.op.module.main;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.binding;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.follow;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.pull;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.loadMoreThenRefresh;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.shownRows;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.signIn;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.text;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForLoading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.databinding.RentOrderDetailBindingBase;
import com.rentefen.tcp.mobile.op.module.order.RentOrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;


@RunWith(RobolectricTestRunner.class)
public class OrdersFragmentTest {
    /**
     * The activity built in setUp. The refresh test builds its own through a controller instead.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        startServer();
        signIn("13800000001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tests reach the orders fragment and its sub-fragments through this activity after
        // the tab click.
        main.findViewById(R.id.switch_to_order_btn_rl).performClick();
    }

    @Test
    public void countsListsPullToRefreshAndLoadMore() throws Exception {
        OrdersFragment orders = main.secondFragment;
        TextView waiting = orders.getView().findViewById(R.id.untaken_tv);
        TextView picked = orders.getView().findViewById(R.id.taken_tv);
        // The labels carry the counts in parentheses: 2 waiting and 3 picked up.
        waitFor(() -> "待取车(2)".equals(waiting.getText().toString()) && "已取车(3)".equals(picked.getText().toString()));
        RecyclerView pending = orders.pendingFragment.getView().findViewById(R.id.list_rv);
        waitFor(() -> pending.getAdapter().getItemCount() == 2);
        assertEquals("租赁人：张三", text(pending, 0, R.id.order_person_tv));
        assertEquals("配送地址：东门路8号3单元", text(pending, 0, R.id.order_address_tv));

        picked.performClick();
        RecyclerView completed = orders.pickedFragment.getView().findViewById(R.id.list_rv);
        // shownRows counts laid-out rows rather than adapter items, because the rows are read
        // through text right after.
        waitFor(() -> shownRows(completed) == 3);
        assertEquals("租赁人：张三", text(completed, 0, R.id.order_person_tv));

        // 25 new orders come in at the back end; a pull down on the waiting list shows the first 20.
        startServerWith25MoreWaitingOrders();
        // Sign-in follows the new server's start, in the same order setUp uses.
        signIn("13800000001");
        waiting.performClick();
        // A drag from y 100 down to 700 is a pull down, which reloads the waiting list. The 2
        // seeded and 25 new orders make 27, and the first page shows 20 of them.
        pull(pending, 100, 700);
        waitFor(() -> "待取车(27)".equals(waiting.getText().toString()) && pending.getAdapter().getItemCount() == 20);
        // A pull up at the end of the list loads the rest.
        pending.scrollToPosition(19);
        pull(pending, 700, 100);
        // The pull up at row 20 loads the remaining 7, for 27 in all.
        waitFor(() -> pending.getAdapter().getItemCount() == 27);
        // Nothing is left: a further pull up asks for no page and the footer slides back.
        pending.scrollToPosition(26);
        pull(pending, 700, 100);
        assertEquals(27, pending.getAdapter().getItemCount());
        // A translationY of 0 shows the list has slid back after the pull up found nothing more.
        assertEquals(0f, pending.getTranslationY(), 0f);
    }

    /** Back on the orders (refresh) while the next page is on its way: the first page shows again, not that page. */
    @Test
    public void refreshWhileTheNextPageLoads() throws Exception {
        // 27 waiting orders give a full first page of 20 with a second page still to come, which
        // the refresh can then overtake.
        startServerWith25MoreWaitingOrders();
        signIn("13800000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.switch_to_order_btn_rl).performClick();
        RecyclerView pending = controller.get().secondFragment.pendingFragment.getView().findViewById(R.id.list_rv);
        waitFor(() -> shownRows(pending) == 20);
        List<?> firstPage = loadMoreThenRefresh(controller, pending);
        // The check compares references. The refreshed first page has the same 20 rows, so only a
        // new item list shows that the reload landed last and not the pending next page.
        waitFor(() -> ((MultiTypeAdapter) pending.getAdapter()).getItems() != firstPage);
        assertEquals(20, pending.getAdapter().getItemCount());
        waitForLoading();
    }

    @Test
    public void detailOfBothKindsAndDialling() throws Exception {
        RecyclerView pending = main.secondFragment.pendingFragment.getView().findViewById(R.id.list_rv);
        waitFor(() -> shownRows(pending) == 2);
        pending.getChildAt(0).performClick();
        // follow picks up the activity that the row click started, here the lease order detail for
        // a waiting order.
        RentOrderDetailActivity waitingDetail = follow(main);
        waitForLoading();
        RentOrderDetailBindingBase detail = binding(waitingDetail);
        assertEquals("LO101", detail.orderNoTv.getText().toString());
        assertEquals("送车上门", detail.takeBikeWayTv.getText().toString());
        assertEquals("￥810.00", detail.totalPriceTv.getText().toString());
        detail.connectionLayoutLl.performClick();
        Intent dial = shadowOf(waitingDetail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        main.secondFragment.getView().findViewById(R.id.taken_tv).performClick();
        RecyclerView completed = main.secondFragment.pickedFragment.getView().findViewById(R.id.list_rv);
        waitFor(() -> shownRows(completed) == 3);
        completed.getChildAt(0).performClick();
        // The first picked-up row opens the same detail activity, filled from the picked-up
        // order's own endpoint.
        RentOrderDetailBindingBase done = binding(follow(main));
        waitForLoading();
        // Each kind's detail comes from its own endpoint; the wrong one would answer with an error.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("东门网点", done.branchTv.getText().toString());
        assertEquals("LO104", done.orderNoTv.getText().toString());
        assertEquals("已还车", done.orderStatusTv.getText().toString());
        assertEquals("7天", done.leaseWithLabel.leasePeriodTv.getText().toString());
    }

    /**
     * Appends 25 copies of the second seeded lease order. The copies count as waiting, as the
     * label going from 2 to 27 shows. They get pkids 600 to 624 and orderTime values from -1 down
     * to -25, one apart.
     */
    private static void startServerWith25MoreWaitingOrders() throws Exception {
        startServer(seed -> {
            JsonArray rows = seed.getAsJsonArray("leaseOrders");
            for (int i = 0; i < 25; i++) {
                JsonObject o = rows.get(1).getAsJsonObject().deepCopy();
                o.addProperty("pkid", 600 + i);
                o.addProperty("orderTime", -1 - i);
                rows.add(o);
            }
        });
    }
}

/*
 * Drives the inventory screen end to end against a seeded test back end. The seed is widened so
 * the rentable tab needs a second page. The operator signs in and reaches the screen from the main
 * activity's "me" side. The test then checks the three tab counts, the first page, the paged load,
 * and each other tab's single row. A back-end call repairs the faulty bike, so a pull on the fault
 * list must refresh both its count and its rows.
 */
package com.rentefen.tcp.mobile.op.module.order;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.follow;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.pull;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.shownRows;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.signIn;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.text;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;
import com.rentefen.tcp.mobile.op.net.ApiClient;
import com.rentefen.tcp.mobile.op.net.request.SaveBikeInRequestArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InventoryActivityTest {

    @Test
    public void threeTabsWithCountsAndPagedLists() throws Exception {
        // 22 more rentable bikes in branch 1: 25 in all, more than a page.
        startServer(seed -> {
            JsonArray bikes = seed.getAsJsonArray("bikes");
            for (int i = 0; i < 22; i++) {
                // Each copy starts from the first seeded bike, so it keeps that bike's branch and
                // status. Only the key and code change: keys 100 to 121 and codes RB1100 to
                // RB1121, which keeps them apart from the seeded RB000x codes.
                JsonObject b = bikes.get(0).getAsJsonObject().deepCopy();
                b.addProperty("pkid", 100 + i);
                b.addProperty("bikeCode", "RB1" + (100 + i));
                bikes.add(b);
            }
        });
        signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.switch_to_me_btn_rl).performClick();
        main.findViewById(R.id.inventory_ll).performClick();
        InventoryActivity inventory = follow(main);

        TextView onShelf = inventory.findViewById(R.id.rentable_tv);
        TextView offShelf = inventory.findViewById(R.id.irentable_tv);
        TextView fault = inventory.findViewById(R.id.broken_tv);
        // The counts arrive asynchronously, so the test polls for all three labels together rather
        // than reading them straight after the screen opens.
        waitFor(() -> "上架（25）".equals(onShelf.getText().toString()) && "下架（1）".equals(offShelf.getText().toString())
                && "故障（1）".equals(fault.getText().toString()));
        RecyclerView rentable = list(inventory, 0);
        // A page holds 20 rows here, so 25 bikes leave five for the second page.
        waitFor(() -> shownRows(rentable) == 20);
        assertEquals("RB0001", text(rentable, 0, R.id.bike_no_tv));
        assertEquals("120.5km", text(rentable, 0, R.id.bike_distance_tv));
        assertEquals("90%", text(rentable, 0, R.id.bike_battery_tv));
        // Scrolling to the last row of the first page and dragging upward from y 700 to 100 asks
        // for the next page. The count reaching 25 shows the five were appended to the first page,
        // not put in its place.
        rentable.scrollToPosition(19);
        pull(rentable, 700, 100);
        waitFor(() -> rentable.getAdapter().getItemCount() == 25);

        offShelf.performClick();
        RecyclerView notRentable = list(inventory, 1);
        waitFor(() -> shownRows(notRentable) == 1);
        assertEquals("RB0003", text(notRentable, 0, R.id.bike_no_tv));
        fault.performClick();
        RecyclerView broken = list(inventory, 2);
        waitFor(() -> shownRows(broken) == 1);
        assertEquals("RB0004", text(broken, 0, R.id.bike_no_tv));

        // The faulty bike is repaired and put in again: a pull down empties that list.
        SaveBikeInRequestArgs repaired = new SaveBikeInRequestArgs();
        repaired.setBikeCode("RB0004");
        repaired.setBikeStatus("10");
        // blockingFirst waits for the back end to accept the put-in before the pull, so the
        // refresh cannot race the change.
        ApiClient.getApi().saveBikeIn(repaired).blockingFirst();
        // A downward drag from 100 to 700 is the refresh gesture, the reverse of the paging pull
        // above.
        pull(broken, 100, 700);
        waitFor(() -> "故障（0）".equals(fault.getText().toString()));
        assertEquals(0, broken.getAdapter().getItemCount());
    }

    /**
     * The tab index follows the order in which fragments were added to the manager: 0 rentable, 1
     * not rentable, 2 broken. getView is null until a fragment has created its view.
     */
    private static RecyclerView list(InventoryActivity inventory, int tab) {
        return inventory.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.list_rv);
    }
}

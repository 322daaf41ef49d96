/*
 * Covers the repair orders tab as repair staff see it: the waiting and repaired lists with their
 * counts, row buttons that follow each order's status, a refresh that overtakes a page load,
 * accepting an order, settling it with parts picked in DamageManagerActivity, and the settlement
 * detail. setUp signs in as the repair staff and builds MainActivity through a controller kept in
 * a field, because backOnMain later delivers the screens' return intent to that same activity.
 * Screens opened from a row are picked up with follow, and their results and return intents are
 * handed back by hand with receiveResult or newIntent.
 */
package com.rentefen.tcp.mobile.op.module.main;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.binding;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.follow;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.loadMoreThenRefresh;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.shownRows;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.signIn;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.text;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForLoading;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.databinding.CloseOrderBaseBinding;
import com.rentefen.tcp.mobile.op.databinding.PriceDetailBaseBinding;
import com.rentefen.tcp.mobile.op.databinding.SubmitFormBindingBase;
import com.rentefen.tcp.mobile.op.module.order.RepairCloseCostActivity;
import com.rentefen.tcp.mobile.op.module.order.RepairCloseCostDetailActivity;
import com.rentefen.tcp.mobile.op.module.order.RepairOrderDetailActivity;
import com.rentefen.tcp.mobile.op.module.order.model.RepairOrderDetailEntity;
import com.rentefen.tcp.mobile.op.module.order.model.WaitRepairOrderEntity;
import com.rentefen.tcp.mobile.op.module.scan.DamageManagerActivity;
import com.rentefen.tcp.mobile.op.net.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@RunWith(RobolectricTestRunner.class)
public class RepairOrdersFragmentTest {
    /**
     * Kept so that backOnMain can deliver the return intent to the live MainActivity.
     * refreshWhileTheNextPageLoads replaces it with a fresh controller.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * The repair fragment's tab labels, read once in setUp. They hold the counts that the accept
     * and settle tests check after returning to the list.
     */
    private TextView waitingTab;
    private TextView doneTab;

    @Before
    public void setUp() throws Exception {
        startServer();
        signIn("13800000002");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // No tab is clicked here. The tests read thirdFragment's views as they stand after setup.
        waitingTab = main.thirdFragment.getView().findViewById(R.id.untaken_tv);
        doneTab = main.thirdFragment.getView().findViewById(R.id.taken_tv);
    }

    @Test
    public void waitingAndFinishedListsWithCounts() throws Exception {
        // The seed holds 3 waiting orders and 1 repaired order.
        waitFor(() -> "待维修(3)".equals(waitingTab.getText().toString()) && "已维修(1)".equals(doneTab.getText().toString()));
        RecyclerView waiting = list(main.thirdFragment.pendingFragment);
        waitFor(() -> shownRows(waiting) == 3);
        assertEquals("接 单", text(waiting, 0, R.id.receive_tv));
        assertEquals("报修人：王五", text(waiting, 0, R.id.order_person_tv));

        doneTab.performClick();
        RecyclerView done = list(main.thirdFragment.repairedFragment);
        waitFor(() -> shownRows(done) == 1);
        assertEquals("结算单", text(done, 0, R.id.receive_tv));
        assertEquals("维修地址：东门路35号", text(done, 0, R.id.order_address_tv));
    }

    /** Rows bound again for another status take that status's button: 结算单 shows, and 接 单 opens the order. */
    @Test
    public void reboundRowsTakeTheirOwnButton() throws Exception {
        RecyclerView waiting = list(main.thirdFragment.pendingFragment);
        waitFor(() -> shownRows(waiting) == 3);
        MultiTypeAdapter adapter = (MultiTypeAdapter) waiting.getAdapter();
        // Each status rebinds rows that were last bound for another status, so a button hidden for
        // "20" must show again for "30" and "10". Ending on "10" leaves the rows ready for the
        // click below.
        for (String status : new String[]{"20", "30", "10"}) { // taken (no button), settlement, to accept
            for (Object row : adapter.getItems()) {
                ((WaitRepairOrderEntity) row).getRepairOrderEntity().setRepairOrderStatus(status);
            }
            // notifyDataSetChanged only asks for a rebind. The measure and layout below carry it
            // out at once instead of waiting on the looper.
            adapter.notifyDataSetChanged();
            waiting.measure(0, 0); // every row laid out, as on a tall screen
            waiting.layout(0, 0, 1080, 1920);
            for (int i = 0; i < 3; i++) {
                assertEquals(status.equals("20") ? View.GONE : View.VISIBLE, waiting.getChildAt(i).findViewById(R.id.receive_tv).getVisibility());
            }
        }
        // With status "10" the button opens the order's detail, and getNextStartedActivity shows
        // which screen was asked for.
        waiting.getChildAt(2).findViewById(R.id.receive_tv).performClick();
        assertEquals(RepairOrderDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Back on the list (refresh) while its next page is on its way: the first page shows again, not that page. */
    @Test
    public void refreshWhileTheNextPageLoads() throws Exception {
        // Appends 25 copies of the first seeded repair order, with pkids 700 to 724 and
        // repairOrderTime from -1 to -25. That makes 28 waiting orders: a first page of 20 and
        // another page still to load.
        startServer(seed -> {
            JsonArray rows = seed.getAsJsonArray("repairOrders");
            for (int i = 0; i < 25; i++) {
                JsonObject o = rows.get(0).getAsJsonObject().deepCopy();
                o.addProperty("pkid", 700 + i);
                o.addProperty("repairOrderTime", -1 - i);
                rows.add(o);
            }
        });
        signIn("13800000002");
        // A fresh controller replaces the one from setUp, so backOnMain would now target this
        // activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView waiting = list(controller.get().thirdFragment.pendingFragment);
        waitFor(() -> shownRows(waiting) == 20);
        List<?> firstPage = loadMoreThenRefresh(controller, waiting);
        // The check compares references, since the reloaded first page holds the same 20 rows as
        // the captured one.
        waitFor(() -> ((MultiTypeAdapter) waiting.getAdapter()).getItems() != firstPage);
        assertEquals(20, waiting.getAdapter().getItemCount());
        waitForLoading();
    }

    @Test
    public void acceptAnOrderAndCall() throws Exception {
        // Row 0 is an order still to accept, so its detail offers confirm and hides the settlement
        // button.
        RepairOrderDetailActivity detail = openWaiting(0);
        CloseOrderBaseBinding form = binding(detail);
        assertEquals("车灯不亮", form.questionTv.getText().toString());
        assertEquals(View.VISIBLE, form.confirmTv.getVisibility());
        assertEquals(View.GONE, form.closeCostTv.getVisibility());
        form.contactLl.performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000003", dial.getDataString());

        // Accepting goes to the back end. backOnMain then hands the return intent to MainActivity,
        // whose reloaded list shows the acceptor on row 0.
        form.confirmTv.performClick();
        waitForToast("接单成功");
        backOnMain(detail);
        RecyclerView waiting = list(main.thirdFragment.pendingFragment);
        waitFor(() -> shownRows(waiting) == 3 && "接单人：李维修".equals(text(waiting, 0, R.id.order_receive_perso_tv)));
        // The accepted order now leads to its settlement.
        CloseOrderBaseBinding accepted = binding(openWaiting(0));
        assertEquals(View.GONE, accepted.confirmTv.getVisibility());
        assertEquals(View.VISIBLE, accepted.closeCostTv.getVisibility());
    }

    @Test
    public void settleAnOrderWithItems() throws Exception {
        // Row 2 is already accepted, so its detail offers the settlement button.
        RepairOrderDetailActivity detail = openWaiting(2);
        ((CloseOrderBaseBinding) binding(detail)).closeCostTv.performClick();
        RepairCloseCostActivity settle = follow(detail);
        SubmitFormBindingBase form = binding(settle);

        form.manageBtnTv.performClick();
        // The parts picker is started for a result. It is built here from the same intent the
        // settlement screen sent, and its result goes back with receiveResult under that intent.
        ShadowActivity.IntentForResult pick = shadowOf(settle).getNextStartedActivityForResult();
        DamageManagerActivity picker = Robolectric.buildActivity(DamageManagerActivity.class, pick.intent).setup().get();
        RecyclerView items = picker.findViewById(R.id.list_rv);
        waitFor(() -> shownRows(items) == 4);
        // Two brake pads at 30 and one tyre, free of charge: the items cost 60.
        items.getChildAt(0).findViewById(R.id.add_btn_tv).performClick();
        items.getChildAt(0).findViewById(R.id.add_btn_tv).performClick();
        items.getChildAt(1).findViewById(R.id.add_btn_tv).performClick();
        items.getChildAt(1).findViewById(R.id.free_btn_sb).performClick();
        picker.findViewById(R.id.ok_btn_tv).performClick();
        shadowOf(settle).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Two kinds of parts come back, so the settlement list holds two rows whatever the
        // quantities.
        assertEquals(2, form.listRv.getAdapter().getItemCount());

        form.servicePriceEt.setText("20");
        form.testPriceEt.setText("10");
        // The real price starts out as the sum: service 20 + test 10 + items 60 = 90.00.
        assertEquals("90.00", form.realPriceEt.getText().toString());
        // Overwriting it with 85 shows that the submitted pay money is the typed value, while the
        // item cost stays at 60.
        form.realPriceEt.setText("85");
        form.submitBtnTv.performClick();
        waitForToast("提交成功");
        backOnMain(settle);
        // Submitting moves the order from the waiting list to the repaired list: waiting goes from
        // 3 to 2 and repaired from 1 to 2.
        waitFor(() -> "待维修(2)".equals(waitingTab.getText().toString()) && "已维修(2)".equals(doneTab.getText().toString()));
        waitFor(() -> list(main.thirdFragment.repairedFragment).getAdapter().getItemCount() == 2);
        // The stored report is read straight from the API. Its second item carries freeFlag 1 for
        // the part marked free.
        RepairOrderDetailEntity report = ApiClient.getApi().getRepairReportOrderDetail(401).blockingFirst().getRow();
        assertEquals(85.0, report.getPayMoney(), 0);
        assertEquals(60.0, report.getRepairItemCost(), 0);
        assertEquals(1, report.getListBikeRepairReportItem().get(1).getFreeFlag());
    }

    @Test
    public void settlementDetail() throws Exception {
        // The done tab's only row has the settlement button, which opens the settlement detail.
        doneTab.performClick();
        RecyclerView done = list(main.thirdFragment.repairedFragment);
        waitFor(() -> shownRows(done) == 1);
        done.getChildAt(0).findViewById(R.id.receive_tv).performClick();
        RepairCloseCostDetailActivity detail = follow(main);
        PriceDetailBaseBinding view = binding(detail);
        waitFor(() -> view.listRv.getAdapter().getItemCount() == 2);
        // The detail shows amounts with ¥ and one decimal. The four figures add up as 20 + 10 + 60
        // = 90.
        assertEquals("¥20.0", view.servicePriceTv.getText().toString());
        assertEquals("¥10.0", view.testPriceTv.getText().toString());
        assertEquals("¥60.0", view.damagePriceTv.getText().toString());
        assertEquals("¥90.0", view.realPriceTv.getText().toString());
    }

    /** Opens the detail of a row of the waiting list. */
    private RepairOrderDetailActivity openWaiting(int row) throws Exception {
        // Waiting for all 3 rows first makes sure the list has loaded before scrolling.
        // scrollToPosition then brings the target row into layout, and its view holder exists only
        // after a layout pass, hence the second wait.
        RecyclerView waiting = list(main.thirdFragment.pendingFragment);
        waitFor(() -> shownRows(waiting) == 3);
        waiting.scrollToPosition(row);
        waitFor(() -> waiting.findViewHolderForAdapterPosition(row) != null);
        waiting.findViewHolderForAdapterPosition(row).itemView.performClick();
        return follow(main);
    }

    /** The screen asked for Main with refresh: the Main already there gets the intent. */
    private void backOnMain(Activity from) {
        // getNextStartedActivity takes the intent off the shadow's queue of started activities.
        // The refresh extra is read with a default of false, so an intent without it fails the
        // assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("refresh", false));
        // newIntent delivers the intent to the existing activity through onNewIntent instead of
        // creating a second MainActivity.
        controller.newIntent(intent);
    }

    /**
     * Every list fragment here keeps its RecyclerView under list_rv, and the fragment's view must
     * already exist.
     */
    private static RecyclerView list(android.support.v4.app.Fragment fragment) {
        return fragment.getView().findViewById(R.id.list_rv);
    }
}

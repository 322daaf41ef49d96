/*
 * Exercises the damage report reached from the return screen of a rented bike's order. The damage
 * screen's manage button opens a picker of four items, where counts and a free switch are set. The
 * picker's result is fed back by hand through the shadow of the damage screen. reportDamage chains
 * these helpers into one submitted report, which two tests continue from to check the detail
 * screen, the lease order's status, going home and cancelling. The other tests start from a bike
 * whose order already carries an unpaid report.
 */
package com.rentefen.tcp.mobile.op.module.scan;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.binding;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.server;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForLoading;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;

import com.rentefen.tcp.mobile.op.databinding.DamageFormBaseBinding;
import com.rentefen.tcp.mobile.op.databinding.ListSubTitleBindingBase;
import com.rentefen.tcp.mobile.op.databinding.ManageFragmentBaseBinding;
import com.rentefen.tcp.mobile.op.databinding.NumberStepperBaseBinding;
import com.rentefen.tcp.mobile.op.databinding.OrderItemBindingBase;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;
import com.rentefen.tcp.mobile.op.net.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DamageActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    /** The return screen of the bike's order → 损坏赔偿. */
    private static DamageActivity openDamage(String bikeCode) throws Exception {
        // Reuses the return test's path, so the damage screen is reached through the bike's order,
        // as an operator would.
        ReturnActivity screen = ReturnActivityTest.openReturn(bikeCode);
        ((OrderItemBindingBase) binding(screen)).damageBtnTv.performClick();
        return ScanTestSupport.follow(screen, DamageActivity.class);
    }

    /** 管理 → the picker, its items loaded and laid out. */
    private static DamageManagerActivity openPicker(DamageActivity damage) throws Exception {
        ((ManageFragmentBaseBinding) binding(damage)).manageBtnTv.performClick();
        DamageManagerActivity picker = ScanTestSupport.follow(damage, DamageManagerActivity.class);
        RecyclerView list = ((ListSubTitleBindingBase) binding(picker)).listRv;
        // The picker is returned only once all four items have loaded, so the row helper never
        // meets an empty adapter.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        return picker;
    }

    /** A row as shown now: the list is laid out again, as the next frame would. */
    private static NumberStepperBaseBinding row(DamageManagerActivity picker, int position) {
        RecyclerView list = ((ListSubTitleBindingBase) binding(picker)).listRv;
        // Measuring and laying out at a fixed 1080×1920 binds the rows again with the counts just
        // changed. The returned binding therefore shows the current state rather than a stale
        // holder's old count.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // getBinding returns the binding attached to the row's view, giving typed access to its
        // add, minus, count and free controls.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** OK in the picker, and its answer back to the damage screen. */
    private static void pick(DamageActivity damage, DamageManagerActivity picker) {
        ((ListSubTitleBindingBase) binding(picker)).okBtnTv.performClick();
        // The damage screen started the picker for a result. Its recorded request intent is what
        // receiveResult needs to route the picker's code and data back to the damage screen.
        Intent request = shadowOf(damage).getNextStartedActivityForResult().intent;
        shadowOf(damage).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Two tyres charged and a free brake pad, a lower real price, submitted. */
    private static DamageDetailActivity reportDamage() throws Exception {
        DamageActivity damage = openDamage("RB0005");
        DamageManagerActivity picker = openPicker(damage);
        // Row 1 is added twice, and row 0 is added once and then marked free. The ¥160.00 total
        // comes from the two charged units at 80.00 each, the same price the unpaid RB0006 report
        // shows for its one item. The free unit is expected to add nothing.
        row(picker, 1).addBtnTv.performClick();
        row(picker, 1).addBtnTv.performClick();
        row(picker, 0).addBtnTv.performClick();
        row(picker, 0).freeBtnSb.setChecked(true);
        assertEquals("2", row(picker, 1).numTv.getText().toString());
        pick(damage, picker);
        ManageFragmentBaseBinding form = binding(damage);
        assertEquals("￥160.00", form.damagePriceTv.getText().toString());
        // The real price is prefilled with the damage total. Lowering it to 150 lets the detail
        // screen show that the two are kept apart.
        assertEquals("160.00", form.realPriceEt.getText().toString());
        form.realPriceEt.setText("150");
        form.submitBtnTv.performClick();
        // Submitting waits on the back end, so the test polls for the started activity instead of
        // following it at once.
        waitFor(() -> shadowOf(damage).peekNextStartedActivity() != null);
        return ScanTestSupport.follow(damage, DamageDetailActivity.class);
    }

    @Test
    public void reportsTheDamageOfTheRentedBike() throws Exception {
        DamageFormBaseBinding detail = binding(reportDamage());
        assertEquals("150.00", detail.realPriceEt.getText().toString());
        assertEquals("￥160.00", detail.damagePriceTv.getText().toString());
        // There are two lines, one per distinct item picked, not one per unit.
        assertEquals(2, detail.listRv.getAdapter().getItemCount());
        // After a report, RB0005's lease order is expected at status "30". Cancelling below
        // expects it back at "20".
        assertEquals("30", ApiClient.getApi().getUserLeaseOrderByBikeCode("RB0005").blockingFirst().getRow().getOrderStatus());
    }

    @Test
    public void cancelsTheReportOrGoesHome() throws Exception {
        DamageDetailActivity detail = reportDamage();
        DamageFormBaseBinding form = binding(detail);
        form.goHomeBtnTv.performClick();
        Intent home = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP is checked so that going home clears the screens above an existing main
        // activity instead of stacking a new one.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The home intent was only recorded, not acted on, so the detail screen is still live and
        // can be cancelled.
        form.cancelDamageBtnTv.performClick();
        waitForToast("取消成功");
        assertTrue(detail.isFinishing());
        assertEquals("20", ApiClient.getApi().getUserLeaseOrderByBikeCode("RB0005").blockingFirst().getRow().getOrderStatus());
    }

    @Test
    public void theUnpaidReportIsLoadedAndThePickerKeepsItsChoice() throws Exception {
        DamageActivity damage = openDamage("RB0006");
        ManageFragmentBaseBinding form = binding(damage);
        // The unpaid report loads by itself when the screen opens, with one item.
        waitFor(() -> form.listRv.getAdapter().getItemCount() == 1);
        assertEquals("￥80.00", form.damagePriceTv.getText().toString());

        DamageManagerActivity picker = openPicker(damage);
        assertEquals("1", row(picker, 1).numTv.getText().toString());
        // Two minus clicks from 1 are expected to stop at 0, not go below it.
        row(picker, 1).minusBtnTv.performClick();
        row(picker, 1).minusBtnTv.performClick();
        assertEquals("0", row(picker, 1).numTv.getText().toString());
        pick(damage, picker);
        // The first submit has no items and a price, and is refused for the items. The second has
        // no items and no price, yet is refused for the price. So the price is checked before the
        // item list.
        form.submitBtnTv.performClick();
        waitForToast("请选择报损项");
        form.realPriceEt.setText("");
        form.submitBtnTv.performClick();
        waitForToast("请输入正确数字金额");
    }

    /** OK in the picker before its items have come closes it as its close control does; the report keeps its items. */
    @Test
    public void okBeforeThePickerHasItsItems() throws Exception {
        DamageActivity damage = openDamage("RB0006");
        ManageFragmentBaseBinding form = binding(damage);
        waitFor(() -> form.listRv.getAdapter().getItemCount() == 1);
        form.manageBtnTv.performClick();
        DamageManagerActivity picker;
        // Holding the server's monitor across these two steps means OK is pressed while the
        // picker's list is still empty.
        synchronized (server()) { // the items wait until OK has been pressed
            picker = ScanTestSupport.follow(damage, DamageManagerActivity.class);
            pick(damage, picker);
        }
        // The picker closes with RESULT_CANCELED, so the damage screen keeps the one item it
        // loaded instead of taking an empty choice.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertEquals(1, form.listRv.getAdapter().getItemCount());
        // With the monitor released, waiting for loading lets the held-back item request finish
        // before the test ends.
        waitForLoading();
    }
}

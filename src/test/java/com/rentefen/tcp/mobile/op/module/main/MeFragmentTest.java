/*
 * Checks the Me tab of MainActivity against the seeded back end for two staff logins. Both tests
 * go through openMeTab, which starts the server, signs in, follows the launch into MainActivity,
 * opens the Me tab and returns the fragment's data binding. Each test then waits on one condition
 * that covers the last values to arrive, and only after that asserts the texts, which stars are
 * selected and which star drawables are used.
 */
package com.rentefen.tcp.mobile.op.module.main;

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

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.databinding.MainBindingBase;
import com.rentefen.tcp.mobile.op.databinding.MeBindingBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /** The Me tab shows the profile, today's, this month's and all lease order figures, and the stars. */
    @Test
    public void showsProfileFiguresAndStars() throws Exception {
        MeBindingBase me = openMeTab("13800000001");
        // The condition joins the total count with the last star's selection, so the assertions
        // below don't run before both the figures and the rating have been bound. Counts carry a
        // trailing space, hence "3 ".
        waitFor(() -> "3 ".equals(me.totalNumbersText.getText().toString()) && me.star4.isSelected());
        assertEquals("东门网点", me.branchText.getText().toString());
        assertEquals("王服务", me.staffNameText.getText().toString());
        assertEquals("13800000001", me.mobileText.getText().toString());
        assertEquals("4.5分", me.starsText.getText().toString());
        // 870.00 is the sum of the three returned orders' receipts: 120 + 450 + 300.
        assertEquals("870.00", me.totalReceiptText.getText().toString());
        assertEquals("0 ", me.todayNumbersText.getText().toString());
        assertEquals("0.00", me.todayReceiptText.getText().toString());
        // Returned lease orders were placed 11, 21 and 33 days ago, for 120, 450 and 300.
        int day = LocalDate.now().getDayOfMonth(), month = 0;
        double receipt = 0;
        // An order counts for this month only when its age in days is below today's day of month.
        // On the 25th the 11- and 21-day-old orders count, giving 2 and 570.00. On the 15th only
        // the first counts, giving 1 and 120.00. On the 11th none counts, since 11 days back lies
        // in the previous month. The 33-day-old order never counts, as no day of month exceeds 31.
        for (int[] o : new int[][]{{11, 120}, {21, 450}, {33, 300}}) {
            if (o[0] < day) {
                month++;
                receipt += o[1];
            }
        }
        assertEquals(month + " ", me.monthNumbersText.getText().toString());
        assertEquals(String.format("%.2f", receipt), me.monthReceiptText.getText().toString());
        // A 4.5 rating lights the four whole stars with the full-star drawable, while the fifth
        // uses the half-star drawable and is selected as well.
        for (View star : new View[]{me.star0, me.star1, me.star2, me.star3}) {
            assertTrue(star.isSelected());
            assertEquals(R.drawable.star_selector, shadowOf(star.getBackground()).getCreatedFromResId());
        }
        assertEquals(R.drawable.half_star_selector, shadowOf(me.star4.getBackground()).getCreatedFromResId());
        assertTrue(me.star4.isSelected());
        assertEquals(View.VISIBLE, me.inventoryLayout.getVisibility());
        assertEquals("网点库存", ((TextView) me.inventoryLayout.getChildAt(0)).getText().toString());
    }

    /** Repair staff get their repair figures; a whole rating leaves the last half star unlit; no inventory. */
    @Test
    public void repairStaffFiguresAndWholeRating() throws Exception {
        MeBindingBase me = openMeTab("13800000002");
        waitFor(() -> "1 ".equals(me.totalNumbersText.getText().toString()) && me.star3.isSelected());
        assertEquals("东门网点", me.branchText.getText().toString());
        assertEquals("90.00", me.totalReceiptText.getText().toString());
        assertEquals("4.0分", me.starsText.getText().toString());
        assertTrue(me.star3.isSelected());
        assertFalse(me.star4.isSelected());
        assertEquals(View.GONE, me.inventoryLayout.getVisibility());
    }

    /**
     * The binding is read back from the fragment's root view with DataBindingUtil, so that view
     * must exist. Waiting for isVisible first makes sure the tab switch has taken effect.
     */
    private static MeBindingBase openMeTab(String phone) throws Exception {
        startServer();
        signIn(phone);
        MainActivity main = follow(launch());
        ((MainBindingBase) binding(main)).switchToMeBtnRl.performClick();
        waitFor(() -> main.meFragment.isVisible());
        return DataBindingUtil.getBinding(main.meFragment.getView());
    }
}

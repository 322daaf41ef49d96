/*
 * Checks the four buttons of the scan tab: each one's label and the screen each click starts. The
 * three scan buttons start ScanActivity with a scanner type extra, two of them for a result, and
 * the fourth starts ExchangeActivity. The started intent is read from the activity's shadow after
 * each click.
 */
package com.rentefen.tcp.mobile.op.module.main;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.module.scan.ExchangeActivity;
import com.rentefen.tcp.mobile.op.module.scan.ScanActivity;
import com.rentefen.tcp.mobile.op.module.scan.ScanTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScanFragmentTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @Test
    public void theFourButtonsStartTheirScreens() throws Exception {
        MainActivity main = ScanTestSupport.scanTab();
        int[] buttons = {R.id.scan_return_btn_rl, R.id.scan_put_in_btn_rl, R.id.scan_put_out_btn_rl, R.id.scan_exchange_btn_rl};
        String[] words = {"扫码还车", "扫码入库", "扫码出库", "换车"};
        // scanner type and request code (-1: none) of return, put-in and put-out
        int[][] scans = {{0, 2}, {1, -1}, {2, 1}};
        for (int i = 0; i < 4; i++) {
            ViewGroup button = main.findViewById(buttons[i]);
            assertEquals(words[i], ((TextView) button.getChildAt(0)).getText().toString());
            button.performClick();
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            Intent intent = started.intent;
            if (i < 3) {
                assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(scans[i][0], intent.getIntExtra("type", -1));
                // A request sent through a support Fragment carries the fragment index in its
                // upper 16 bits, so only the low 16 bits are compared: put-out expects 1 and
                // return expects 2. A start without a result shows here as -1 and is compared as
                // it is, because masking it would give 65535.
                assertEquals(scans[i][1], started.requestCode == -1 ? -1 : started.requestCode & 0xffff);
            } else {
                assertEquals(ExchangeActivity.class.getName(), intent.getComponent().getClassName());
            }
        }
    }
}

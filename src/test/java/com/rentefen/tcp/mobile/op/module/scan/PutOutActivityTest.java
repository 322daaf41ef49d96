/*
 * Checks stock removal from the scan tab: scanning a bike opens the put-out screen with its code
 * and branch, and confirming shows a toast, closes the screen and moves the bike to status "20".
 */
package com.rentefen.tcp.mobile.op.module.scan;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.binding;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.databinding.PutOutBindingBase;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;
import com.rentefen.tcp.mobile.op.net.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PutOutActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @Test
    public void takesTheScannedBikeOutOfStock() throws Exception {
        MainActivity main = ScanTestSupport.scanTab();
        main.findViewById(R.id.scan_put_out_btn_rl).performClick();
        // The scan answers the one the put-out button started, and its result opens
        // PutOutActivity.
        ScanTestSupport.scanInto(main, "RB0001");
        PutOutActivity screen = ScanTestSupport.follow(main, PutOutActivity.class);
        PutOutBindingBase form = binding(screen);
        assertEquals("车辆编号:RB0001", form.bikeNoTv.getText().toString());
        assertEquals("出库网点：东门网点", form.branchTv.getText().toString());
        form.okBtnTv.performClick();
        waitForToast("出库成功");
        // The screen finishes only after the back end confirms, so the status read afterwards sees
        // the change.
        assertTrue(screen.isFinishing());
        assertEquals("20", ApiClient.getApi().getBikeInfoForInOut("RB0001").blockingFirst().getRow().getBikeStatus());
    }
}

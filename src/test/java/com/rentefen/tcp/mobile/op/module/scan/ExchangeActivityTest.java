/*
 * Tests the bike exchange screen, reached from the main activity's scan tab. The current rented
 * bike is scanned into the first slot and a replacement into the second. The exchange then either
 * opens a success screen and moves the lease order to the new bike, or is stopped. The second test
 * walks the guards in order: both scans missing, the second scan tried before the first, the
 * second scan missing, then two bikes of different models.
 */
package com.rentefen.tcp.mobile.op.module.scan;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.binding;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.databinding.ExchangeBikeBindingBase;
import com.rentefen.tcp.mobile.op.databinding.OrderSuccessBindingBase;
import com.rentefen.tcp.mobile.op.databinding.TitleIncludeBindingBase;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;
import com.rentefen.tcp.mobile.op.net.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExchangeActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    private static ExchangeActivity openExchange() throws Exception {
        MainActivity main = ScanTestSupport.scanTab();
        main.findViewById(R.id.scan_exchange_btn_rl).performClick();
        return ScanTestSupport.follow(main, ExchangeActivity.class);
    }

    @Test
    public void exchangesTheRentedBikeForOneOfTheSameModel() throws Exception {
        ExchangeActivity screen = openExchange();
        ExchangeBikeBindingBase form = binding(screen);
        // scanInto answers the scan this click started, filling the slot that asked for it.
        form.bikeInfoOne.scanBtnTv.performClick();
        ScanTestSupport.scanInto(screen, "RB0005");
        assertEquals("租赁人：李四", form.bikeInfoOne.userTv.getText().toString());
        form.bikeInfoTwo.scanBtnTv.performClick();
        ScanTestSupport.scanInto(screen, "RB0002");
        assertEquals("车辆编号：RB0002", form.bikeInfoTwo.bikeNoTv.getText().toString());
        // The second slot shows the same renter as the first.
        assertEquals("租赁人：李四", form.bikeInfoTwo.userTv.getText().toString());
        form.exchangeBtnTv.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        DoSuccActivity done = ScanTestSupport.follow(screen, DoSuccActivity.class);
        assertEquals("换车成功", ((OrderSuccessBindingBase) binding(done)).titleInclude.titleTv.getText().toString());
        // The exchange screen finishes once the success screen opens.
        assertTrue(screen.isFinishing());
        // Order LO102, which belonged to RB0005, is now found by RB0002's code.
        assertEquals("LO102", ApiClient.getApi().getUserLeaseOrderByBikeCode("RB0002").blockingFirst().getRow().getOrderNo());
    }

    @Test
    public void needsBothBikesOfOneModel() throws Exception {
        ExchangeActivity screen = openExchange();
        ExchangeBikeBindingBase form = binding(screen);
        form.exchangeBtnTv.performClick();
        waitForToast("请扫描当前车辆");
        // A scan in the second slot is refused before it starts while the first slot is empty, so
        // no scanInto follows.
        form.bikeInfoTwo.scanBtnTv.performClick();
        waitForToast("请先扫描用户当前租车车辆");
        form.bikeInfoOne.scanBtnTv.performClick();
        ScanTestSupport.scanInto(screen, "RB0005");
        form.exchangeBtnTv.performClick();
        waitForToast("请扫描待换车辆");
        form.bikeInfoTwo.scanBtnTv.performClick();
        ScanTestSupport.scanInto(screen, "RB0007");
        form.exchangeBtnTv.performClick();
        // A model mismatch opens BindFailActivity with its own title rather than showing a toast.
        BindFailActivity fail = ScanTestSupport.follow(screen, BindFailActivity.class);
        assertEquals("车辆不一致", ((TitleIncludeBindingBase) binding(fail)).titleBinding.titleTv.getText().toString());
    }
}

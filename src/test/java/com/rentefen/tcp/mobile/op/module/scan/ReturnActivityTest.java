/*
 * Tests the return screen. openReturn goes from the scan tab through a scan to the screen for the
 * bike's lease order, and the damage tests share it. A renting order shows its order and renter,
 * keeps the renter fields reachable by scrolling, and leaves the bike at status "11" after return.
 * An unpaid order disables the return button. A screen started directly with an order whose status
 * is set to "40" shows a toast and closes itself.
 */
package com.rentefen.tcp.mobile.op.module.scan;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.binding;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.signIn;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.databinding.OrderItemBindingBase;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;
import com.rentefen.tcp.mobile.op.net.ApiClient;
import com.rentefen.tcp.mobile.op.net.response.OrderDetailEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReturnActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    /** Scan tab → 还车 → scan → the return screen → confirm. */
    static ReturnActivity openReturn(String bikeCode) throws Exception {
        MainActivity main = ScanTestSupport.scanTab();
        main.findViewById(R.id.scan_return_btn_rl).performClick();
        ScanTestSupport.scanInto(main, bikeCode);
        return ScanTestSupport.follow(main, ReturnActivity.class);
    }

    /** The screen scrolls the value into view, whole and clear of the bottom bar, as a user's swipe would. */
    private static boolean canBeBroughtIntoView(TextView value) {
        shadowOf(Looper.getMainLooper()).idle();
        // requestRectangleOnScreen with immediate set to true asks each scrolling parent to bring
        // the whole view in without animation. The check after idling therefore sees the final
        // position.
        value.requestRectangleOnScreen(new Rect(0, 0, value.getWidth(), value.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        // getGlobalVisibleRect clips to what is shown, so a value partly under the bottom bar
        // gives a shorter height and fails. For example, 30 pixels shown of a 48-pixel field
        // fails.
        return value.getHeight() > 0 && value.getGlobalVisibleRect(shown) && shown.height() == value.getHeight();
    }

    @Test
    public void returnsTheRentedBike() throws Exception {
        ReturnActivity screen = openReturn("RB0005");
        OrderItemBindingBase form = binding(screen);
        assertEquals("订单编码：LO102", form.orderNoTv.getText().toString());
        assertEquals("李四", form.userNameTv.getText().toString());
        assertEquals("500.00", form.depositTv.getText().toString());
        assertTrue(canBeBroughtIntoView(form.userNameTv));
        assertTrue(canBeBroughtIntoView(form.mobileTv));
        form.returnBtnTv.performClick();
        waitForToast("还车成功");
        assertTrue(screen.isFinishing());
        // The returned bike is expected at status "11".
        assertEquals("11", ApiClient.getApi().getBikeInfoForInOut("RB0005").blockingFirst().getRow().getBikeStatus());
    }

    @Test
    public void onlyARentingOrderCanBeReturned() throws Exception {
        OrderItemBindingBase unpaid = binding(openReturn("RB0006"));
        assertEquals("订单编码：LO103", unpaid.orderNoTv.getText().toString());
        // For order LO103 the button is disabled up front rather than refusing on click.
        assertFalse(unpaid.returnBtnTv.isEnabled());

        signIn("13800000001");
        OrderDetailEntity returned = ApiClient.getApi().getUserLeaseOrderByBikeCode("RB0005").blockingFirst().getRow();
        // Only the local copy is changed to "40"; the back end still holds a renting order, so the
        // refusal comes from the order handed over in the extras.
        returned.setOrderStatus("40");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnActivity.class)
                .putExtras(ReturnActivity.buildArguments(returned));
        // The screen is started directly with buildArguments, bypassing the scan, to give it an
        // order the scan path would not produce.
        ReturnActivity screen = Robolectric.buildActivity(ReturnActivity.class, intent).setup().get();
        waitForToast("订单状态不对");
        assertTrue(screen.isFinishing());
    }
}

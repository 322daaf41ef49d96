package com.rentefen.tcp.mobile.op.module.scan;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;
import com.rentefen.tcp.mobile.op.net.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PutInFragmentTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    /** The camera sees the bike's code; the put-in dialog opens for it. */
    private static Dialog scan(ScanActivity scanner, String bikeCode) throws Exception {
        ScanTestSupport.showCode("https://rb.example/bike/" + bikeCode);
        waitFor(() -> scanner.getSupportFragmentManager().findFragmentByTag("put_in") != null);
        Dialog dialog = ((DialogFragment) scanner.getSupportFragmentManager().findFragmentByTag("put_in")).getDialog();
        assertEquals("车辆编号：" + bikeCode, ((TextView) dialog.findViewById(R.id.bike_no_tv)).getText().toString());
        return dialog;
    }

    private static void close(ScanActivity scanner, Dialog dialog, int button) throws Exception {
        dialog.findViewById(button).performClick();
        waitFor(() -> scanner.getSupportFragmentManager().findFragmentByTag("put_in") == null);
    }

    @Test
    public void putsInTheBikeWithItsStatusAndScansTheNext() throws Exception {
        MainActivity main = ScanTestSupport.scanTab();
        main.findViewById(R.id.scan_put_in_btn_rl).performClick();
        ScanActivity scanner = ScanTestSupport.openScanner(shadowOf(main).getNextStartedActivity()).get();

        Dialog dialog = scan(scanner, "RB0003");
        assertEquals("长续航款 B2", ((TextView) dialog.findViewById(R.id.bike_name_tv)).getText().toString());
        assertTrue(dialog.findViewById(R.id.can_lease_btn).isSelected());
        dialog.findViewById(R.id.broken_btn).performClick();
        assertFalse(dialog.findViewById(R.id.can_lease_btn).isSelected());
        close(scanner, dialog, R.id.put_in_btn_tv);
        waitForToast("车辆入库成功");
        assertEquals("12", ApiClient.getApi().getBikeInfoForInOut("RB0003").blockingFirst().getRow().getBikeStatus());

        close(scanner, scan(scanner, "RB0004"), R.id.cancel_btn_tv);
        dialog = scan(scanner, "RB0001");
        dialog.findViewById(R.id.cannot_lease_btn).performClick();
        close(scanner, dialog, R.id.put_in_btn_tv);
        assertEquals("11", ApiClient.getApi().getBikeInfoForInOut("RB0001").blockingFirst().getRow().getBikeStatus());
        assertEquals("12", ApiClient.getApi().getBikeInfoForInOut("RB0004").blockingFirst().getRow().getBikeStatus());
    }
}

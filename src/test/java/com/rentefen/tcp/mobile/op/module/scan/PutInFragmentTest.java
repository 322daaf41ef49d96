/*
 * Drives the put-in flow. From the scan tab the scanner is opened, and a simulated camera read
 * opens the put_in dialog for a bike. A status is chosen with real touch events, and the put-in or
 * cancel button closes the dialog. Each bike's status is then read back from the API. The scanner
 * keeps running after each dialog, so bikes can be put in one after another. The second test holds
 * the back end's answer until the scanner is paused, then checks the answer still shows and
 * scanning works after resume.
 */
package com.rentefen.tcp.mobile.op.module.scan;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.server;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;
import com.rentefen.tcp.mobile.op.net.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PutInFragmentTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    /** The camera sees the bike's code; the put-in dialog opens for it. */
    private static Dialog scan(ScanActivity scanner, String bikeCode) throws Exception {
        // The scanned text carries the bike code at its end; the scanner is expected to take the
        // code from it.
        ScanTestSupport.showCode("https://rb.example/bike/" + bikeCode);
        // The dialog fragment is added asynchronously after the scan, so the test polls for its
        // "put_in" tag before reading its dialog.
        waitFor(() -> scanner.getSupportFragmentManager().findFragmentByTag("put_in") != null);
        Dialog dialog = ((DialogFragment) scanner.getSupportFragmentManager().findFragmentByTag("put_in")).getDialog();
        assertEquals("车辆编号：" + bikeCode, ((TextView) dialog.findViewById(R.id.bike_no_tv)).getText().toString());
        return dialog;
    }

    /** A finger on the centre of the control, as the user presses it: the dialog's window picks the view it lands on. */
    private static void tap(Dialog dialog, int id) {
        // Idling the main looper first settles pending layout, so the view has a size and a
        // position in the window.
        shadowOf(Looper.getMainLooper()).idle();
        View view = dialog.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A zero-sized view can never be hit, so the tap would silently miss; the assertion turns
        // that into a failure.
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        // The centre is taken in window coordinates. For example, a 200×80 view at (40, 300) gets
        // a tap at (140, 340).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching to the decor view rather than the button lets the window pick the target by
        // hit testing. Unlike performClick, this does not click a view that is covered or out of
        // bounds.
        View window = dialog.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same time and place make a click.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void close(ScanActivity scanner, Dialog dialog, int button) throws Exception {
        tap(dialog, button);
        // The dialog leaves the fragment manager only after the button's action, so the tag
        // disappearing marks the end of that action.
        waitFor(() -> scanner.getSupportFragmentManager().findFragmentByTag("put_in") == null);
    }

    private static String status(String bikeCode) {
        return ApiClient.getApi().getBikeInfoForInOut(bikeCode).blockingFirst().getRow().getBikeStatus();
    }

    @Test
    public void putsInTheBikeWithItsStatusAndScansTheNext() throws Exception {
        MainActivity main = ScanTestSupport.scanTab();
        main.findViewById(R.id.scan_put_in_btn_rl).performClick();
        ScanActivity scanner = ScanTestSupport.openScanner(shadowOf(main).getNextStartedActivity()).get();

        Dialog dialog = scan(scanner, "RB0003");
        assertEquals("长续航款 B2", ((TextView) dialog.findViewById(R.id.bike_name_tv)).getText().toString());
        // The rentable choice is selected by default, and picking broken deselects it, so the
        // choices act as one group.
        assertTrue(dialog.findViewById(R.id.can_lease_btn).isSelected());
        tap(dialog, R.id.broken_btn);
        assertFalse(dialog.findViewById(R.id.can_lease_btn).isSelected());
        close(scanner, dialog, R.id.put_in_btn_tv);
        waitForToast("车辆入库成功");
        // As this test expects them, broken gives "12", rentable "10" and not rentable "11".
        assertEquals("12", status("RB0003"));

        dialog = scan(scanner, "RB0004");
        tap(dialog, R.id.cannot_lease_btn);
        // Switching away and back checks that the last choice wins.
        tap(dialog, R.id.can_lease_btn);
        close(scanner, dialog, R.id.put_in_btn_tv);
        assertEquals("10", status("RB0004"));

        dialog = scan(scanner, "RB0001");
        tap(dialog, R.id.broken_btn);
        // Cancelling after choosing broken puts nothing in. The bike can be scanned again at once,
        // and its final status comes from the second dialog.
        close(scanner, dialog, R.id.cancel_btn_tv);
        dialog = scan(scanner, "RB0001");
        tap(dialog, R.id.cannot_lease_btn);
        close(scanner, dialog, R.id.put_in_btn_tv);
        assertEquals("11", status("RB0001"));
    }

    /** The put-in is answered while the user has left the scanner; back on it, scanning goes on. */
    @Test
    public void putInAnsweredWhileTheScannerIsPaused() throws Exception {
        MainActivity main = ScanTestSupport.scanTab();
        main.findViewById(R.id.scan_put_in_btn_rl).performClick();
        ActivityController<ScanActivity> controller = ScanTestSupport.openScanner(shadowOf(main).getNextStartedActivity());
        ScanActivity scanner = controller.get();
        Dialog dialog = scan(scanner, "RB0003");
        // The tap sends the put-in while the server's monitor is held, so the reply can only
        // arrive after pause has run.
        synchronized (server()) { // the answer waits until the scanner is paused
            tap(dialog, R.id.put_in_btn_tv);
            controller.pause();
        }
        waitForToast("车辆入库成功");
        // After resume, scan asserts that the dialog opens for RB0004, which fails if the camera
        // read is not picked up.
        controller.resume();
        scan(scanner, "RB0004");
    }
}

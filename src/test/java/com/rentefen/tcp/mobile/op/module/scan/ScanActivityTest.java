/*
 * Robolectric tests that drive ScanActivity as a user would. Each test signs in first, then opens
 * the scanner through ScanTestSupport, which feeds QR codes to it as preview frames of the
 * shadowed camera. The tests check that the text after the last slash is looked up: an unknown
 * bike gets a toast and scanning goes on, and a known bike comes back in the result intent. They
 * also check that empty or slash-only codes are refused, that a denied camera ends the activity,
 * and that the flash button switches the torch mode.
 */
package com.rentefen.tcp.mobile.op.module.scan;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.signIn;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.startServer;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.Result;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.net.response.BikeInfoEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        signIn("13800000001");
    }

    private static Intent scanIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class);
    }

    /** Real frames: the code's last "/" segment is looked up; an unknown bike is refused and scanning goes on. */
    @Test
    public void decodesFramesUntilAKnownBike() throws Exception {
        // The put-out arguments go in as extras. openScanner returns with the preview surface
        // already created, so codes can be shown at once.
        ActivityController<ScanActivity> scanner = ScanTestSupport.openScanner(scanIntent().putExtras(ScanActivity.buildPutOutArgs()));
        // Only RB9999, the text after the last slash, is looked up. The expected toast is the
        // message the server's bike lookup fails with, and the scanner must keep reading frames
        // afterwards.
        ScanTestSupport.showCode("https://rb.example/bike/RB9999");
        waitForToast("车辆不存在");
        // A code with no slash is used whole. RB0001 is expected to be a known bike, so this frame
        // ends the scan.
        ScanTestSupport.showCode("RB0001");
        // The lookup answers asynchronously, so the test polls until the activity is finishing
        // instead of checking right away.
        waitFor(() -> scanner.get().isFinishing());
        // The found bike comes back as a serializable extra under the key data.
        BikeInfoEntity bike = (BikeInfoEntity) shadowOf(scanner.get()).getResultIntent().getSerializableExtra("data");
        assertEquals("RB0001", bike.getBikeCode());
    }

    @Test
    public void aDeniedCameraClosesTheScanner() {
        // Built directly rather than through openScanner, so the camera permission is not granted
        // beforehand and creating the surface leads to a permission request.
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, scanIntent()).setup().get();
        ScanTestSupport.createSurface(scanner);
        // While that request is pending, the scanner stays open.
        assertFalse(scanner.isFinishing());
        // The denial has to carry the request code the activity asked with, which Robolectric
        // records as the last requested permission.
        int code = shadowOf(scanner).getLastRequestedPermission().requestCode;
        scanner.onRequestPermissionsResult(code, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void refusesAnEmptyCodeAndACodeOfSlashesOnly() throws Exception {
        ActivityController<ScanActivity> scanner = ScanTestSupport.openScanner(scanIntent());
        // ZXing's QRCodeWriter refuses empty contents, so the empty text is passed straight to
        // handleScanResult instead of through a camera frame.
        scanner.get().handleScanResult(new Result("", null, null, null), null);
        waitForToast("二维码内容为空");
        // For //, the part after the last slash is empty, and the expected answer is a data error
        // toast.
        ScanTestSupport.showCode("//");
        waitForToast("数据错误");
        // Neither refusal closes the scanner.
        assertFalse(scanner.get().isFinishing());
    }

    @Test
    public void theFlashToggleSwitchesTheTorch() throws Exception {
        // The flash feature is declared before the scanner opens, and the toggle is then expected
        // to be visible.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        ActivityController<ScanActivity> scanner = ScanTestSupport.openScanner(scanIntent());
        Camera.Parameters parameters = ScanTestSupport.camera().getParameters();
        // Off and torch are declared as supported on the opened camera's parameters before the
        // first click.
        shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        TextView toggle = scanner.get().findViewById(R.id.toggle_flash_btn_tv);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        // Each click flips both the label and the camera's flash mode: the first click sets torch,
        // the second sets off.
        toggle.performClick();
        assertEquals("关闭照明", toggle.getText().toString());
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, ScanTestSupport.camera().getParameters().getFlashMode());
        toggle.performClick();
        assertEquals("开启照明", toggle.getText().toString());
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, ScanTestSupport.camera().getParameters().getFlashMode());
    }
}

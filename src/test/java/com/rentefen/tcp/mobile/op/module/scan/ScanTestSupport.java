/*
 * Drives the scan screen under Robolectric the way a user would. openScanner grants the camera and
 * closes any camera the CameraManager singleton still holds. It then builds ScanActivity and fires
 * its surface callbacks. showCode paints a QR code into a preview frame of the camera that
 * CameraManager holds, and scanInto chains these steps to answer a scan request that a host
 * activity made. CameraManager is the state all helpers share: camera() and showCode read whatever
 * camera it holds at the time, so they belong after openScanner.
 */
package com.rentefen.tcp.mobile.op.module.scan;

import static com.rentefen.tcp.mobile.op.BackendTestSupport.signIn;
import static com.rentefen.tcp.mobile.op.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.module.main.MainActivity;
import com.rentefen.tcp.mobile.op.ui.zxing.camera.CameraManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

/** The scan tab and the scanner as a user meets them: the camera is Robolectric's camera shadow. */
public final class ScanTestSupport {

    private ScanTestSupport() {
    }

    /** Signs in as the service staff and opens the main screen, which starts on the scan tab. */
    public static MainActivity scanTab() throws Exception {
        signIn("13800000001");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the activity the given one started last, after checking its class. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // followed once. If nothing was started, next is null and the check fails with a
        // NullPointerException rather than an assertion message.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Opens the scanner as the intent asks, with the camera allowed, and lets its preview surface appear. */
    public static ActivityController<ScanActivity> openScanner(Intent intent) {
        // Granted before the activity is built, so the permission is already held when the surface
        // appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A scanner an earlier test left open still holds the camera (CameraManager is a singleton).
        if (CameraManager.get() != null) {
            CameraManager.get().closeDriver();
        }
        // setup runs create, start and resume, so the activity's views, scanner_view among them,
        // exist before createSurface looks them up.
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class, intent).setup();
        createSurface(controller.get());
        return controller;
    }

    /**
     * Robolectric's fake surface holder does not announce the surface by itself. Each callback the
     * activity registered on scanner_view is told here that the surface now exists.
     */
    public static void createSurface(ScanActivity activity) {
        SurfaceView view = activity.findViewById(R.id.scanner_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        // The callbacks are copied first, so a callback that adds or removes callbacks while it
        // runs does not disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    public static Camera camera() {
        // Read through reflection, so this depends on CameraManager keeping its camera in a field
        // named camera.
        return ReflectionHelpers.getField(CameraManager.get(), "camera");
    }

    /** The camera sees a QR code of the text: an NV21 preview frame, the code in its luminance plane. */
    public static void showCode(String text) throws Exception {
        Camera.Size size = camera().getParameters().getPreviewSize();
        int width = size.width, height = size.height;
        // NV21 is a full width-by-height luminance plane followed by chroma worth half as many
        // bytes again. A 640 by 480 preview gives 307200 + 153600 = 460800 bytes. 128 is neutral
        // chroma, so the frame has no colour.
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        // The code is a square as tall as the frame, so it fits a landscape preview. QRCodeWriter
        // puts its own quiet margin inside that square.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, height, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Dark modules become luminance 0 and everything else 255. Columns past the
                // square, 480 to 639 in a 640 by 480 preview, stay white.
                frame[y * width + x] = x < code.getWidth() && code.get(x, y) ? 0 : (byte) 255;
            }
        }
        // Hands the frame to the preview callback the scanner registered on the shadowed camera,
        // as one delivered frame.
        shadowOf(camera()).invokePreviewCallback(frame);
    }

    /**
     * Opens the scanner the host started last, shows it a bike's code in a URL, waits until it
     * closes, then hands its answer back to the host.
     */
    public static void scanInto(Activity host, String bikeCode) throws Exception {
        // Takes the host's started intent, which also removes it, and checks that it targets the
        // scanner.
        Intent request = shadowOf(host).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), request.getComponent().getClassName());
        ActivityController<ScanActivity> scanner = openScanner(request);
        // The bike code is wrapped in a URL, since the scanner looks up only what follows the last
        // slash.
        showCode("https://rb.example/bike/" + bikeCode);
        waitFor(() -> scanner.get().isFinishing());
        // The scanner is taken through the rest of its lifecycle before the host gets the answer.
        scanner.pause().stop().destroy();
        // receiveResult matches the request intent to the request code the host started it with,
        // so the host's onActivityResult gets the scanner's result code and data.
        shadowOf(host).receiveResult(request, shadowOf(scanner.get()).getResultCode(),
                shadowOf(scanner.get()).getResultIntent());
    }
}

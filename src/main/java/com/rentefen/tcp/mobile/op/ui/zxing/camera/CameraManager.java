/*
 * Keeps a single process-wide instance holding the application context. openDriver opens and
 * configures the camera once and points its preview at a surface. startPreview and stopPreview
 * toggle the preview behind a flag, so repeated calls do nothing. requestPreviewFrame attaches a
 * one-shot callback that posts one frame, with its size, to a handler. closeDriver stops the
 * preview and releases the camera, after which openDriver opens it afresh. The preview, frame and
 * flash methods do nothing while no camera is open.
 */
package com.rentefen.tcp.mobile.op.ui.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * Owns the back camera for the scanner: opens it on a SurfaceHolder, runs the preview, hands out
 * single preview frames and switches the torch. init must run before get.
 */
public final class CameraManager {

    /**
     * Preview frames above this area are not chosen; they only slow decoding down.
     */
    private static final int MAX_PREVIEW_AREA = 1280 * 720;

    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private boolean previewing;
    /**
     * The preview size is read back from the camera in configure and attached to every frame
     * message, because the byte array carries no size.
     */
    private int previewWidth;
    private int previewHeight;

    private CameraManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first call creates the instance; later calls are ignored whatever context they
     * pass. get returns null until this has run.
     */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * Opens the camera (once) and shows its preview on the holder's surface.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        // When a camera is already open, a second call skips opening and configuration and only
        // moves the preview to the new holder.
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("No back-facing camera");
            }
            configure();
        }
        camera.setPreviewDisplay(holder);
    }

    public void closeDriver() {
        if (camera != null) {
            // stopPreview runs first, so the one-shot callback is cleared before the camera is
            // released.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Clearing the callback keeps a frame requested earlier from being posted after the
            // preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to the handler as a message: what, arg1 = width,
     * arg2 = height, obj = the NV21 bytes.
     */
    public void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            // Each call delivers at most one frame, so the caller must ask again for the next. A
            // new call replaces a callback that has not fired yet.
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    handler.obtainMessage(what, previewWidth, previewHeight, data).sendToTarget();
                }
            });
        }
    }

    public void turnOnFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void turnOffFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // If the device does not list the mode, or gives no list at all, the flash stays as it
        // was.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    private void configure() {
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                int area = size.width * size.height;
                // Example: sizes 1920x1080, 1280x720 and 640x480 have areas 2,073,600, 921,600 and
                // 307,200. The first exceeds the cap; the second equals it and beats the third, so
                // 1280x720 is chosen. If every size exceeds the cap, best stays null and the
                // camera keeps its default size.
                if (area <= MAX_PREVIEW_AREA && (best == null || area > best.width * best.height)) {
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null) {
            // Continuous picture focus is preferred, then continuous video; if neither is listed,
            // the default focus mode stays.
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
        }
        camera.setParameters(parameters);
        // The size is read back after setParameters, so the recorded size matches the camera even
        // when no size was chosen.
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        camera.setDisplayOrientation(displayOrientation());
    }

    /**
     * Degrees to turn the preview so it stands upright on the screen. Without camera info the
     * usual back-camera mounting (90°) is assumed.
     */
    private int displayOrientation() {
        int sensor = 90;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                sensor = info.orientation;
                break;
            }
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm == null ? Surface.ROTATION_0 : wm.getDefaultDisplay().getRotation();
        int degrees = rotation * 90; // ROTATION_0..ROTATION_270 are 0..3
        // Example: sensor 90 on a portrait screen (ROTATION_0) gives 90; turned to ROTATION_90, it
        // gives 0. The + 360 keeps the result non-negative: sensor 0 with ROTATION_270 gives (0 -
        // 270 + 360) % 360 = 90.
        return (sensor - degrees + 360) % 360;
    }
}

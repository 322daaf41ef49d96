/*
 * Frames pass between two handlers. requestPreviewFrame posts each frame to decodeHandler on the
 * decode thread, which posts decode_succeeded or decode_failed back to this main-thread handler.
 * The scanning flag keeps a single frame-and-decode chain running, and quit ends the loop for
 * good. Constructing the handler starts scanning at once, so CameraManager must already be
 * initialised, and its driver must be open for frames to arrive.
 */
package com.rentefen.tcp.mobile.op.ui.zxing.decode;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.module.scan.ScanActivity;
import com.rentefen.tcp.mobile.op.ui.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Runs the scan loop for ScanActivity on the main thread: asks the camera for one preview frame,
 * has it decoded on a background thread, asks for the next frame when nothing was found, and
 * hands a found code to ScanActivity.handleScanResult. After a result no more frames are taken
 * until R.id.restart_preview arrives.
 */
public final class CaptureActivityHandler extends Handler {

    private final ScanActivity activity;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    /**
     * True while a frame is being taken or decoded; false after a result and after quit.
     */
    private boolean scanning;
    private boolean quit;

    /**
     * Null formats decode every format ZXing knows; a null charset lets ZXing guess.
     */
    public CaptureActivityHandler(ScanActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // An empty format vector is treated like null.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // The reader is used only on the decode thread, so one instance serves every frame.
        final MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == R.id.decode) {
                    Result result = decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
                    if (result != null) {
                        CaptureActivityHandler.this.obtainMessage(R.id.decode_succeeded, result).sendToTarget();
                    } else {
                        CaptureActivityHandler.this.sendEmptyMessage(R.id.decode_failed);
                    }
                }
            }
        };
        restartPreviewAndDecode();
    }

    private static Result decode(MultiFormatReader reader, byte[] data, int width, int height) {
        // The luminance plane of an NV21 frame is width * height bytes, e.g. 921,600 for 1280x720.
        // A shorter or missing buffer counts as a failed decode, and the next frame is requested.
        if (data == null || width <= 0 || height <= 0 || data.length < width * height) {
            return null;
        }
        // The crop is the whole frame, not mirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            // reset runs whether or not a code was found, so each frame starts from a cleared
            // reader.
            reader.reset();
        }
    }

    @Override
    public void handleMessage(Message message) {
        // After quit, every message is dropped, including results from the decode thread that are
        // still queued.
        if (quit) {
            return;
        }
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            scanning = false;
            activity.handleScanResult((Result) message.obj, null);
        } else if (message.what == R.id.decode_failed && scanning) {
            CameraManager.get().requestPreviewFrame(decodeHandler, R.id.decode);
        }
    }

    private void restartPreviewAndDecode() {
        if (!scanning) {
            scanning = true;
            CameraManager.get().startPreview();
            CameraManager.get().requestPreviewFrame(decodeHandler, R.id.decode);
            activity.drawViewfinder();
        }
    }

    /**
     * Stops the preview and the decode thread. The handler ignores every later message.
     */
    public void quit() {
        // The flags are set first, so any message that lands from now on is ignored; stopping the
        // preview also clears a pending frame callback. The join waits at most 500 ms for a decode
        // in progress, and the interrupt flag is restored if the wait is cut short. Queued results
        // are removed last.
        quit = true;
        scanning = false;
        CameraManager.get().stopPreview();
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }
}

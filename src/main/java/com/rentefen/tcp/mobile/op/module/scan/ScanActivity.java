/*
 * Runs a camera barcode/QR scanner and routes each decoded code by scanType, which is read from
 * the "type" extra. The camera opens once a surface exists and camera permission is granted,
 * either from onResume or from surfaceCreated. onPause quits the decode handler and closes the
 * driver, so each resume opens them again. handleScanResult takes the last "/" segment of the text
 * as the bike code and asks BikeInfoPresenter for data. The view callbacks then either show the
 * put-in dialog or return the loaded entity to the caller under "data" with RESULT_OK.
 */
package com.rentefen.tcp.mobile.op.module.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.rentefen.tcp.mobile.op.R;
import com.rentefen.tcp.mobile.op.base.BaseActivity;
import com.rentefen.tcp.mobile.op.presenter.BasePresenter;
import com.rentefen.tcp.mobile.op.databinding.ScannerBindingBase;
import com.rentefen.tcp.mobile.op.module.scan.order.BikeInfoView;
import com.rentefen.tcp.mobile.op.module.scan.order.PutInListener;
import com.rentefen.tcp.mobile.op.module.scan.presenter.BikeInfoPresenter;
import com.rentefen.tcp.mobile.op.module.scan.presenter.impl.BikeInfoPresenterImpl;
import com.rentefen.tcp.mobile.op.net.response.BikeInfoEntity;
import com.rentefen.tcp.mobile.op.net.response.OrderDetailEntity;
import com.rentefen.tcp.mobile.op.ui.zxing.camera.CameraManager;
import com.rentefen.tcp.mobile.op.ui.zxing.decode.CaptureActivityHandler;
import com.rentefen.tcp.mobile.op.ui.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

/**
 * 二维码/条形码扫描
 *
 */
public class ScanActivity extends BaseActivity implements SurfaceHolder.Callback, PutInListener, BikeInfoView {

    /**
     * Non-null only while the camera is open; onPause sets it back to null.
     */
    CaptureActivityHandler captureHandler;
    /**
     * Tracks whether the preview surface exists. onResume uses it to choose between opening the
     * camera at once and waiting for surfaceCreated.
     */
    boolean hasSurface = false;
    /**
     * Only onResume assigns this field and characterSet, and it sets both to null, so the decode
     * handler always gets null for them.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;

    /**
     * Fragment tag for the put-in dialog shown by showPutInDialog.
     */
    private String dialogTag = "put_in";

    /**
     * Set from the "type" extra: 0 order query, 1 put-in, 2 put-out, 3 current bike, 4 new bike.
     */
    int scanType;
    /**
     * Starts off, matching the label the first toggle replaces.
     */
    boolean flashlightOn  = false;

    /**
     * Flips the flag first, then sets the label and the camera flash from the new value, so the
     * two always agree.
     */
    private void toggleFlashlight() {
        flashlightOn = !flashlightOn;

        ((ScannerBindingBase) binding).toggleFlashBtnTv.setText(flashlightOn ? "\u5173\u95ed\u7167\u660e" : "\u5f00\u542f\u7167\u660e");
        if (flashlightOn) {
            CameraManager.get().turnOnFlash();
        } else {
            CameraManager.get().turnOffFlash();
        }
    }

    /**
     * If opening the camera throws, the method says so and returns without a decode handler, and
     * getHandler stays null.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        // Both IOException and RuntimeException from openDriver give the same message. In either
        // case no handler is created.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            showMessage("\u76f8\u673a\u6253\u5f00\u5931\u8d25");
            return;
        } catch (RuntimeException e) {
            showMessage("\u76f8\u673a\u6253\u5f00\u5931\u8d25");
            return;
        }
        // A handler that already exists is reused rather than replaced.
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, decodeFormats,
                    characterSet);
        }
    }

    /**
     * Refusing the permission closes the scanner without returning a result to the caller.
     */
    private void onCameraPermissionResult(SurfaceHolder surfaceHolder, Boolean granted) throws Exception{

        if(granted){
            initCamera(surfaceHolder);
        } else {
            finish();
        }
    }

    private void onFlashClick(View v) {
        toggleFlashlight();
    }

    private void onBackClick(View v) {
        finishActivity();
    }


    private void showPutInDialog(BikeInfoEntity entity) {
        // The activity itself is passed as the PutInListener, so the dialog's cancel and save come
        // back to onPutInCancelled and onPutInSaved.
        PutInFragment frag = PutInFragment.newInstance(this, entity);
        // Not cancelable, so the dialog can only be closed through its own actions, which restart
        // the preview.
        frag.setCancelable(false);
        frag.show(getSupportFragmentManager(), dialogTag);
    }

    /**
     * Each builder only sets the "type" extra that initData reads into scanType. With no extra,
     * initData falls back to 0.
     */
    public static Bundle buildQueryArgs() {
        Bundle result = new Bundle();
        result.putInt("type", 0);
        return result;
    }

    public static Bundle buildPutInArgs() {
        Bundle result = new Bundle();
        result.putInt("type", 1);
        return result;
    }

    public static Bundle buildPutOutArgs() {
        Bundle result = new Bundle();
        result.putInt("type", 2);
        return result;
    }

    public static Bundle buildCurrentBikeArgs() {
        Bundle result = new Bundle();
        result.putInt("type", 3);
        return result;
    }

    public static Bundle buildNewBikeArgs() {
        Bundle result = new Bundle();
        result.putInt("type", 4);
        return result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected BasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    protected void initView() {
        ((ScannerBindingBase) binding).titleLayout.titleTv.setText("\u626b\u7801");
        // CameraManager.get() in onPause, onResume and the flash toggle depends on this init
        // having run.
        CameraManager.init(getApplication());

        ((ScannerBindingBase) binding).titleLayout.leftBtnFrame.setOnClickListener(this::onBackClick);

        ((ScannerBindingBase) binding).toggleFlashBtnTv.setOnClickListener(this::onFlashClick);

        ((ScannerBindingBase) binding).toggleFlashBtnTv.setVisibility(getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Quitting the handler before closing the driver stops decoding first; nulling it makes
        // restartPreview a no-op until the camera reopens.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The surface can outlive a pause, so the camera is reopened here when it exists.
        // Otherwise the callback is registered and surfaceCreated opens it.
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.scanner_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();

        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // The push-buffers type is what older Android versions need for a camera preview
            // surface.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
    }

    @Override
    protected void initData() {
        // Defaults to 0, the order query mode, when the extra is absent.
        scanType = getIntent().getIntExtra("type", 0);
    }

    protected BikeInfoPresenter providePresenter() {
        return new BikeInfoPresenterImpl();
    }

    public ViewfinderView getViewfinder() {
        return ((ScannerBindingBase) binding).viewfinderView;
    }

    /**
     * Returns null while paused or after the camera failed to open.
     */
    public Handler getHandler() {
        return captureHandler;
    }

    public void drawViewfinder() {
        ((ScannerBindingBase) binding).viewfinderView.drawViewfinder();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The permission request runs only on the first creation, until surfaceDestroyed clears
        // the flag.
        if (!hasSurface) {
            hasSurface = true;
            requestPermissions(new String[]{Manifest.permission.CAMERA})
                    .subscribe(granted -> {
                        onCameraPermissionResult(holder, (Boolean) granted);
                    });
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next onResume waits for surfaceCreated instead of opening the camera on a
        // dead surface.
        hasSurface = false;
    }

    @Override
    public void onPutInCancelled() {
        // Cancelling the dialog resumes scanning so another bike can be scanned.
        restartPreview();
    }

    @Override
    public void onPutInSaved() {
        // After a save the scanner stays open and restarts the preview for the next bike.
        showMessage("\u8f66\u8f86\u5165\u5e93\u6210\u529f");

        restartPreview();
    }

    @Override
    public void restartPreview() {
        // captureHandler is null while paused or when the camera failed to open; the handler that
        // onResume makes starts the preview again itself.
        if (captureHandler != null) {
            captureHandler.sendEmptyMessage(R.id.restart_preview);
        }
    }

    /**处理扫码结果**/
    public void handleScanResult(Result rawResult, Bitmap barcode) {

        // The raw decoded text; an empty result is rejected before any split.
        String result = rawResult.getText();
        Log.e("kke", "scan result = " + result);

        if (TextUtils.isEmpty(result)) {
            showMessage("\u4e8c\u7ef4\u7801\u5185\u5bb9\u4e3a\u7a7a");
            return;
        }

        //根据“/”截取二维码内容的最后一段作为车辆编号
        String splitCodes[] = result.split("/");

        // For a text of only slashes, such as "/", the split array has length 0, so the method
        // reports an error instead of indexing into an empty array.
        if (splitCodes==null || splitCodes.length==0) {
            showMessage("\u6570\u636e\u9519\u8bef");
            return ;
        }

        String bikeCode = splitCodes[splitCodes.length - 1];
        // A scanType outside 0 to 4 matches no case, and the scan is ignored.
        switch (scanType) {
            case 0:
                ((BikeInfoPresenter) presenter).loadUserLeaseOrder(bikeCode);
                break;
            case 1:
            // Put-in and put-out both load the same bike info; showBikeInfo then handles them
            // differently.
            case 2:
                ((BikeInfoPresenter) presenter).loadBikeInfoForInOut(bikeCode);
                break;
            case 3:
                ((BikeInfoPresenter) presenter).loadBikeInfoForOld(bikeCode);
                break;
            case 4:
                ((BikeInfoPresenter) presenter).loadBikeInfoForNew(bikeCode);
                break;
        }
    }

    @Override
    public void showBikeInfo(BikeInfoEntity entity) {
        // Type 1 opens the put-in dialog and leaves the scanner running. Type 2 returns the bike
        // to the caller and closes. Any other type is ignored here.
        switch (scanType) {
            case 1:
                showPutInDialog(entity);
                break;
            case 2:
            {
                Intent intent = new Intent();
                // The "data" key is the one ExchangeActivity reads in onActivityResult.
                intent.putExtra("data", entity);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
    }

    @Override
    public void showOrderDetail(OrderDetailEntity detail) {
        Intent intent = new Intent();
        // Returns the order detail under "data" with RESULT_OK and closes the scanner.
        intent.putExtra("data", detail);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showBikeInfoForUpdate(BikeInfoEntity bike) {
        Intent intent = new Intent();
        // Returns the bike under "data" with RESULT_OK. ExchangeActivity reads this key for its
        // request codes 1 and 2.
        intent.putExtra("data", bike);
        setResult(RESULT_OK, intent);
        finish();
    }
}

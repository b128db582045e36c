/*
 * Takes an order photo with the device camera on a preview surface and returns the saved file's
 * Uri as the result. The camera is opened in onResume and released in onPause. The preview starts
 * once both the camera and a valid surface exist, whichever comes last, onResume or
 * surfaceCreated. A shutter press writes the JPEG bytes to a cache file and hands it to
 * OrderPicManager.scalePicture to produce the final file named after the order, then finishes with
 * RESULT_OK; cancel finishes with RESULT_CANCELED.
 */
package com.cyvoro.worker.ui;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.baidu.location.BDLocation;
import com.cyvoro.worker.R;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The in-app camera for order photos (used when the "camera_type" setting is not the system
 * camera). The picture is stored under the order's picture name ("order_no") and, like a system
 * camera photo, scaled and marked with the user, device, time and — for OKS orders ("is_oks") —
 * the address of "extra_location". The result's data is the file's Uri.
 */
public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback {
    public static final String TAG = LogUtils.makeLogTag(CameraActivity.class);

    private String orderNo;
    private boolean isOks;
    private BDLocation location;
    private Camera mCamera;
    private SurfaceHolder mHolder;
    /**
     * Set while a capture is in progress, so repeated shutter presses are ignored until the
     * picture callback runs.
     */
    private boolean taking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        orderNo = getIntent().getStringExtra("order_no");
        isOks = getIntent().getBooleanExtra("is_oks", false);
        Object loc = getIntent().getParcelableExtra("extra_location");
        // Anything other than a BDLocation in the extra is treated as no location.
        location = loc instanceof BDLocation ? (BDLocation) loc : null;
        SurfaceView preview = findViewById(R.id.camera_preview);
        mHolder = preview.getHolder();
        mHolder.addCallback(this);
        findViewById(R.id.camera_cancel).setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.camera_shutter).setOnClickListener(this::takePicture);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open() returns null on a device without a back-facing camera and throws if
            // the camera is busy. Both cases end in the toast below with mCamera null, which every
            // other method checks.
            mCamera = Camera.open();
        } catch (Exception e) {
            mCamera = null;
        }
        if (mCamera == null) {
            Common.showToast("无法打开相机");
            return;
        }
        // On first start the surface may not exist yet; surfaceCreated then starts the preview
        // instead.
        if (mHolder.getSurface() != null && mHolder.getSurface().isValid()) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        // Releasing before pausing frees the camera for other apps; onResume opens it again.
        releaseCamera();
        super.onPause();
    }

    private void startPreview() {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "startPreview " + e);
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void takePicture(View v) {
        if (mCamera == null || taking) {
            return;
        }
        taking = true;
        // Only the JPEG callback is passed. The camera stops its preview after a capture, so each
        // failure path below restarts it.
        mCamera.takePicture(null, null, (data, camera) -> {
            taking = false;
            onPictureTaken(data);
        });
    }

    private void onPictureTaken(byte[] data) {
        if (data == null || data.length == 0) {
            Common.showToast("拍照失败");
            startPreview();
            return;
        }
        // An empty order number falls back to the fixed name 0000000.
        String name = TextUtils.isEmpty(orderNo) ? "0000000" : orderNo;
        File dest = CommonUtils.getOutputPicFile(name);
        // The raw bytes always go to the same cache file, which each capture overwrites.
        File raw = new File(getCacheDir(), "camera_raw.jpg");
        try (FileOutputStream out = new FileOutputStream(raw)) {
            out.write(data);
        } catch (Exception e) {
            Common.showToast("保存照片失败");
            startPreview();
            return;
        }
        // The same scaling and watermark as a photo from the system camera gets.
        OrderPicManager.scalePicture(this, raw.getPath(), dest.getPath(), isOks, location);
        // If scaling produced no output file, the unscaled capture is moved into place so the
        // result still points at a photo.
        if (!dest.exists()) {
            raw.renameTo(dest);
        }
        Intent result = new Intent();
        result.setData(Uri.fromFile(dest));
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera != null && holder.getSurface() != null) {
            try {
                // stopPreview is wrapped because the preview may not be running yet; the preview
                // is then restarted on the new surface.
                mCamera.stopPreview();
            } catch (Exception ignored) {
                // not started yet
            }
            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }
}

/*
 * Runs a barcode scanning screen built on CaptureManager, with two buttons: one turns the torch on
 * and off, the other switches the scan frame between a wide barcode shape and a square shape.
 * mMode holds the frame shape. It comes from the saved state or from the intent extra
 * "fragment_type", is written back on save, and is applied by initSize. The torch button's label
 * doubles as the torch state: the TorchListener callbacks set the text, and switchFlashlight reads
 * it. Lifecycle events are passed on to CaptureManager, which owns the camera and the decode
 * result.
 */
package com.cyvoro.worker.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.Size;
import com.cyvoro.worker.R;

public class CustomScannerActivity extends BaseActivity implements DecoratedBarcodeView.TorchListener {
    private CompoundBarcodeView barcodeScannerView;
    private Button switchFlashlightButton;
    private Button switchQrcButton;
    private BarcodeView barcodeView;
    private TextView resultTv;
    private CaptureManager capture;
    /**
     * 0 selects the wide barcode frame and any other value the square frame; switchSize only ever
     * stores 0 or 1.
     */
    private int mMode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_scanner);
        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        // Registered before any torch change so that every on or off is reflected in the button
        // label.
        barcodeScannerView.setTorchListener(this);
        barcodeView = findViewById(R.id.zxing_barcode_surface);
        switchFlashlightButton = findViewById(R.id.switch_flashlight);
        switchQrcButton = findViewById(R.id.switch_qrc);
        resultTv = findViewById(R.id.result_tv);
        // Without a flash the button is hidden, so switchFlashlight cannot be reached from it.
        if (!hasFlash()) {
            switchFlashlightButton.setVisibility(View.GONE);
        }
        // Saved state takes priority over the intent so that a toggled mode survives recreation; a
        // missing key gives 0.
        if (savedInstanceState != null) {
            mMode = savedInstanceState.getInt("fragment_type", 0);
        } else {
            mMode = getIntent().getIntExtra("fragment_type", 0);
        }
        capture = new CaptureManager(this, barcodeScannerView);
        // CaptureManager reads its scan settings from the intent and restores its own saved state,
        // and decode() starts scanning, with the result handled by CaptureManager.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
        // Must run after the views are looked up, since it sets both switchQrcButton's text and
        // the frame size.
        initSize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle call is forwarded so the camera opens and releases together with the
        // activity.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
        outState.putInt("fragment_type", mMode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the first chance at each key; keys it does not handle fall through
        // to the default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Check if the device's camera has a Flashlight.
     *
     * @return true if there is Flashlight, otherwise false.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public void switchFlashlight(View view) {
        // A label reading "turn on" means the torch is off. The label is not changed here;
        // onTorchOn or onTorchOff updates it once the torch actually switches.
        if (getString(R.string.turn_on_flashlight).equals(switchFlashlightButton.getText())) {
            barcodeScannerView.setTorchOn();
        } else {
            barcodeScannerView.setTorchOff();
        }
    }

    public void switchSize(View view) {
        // The preview is paused while the frame size changes and then resumed, so it restarts with
        // the new rectangle.
        barcodeView.pause();
        // 0 becomes 1 and 1 becomes 0; any other value read from the intent becomes 0.
        mMode = (mMode == 0) ? 1 : 0;
        initSize();
        barcodeView.resume();
    }

    private void initSize() {
        Size size;
        // Mode 0 uses the barcode width and height, while the other mode uses qrc_height for both
        // sides to get a square. The button text names the mode a press would switch to.
        if (mMode == 0) {
            size = new Size(getResources().getDimensionPixelSize(R.dimen.zxing_barcode_width), getResources()
                    .getDimensionPixelSize(R.dimen.zxing_barcode_height));
            switchQrcButton.setText(R.string.zxing_qrc);
        } else {
            size = new Size(getResources().getDimensionPixelSize(R.dimen.zxing_qrc_height), getResources()
                    .getDimensionPixelSize(R.dimen.zxing_qrc_height));
            switchQrcButton.setText(R.string.zxing_bar);
        }
        barcodeView.setFramingRectSize(size);
    }

    @Override
    public void onTorchOn() {
        switchFlashlightButton.setText(R.string.turn_off_flashlight);
    }

    @Override
    public void onTorchOff() {
        switchFlashlightButton.setText(R.string.turn_on_flashlight);
    }
}

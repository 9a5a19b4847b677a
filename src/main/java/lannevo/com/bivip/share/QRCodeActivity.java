/*
 * Runs a camera QR scanner and hands the decoded text back to the calling screen. On each start it
 * asks for camera and storage permission. Once granted, the camera and decoding start. The first
 * successful decode vibrates the phone, strips any bitcoin scheme, returns the text as an OK
 * result and finishes. The camera is stopped on stop and the scanner view released on destroy.
 */
package lannevo.com.bivip.share;

import android.Manifest;
import android.content.Intent;
import android.os.Vibrator;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.utils.LogUtils;
import lannevo.com.bivip.utils.ToastUtils;

/**
 * 二维码扫描界面
 */
public class QRCodeActivity extends BaseUpdateActivity implements cn.bingoogolapple.qrcode.core.QRCodeView.Delegate, BaseUpdateActivity.PermissionCallback {

    private static final String TAG = "QRCodeActivity";

    @BindView(R.id.zxingView)
    ZXingView zxingView;


    @Override
    public int initTitleBar() {
        return R.layout.activity_qrcode;
    }


    @Override
    public void initData() {
        // Must run before scanning starts so decode and camera-error callbacks reach this
        // activity.
        zxingView.setDelegate(this);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.qrcode_action_bar_title);
    }


    @Override
    protected void onStart() {

        super.onStart();

        // Asked on every start because onStop stops the camera; scanning begins only from the
        // granted callback.
        requestPermissions2(this, 8197, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onPermissionGranted() {
        startScanning();
    }


    // Opens the camera and starts scanning
    private void startScanning() {
        zxingView.startCamera();
        zxingView.startSpot();
    }


    private void vibrateDevice() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.debug(TAG, "onScanQRCodeSuccess result = " + result);
        vibrateDevice();
        // Strip the bitcoin URI scheme so only the address is returned
        if (result.startsWith("bitcoin:")) {
            // replace removes every occurrence of the scheme, so "bitcoin:1Abc" becomes "1Abc".
            result = result.replace("bitcoin:", "");
        }
        zxingView.stopSpot();
        Intent intent = new Intent();
        // Callers read the scanned text under this key.
        intent.putExtra("result_scan_qrcode", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogUtils.debug(TAG, "onScanQRCodeOpenCameraError");
        ToastUtils.showToast("");
    }


    @Override
    protected void onStop() {
        zxingView.stopCamera();
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        zxingView.onDestroy();
        super.onDestroy();
    }
}

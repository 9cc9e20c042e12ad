package com.zaltano.acc369common.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;
import com.king.camera.scan.CameraScan;

/**
 * A QR-code scanning screen: shows the layout of getLayoutId() with its camera preview and reports
 * each decoded code to onScanResultCallback.
 */
public abstract class ZxingScanActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback<Result> {
    private CameraScan cameraScan;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        cameraScan = new CameraScan().setOnScanResultCallback(this);
        cameraScan.startCamera();
    }

    public CameraScan getCameraScan() {
        return cameraScan;
    }

    @Override
    public void onDestroy() {
        cameraScan.release();
        super.onDestroy();
    }
}

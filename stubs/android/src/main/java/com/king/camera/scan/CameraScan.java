/*
 * Stand-in for the camera part of com.king.camera.scan.CameraScan (the jenly1314 CameraScan library:
 * CameraX preview and frame analysis; its CameraX 1.3 dependencies are not served and need
 * androidx.core above 1.6.0). There is no camera here, so no frames arrive by themselves; a frame
 * given to analyze(Bitmap) is decoded for real as a QR code with ZXing and reported to the callback.
 */
package com.king.camera.scan;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class CameraScan {
    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);
    }

    private OnScanResultCallback<Result> callback;

    public CameraScan setOnScanResultCallback(OnScanResultCallback<Result> callback) {
        this.callback = callback;
        return this;
    }

    /** No camera: the preview stays empty. */
    public void startCamera() {
    }

    public void release() {
        callback = null;
    }

    /** Decodes a QR code in the frame; a frame without one is passed over, as the camera analyzer does. */
    public void analyze(Bitmap frame) {
        int width = frame.getWidth(), height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints);
            if (callback != null) {
                callback.onScanResultCallback(new AnalyzeResult<>(frame, result));
            }
        } catch (ReaderException e) {
            // no code in this frame
        }
    }
}

/*
 * Stand-in for com.king.camera.scan.AnalyzeResult (the jenly1314 CameraScan library, whose CameraX
 * 1.3 dependencies are not served and need androidx.core above 1.6.0): a decoded frame and its result.
 */
package com.king.camera.scan;

import android.graphics.Bitmap;

public class AnalyzeResult<T> {
    private final Bitmap bitmap;
    private final T result;

    public AnalyzeResult(Bitmap bitmap, T result) {
        this.bitmap = bitmap;
        this.result = result;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public T getResult() {
        return result;
    }
}

package com.leo618.zip;

/**
 * Stand-in for the zip library's (com.leo618:zip, not served) progress callback.
 */
public interface IZipCallback {
    void onStart();

    void onProgress(int percentDone);

    void onFinish(boolean success);
}

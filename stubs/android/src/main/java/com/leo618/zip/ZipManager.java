package com.leo618.zip;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the zip library's (com.leo618:zip, not served) ZipManager over java.util.zip: packs
 * one file into a zip archive on the calling thread; the callback hears of it on the main thread.
 */
public class ZipManager {

    public static void zip(String targetPath, String destinationFilePath, IZipCallback callback) {
        Handler ui = new Handler(Looper.getMainLooper());
        ui.post(callback::onStart);
        File source = new File(targetPath);
        boolean success = false;
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(destinationFilePath));
             InputStream in = new FileInputStream(source)) {
            out.putNextEntry(new ZipEntry(source.getName()));
            byte[] buffer = new byte[8192];
            long done = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                int percent = (int) (done * 100 / Math.max(1, source.length()));
                ui.post(() -> callback.onProgress(percent));
            }
            out.closeEntry();
            success = true;
        } catch (IOException e) {
            new File(destinationFilePath).delete();
        }
        boolean result = success;
        ui.post(() -> callback.onFinish(result));
    }
}

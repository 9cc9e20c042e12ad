/*
 * Reads a picture from a content Uri and decodes it downsampled for upload. The whole stream is
 * buffered in memory once and then decoded twice from the same bytes: first for its bounds only,
 * then with the chosen power-of-two sample size.
 */
package com.zaltano.framework.util;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads pictures at a reduced size for upload.
 */
public class ImageFactory {
    private static final int MAX_SIDE = 1280;

    /** The picture at uri, decoded with the power-of-two sample size that brings its longer side near MAX_SIDE. */
    public static Bitmap sampleCompressImage(ContentResolver resolver, Uri uri) throws FileNotFoundException, IOException {
        byte[] bytes;
        try (InputStream in = resolver.openInputStream(uri)) {
            // openInputStream can return null, which is reported as a missing file.
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            // The bytes are buffered so they can be decoded twice, which a single stream would not
            // allow.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int sample = 1;
        // Doubles the sample while halving again still leaves the longer side at MAX_SIDE or more:
        // a 4000-pixel side passes at 2 (4000/2 = 2000) and stops at 4 (1000), so sample 2 decodes
        // about 2000 pixels. Undecodable data keeps sample 1, and the second decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}

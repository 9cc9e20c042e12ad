/*
 * Stand-in for com.liuzhongjun.videorecorddemo.videocompressor.UriPathUtil (demo source, not a served
 * artifact): the file path behind a picked content or file Uri.
 */
package com.liuzhongjun.videorecorddemo.videocompressor;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.net.URISyntaxException;

public class UriPathUtil {
    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (RuntimeException ignored) {
            // a provider without a data column
        }
        return null;
    }
}

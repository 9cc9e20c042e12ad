package util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** The Uri of a local file path. */
public class UriUtil {
    public static Uri toUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }

    public static Uri fromPath(Context context, String path) {
        return toUri(context, path);
    }
}

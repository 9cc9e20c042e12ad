/*
 * Checks and requests run-time permissions under the single code REQUEST_CODE; the activity's
 * result callback passes the grants on to checkPermissionsResult.
 */
package com.zaltano.framework.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

/** Run-time permissions. */
public class PermissionUtil {
    public static final int REQUEST_CODE = 0x10;

    public static boolean checkPermission(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            // Stops at the first missing permission; an empty list counts as all granted.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** True when all are granted; else asks for them (answer in onRequestPermissionsResult) and gives false. */
    public static boolean checkAndRequestPermission(Activity activity, List<String> permissions) {
        if (checkPermission(activity, permissions)) return true;
        // Asks for the whole list, including permissions that are already held.
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), REQUEST_CODE);
        return false;
    }

    public static boolean checkPermissionsResult(String[] permissions, int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        // An empty result, which the system gives when the request is interrupted, counts as
        // denied.
        return grantResults.length > 0;
    }
}

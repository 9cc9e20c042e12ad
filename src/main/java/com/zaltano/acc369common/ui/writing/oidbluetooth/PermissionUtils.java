/*
 * Checks runtime permissions and reports the outcome once, through a callback held in static
 * fields. requestPermissions calls granted at once when every permission is already held.
 * Otherwise it stores the code and callback and starts the system request. The activity must pass
 * its result on to onRequestPermissionsResult, which answers the stored callback and then forgets
 * it.
 */
package com.zaltano.acc369common.ui.writing.oidbluetooth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Runtime permissions for the pen screens: asks for what is missing and reports the outcome once. */
public class PermissionUtils {
    /**
     * Only one request can be pending at a time; a new request overwrites the code and callback of
     * the last one.
     */
    private static int pendingCode;
    private static OnPermissionResult pendingResult;

    public interface OnPermissionResult {
        void granted(int requestCode);

        void denied(int requestCode);
    }

    public static void requestPermissions(Context context, String[] permissions, int requestCode, String rationale, OnPermissionResult result) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                pendingCode = requestCode;
                pendingResult = result;
                ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
                return;
            }
        }
        result.granted(requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result with a different code, or an empty result, is ignored and leaves the stored
        // callback pending.
        if (pendingResult == null || requestCode != pendingCode || grantResults.length == 0) {
            return;
        }
        OnPermissionResult result = pendingResult;
        pendingResult = null;
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                result.denied(requestCode);
                return;
            }
        }
        result.granted(requestCode);
    }
}

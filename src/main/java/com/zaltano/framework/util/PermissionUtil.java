package com.zaltano.framework.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

/** Runtime-permission checks. */
public class PermissionUtil {

    /** Whether every permission of the list is granted. */
    public static boolean checkPermission(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}

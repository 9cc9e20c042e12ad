/*
 * Stores one boolean, whether the read-phone-state request was made, in the private "permission"
 * preferences file; it reads false until saved. getInstance wraps the application context anew on
 * each call, and saves use apply, which writes to disk in the background.
 */
package com.zaltano.acc369common.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.MyApplication;

/** Remembers which permissions the app has already asked for. */
public class SharePrefsPermisson {
    private final SharedPreferences prefs;

    private SharePrefsPermisson(Context context) {
        prefs = context.getSharedPreferences("permission", Context.MODE_PRIVATE);
    }

    public static SharePrefsPermisson getInstance() {
        return new SharePrefsPermisson(MyApplication.getInstance());
    }

    public boolean isRequestReadPhoneState() {
        return prefs.getBoolean("requestReadPhoneState", false);
    }

    public void saveRequestReadPhoneState(boolean requested) {
        prefs.edit().putBoolean("requestReadPhoneState", requested).apply();
    }
}

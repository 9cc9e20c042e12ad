/*
 * Stores three booleans in the private "welcome" preferences file: whether this is the first
 * start, and whether the phone and pen permission requests were made. getInstance wraps the
 * application context anew on each call, and each save is a single apply.
 */
package com.zaltano.acc369common.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.MyApplication;

/** What the start screens remember: the first start, and the permissions already asked for. */
public class SharedPrefsWelcome {
    private final SharedPreferences prefs;

    private SharedPrefsWelcome(Context context) {
        prefs = context.getSharedPreferences("welcome", Context.MODE_PRIVATE);
    }

    public static SharedPrefsWelcome getInstance() {
        return new SharedPrefsWelcome(MyApplication.getInstance());
    }

    public boolean getIsFirstIn() {
        // Defaults to true, so a fresh install counts as the first start until
        // saveIsFirstIn(false) is stored.
        return prefs.getBoolean("isFirstIn", true);
    }

    public void saveIsFirstIn(boolean firstIn) {
        prefs.edit().putBoolean("isFirstIn", firstIn).apply();
    }

    public boolean getIsRequestPhone() {
        return prefs.getBoolean("isRequestPhone", false);
    }

    public void saveIsRequestPhone(boolean requested) {
        prefs.edit().putBoolean("isRequestPhone", requested).apply();
    }

    public boolean getIsRequestPen() {
        return prefs.getBoolean("isRequestPen", false);
    }

    public void saveIsRequestPen(boolean requested) {
        prefs.edit().putBoolean("isRequestPen", requested).apply();
    }
}

/*
 * Registers, unregisters and sends in-process broadcasts through one LocalBroadcastManager bound
 * to the application, so callers need no context and broadcasts stay inside the app.
 */
package com.zaltano.framework.util;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.MyApplication;

/** The app's in-process broadcasts. */
public class BroadcastReceiverUtil {
    private static LocalBroadcastManager manager() {
        return LocalBroadcastManager.getInstance(MyApplication.getInstance());
    }

    public static void registerLocalBroadcastReceiver(BroadcastReceiver receiver, String action) {
        manager().registerReceiver(receiver, new IntentFilter(action));
    }

    public static void unRegisterLocalBroadcastReceiver(BroadcastReceiver receiver) {
        // Removes the receiver from every action it was registered for.
        manager().unregisterReceiver(receiver);
    }

    public static void sendLocalBroadcast(Intent intent) {
        manager().sendBroadcast(intent);
    }
}

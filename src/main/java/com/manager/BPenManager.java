/*
 * Keeps one process-wide pen binding, created on the first getInstance. initPen binds once to the
 * Bluetooth service using the application context, and the connection callbacks set the connected
 * flag and send the broadcasts. destroyPen unbinds, clears the connected flag and startSend, and
 * lets initPen bind again. Of the static sync fields, only startSend is reset in this class.
 */
package com.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.MyApplication;
import com.bbb.bpen.service.BluetoothLEService;

/**
 * The BB smart pen's connection: binds the pen SDK's Bluetooth service, keeps the pen mode, and
 * tells the pen screens of (dis)connection by the local broadcasts ACTION_CONNECTED / ACTION_DISCONNECT.
 */
public class BPenManager {
    /** Offline sync: when the pen began / finished sending, whether it is sending, and the unsynced share (%). */
    public static long startTime;
    public static long endTime;
    public static boolean startSend;
    public static double unsynPercent;

    private static BPenManager instance;
    /**
     * Stored by initMode and by setMode, but no method of this class reads it.
     */
    private int mode;
    private boolean connected;
    private ServiceConnection connection;

    public static synchronized BPenManager getInstance() {
        if (instance == null) {
            instance = new BPenManager();
        }
        return instance;
    }

    public void initMode(int mode) {
        this.mode = mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isConnected() {
        return connected;
    }

    public void initPen() {
        // A non-null connection means a bind is already in place, so repeated calls do nothing and
        // never bind twice.
        if (connection != null) {
            return;
        }
        // The application context is used so that the binding is not tied to the lifetime of any
        // one screen.
        final Context context = MyApplication.getInstance();
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // A null binder counts as not connected, and then no broadcast is sent.
                connected = service != null;
                if (connected) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ACTION_CONNECTED"));
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // The connection object stays set, so initPen will not bind again; with
                // BIND_AUTO_CREATE, Android calls onServiceConnected once more when the service is
                // back.
                connected = false;
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ACTION_DISCONNECT"));
            }
        };
        context.bindService(new Intent(context, BluetoothLEService.class), connection, Context.BIND_AUTO_CREATE);
    }

    public void destroyPen() {
        if (connection != null) {
            MyApplication.getInstance().unbindService(connection);
            connection = null;
        }
        // unbindService does not call onServiceDisconnected, so the flag is cleared here and no
        // ACTION_DISCONNECT is sent.
        connected = false;
        startSend = false;
    }
}

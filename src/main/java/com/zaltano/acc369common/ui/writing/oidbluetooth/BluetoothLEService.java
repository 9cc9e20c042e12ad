/*
 * A bound service whose LocalBinder hands callers this instance directly. initialize gets the
 * PenCommAgent singleton and inits it. connect and disconnect use that agent, so initialize must
 * run first. The connected flag and pen address are kept here, and each change is announced with a
 * local broadcast that only this app's receivers get.
 */
package com.zaltano.acc369common.ui.writing.oidbluetooth;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tqltech.tqlpencomm.Dot;
import com.tqltech.tqlpencomm.PenCommAgent;

/**
 * The TQL smart pen's Bluetooth connection, bound by the pen screens: connects the pen SDK to a pen
 * address, says so by the local broadcasts ACTION_GATT_CONNECTED / ACTION_GATT_DISCONNECTED, and
 * hands the pen's data to the screen's listener.
 */
public class BluetoothLEService extends Service {
    private final IBinder binder = new LocalBinder();
    private PenCommAgent penAgent;
    private String penAddress;
    private boolean penConnected;
    /**
     * Set by the screen, one listener at a time; a new call replaces the old one.
     */
    private OnDataReceiveListener dataReceiveListener;

    public interface OnDataReceiveListener {
        void onDataReceive(Dot dot);

        void onOfflineDataReceive(Dot dot);

        void onFinishedOfflineDown(boolean success);

        void onOfflineDataNum(int num);

        void onReceiveOfflineProgress(int progress);

        void onReceivePenLED(int state);

        void onReceivePenType(String type);

        void onWriteCmdResult(int result);

        void onPenDeleteOfflineDataResponse(boolean success);
    }

    public class LocalBinder extends Binder {
        public BluetoothLEService getService() {
            return BluetoothLEService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public boolean initialize() {
        penAgent = PenCommAgent.GetInstance(getApplication());
        // The SDK's init result is passed straight to the caller.
        return penAgent.init();
    }

    public boolean connect(String address) {
        penAddress = address;
        // The flag follows the SDK's connect result, so a failed connect also clears an earlier
        // connected state and sends no broadcast.
        penConnected = penAgent.connect(address);
        if (penConnected) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_GATT_CONNECTED"));
        }
        return penConnected;
    }

    public void disconnect() {
        // Only an open connection is closed, so a repeated disconnect sends no second broadcast.
        if (penConnected) {
            penAgent.disconnect(penAddress);
            penConnected = false;
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_GATT_DISCONNECTED"));
        }
    }

    public boolean getPenStatus() {
        return penConnected;
    }

    public void setOnDataReceiveListener(OnDataReceiveListener listener) {
        dataReceiveListener = listener;
    }
}

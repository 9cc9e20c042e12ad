package com.bbb.bpen.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the BiBi (BB) smart-pen SDK's Bluetooth service. There is no pen to talk to: it
 * cannot be bound and sends no pen data.
 */
public class BluetoothLEService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

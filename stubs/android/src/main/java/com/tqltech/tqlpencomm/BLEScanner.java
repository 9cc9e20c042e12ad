package com.tqltech.tqlpencomm;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the TQL dot-pen SDK's scanner callbacks; the stand-in PenCommAgent never calls them.
 */
public class BLEScanner {

    public interface OnBLEScanListener {
        void onScanFailed(BLEException error);

        void onScanResult(BluetoothDevice device, int rssi, byte[] scanRecord);
    }
}

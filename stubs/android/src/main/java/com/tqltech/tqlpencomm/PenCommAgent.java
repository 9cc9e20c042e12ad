package com.tqltech.tqlpencomm;

import android.content.Context;

/**
 * Stand-in for the TQL dot-pen SDK's PenCommAgent (the pen is a Bluetooth device). No pen is ever
 * found or connected: scanning finds nothing and the pen requests do nothing.
 */
public class PenCommAgent {
    private static PenCommAgent instance;

    public static synchronized PenCommAgent GetInstance(Context context) {
        if (instance == null) {
            instance = new PenCommAgent();
        }
        return instance;
    }

    public boolean init() {
        return true;
    }

    public boolean isConnect() {
        return false;
    }

    public void FindAllDevices(BLEScanner.OnBLEScanListener listener) {
    }

    public void stopFindAllDevices() {
    }

    public boolean connect(String address) {
        return false;
    }

    public void disconnect(String address) {
    }

    public void getPenOfflineDataList() {
    }

    public void ReqOfflineDataTransfer(boolean start) {
    }

    public void RemoveOfflineData() {
    }

    public void ReqSetupPenName(String name) {
    }
}

package com.manager;

/**
 * The app's BB smart pen: whether one is connected, and letting it go. A pen connects only
 * through the BiBi SDK's Bluetooth service; until one has, none is.
 */
public class BPenManager {
    private static BPenManager instance;
    private boolean connected;

    public static synchronized BPenManager getInstance() {
        if (instance == null) {
            instance = new BPenManager();
        }
        return instance;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Disconnects the pen. */
    public void destroyPen() {
        connected = false;
    }
}

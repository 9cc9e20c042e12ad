/*
 * Finds a Bluetooth LE device through the older startLeScan callback API, matching either the
 * given address or the one whose last byte is one higher. a blocks its caller: it stores both
 * targets, starts a 60-second timer thread, starts scanning and waits on lock c until g is true.
 * Either onLeScan seeing a match or the timer running out sets g and notifies c. a then stops the
 * scan and returns f, which is the matched address or null.
 */
package no.nordicsemi.android.dfu.internal.scanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.Locale;

import scanning.AddressScanner;

public class a_2 implements AddressScanner, BluetoothAdapter.LeScanCallback {

    private final Object c = new Object();

    private String d;
    private String e;

    private boolean g;
    private String f;

    @Override
    public String a(String address) {
        // The address needs at least 15 characters and a hex tail, or substring or valueOf throws.
        // "AA:BB:CC:DD:EE:0F" gives the alternate "AA:BB:CC:DD:EE:10", and a tail of FF wraps to
        // "00" through & 0xFF.
        final String start = address.substring(0, 15);
        final String end = address.substring(15);
        final String alternateEnd = String.format(Locale.US, "%02X", (Integer.valueOf(end, 16) + 0x01) & 0xFF);

        d = address;
        e = start + alternateEnd;

        f = null;
        g = false;

        Thread scannerTimer = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(60 * 1000);
                } catch(final InterruptedException e) {
                    // do nothing
                }

                // A match that already set g wins, so the timer leaves f as it is.
                if (g) {
                    return;
                }

                f = null;
                g = true;

                synchronized (c) {
                    c.notifyAll();
                }
            }
        }, "Scanner timer");
        scannerTimer.start();

        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.getState() == BluetoothAdapter.STATE_ON) {
            adapter.startLeScan(this);
            try {
                synchronized (c) {
                    // Looping on g guards against spurious wakeups. If the thread is interrupted,
                    // the wait ends early and whatever f holds is returned.
                    while (!g)
                        c.wait();
                }
            } catch(final InterruptedException e) {
                // do nothing
            }

            adapter.stopLeScan(this);

            return f;
        }

        // With no adapter, or an adapter that is not on, a returns null at once without waiting.
        return null;
    }

    @Override
    public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
        final String address = device.getAddress();

        if (d.equals(address) || e.equals(address)) {
            f = address;
            g = true;

            synchronized (c) {
                c.notifyAll();
            }
        }
    }

}

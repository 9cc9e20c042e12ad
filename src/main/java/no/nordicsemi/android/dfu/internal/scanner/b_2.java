/*
 * Finds a Bluetooth LE device through the Lollipop BluetoothLeScanner API, matching the given
 * address or the one whose last byte is one higher. a blocks its caller: it stores both targets,
 * starts a 60-second timer thread, then starts a filtered low-latency scan and waits on lock c
 * until g is true. onScanResult sets f and g on a match, while the timer sets g with f null when
 * time runs out. Either one notifies c, and a then stops the scan and returns f.
 */
package no.nordicsemi.android.dfu.internal.scanner;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import scanning.AddressScanner;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class b_2 extends ScanCallback implements AddressScanner {

    private final Object c = new Object();

    private String d;
    private String e;

    private boolean g;
    private String f;

    @Override
    public String a(final String address) {
        final String start = address.substring(0, 15);
        final String end = address.substring(15);
        // Needs at least 15 characters and a hex tail. "AA:BB:CC:DD:EE:0F" yields
        // "AA:BB:CC:DD:EE:10", and FF wraps to 00 because of the & 0xFF mask.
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

                // If a match already set g, the timer exits and keeps the found address.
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
            final BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            // Returns null if the adapter offers no LE scanner. No scan is started in that case.
            if (scanner == null)
                return null;

            // Low latency trades power for faster results. The two address filters make the system
            // report only devices with either target address.
            final ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            final List<ScanFilter> filters = new ArrayList<>();
            // The system filters receive the address that was passed in and its alternate.
            final ScanFilter filter = new ScanFilter.Builder().setDeviceAddress(address).build();
            filters.add(filter);
            filters.add(new ScanFilter.Builder().setDeviceAddress(e).build());
            scanner.startScan(filters, settings, this);

            try {
                synchronized (c) {
                    // Re-checking g after each wakeup ignores spurious ones. If the thread is
                    // interrupted, the wait ends early and a returns whatever f holds.
                    while (!g)
                        c.wait();
                }
            } catch(final InterruptedException e) {
                // do nothing
            }
            scanner.stopScan(this);

            return f;
        }

        // With no adapter, or an adapter that is not on, a returns null without scanning.
        return null;
    }

    @Override
    public void onScanResult(final int callbackType, final ScanResult result) {
        final String address = result.getDevice().getAddress();

        // The address is checked again even though the filters apply it, so a result for neither
        // target never sets f.
        if (d.equals(address) || e.equals(address)) {
            f = address;
            g = true;

            synchronized (c) {
                c.notifyAll();
            }
        }
    }

}

/*
 * Builds a status line over a ListView in code and starts a PenCommAgent scan as soon as it is
 * created; onDestroy stops the scan. Each new device found is appended both to devices and to the
 * adapter's text rows, so a row's position is the index of its device. A tap stores that device's
 * address and name in MyApplication and finishes with the address.
 */
package com.zaltano.acc369common.ui.writing.oidbluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.MyApplication;
import com.tqltech.tqlpencomm.BLEException;
import com.tqltech.tqlpencomm.BLEScanner;
import com.tqltech.tqlpencomm.PenCommAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Choosing the TQL smart pen: scans for pens and lists them; the chosen pen's address is kept as
 * the student's pen and returned as BluetoothDevice.EXTRA_DEVICE.
 */
public class PenSettingActivity extends AppCompatActivity {
    /**
     * Runs parallel to the adapter's rows; both grow only together, on the UI thread.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private PenCommAgent penAgent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView stateText = new TextView(this);
        // When the caller says a pen is connected, the line shows the stored pen address;
        // otherwise it says the search is running.
        stateText.setText(getIntent().getBooleanExtra("isConnected", false) ? "智慧笔已连接：" + MyApplication.getInstance().getPenAddress() : "正在查找智慧笔…");
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            BluetoothDevice device = devices.get(position);
            MyApplication.getInstance().setPenMac(device.getAddress());
            MyApplication.getInstance().setPenName(device.getName());
            // The extra carries the address string, not the BluetoothDevice.
            setResult(RESULT_OK, new Intent().putExtra(BluetoothDevice.EXTRA_DEVICE, device.getAddress()));
            finish();
        });
        root.addView(stateText);
        root.addView(listView);
        setContentView(root);
        penAgent = PenCommAgent.GetInstance(getApplication());
        penAgent.FindAllDevices(new BLEScanner.OnBLEScanListener() {
            @Override
            public void onScanFailed(BLEException error) {
                // Scanner callbacks may come off the UI thread, so view changes are posted to it.
                runOnUiThread(() -> stateText.setText("查找智慧笔失败"));
            }

            @Override
            public void onScanResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
                runOnUiThread(() -> {
                    // BluetoothDevice equality is by address, so repeated scan results for one pen
                    // add only one row.
                    if (!devices.contains(device)) {
                        devices.add(device);
                        adapter.add(device.getName() + "  " + device.getAddress());
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        penAgent.stopFindAllDevices();
        super.onDestroy();
    }
}

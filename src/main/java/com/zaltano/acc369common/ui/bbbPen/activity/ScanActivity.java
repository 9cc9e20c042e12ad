/*
 * A screen built in code, with a state text and one button that toggles the BB pen link through
 * the BPenManager singleton. When the pen is connected, the button disconnects it. Otherwise the
 * button sets the mode from the "swichMode" extra (0 if absent) and starts the pen. Either way,
 * the state is read again one second later.
 */
package com.zaltano.acc369common.ui.bbbPen.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.manager.BPenManager;

/**
 * Connecting the BB smart pen: shows whether it is connected ("isConnected"), connects it in the
 * mode "swichMode" or disconnects it. The caller re-reads the state from BPenManager on return.
 */
public class ScanActivity extends AppCompatActivity {
    private TextView stateText;
    private Button actionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        stateText = new TextView(this);
        actionButton = new Button(this);
        root.addView(stateText);
        root.addView(actionButton);
        setContentView(root);
        actionButton.setOnClickListener(v -> {
            // The action depends on the state at the moment of the tap.
            if (BPenManager.getInstance().isConnected()) {
                BPenManager.getInstance().destroyPen();
            } else {
                // The mode is set before initPen starts the pen.
                BPenManager.getInstance().initMode(getIntent().getIntExtra("swichMode", 0));
                BPenManager.getInstance().initPen();
            }
            // The state is re-read after 1000 ms rather than at once. A second tap within that
            // second acts on whatever the state then is.
            v.postDelayed(this::showState, 1000);
        });
        showState();
    }

    private void showState() {
        // Both texts come from one read, so they always agree.
        boolean connected = BPenManager.getInstance().isConnected();
        stateText.setText(connected ? "智能笔已连接" : "未找到智能笔");
        actionButton.setText(connected ? "断开" : "连接");
    }
}

package com.push;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Switch;

/** The switch that turns the app's push messages off or on (kept in the app's preferences). */
public class PushCloseSwichActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Switch pushSwitch = new Switch(this);
        pushSwitch.setText("接收推送消息");
        pushSwitch.setChecked(getSharedPreferences("push", Context.MODE_PRIVATE).getBoolean("enabled", true));
        pushSwitch.setOnCheckedChangeListener((button, checked) ->
                getSharedPreferences("push", Context.MODE_PRIVATE).edit().putBoolean("enabled", checked).apply());
        setContentView(pushSwitch);
        setTitle("推送设置");
    }
}

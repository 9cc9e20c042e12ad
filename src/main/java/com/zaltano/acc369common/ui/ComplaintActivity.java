/*
 * Shows a single block of text, built in code with no layout file, telling the user how to send
 * complaints and suggestions.
 */
package com.zaltano.acc369common.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Complaints and suggestions: tells the student where to send them. */
public class ComplaintActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("投诉");
        TextView text = new TextView(this);
        text.setTextSize(16);
        // Text size 16 is in sp, while the padding of 32 is in raw pixels.
        text.setPadding(32, 32, 32, 32);
        text.setText("投诉与建议请拨打客服电话或通过QQ联系客服，我们会尽快处理。");
        setContentView(text);
    }
}

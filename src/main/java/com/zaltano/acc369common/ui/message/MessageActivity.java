/*
 * An activity that uses a FrameLayout built in code as its content and adds one MessageFragment to
 * it.
 */
package com.zaltano.acc369common.ui.message;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/** The student's messages: hosts the message centre's MessageFragment. */
public class MessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("消息");
        FrameLayout content = new FrameLayout(this);
        // The container needs an id so the fragment transaction can target it and a restored
        // fragment can be put back into it.
        content.setId(android.R.id.content + 1);
        setContentView(content);
        // On re-creation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(content.getId(), new MessageFragment()).commit();
        }
    }
}

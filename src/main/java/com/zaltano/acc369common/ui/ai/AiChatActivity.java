/*
 * Shows one question, as its page snapshot decoded from a file path and its HTML content, above a
 * chat log, and holds a conversation about it with the AiSolveClient service. onCreate reads both
 * values from the intent, wires the send button and at once asks a fixed opening request. Each ask
 * appends the user's line, then passes the question content, the image path and the text to
 * AiSolveClient. The answer arrives through a callback and is posted to the UI thread, where it is
 * appended as a new line.
 */
package com.zaltano.acc369common.ui.ai;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.aiservice.AiSolveClient;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperUtil;

/**
 * The AI solving assistant for one question: the snapshot of the question page ("image_uri", a
 * file path) and its text ("question"), then a conversation with the assistant about it.
 */
public class AiChatActivity extends AppCompatActivity {
    /**
     * Vertical container of the chat; addMessage appends one TextView per line, oldest at the top.
     */
    private LinearLayout messages;
    private Question question;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_chat);
        imagePath = getIntent().getStringExtra("image_uri");
        question = (Question) getIntent().getSerializableExtra("question");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Without an image path the image view keeps whatever the layout gives it.
        if (imagePath != null) {
            ((ImageView) findViewById(R.id.iv_question_image)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
        // A missing question shows empty text; otherwise the content goes through
        // PaperUtil.filterAndReplaceHtml before Html.fromHtml renders it.
        String content = question == null ? "" : PaperUtil.filterAndReplaceHtml(question.content);
        ((TextView) findViewById(R.id.tv_question_content)).setText(Html.fromHtml(content));
        messages = findViewById(R.id.ll_messages);
        EditText input = findViewById(R.id.et_message);
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            // Blank or whitespace-only input sends nothing and leaves the box as it is; the box is
            // cleared only when a message goes out.
            String text = input.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                input.setText("");
                ask(text);
            }
        });
        // The first request is sent as soon as the screen opens, after messages is set, because
        // ask writes to it.
        ask("请讲解这道题");
    }

    private void ask(String text) {
        addMessage("我：" + text);
        // The answer is appended inside runOnUiThread because views may only be changed on the
        // main thread, and this code does not assume the callback runs there.
        AiSolveClient.ask(question == null ? "" : question.content, imagePath, text, answer -> runOnUiThread(() -> addMessage("智能助手：" + answer)));
    }

    private void addMessage(String text) {
        TextView line = new TextView(this);
        line.setPadding(0, 8, 0, 8);
        line.setText(text);
        messages.addView(line);
    }
}

/*
 * Shows another student's answer text and its images, then posts the comment typed about it. The
 * answer object comes from the intent extras. The jobId, questionId and comment case extras are
 * read only when the comment is sent. The request runs on the IO scheduler and reports back on the
 * main thread: success finishes the screen, a refusal shows the server's message, and a failure
 * shows a network notice. Pending requests are cancelled in onDestroy.
 */
package com.zaltano.acc369common.ui.paper.mutualEvaluation;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.https.RetrofitHelper;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.PaperCommentBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Comments on another student's answer to a question ("otherAnswerBean", "questionId", "jobId",
 * "commentCaseEnum"): shows the answer and its images and sends the comment written. An empty
 * comment is refused.
 */
public class CommentOthersAnswerActivity extends AppCompatActivity {

    /**
     * Retrofit turns CommentRequest into the POST body for this path.
     */
    public interface CommentService {
        @POST("classtest/saveOtherAnswerCommentApi")
        Observable<BaseResponse> saveComment(@Body CommentRequest request);
    }

    /**
     * The public fields, by name, form the request body.
     */
    public static class CommentRequest {
        public String jobId;
        public String questionId;
        public String cardId;
        public String content;
        /**
         * The enum constant's name, or null when no case was passed.
         */
        public String commentCase;
    }

    /**
     * Holds the request subscription, so leaving the screen can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_others_answer);
        // The "otherAnswerBean" extra is required, because its text is read straight away with no
        // null check.
        PaperCommentBean.OtherAnswerBean answer = (PaperCommentBean.OtherAnswerBean) getIntent().getSerializableExtra("otherAnswerBean");
        CommentCaseEnum commentCase = (CommentCaseEnum) getIntent().getSerializableExtra("commentCaseEnum");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_other_answer)).setText(answer.getAnswerSet());
        LinearLayout images = findViewById(R.id.ll_answer_images);
        // A null URL list shows no images.
        if (answer.getFileUrlList() != null) {
            for (String url : answer.getFileUrlList()) {
                ImageView image = new ImageView(this);
                // Each image is 240×240 pixels, because the layout params are in pixels.
                image.setLayoutParams(new LinearLayout.LayoutParams(240, 240));
                Glide.with(this).load(url).into(image);
                images.addView(image);
            }
        }
        EditText input = findViewById(R.id.et_comment);
        findViewById(R.id.btn_submit_comment).setOnClickListener(v -> {
            // The text is trimmed, so input that is only whitespace is refused like empty input.
            String content = input.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show();
                return;
            }
            CommentRequest request = new CommentRequest();
            request.jobId = getIntent().getStringExtra("jobId");
            request.questionId = getIntent().getStringExtra("questionId");
            request.cardId = answer.getCardId();
            request.content = content;
            // The enum is sent by name; if the extra is absent, null is sent.
            request.commentCase = commentCase == null ? null : commentCase.name();
            send(request);
        });
    }

    private void send(CommentRequest request) {
        disposables.add(RetrofitHelper.getInstance(this).privideServer(CommentService.class).saveComment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On a refused save the screen stays open with the typed comment, so it can be
                    // sent again.
                    if (response.state) {
                        Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show();
                    }
                }, error -> Toast.makeText(this, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void onDestroy() {
        // Clearing before super cancels a pending request, so its toast or finish never runs on a
        // destroyed screen.
        disposables.clear();
        super.onDestroy();
    }
}

/*
 * Binds a file-task screen by finding 36 child views by id and storing each in a public final
 * field. It extends ViewDataBinding directly and assigns the fields itself, rather than passing
 * them to an abstract parent. It keeps no dirty flags: invalidateAll and executeBindings do
 * nothing, and hasPendingBindings always reports false. The binding therefore never updates views
 * on its own, and callers work only through the fields. The root is not stored in a field; it is
 * reached through the inherited getRoot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

/** Binds R.layout.view_file_interaction (the file-task screen: job info, answer, attachments, correction); it has no variables. */
public class VideoLayoutBinding extends ViewDataBinding {
    /**
     * Fields are declared in the same order as their slots 1 through 36 in the static table and in
     * the constructor's casts, so a new view must be added consistently in all three places.
     */
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final LinearLayout controlsBar;
    @NonNull
    public final TextView tvJobName;
    @NonNull
    public final TextView tvSubject;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvBeginTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvFinishState;
    @NonNull
    public final TextView tvJobRequire;
    @NonNull
    public final TextView tvJobDescribe;
    /**
     * Typed as the framework's DragLinearLayout, so the view carrying R.id.drag_layout must be
     * that class or a subclass, or the cast in the constructor fails.
     */
    @NonNull
    public final com.zaltano.framework.view.customview.DragLinearLayout dragLayout;
    @NonNull
    public final LinearLayout footerBar;
    @NonNull
    public final TextView tvAnswerState;
    @NonNull
    public final LinearLayout answeredLayout;
    @NonNull
    public final LinearLayout unansweredLayout;
    @NonNull
    public final LinearLayout answerLayout;
    @NonNull
    public final EditText etAnswer;
    @NonNull
    public final HorizontalScrollView attachmentScroll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fileRecycler;
    @NonNull
    public final FrameLayout videoLayout;
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final ImageView ivClearVideo;
    @NonNull
    public final FrameLayout audioLayout;
    @NonNull
    public final ImageView ivAudioPlay;
    @NonNull
    public final ImageView ivClearAudio;
    /**
     * addPicture, uploadVideo and recordAudio are held as plain View, so the layout may use any
     * widget for them, and callers get only View methods without a further cast.
     */
    @NonNull
    public final View addPicture;
    @NonNull
    public final View uploadVideo;
    @NonNull
    public final View recordAudio;
    @NonNull
    public final com.view.MP3RecordView recordView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvCorrectState;
    @NonNull
    public final LinearLayout correctLayout;
    @NonNull
    public final TextView tvCorrectContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView teacherFileRecycler;

    /**
     * Maps each id to its slot in the array mapBindings returns. Slot 0 is reserved for the root,
     * so the 36 ids take slots 1 to 36 and the array needs 37 entries; the table is created in its
     * declaration and filled by the static block.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.controls_bar, 2);
        sViewsWithIds.put(R.id.tv_job_name, 3);
        sViewsWithIds.put(R.id.tv_subject, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_begin_time, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
        sViewsWithIds.put(R.id.tv_finish_state, 8);
        sViewsWithIds.put(R.id.tv_job_require, 9);
        sViewsWithIds.put(R.id.tv_job_describe, 10);
        sViewsWithIds.put(R.id.drag_layout, 11);
        sViewsWithIds.put(R.id.footer_bar, 12);
        sViewsWithIds.put(R.id.tv_answer_state, 13);
        sViewsWithIds.put(R.id.answered_layout, 14);
        sViewsWithIds.put(R.id.unanswered_layout, 15);
        sViewsWithIds.put(R.id.answer_layout, 16);
        sViewsWithIds.put(R.id.et_answer, 17);
        sViewsWithIds.put(R.id.attachment_scroll, 18);
        sViewsWithIds.put(R.id.file_recycler, 19);
        sViewsWithIds.put(R.id.video_layout, 20);
        sViewsWithIds.put(R.id.iv_video_play, 21);
        sViewsWithIds.put(R.id.iv_clear_video, 22);
        sViewsWithIds.put(R.id.audio_layout, 23);
        sViewsWithIds.put(R.id.iv_audio_play, 24);
        sViewsWithIds.put(R.id.iv_clear_audio, 25);
        sViewsWithIds.put(R.id.add_picture, 26);
        sViewsWithIds.put(R.id.upload_video, 27);
        sViewsWithIds.put(R.id.record_audio, 28);
        sViewsWithIds.put(R.id.record_view, 29);
        sViewsWithIds.put(R.id.progress_bar, 30);
        sViewsWithIds.put(R.id.btn_submit, 31);
        sViewsWithIds.put(R.id.tv_score, 32);
        sViewsWithIds.put(R.id.tv_correct_state, 33);
        sViewsWithIds.put(R.id.correct_layout, 34);
        sViewsWithIds.put(R.id.tv_correct_content, 35);
        sViewsWithIds.put(R.id.teacher_file_recycler, 36);
    }

    public VideoLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for included layouts means mapBindings resolves no include entries. The
        // array is built as the this(...) argument because Java requires the delegating call to
        // come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private VideoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false for everything.
        super(bindingComponent, root, 0);
        // Each cast reads the slot given to that id in the static table. An id absent from the
        // inflated tree leaves its slot null, and a view of another class throws
        // ClassCastException here.
        this.contentContainer = (LinearLayout) bindings[1];
        this.controlsBar = (LinearLayout) bindings[2];
        this.tvJobName = (TextView) bindings[3];
        this.tvSubject = (TextView) bindings[4];
        this.tvUserName = (TextView) bindings[5];
        this.tvBeginTime = (TextView) bindings[6];
        this.tvEndTime = (TextView) bindings[7];
        this.tvFinishState = (TextView) bindings[8];
        this.tvJobRequire = (TextView) bindings[9];
        this.tvJobDescribe = (TextView) bindings[10];
        this.dragLayout = (com.zaltano.framework.view.customview.DragLinearLayout) bindings[11];
        this.footerBar = (LinearLayout) bindings[12];
        this.tvAnswerState = (TextView) bindings[13];
        this.answeredLayout = (LinearLayout) bindings[14];
        this.unansweredLayout = (LinearLayout) bindings[15];
        this.answerLayout = (LinearLayout) bindings[16];
        this.etAnswer = (EditText) bindings[17];
        this.attachmentScroll = (HorizontalScrollView) bindings[18];
        this.fileRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[19];
        this.videoLayout = (FrameLayout) bindings[20];
        this.ivVideoPlay = (ImageView) bindings[21];
        this.ivClearVideo = (ImageView) bindings[22];
        this.audioLayout = (FrameLayout) bindings[23];
        this.ivAudioPlay = (ImageView) bindings[24];
        this.ivClearAudio = (ImageView) bindings[25];
        this.addPicture = (View) bindings[26];
        this.uploadVideo = (View) bindings[27];
        this.recordAudio = (View) bindings[28];
        this.recordView = (com.view.MP3RecordView) bindings[29];
        this.progressBar = (ProgressBar) bindings[30];
        this.btnSubmit = (Button) bindings[31];
        this.tvScore = (TextView) bindings[32];
        this.tvCorrectState = (TextView) bindings[33];
        this.correctLayout = (LinearLayout) bindings[34];
        this.tvCorrectContent = (TextView) bindings[35];
        this.teacherFileRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[36];
        ((View) bindings[0]).setTag(null);
        // No invalidateAll call follows, since there is nothing to bind; construction ends with
        // the root's plain tag cleared and this binding attached to the root.
        setRootTag(root);
    }

    /**
     * Does nothing and requests no rebind, since no view depends on binding state.
     */
    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so no work is ever reported as pending for this binding.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty body: there are no expressions to evaluate, so a bind pass leaves every view as the
     * caller set it.
     */
    @Override
    protected void executeBindings() {
    }
}

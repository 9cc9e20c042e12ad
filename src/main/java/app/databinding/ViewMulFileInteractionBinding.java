package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.view.MP3RecordView;
import com.zaltano.framework.view.customview.DragLinearLayout;
import com.zaltano.framework.view.widget.NoScrollViewPager;
import com.zaltano.smartscool.k12_student.databinding.ViewMulFileInteractionBindingImpl;

/**
 * R.layout.view_mul_file_interaction under the names its other callers read; the views are those
 * ViewMulFileInteractionBindingImpl finds.
 */
public class ViewMulFileInteractionBinding extends ViewMulFileInteractionBindingImpl {
    @NonNull
    public final View addPicture;
    @NonNull
    public final View addRecord;
    @NonNull
    public final View addVideo;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final DragLinearLayout dragLayout;
    @NonNull
    public final EditText etAnswer;
    @NonNull
    public final FrameLayout flAudio;
    @NonNull
    public final ImageView ivDeleteAudio;
    @NonNull
    public final ImageView ivPlayAudio;
    @NonNull
    public final LinearLayout llAnswer;
    @NonNull
    public final LinearLayout llCorrect;
    @NonNull
    public final LinearLayout llEdit;
    @NonNull
    public final LinearLayout llIndicator;
    @NonNull
    public final LinearLayout llNoAnswer;
    @NonNull
    public final MP3RecordView recordView;
    @NonNull
    public final RecyclerView rvAnswerFile;
    @NonNull
    public final RecyclerView rvTeacherFile;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final TextView tvAnswerState;
    @NonNull
    public final TextView tvBeginTime;
    @NonNull
    public final TextView tvCorrectContent;
    @NonNull
    public final TextView tvJobDescribe;
    @NonNull
    public final TextView tvJobRequire;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final NoScrollViewPager viewPager;

    public ViewMulFileInteractionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.addPicture = viewUploadImage;
        this.addRecord = viewUploadRecord;
        this.addVideo = viewUploadVideo;
        this.btnSubmit = btnAnswer;
        this.dragLayout = dragLl;
        this.etAnswer = etInputAnswer;
        this.flAudio = flRecord;
        this.ivDeleteAudio = ivDeleteRecord;
        this.ivPlayAudio = ivPlayRecord;
        this.llAnswer = llMyAnswer;
        this.llCorrect = llCorrectInfo;
        this.llEdit = llUpload;
        this.llIndicator = llIndicatate;
        this.llNoAnswer = llEmptyAnswer;
        this.recordView = viewRecord;
        this.rvAnswerFile = rvPhotoList;
        this.rvTeacherFile = rvTeaFileList;
        this.scrollView = hsv;
        this.tvAnswerState = tvState;
        this.tvBeginTime = tvStartTime;
        this.tvCorrectContent = tvAnnotation;
        this.tvJobDescribe = tvRemarks;
        this.tvJobRequire = etRemarks;
        this.tvUserName = tvTeacherName;
        this.viewPager = vpContent;
    }
}

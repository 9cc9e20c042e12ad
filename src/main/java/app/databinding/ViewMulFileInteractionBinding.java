/*
 * Gives the multi-file interaction layout a second set of field names. The inherited constructor
 * locates the views, then each of the 25 new final fields is pointed at one inherited view, so old
 * and new names share the same objects. Code written against either set of names can use the
 * binding, and no view is looked up twice.
 */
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

/** R.layout.view_mul_file_interaction under the names MulFileInteractionActivity reads; the views are those of the k12 binding. */
public class ViewMulFileInteractionBinding extends ViewMulFileInteractionBindingImpl {
    @NonNull
    public final View addPicture;
    @NonNull
    public final View addVideo;
    @NonNull
    public final View addRecord;
    @NonNull
    public final ImageView ivPlayAudio;
    @NonNull
    public final ImageView ivDeleteAudio;
    @NonNull
    public final FrameLayout flAudio;
    @NonNull
    public final MP3RecordView recordView;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final EditText etAnswer;
    @NonNull
    public final TextView tvAnswerState;
    @NonNull
    public final RecyclerView rvAnswerFile;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView tvJobDescribe;
    @NonNull
    public final TextView tvJobRequire;
    @NonNull
    public final DragLinearLayout dragLayout;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvBeginTime;
    @NonNull
    public final LinearLayout llNoAnswer;
    @NonNull
    public final LinearLayout llAnswer;
    @NonNull
    public final TextView tvCorrectContent;
    @NonNull
    public final LinearLayout llCorrect;
    @NonNull
    public final RecyclerView rvTeacherFile;
    @NonNull
    public final LinearLayout llIndicator;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final LinearLayout llEdit;

    public ViewMulFileInteractionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // super must run first because it fills the inherited fields that the lines below copy;
        // each assignment only stores a reference, so no view is created or searched for here.
        super(bindingComponent, root);
        // addPicture, addVideo and addRecord are declared as plain View, so only View methods are
        // available through them without a cast.
        this.addPicture = viewUploadImage;
        this.addVideo = viewUploadVideo;
        this.addRecord = viewUploadRecord;
        this.ivPlayAudio = ivPlayRecord;
        this.ivDeleteAudio = ivDeleteRecord;
        this.flAudio = flRecord;
        this.recordView = viewRecord;
        this.scrollView = hsv;
        this.etAnswer = etInputAnswer;
        this.tvAnswerState = tvState;
        this.rvAnswerFile = rvPhotoList;
        this.btnSubmit = btnAnswer;
        // The pairing is fixed only by these assignments. For example, tvJobDescribe holds the
        // view inherited as etRemarks, so when changing either side, trace the assignment rather
        // than relying on the names.
        this.tvJobDescribe = etRemarks;
        this.tvJobRequire = tvRemarks;
        this.dragLayout = dragLl;
        this.tvUserName = tvTeacherName;
        this.tvBeginTime = tvStartTime;
        this.llNoAnswer = llEmptyAnswer;
        this.llAnswer = llMyAnswer;
        this.tvCorrectContent = tvPizhu;
        this.llCorrect = llCorrectInfo;
        this.rvTeacherFile = rvTeaFileList;
        this.llIndicator = llIndicatate;
        this.viewPager = vpContent;
        this.llEdit = llUpload;
    }
}

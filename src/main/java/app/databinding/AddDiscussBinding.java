/*
 * Exposes the add-discussion screen's views under a second set of names. The parent constructor
 * maps the layout and fills its own fields. This constructor then copies nine of those references
 * into final fields, so each alias and its parent field point to the same view object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltano.framework.view.customview.FilterEmojiEditText;
import com.zaltano.smartscool.k12_student.databinding.ActivityAddDiscussLayoutBindingImpl;

/**
 * R.layout.activity_add_discuss_layout under the names its other callers read; the views are those
 * ActivityAddDiscussLayoutBindingImpl finds.
 */
public class AddDiscussBinding extends ActivityAddDiscussLayoutBindingImpl {
    /**
     * Set once in the constructor and never reassigned; each holds the same view as the parent
     * field it was copied from.
     */
    @NonNull
    public final ImageView addImageIcon;
    @NonNull
    public final TextView chapterText;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final FilterEmojiEditText contentEditText;
    @NonNull
    public final ImageView contentImageView;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final TextView replyRangeText;
    @NonNull
    public final TextView subjectNameText;
    @NonNull
    public final TextView wordCountText;

    /**
     * The parent fields are read only after super returns, by which time they hold the views the
     * parent found in root.
     */
    public AddDiscussBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.addImageIcon = ivUploadImage;
        this.chapterText = tvChapterSection;
        this.confirmButton = btnConfirm;
        this.contentEditText = etContent;
        this.contentImageView = ivContentImage;
        this.imageContainer = flImage;
        this.replyRangeText = tvJoinPerson;
        this.subjectNameText = tvSubjectName;
        this.wordCountText = tvWordCount;
    }
}

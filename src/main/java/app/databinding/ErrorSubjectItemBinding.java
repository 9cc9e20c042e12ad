/*
 * Renames the views of an error-book subject row by copying references from the fields the
 * superclass constructor fills. Every new field points at the same view object as its source, so a
 * change made through either name shows on that view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltano.smartscool.k12_student.databinding.AdapterErrorbookListLayoutBindingImpl;

/**
 * R.layout.adapter_errorbook_list_layout under the names its other callers read; the views are
 * those AdapterErrorbookListLayoutBindingImpl finds.
 */
public class ErrorSubjectItemBinding extends AdapterErrorbookListLayoutBindingImpl {
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final ImageView subjectImage;
    @NonNull
    public final TextView subjectNameText;
    @NonNull
    public final TextView favorCountText;
    @NonNull
    public final TextView emendedCountText;
    @NonNull
    public final TextView totalCountText;

    public ErrorSubjectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // These reads work only because super has returned and the superclass has already cast the
        // found views into its fields.
        this.itemLayout = itemView;
        this.subjectImage = ivSubject;
        this.subjectNameText = tvSubject;
        this.favorCountText = tvCountCollect;
        this.emendedCountText = tvCountCorrect;
        this.totalCountText = tvCountError;
    }
}

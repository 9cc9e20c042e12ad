/*
 * Renames the views of a book list row by copying references from fields the superclass
 * constructor fills; each new field and its source point at the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltano.smartscool.k12_student.databinding.AdapterBookListItemBindingImpl;

/**
 * R.layout.adapter_book_list_item under the names its other callers read; the views are those
 * AdapterBookListItemBindingImpl finds.
 */
public class JobItemBinding extends AdapterBookListItemBindingImpl {
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subjectText;
    @NonNull
    public final TextView finishRateText;
    @NonNull
    public final TextView errorCountText;

    public JobItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // These reads work only after super returns, when the superclass has already cast the
        // found views into its fields.
        this.itemLayout = item;
        this.nameText = title;
        this.subjectText = subjectName;
        this.finishRateText = finishRate;
        this.errorCountText = errorCount;
    }
}

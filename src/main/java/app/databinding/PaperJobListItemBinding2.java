/*
 * Holds the views of the adapter_base_paper_job_list_item layout, which are a title, two
 * containers and six text views, plus one bindable click listener. The static bind and inflate
 * methods hand that layout id to the androidx.databinding helpers and cast the binding they
 * create. Each concrete subclass implements setClick, while getClick just reads the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public abstract class PaperJobListItemBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView thirdText;

    /**
     * Public and writable directly; getClick returns whatever was last assigned, whether by
     * setClick or by a direct write.
     */
    @Bindable
    public View.OnClickListener click;

    /**
     * Views are stored by position, and seven of them are TextViews, so a subclass that swaps
     * firstText through sixthText still compiles but wires the wrong text.
     */
    public PaperJobListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, LinearLayout leftContainer, LinearLayout rightContainer, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    /**
     * Abstract, so every concrete binding decides how a new listener is stored and applied.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Returns null until a listener is assigned.
        return click;
    }

    /**
     * Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static PaperJobListItemBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaperJobListItemBinding2 bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view is the root of adapter_base_paper_job_list_item.
        return (PaperJobListItemBinding2)bind(component, view, R.layout.adapter_base_paper_job_list_item);
    }

    @NonNull
    public static PaperJobListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaperJobListItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned binding wraps the inflated item even when that item is attached to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaperJobListItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PaperJobListItemBinding2)inflateInternal(inflater, R.layout.adapter_base_paper_job_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PaperJobListItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root itself.
        return (PaperJobListItemBinding2)inflateInternal(inflater, R.layout.adapter_base_paper_job_list_item, null, false, component);
    }
}

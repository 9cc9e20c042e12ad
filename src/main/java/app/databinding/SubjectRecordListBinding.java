/*
 * Exposes the single RecyclerView of the activity_subject_record_list_layout layout, and its
 * static methods either bind an existing view tree or inflate the layout, each ending in
 * ViewDataBinding.bind or inflateInternal with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.smartscool.k12_student.R;

import androidx.databinding.DataBindingUtil;

public abstract class SubjectRecordListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recordRecycler;

    public static SubjectRecordListBinding bindView(@NonNull View root) {
        // Uses DataBindingUtil.getDefaultComponent(), which may be null; root must already hold
        // this layout's views.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubjectRecordListBinding bindViewWithComponent(@NonNull View root, @Nullable Object component) {
        // A root from any other layout fails here with ClassCastException.
        return (SubjectRecordListBinding) ViewDataBinding.bind(component, root, R.layout.activity_subject_record_list_layout);
    }

    @NonNull
    public static SubjectRecordListBinding inflateView(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout_* attributes stay unresolved until the
        // caller places it.
        return inflateViewWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubjectRecordListBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflateViewWithComponent(inflater, parent, isAttachedToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubjectRecordListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent, @Nullable Object component) {
        // With isAttachedToParent false, parent only shapes the root's layout params; with true,
        // the root is added to it.
        return (SubjectRecordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_subject_record_list_layout, parent, isAttachedToParent, component);
    }

    @NonNull
    @Deprecated
    public static SubjectRecordListBinding inflateViewWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same inflation with a null parent and attach false.
        return (SubjectRecordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_subject_record_list_layout, null, false, component);
    }

    /**
     * The base constructor runs first, then the recycler is stored in the final field.
     */
    public SubjectRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recordRecycler2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordRecycler = recordRecycler2;
    }
}

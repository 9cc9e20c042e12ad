package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.R;

/**
 * Exposes the views of fragment_my_excercise_book_layout: a refresh layout, a status-aware
 * recycler, and five text views. There are no bindable variables.
 */
public abstract class MyExerciseBookFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MultipleStatusRecycleRecylerview recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * The five TextViews are taken in order, textView1 to textView5. A swap among them still
     * compiles.
     */
    public MyExerciseBookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MultipleStatusRecycleRecylerview recyclerView, SmartRefreshLayout refreshLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public static MyExerciseBookFragmentBinding bind(@NonNull View view) {
        // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The overloads that take a component are deprecated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyExerciseBookFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Only valid for a view from fragment_my_excercise_book_layout. The binding is found by
        // that layout id and cast to this type.
        return (MyExerciseBookFragmentBinding)bind(component, view, R.layout.fragment_my_excercise_book_layout);
    }

    @NonNull
    public static MyExerciseBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyExerciseBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, root must be non-null to receive the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyExerciseBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MyExerciseBookFragmentBinding)inflateInternal(inflater, R.layout.fragment_my_excercise_book_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyExerciseBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the layout params of the root element are ignored and
        // nothing is attached.
        return (MyExerciseBookFragmentBinding)inflateInternal(inflater, R.layout.fragment_my_excercise_book_layout, null, false, component);
    }
}

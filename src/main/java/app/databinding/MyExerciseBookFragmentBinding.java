/*
 * Holds the views of the fragment_my_excercise_book_layout layout: a refresh layout, a recycler
 * view and five text views under a root FrameLayout. The static bind and inflate methods hand that
 * layout id to the androidx.databinding helpers and cast the result. Impl fills a binding by
 * letting mapBindings place each id-matched view into an eight-slot array, then passes the slots
 * to the constructor here. It binds no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.smartscool.k12_student.R;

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
     * Arguments are stored by position, so a caller that passes the five text views in a different
     * order would misassign them without any error, because they share a type.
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
        // The cast holds only when the view is the root of fragment_my_excercise_book_layout.
        return (MyExerciseBookFragmentBinding)bind(component, view, R.layout.fragment_my_excercise_book_layout);
    }

    @NonNull
    public static MyExerciseBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyExerciseBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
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
        // Inflates with a null root and no attach, so the caller must add the returned root to its
        // container.
        return (MyExerciseBookFragmentBinding)inflateInternal(inflater, R.layout.fragment_my_excercise_book_layout, null, false, component);
    }

    public static class Impl extends MyExerciseBookFragmentBinding {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
        @Nullable
        private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
        static {
            // Slot numbers here do not follow field order: recycler takes the last slot, 7,
            // smartLayout takes slot 1, and slot 0 stays free for the root.
            VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.recycler, 7);
            VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.smartLayout, 1);
            VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.tv_complete_question_num, 2);
            VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.tv_complete_time, 4);
            VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.tv_error_count, 6);
            VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.tv_my_right_rate, 5);
            VIEWS_WITH_IDS.put(com.zaltano.smartscool.k12_student.R.id.tv_total_question_num, 3);
        }
        // views
        @NonNull
        private final FrameLayout mboundView0;

        public Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // 8 is the array size, covering slots 0 to 7. mapBindings reads the views' layout
            // tags, which must still be present, so it runs before the private constructor clears
            // the root's tag.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
        }
        private Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // textView1 to textView5 receive tv_complete_question_num (slot 2), tv_complete_time
            // (4), tv_error_count (6), tv_my_right_rate (5) and tv_total_question_num (3), so the
            // numbered fields do not follow slot order.
            super(bindingComponent, root, 0
                , (com.widget.MultipleStatusRecycleRecylerview) bindings[7]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                );
            this.mboundView0 = (android.widget.FrameLayout) bindings[0];
            // Drops the layout tag that mapping used; setRootTag then attaches this binding to the
            // root so the view leads back to it.
            this.mboundView0.setTag(null);
            setRootTag(root);
            // Marks the binding dirty and schedules its first rebind.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any nonzero value counts, so the all-ones start value also reads as pending.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports every variable as set even though nothing is stored.
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public void executeBindings() {
            synchronized(this) {
                // Only clears the flags; no view is updated.
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
    }
}

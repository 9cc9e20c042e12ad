/*
 * Gives callers typed, final references to the class record detail layout: four texts and a
 * RecyclerView. A subclass passes in the views it found, and the constructor stores them once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed handles to the views of R.layout.activity_class_record_detial_layout; SubjectRecordBinding
 * maps them.
 */
public abstract class ClassRecordDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView thirdText;

    /**
     * Arguments come in the order second, fourth, list, first, third, not first to fourth. A
     * caller must follow this order, because the four texts share a type and a misordered call
     * still compiles.
     */
    protected ClassRecordDetailBinding(Object bindingComponent, View root, int localFieldCount,
            TextView secondText, TextView fourthText, RecyclerView recyclerView, TextView firstText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.secondText = secondText;
        this.fourthText = fourthText;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.thirdText = thirdText;
    }
}

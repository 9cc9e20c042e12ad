/*
 * Declares the typed view handles of a book-list row, which a generated subclass fills from its id
 * map. The layout declares no variables, so the class holds only final view fields. Each field is
 * set once, in the protected constructor.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed handles to the views of R.layout.adapter_book_list_item. */
public abstract class AdapterBookListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout item;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subjectName;
    @NonNull
    public final TextView finishRate;
    @NonNull
    public final TextView errorCount;

    /**
     * localFieldCount is handed straight to ViewDataBinding as the number of observable fields
     * this binding watches. The generated subclass passes 0.
     */
    protected AdapterBookListItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout item, TextView title, TextView subjectName, TextView finishRate, TextView errorCount) {
        super(bindingComponent, root, localFieldCount);
        this.item = item;
        this.title = title;
        this.subjectName = subjectName;
        this.finishRate = finishRate;
        this.errorCount = errorCount;
    }
}

/*
 * Holds the tab strip and the movable button of the exam detail screen as final fields, filled
 * once by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.widget.MovableTextView;
import com.widget.TabLinearLayout;

/**
 * Typed handles to the views of R.layout.activity_exam_detial_layout; TabContentBinding maps them.
 */
public abstract class ExamDetialLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TabLinearLayout tabLayout;

    @NonNull
    public final MovableTextView originalButton;

    protected ExamDetialLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            TabLinearLayout tabLayout, FrameLayout tabContent, MovableTextView originalButton) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
        // fields by it.
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.originalButton = originalButton;
    }
}

/*
 * Holds typed references to three views of the activity_chapter_detail_student layout: a
 * FrameLayout, a TabLinearLayout and a MovableTextView. It also offers static ways to get a
 * binding for that layout, either by binding an existing view tree or by inflating a new one.
 * Every overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that same
 * layout id. Overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The
 * widgets arrive once through the constructor and stay fixed, since the fields are final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.widget.MovableTextView;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_student.R;

import androidx.databinding.DataBindingUtil;

public abstract class ChapterDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TabLinearLayout tabLayout;

    @NonNull
    public final MovableTextView movableText;

    public static ChapterDetailBinding bindView(@NonNull View root) {
        // The default component is whatever was registered with DataBindingUtil and may be null;
        // the view tree under root is bound as it stands, with nothing inflated.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChapterDetailBinding bindViewWithComponent(@NonNull View root, @Nullable Object component) {
        // If the root belongs to another layout's binding, it throws at the cast.
        return (ChapterDetailBinding) ViewDataBinding.bind(component, root, R.layout.activity_chapter_detail_student);
    }

    @NonNull
    public static ChapterDetailBinding inflateView(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not resolved against a
        // container and the caller attaches the root later.
        return inflateViewWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChapterDetailBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
        // With isAttachedToParent true the root is added to parent; with false, parent only
        // supplies layout params for the root.
        return inflateViewWithComponent(inflater, parent, isAttachedToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChapterDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chapter_detail_student, parent, isAttachedToParent, component);
    }

    @NonNull
    @Deprecated
    public static ChapterDetailBinding inflateViewWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chapter_detail_student, null, false, component);
    }

    /**
     * Parameter order differs from field order, so callers must pass tabLayout before
     * contentFrame.
     */
    public ChapterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLinearLayout tabLayout, FrameLayout contentFrame, MovableTextView movableText) {
        // The base constructor runs first and records the component, the root and the local field
        // count before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.tabLayout = tabLayout;
        this.movableText = movableText;
    }
}

/*
 * Wraps the single VideoView of fragment_video_play_layout as a final field, so callers can start
 * or control playback without an id lookup. The factories either bind a tree that is already
 * inflated or inflate the layout. Every path reaches the base class with the same layout id, and
 * the one-argument forms supply the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

/**
 * A subclass must provide the VideoView found in the inflated tree.
 */
public abstract class FragmentVideoPlayLayoutBinding extends ViewDataBinding {

    @NonNull
    public final VideoView videoView;

    /**
     * Stores the one view after passing localFieldCount to the base class.
     */
    public FragmentVideoPlayLayoutBinding(Object bindingComponent, View root, int localFieldCount,
        VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.videoView = videoView;
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static FragmentVideoPlayLayoutBinding bindView(@NonNull View view) {
        // The view must be the root of fragment_video_play_layout.
        return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoPlayLayoutBinding bindViewWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast narrows whatever the base class builds for this layout id.
        return (FragmentVideoPlayLayoutBinding)bind(bindingComponent, view, R.layout.fragment_video_play_layout);
    }

    @NonNull
    public static FragmentVideoPlayLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        // Detached inflation, so the caller attaches the root where it should appear.
        return inflateViewWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoPlayLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A fragment passes its container here with attachToRoot false.
        return inflateIntoWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoPlayLayoutBinding inflateIntoWith(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Parent-taking inflate calls end here.
        return (FragmentVideoPlayLayoutBinding)inflateInternal(inflater, R.layout.fragment_video_play_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentVideoPlayLayoutBinding inflateViewWith(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null root means no parent layout parameters are applied.
        return (FragmentVideoPlayLayoutBinding)inflateInternal(inflater, R.layout.fragment_video_play_layout, null, false, bindingComponent);
    }

}

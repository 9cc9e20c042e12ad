/*
 * Exposes the views of the "mine" screen layout as final fields: a round head image, a nickname
 * label, a study-number label, the user container and four tappable linear layouts. The
 * constructor takes them in a fixed parameter order, and the static factories either bind an
 * existing view or inflate fragment_mine_layout. In both cases they go through the base class with
 * that layout id, using the default component when none is given. The subclass decides where each
 * view comes from, so the field-to-view mapping lives there rather than here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.framework.view.customview.RoundImageView;
import com.zaltano.smartscool.k12_student.R;

/**
 * Concrete instances come from a subclass that locates the views in the inflated tree.
 */
public abstract class FragmentMineLayoutBinding extends ViewDataBinding {

    /**
     * RoundImageView is a custom view type, so the subclass must cast to it exactly, and a plain
     * ImageView in the layout would fail that cast.
     */
    @NonNull
    public final RoundImageView headImage;
    @NonNull
    public final LinearLayout healthReportLayout;
    @NonNull
    public final LinearLayout serviceLayout;
    @NonNull
    public final LinearLayout servicePhoneLayout;
    @NonNull
    public final LinearLayout wrongBookLayout;
    @NonNull
    public final RelativeLayout userLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView studyNumberText;

    /**
     * Parameter order is not the order of views in the layout. headImage comes first here but sits
     * at slot 2 of the subclass's mapped array, so any change to these parameters must be matched
     * in the subclass call.
     */
    public FragmentMineLayoutBinding(Object bindingComponent, View root, int localFieldCount,
        RoundImageView headImage, LinearLayout healthReportLayout, LinearLayout serviceLayout,
        LinearLayout servicePhoneLayout, LinearLayout wrongBookLayout, RelativeLayout userLayout,
        TextView nicknameText, TextView studyNumberText) {
        // localFieldCount passes straight to the base class.
        super(bindingComponent, root, localFieldCount);
        this.headImage = headImage;
        this.healthReportLayout = healthReportLayout;
        this.serviceLayout = serviceLayout;
        this.servicePhoneLayout = servicePhoneLayout;
        this.wrongBookLayout = wrongBookLayout;
        this.userLayout = userLayout;
        this.nicknameText = nicknameText;
        this.studyNumberText = studyNumberText;
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static FragmentMineLayoutBinding bindView(@NonNull View view) {
        // Expects the root view of fragment_mine_layout, for example the view a fragment already
        // inflated.
        return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineLayoutBinding bindViewWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id selects the binding that the base class builds, and the cast narrows it to
        // this type.
        return (FragmentMineLayoutBinding)bind(bindingComponent, view, R.layout.fragment_mine_layout);
    }

    @NonNull
    public static FragmentMineLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        // The result is detached, and a fragment usually returns its root from onCreateView.
        return inflateViewWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // In onCreateView, pass the container with attachToRoot false, because the fragment
        // manager adds the view itself.
        return inflateIntoWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineLayoutBinding inflateIntoWith(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Each parent-taking inflate path ends here.
        return (FragmentMineLayoutBinding)inflateInternal(inflater, R.layout.fragment_mine_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMineLayoutBinding inflateViewWith(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null root with no attachment leaves the tree without parent layout parameters.
        return (FragmentMineLayoutBinding)inflateInternal(inflater, R.layout.fragment_mine_layout, null, false, bindingComponent);
    }

}

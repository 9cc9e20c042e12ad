/*
 * Concrete data binding for a paper view. Its main view fields belong to PaperPreviewBinding, and
 * it also privately keeps a root frame, a content container and two included sub-bindings. The
 * public constructor maps the view tree into a thirteen-slot array: slots 5 to 12 come from the
 * ids listed in sViewsWithIds, and slots 0 to 4 hold the other views read in the private
 * constructor. With no variables or expressions, its only state is a dirty-flag word that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.widget.MovableTextView;
import com.zaltano.acc369common.databinding.PaperTopbarMenuForStudentBinding;
import com.zaltano.acc369common.databinding.ViewVideoExplainBinding;
import com.zaltano.smartscool.k12_student.R;

public class PaperContentBinding extends PaperPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final RelativeLayout paperContent;
    /**
     * Null when slot 4 holds no view, so any code using it must check first; the same holds for
     * topbarBinding and slot 3.
     */
    @Nullable
    private final com.zaltano.acc369common.databinding.ViewVideoExplainBinding videoExplainBinding;
    @Nullable
    private final PaperTopbarMenuForStudentBinding topbarBinding;
    // 监听脏位
    private long mDirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_paper_content, 5);
        sViewsWithIds.put(R.id.vp_content, 6);
        sViewsWithIds.put(R.id.btn_ai_solving, 7);
        sViewsWithIds.put(R.id.ll_bottom_button, 8);
        sViewsWithIds.put(R.id.change_rate, 9);
        sViewsWithIds.put(R.id.original_export, 10);
        sViewsWithIds.put(R.id.extra_export, 11);
        sViewsWithIds.put(R.id.tv_original, 12);
    }

    public PaperContentBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 13 is the slot count: the root and four other views in slots 0 to 4, plus the eight ids
        // mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // No binding expressions; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localBindingCId, @Nullable Object object, int fieldId) {
        return false;
    }


    private PaperContentBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root ,
            Object[]bindings
    ) {
        // Slots go to the superclass in its parameter order; for example, slot 7, mapped from
        // R.id.btn_ai_solving, is the Button passed first.
        super(bindingComponent, root, 0,
                (Button) bindings[7],
                (TextView)bindings[9],
                (TextView) bindings[11],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[2],
                (TextView) bindings[10],
                (RelativeLayout) bindings[5],
                (MovableTextView) bindings[12],
                (androidx.viewpager.widget.ViewPager) bindings[6]
        );
        // Tags on rightContainer, rootFrame and paperContent are cleared after mapping, and each
        // included layout is bound only when its slot holds a view.
        rightContainer.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.paperContent = (RelativeLayout) bindings[1];
        this.paperContent.setTag(null);
        videoExplainBinding = bindings[4] != null ? ViewVideoExplainBinding.bind((View) bindings[4]) : null;
        topbarBinding = bindings[3] != null ? PaperTopbarMenuForStudentBinding.bind((View) bindings[3]) : null;
        // Stores this binding on root, then calls invalidateAll, which leaves the first rebind
        // pending.
        setRootTag(root);
        invalidateAll();

    }

}

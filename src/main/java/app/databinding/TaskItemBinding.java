/*
 * Extends HomeJobItemBinding for a list item with twenty-one views that have ids, under a
 * LinearLayout root. mapBindings fills a 22-slot array, using sViewsWithIds to place each id in
 * its numbered slot, and slot 0 is cast to the root. The private constructor casts the slots to
 * the superclass's parameters and registers the binding on the root. The dirty flag only records
 * whether executeBindings has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;
import androidx.databinding.DataBindingComponent;

public class TaskItemBinding extends HomeJobItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the array indexes the constructor reads; for example, dayTime goes to
        // slot 1, and bindings[1] is the third view passed to super.
        sViewsWithIds.put(R.id.dayTime, 1);
        // line and title are looked up through library R classes rather than R.id.
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.line, 2);
        sViewsWithIds.put(R.id.item, 3);
        sViewsWithIds.put(R.id.subjectName, 4);
        sViewsWithIds.put(R.id.paperType, 5);
        sViewsWithIds.put(R.id.period, 6);
        sViewsWithIds.put(R.id.type, 7);
        sViewsWithIds.put(R.id.tv_type2, 8);
        sViewsWithIds.put(R.id.answerState, 9);
        sViewsWithIds.put(R.id.paperState, 10);
        sViewsWithIds.put(R.id.read_tip, 11);
        sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.title, 12);
        sViewsWithIds.put(R.id.scoreRate, 13);
        sViewsWithIds.put(R.id.startTime, 14);
        sViewsWithIds.put(R.id.endTime, 15);
        // analyze maps to slot 16, which is the first view passed to super, so the superclass's
        // parameter order differs from this slot order.
        sViewsWithIds.put(R.id.analyze, 16);
        sViewsWithIds.put(R.id.download, 17);
        sViewsWithIds.put(R.id.remainTime, 18);
        sViewsWithIds.put(R.id.ll_challenge, 19);
        sViewsWithIds.put(R.id.tv_challenge, 20);
        sViewsWithIds.put(R.id.tv_challenge_times, 21);
    }
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public TaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot (21) plus one, so adding an id to sViewsWithIds also means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // rootLayout belongs to the superclass; its tag is cleared here, and setRootTag then
        // leaves this binding stored on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings stays true until that run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Nothing is bound, so executing the bindings only clears the flag that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
}

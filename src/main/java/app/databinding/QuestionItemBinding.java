/*
 * Maps a sixteen-slot view layout (the FrameLayout root plus fifteen ids) into the fields of
 * CollectQuestionItemBinding and accepts one variable, the Question. Construction runs
 * mapBindings, passes slots to the superclass in its parameter order rather than index order,
 * keeps slot 0 as root, tags it, and calls invalidateAll. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock. executeBindings only resets it
 * and setQuestion only stores the value, so no view content is set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.smartscool.k12_student.R;

public class QuestionItemBinding extends CollectQuestionItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices here must match the casts in the private constructor: for example, index 9 is cast
    // to WebView and index 14 to SimpleRateView. Moving an id changes which view each superclass
    // field receives.
    sViewsWithIds.put(R.id.scroll_view_main, 1);
    sViewsWithIds.put(R.id.ll_main_paper, 2);
    sViewsWithIds.put(R.id.tv_question_type, 3);
    sViewsWithIds.put(R.id.ll_button, 4);
    sViewsWithIds.put(R.id.iv_addbasket, 5);
    sViewsWithIds.put(R.id.iv_delete, 6);
    sViewsWithIds.put(R.id.iv_replace, 7);
    sViewsWithIds.put(R.id.ll_question_title, 8);
    sViewsWithIds.put(R.id.wv_question_title, 9);
    sViewsWithIds.put(R.id.ll_question_container, 10);
    sViewsWithIds.put(R.id.ll_choice, 11);
    sViewsWithIds.put(R.id.ll_child_question_title, 12);
    sViewsWithIds.put(R.id.scoreRateStr, 13);
    sViewsWithIds.put(R.id.rateView, 14);
    sViewsWithIds.put(R.id.emendState, 15);
  }

  @NonNull
  private final android.widget.FrameLayout root;

  private long mDirtyFlags = -1;

  public QuestionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is one more than the highest index, 15, because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private QuestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters, not the slots: the first argument is slot 15,
    // then 5, 6 and 7.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (com.zaltano.acc369common.ui.InterceptLinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (com.zaltano.acc369common.ui.InterceptLinearLayout) bindings[8]
        , (com.zaltano.smartscool.k12_student.widget.SimpleRateView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ScrollView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.webkit.WebView) bindings[9]
        );
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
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
  public void setQuestion(@Nullable Question question) {
    this.question = question;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Any id other than 59 leaves the question unchanged and returns false, so callers can
        // tell the id was not handled.
        if (59 == variableId) {
            setQuestion((com.zaltano.acc369common.model.bean.Question) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

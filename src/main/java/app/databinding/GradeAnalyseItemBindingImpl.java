/*
 * Concrete binding for adapter_grade_analyse_item. It fills the root and five id-mapped views into
 * the GradeAnalyseItemBinding fields and maps variable ids to the two setters. setVariable checks
 * 38 for the item and 10 for the listener, and the setters only store the value. executeBindings
 * clears mDirtyFlags without touching a view, so neither variable reaches the layout through this
 * class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.model.KnowledeAnalyse;
import com.zaltano.smartscool.k12_student.R;

public class GradeAnalyseItemBindingImpl extends GradeAnalyseItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_arrow, 1);
    sViewsWithIds.put(R.id.tv_knowlege, 2);
    sViewsWithIds.put(R.id.tv_question_count, 3);
    sViewsWithIds.put(R.id.tv_score_rate, 4);
    sViewsWithIds.put(R.id.tv_state, 5);
  }

  private long mDirtyFlags = -1;

  public GradeAnalyseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GradeAnalyseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // root here is the superclass field filled from bindings[0]. Its tag is cleared before
    // setRootTag stores this binding on the passed view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value marks a pending rebind, since hasPendingBindings only tests against
      // zero.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Example: setVariable(10, listener) stores the listener and returns true, while
      // setVariable(99, x) stores nothing and returns false. A value of the wrong type for id 38
      // or 10 fails with ClassCastException at the cast.
      if (38 == variableId) {
        setKnowledgeAnalyse((com.zaltano.acc369common.model.KnowledeAnalyse) variable);
      }
      else if (10 == variableId) {
        setClick((android.view.View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setKnowledgeAnalyse(@Nullable KnowledeAnalyse KnowledgeAnalyse) {
    this.mKnowledgeAnalyse = KnowledgeAnalyse;
  }
  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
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

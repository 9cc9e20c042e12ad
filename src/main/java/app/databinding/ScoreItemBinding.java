/*
 * Binds a CardView holding an EditText and three TextViews, found by the ids in sViewsWithIds,
 * along with one TemplateInfo variable. mapBindings fills five slots, with the root at 0 and the
 * four views at 1 to 4. setVariable routes the variable to setTemplateInfo, and onFieldChange
 * sends changes in the one observable slot to onChangeTemplateInfo, which sets a dirty bit.
 * executeBindings clears every bit and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.model.bean.TemplateInfo;
import com.zaltano.smartscool.k12_student.R;

public class ScoreItemBinding extends ScoreItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_question_type_name, 1);
    sViewsWithIds.put(R.id.tv_count, 2);
    sViewsWithIds.put(R.id.et_score, 3);
    sViewsWithIds.put(R.id.tv_score_desc, 4);
  }

  // invalidate flag
  private long mDirtyFlags = -1;

  public ScoreItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ScoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, local field id 0, which onFieldChange handles.
    super(bindingComponent, root, 1
        , (CardView) bindings[0]
        , (EditText) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, kept apart from the 0x1 bit that template changes set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id bound to the template info
    if (74 == variableId) {
      setTemplateInfo((TemplateInfo) variable);
    } else {
      // Returning false tells the caller that this binding has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTemplateInfo(@Nullable TemplateInfo templateInfo) {
    this.mTemplateInfo = templateInfo;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTemplateInfo((TemplateInfo) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // things that react to a change
  private boolean onChangeTemplateInfo(TemplateInfo templateInfo, int fieldId) {
    // Only fieldId 0 marks the binding dirty. For example, after invalidateAll sets 0x2, a change
    // with fieldId 0 makes the flags 0x3; any other field id changes nothing and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}

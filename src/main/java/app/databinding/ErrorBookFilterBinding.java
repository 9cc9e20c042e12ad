/*
 * Maps the seven bound views of the filter layout (the root plus six ids) into the fields of
 * AnswerQuestionListBinding and keeps its own reference to the LinearLayout root. The constructor
 * runs in a fixed order: mapBindings fills the array, the superclass takes slots one to six, the
 * root's tag is cleared and this binding is set as the root tag, then invalidateAll marks a rebind
 * as pending. executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class ErrorBookFilterBinding extends AnswerQuestionListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.horizontal_scollview, 1);
    sViewsWithIds.put(R.id.tab, 2);
    sViewsWithIds.put(R.id.select, 3);
    sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.line, 4);
    sViewsWithIds.put(R.id.smartLayout, 5);
    sViewsWithIds.put(R.id.recycler, 6);
  }

  @NonNull
  private final android.widget.LinearLayout root;

  private long mDirtyFlags = -1;

  public ErrorBookFilterBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count 7 must stay one above the highest index in sViewsWithIds, here 6, since index
    // 0 is reserved for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ErrorBookFilterBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.HorizontalScrollView) bindings[1]
        , (android.view.View) bindings[4]
        , (com.widget.MultipleStatusRecycleRecylerview) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (com.widget.TabLinearLayout) bindings[2]
        );
    // Slot 0 is the layout's root view; it is kept here because the superclass takes only the six
    // id-mapped views.
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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

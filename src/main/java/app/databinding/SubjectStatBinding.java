/*
 * Binds a row whose root LinearLayout holds nine views, found by the ids in sViewsWithIds, and
 * hands them to its parent binding. There are no variables or observable fields, so the only state
 * is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class SubjectStatBinding extends OfflineJobItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subject_name, 1);
    sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.title, 2);
    sViewsWithIds.put(R.id.tv_syn_state, 3);
    sViewsWithIds.put(R.id.ll_state, 4);
    sViewsWithIds.put(R.id.tv_total_num, 5);
    sViewsWithIds.put(R.id.tv_anser_num, 6);
    sViewsWithIds.put(R.id.tv_not_anser_num, 7);
    sViewsWithIds.put(R.id.tv_check, 8);
    sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.line, 9);
  }

  // invalidate flag
  private long mDirtyFlags = -1;

  public SubjectStatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at index 0 and the nine mapped ids at 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SubjectStatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent constructor. The first argument, bindings[9], is the view with
    // id line, passed as a plain View. The second is the ll_state LinearLayout, the third is the
    // root as a LinearLayout, and the rest are TextViews. Swapping two TextViews still compiles
    // but binds the wrong view.
    super(bindingComponent, root, 0
        , (View) bindings[9]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The constructor ends with a rebind pending, which executeBindings completes by clearing the
    // flag.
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

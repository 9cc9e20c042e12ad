/*
 * Places a ten-slot view mapping (the root plus nine ids) into the fields of SpreadCodeItemBinding
 * and tracks only whether a rebind is pending. Construction maps the views, tags the root and
 * calls invalidateAll. mDirtyFlags, guarded by the instance lock, is the only state: invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it. executeBindings sets no view
 * content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class DayTimeItemBinding extends SpreadCodeItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to the slot index that mapBindings fills, and the private constructor reads
    // those same indices. Changing a number here means changing the matching cast below.
    sViewsWithIds.put(R.id.dayTime, 1);
    sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.line, 2);
    sViewsWithIds.put(R.id.state, 3);
    sViewsWithIds.put(R.id.subjectName, 4);
    sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.loading_text, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.source, 7);
    sViewsWithIds.put(R.id.tv_preview, 8);
    sViewsWithIds.put(R.id.tv_share, 9);
  }

  private long mDirtyFlags = -1;

  public DayTimeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 is the array size, one more than the highest index in sViewsWithIds, since
    // index 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DayTimeItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[2]
        , (com.widget.LoadingTextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout.setTag(null);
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
    // Reports any variable id as set and stores nothing.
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

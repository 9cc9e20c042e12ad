/*
 * Concrete binding for a layout rooted at a NestedScrollView that holds subject, class name, time
 * and record text views and a RecyclerView. It maps those ids to slots, hands the views to
 * ClassRecordDetailBinding and keeps the scroll root in a private field of its own. With no
 * variables, the dirty flag only marks that a first pass is pending, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class SubjectRecordBinding extends ClassRecordDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the NestedScrollView root, so these five ids make mapBindings return six entries.
    sViewsWithIds.put(R.id.subject, 1);
    sViewsWithIds.put(R.id.class_name, 2);
    sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.time, 3);
    sViewsWithIds.put(R.id.record, 4);
    sViewsWithIds.put(R.id.recycler, 5);
  }

  // views
  @NonNull
  private final NestedScrollView scrollView;

  public SubjectRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SubjectRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the views in the order class_name, record, recycler, subject, time, which
    // is why the indices run 2, 4, 5, 1, 3.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]);
    // The root is not among the parent's views, so this class keeps its own reference to it.
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the layout's marker tag. setRootTag then records this binding on the root view for
    // later lookups.
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag for a full refresh. executeBindings has nothing to apply and only resets
        // it.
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

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

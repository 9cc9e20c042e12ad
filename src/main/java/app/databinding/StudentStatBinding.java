/*
 * Binds a row whose root LinearLayout holds fourteen TextViews, found by the ids in sViewsWithIds,
 * into its parent binding. It declares no variables and no observable fields, so after
 * construction it only tracks whether a rebind is pending.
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

public class StudentStatBinding extends com.zaltano.smartscool.k12_student.databinding.AdapterClassRecordSubjectLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 14 follow the id order below, and slot 0 is the root, so mapBindings is given a
    // size of 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subjectType, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.className, 3);
    sViewsWithIds.put(R.id.score, 4);
    sViewsWithIds.put(R.id.dianming_num, 5);
    sViewsWithIds.put(R.id.text1, 6);
    sViewsWithIds.put(R.id.qiangda_num, 7);
    sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.text2, 8);
    sViewsWithIds.put(R.id.tiwen_num, 9);
    sViewsWithIds.put(R.id.text3, 10);
    sViewsWithIds.put(R.id.ceping_num, 11);
    sViewsWithIds.put(R.id.text4, 12);
    sViewsWithIds.put(R.id.class_score, 13);
    sViewsWithIds.put(R.id.text5, 14);
  }

  // invalidate flag
  private long mDirtyFlags = -1;

  public StudentStatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private StudentStatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, the first
    // argument, bindings[11], is the view with id ceping_num, and the root, bindings[0], comes
    // fifth as a LinearLayout. Reordering any TextView here still compiles but wires the wrong
    // view.
    super(bindingComponent, root, 0
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[13]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[14]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        );
    // Clearing the root's tag before setRootTag leaves root tagged with this binding, so a later
    // lookup on that view returns it.
    this.itemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial -1 with a single bit, so hasPendingBindings reports true until
      // executeBindings resets the flag to 0.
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

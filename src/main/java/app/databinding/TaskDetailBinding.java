/*
 * Supplies the concrete views for AiTaskDetailBinding from the inflated task detail screen.
 * mapBindings walks the root and fills a seventeen-slot array: slot 0 is the root LinearLayout,
 * kept here because the parent has no field for it, and slots 1 to 16 are the views listed in
 * sViewsWithIds. The constructor then passes those sixteen views in the parent's parameter order.
 * There are no variables or observable fields, so the dirty flag only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.widget.MyScrollview;
import com.widget.TabLinearLayout;
import com.zaltano.smartscool.k12_student.R;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class TaskDetailBinding extends AiTaskDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets a fixed slot, and the constructor below depends on these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_topbar, 1);
    sViewsWithIds.put(R.id.iv_left, 2);
    sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.title, 3);
    sViewsWithIds.put(R.id.tv_task_require, 4);
    sViewsWithIds.put(R.id.rl_layout, 5);
    sViewsWithIds.put(R.id.myScrollView, 6);
    sViewsWithIds.put(R.id.rl_top, 7);
    sViewsWithIds.put(R.id.subjectName, 8);
    sViewsWithIds.put(R.id.period, 9);
    sViewsWithIds.put(R.id.type, 10);
    sViewsWithIds.put(R.id.teacherName, 11);
    sViewsWithIds.put(R.id.endTime, 12);
    sViewsWithIds.put(R.id.chapterName, 13);
    sViewsWithIds.put(R.id.rl_tab, 14);
    sViewsWithIds.put(R.id.tab, 15);
    sViewsWithIds.put(R.id.realtabcontent, 16);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // invalidate flag
  private long mDirtyFlags = -1;

  public TaskDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private TaskDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match AiTaskDetailBinding's parameters. The first argument,
    // bindings[13], is the chapterName view, and bindings[3], mapped from the title id, lands
    // fourteenth as title. Changing a slot number in sViewsWithIds without updating this list
    // binds the wrong view.
    super(bindingComponent, root, 0
        , (ExpandableTextView) bindings[13]
        , (TextView) bindings[12]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[2]
        , (MyScrollview) bindings[6]
        , (TextView) bindings[9]
        , (FrameLayout) bindings[16]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[14]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[8]
        , (TabLinearLayout) bindings[15]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets the flag to 0x1 and requests a rebind, and executeBindings later resets
    // it to 0.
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
    // Returns true for any id while storing nothing.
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

/*
 * Concrete binding for the paper job list item. It locates each view by id, passes the views to
 * PaperJobListItemBinding in that class's parameter order, and applies the one bindable value, the
 * click listener, to the root LinearLayout. Setting the listener through setClick, or through
 * setVariable with id 10, records dirty bit 0x1 and requests a rebind; invalidateAll records bit
 * 0x2 instead. executeBindings copies and clears the flags under the lock, then reapplies the
 * listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltano.smartscool.k12_student.R;

public class PaperJobTipItemBinding extends PaperJobListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, and slots 1 to 9 are these ids, so mapBindings is asked for 10 entries.
    sViewsWithIds.put(R.id.read_tip, 1);
    sViewsWithIds.put(com.zaltano.smartscool.k12_student.R.id.title, 2);
    sViewsWithIds.put(R.id.teaching_session, 3);
    sViewsWithIds.put(R.id.type, 4);
    sViewsWithIds.put(R.id.enter, 5);
    sViewsWithIds.put(R.id.publish_time, 6);
    sViewsWithIds.put(R.id.state, 7);
    sViewsWithIds.put(R.id.period, 8);
    sViewsWithIds.put(R.id.remainTime, 9);
  }

  public PaperJobTipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PaperJobTipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array order and parameter order differ. For example, bindings[5], the enter view, becomes
    // enterButton, and bindings[1], read_tip, becomes readTipView.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[5], (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6], (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4]);
    // Clears the layout's marker tag on the root container. setRootTag then records this binding
    // on the root view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit just above the click flag and means refresh everything. Because the
        // constructor calls this, the first pass applies mClick, null at that point, even if
        // setClick is never called.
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
    switch (variableId) {
      // 10 is the id of the "click" variable
      case 10 : {
        setClick((android.view.View.OnClickListener) variable);
        break;
      }
      default: {
        // Ids other than 10 are reported as not handled, so the caller can tell nothing was set.
        variableSet = false;
      }
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies registered property observers of id 10 before the rebind is queued.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then zeroing under the lock means a setClick that lands during the pass sets
        // a fresh bit and schedules another pass, instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    View.OnClickListener click = mClick;
    // The mask 0x3 covers both bits. After setClick the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
    // listener is applied; after invalidateAll they are 0x2, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {
      this.container.setOnClickListener(click);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): click
    flag mapping end*/
}

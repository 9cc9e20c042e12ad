/*
 * Concrete binding that fills one knowledge tree row from an ErrorKnowLedgeTreeBean: a name, three
 * count strings, and an expand or collapse icon whose visibility depends on hasChild. setInfoBean
 * registers the bean for observation, sets a dirty bit and requests a rebind. Property changes
 * from the bean return through onFieldChange and set their own bits. executeBindings takes and
 * clears the dirty word under the lock, then reads the bean and updates only the views the set
 * bits require. The bits mean 0x1 bean set or wholly changed, 0x2 change with field id 52, and 0x4
 * full invalidation.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.zaltano.smartscool.k12_student.R;

public class AdapterErrorKnowledgeTreeItemBindingImpl extends AdapterErrorKnowledgeTreeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only right_itemView is found by id, in slot 6. Slots 0 to 5 come from the binding tags
        // of views that carry expressions, giving 7 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_itemView, 6);
    }
    // every binding starts out dirty
    private long mDirtyFlags = -1L;

    public AdapterErrorKnowledgeTreeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterErrorKnowledgeTreeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, which setInfoBean fills with the bean.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags mapBindings used to find these views.
        this.itemView.setTag(null);
        this.ivTag.setTag(null);
        this.tvContent.setTag(null);
        this.tvCountCollect.setTag(null);
        this.tvCountCorrect.setTag(null);
        this.tvCountError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because the 0x5 and 0x7 masks in executeBindings both
                // include it, so every view is refreshed.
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
        // Id 38 is routed to setInfoBean; any other id is refused with false.
        if (38 == variableId) {
            setInfoBean((com.zaltano.smartscool.k12_student.entity.bean.ErrorKnowLedgeTreeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoBean(@Nullable com.zaltano.smartscool.k12_student.entity.bean.ErrorKnowLedgeTreeBean InfoBean) {
        // Moves observation to this bean in slot 0; with a null bean nothing is watched.
        updateRegistration(0, InfoBean);
        this.mInfoBean = InfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of this binding's own property 38, then schedules executeBindings.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the bean that setInfoBean registered.
                return onChangeInfoBean((com.zaltano.smartscool.k12_student.entity.bean.ErrorKnowLedgeTreeBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoBean(com.zaltano.smartscool.k12_student.entity.bean.ErrorKnowLedgeTreeBean InfoBean, int fieldId) {
        // Field id 0 signals that the whole object changed, so it is treated like a new bean and
        // refreshes everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean infoBeanHasChild = false;
        boolean infoBeanOpen = false;
        int ivTagAndroidDrawableDrawable = 0;
        int ivTagAndroidViewVisible = 0;
        java.lang.String infoBeanNameString = null;
        java.lang.String infoBeanEmendedCount = null;
        java.lang.String infoBeanAvgRateStr = null;
        java.lang.String infoBeanErrorTotal = null;
        // The field is read once, so the whole pass works on one bean even if setInfoBean runs
        // meanwhile.
        com.zaltano.smartscool.k12_student.entity.bean.ErrorKnowLedgeTreeBean infoBean = mInfoBean;
        android.graphics.drawable.Drawable ivTagAndroidDrawableDrawable1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Text, hasChild and visibility are read only on 0x1 or 0x4. A lone 0x2 skips them and
            // the texts keep their last values.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean the strings stay null and hasChild stays false, so the texts
                // clear and the icon turns INVISIBLE.
                if (infoBean != null) {
                    // read infoBean.name
                    infoBeanNameString = infoBean.name;
                    // read infoBean.emendedCount
                    infoBeanEmendedCount = infoBean.getEmendedCount();
                    // read infoBean.avgRateStr
                    infoBeanAvgRateStr = infoBean.getAvgRateStr();
                    // read infoBean.hasChild()
                    infoBeanHasChild = infoBean.hasChild();
                    // read infoBean.errorTotal
                    infoBeanErrorTotal = infoBean.getErrorTotal();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // Records the branch in the local copy only: 0x40 with children, 0x20 without.
                    if(infoBeanHasChild) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // INVISIBLE rather than GONE keeps the icon's space in the row.
                ivTagAndroidViewVisible = ((infoBeanHasChild) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // open is reread whenever any of the three bits is set, which is what lets a field 52
            // change on its own update the icon.
            if (infoBean != null) {
                // read infoBean.open
                infoBeanOpen = infoBean.getOpen();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(infoBeanOpen) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // open true gives btn_shouqi; open false, or a null bean, gives btn_zhankai.
            ivTagAndroidDrawableDrawable = ((infoBeanOpen) ? (com.zaltano.smartscool.k12_student.R.drawable.btn_shouqi) : (com.zaltano.smartscool.k12_student.R.drawable.btn_zhankai));

            // AppCompatResources resolves the resource id against ivTag's own context.
            ivTagAndroidDrawableDrawable1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivTag.getContext(), ivTagAndroidDrawableDrawable);
        }
        // Example: after setInfoBean the word is 0x1, so both blocks run. After a field 52 change
        // the word is 0x2; 0x2 & 0x7 is nonzero but 0x2 & 0x5 is 0, so only the drawable is set.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTag, ivTagAndroidDrawableDrawable1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivTag.setVisibility(ivTagAndroidViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, infoBeanNameString);
            // tvCountCollect shows avgRateStr and tvCountCorrect shows emendedCount, so the view
            // names don't match the bean fields they show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountCollect, infoBeanAvgRateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountCorrect, infoBeanEmendedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountError, infoBeanErrorTotal);
        }
    }
}

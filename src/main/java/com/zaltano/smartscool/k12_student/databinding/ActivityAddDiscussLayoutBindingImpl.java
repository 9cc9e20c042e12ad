/*
 * Concrete binding for the add-discuss layout that resolves 16 view slots, wires one click
 * listener to seven of them and sets icons taken from BuildConfigProxy. Pending work lives in a
 * two-bit mask: 0x1 means the listener changed, and 0x2 means a full refresh. The constructor
 * clears view tags, then invalidateAll sets 0x2 and requests a rebind, so the first
 * executeBindings applies both the listener and the icons. setClickListener, called directly or
 * through setVariable with id 11, sets 0x1 and requests another rebind. executeBindings takes and
 * clears the mask under the object lock before it touches any view.
 */
package com.zaltano.smartscool.k12_student.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.smartscool.k12_student.R;

public class ActivityAddDiscussLayoutBindingImpl extends ActivityAddDiscussLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id, mapped to their slots 10 to 15 in the bindings array; slots 0 to 9
        // hold the views found through their binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_chapter_section, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.et_content, 12);
        sViewsWithIds.put(R.id.tv_word_count, 13);
        sViewsWithIds.put(R.id.fl_image, 14);
        sViewsWithIds.put(R.id.tv_participant, 15);
    }

    public ActivityAddDiscussLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, covering indexes 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddDiscussLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, matching onFieldChange, which handles none; each index
        // here must line up with the superclass parameter in the same position.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.zaltano.framework.view.customview.FilterEmojiEditText) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            );
        // Clears the tags on the ten views held in slots 0 to 9.
        this.btnConfirm.setTag(null);
        this.ivContentImage.setTag(null);
        this.ivDeleteImg.setTag(null);
        this.ivParticipant.setTag(null);
        this.ivUploadImage.setTag(null);
        this.rlJoinPeople.setTag(null);
        this.rlRoot.setTag(null);
        this.tvChapterSection.setTag(null);
        this.tvJoinPerson.setTag(null);
        this.tvSubjectName.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it schedules executeBindings, which reads
        // these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing it; a pending 0x1 bit can be dropped
                // because the listener branch runs for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use; any set bit, such as 0x1 after
            // setClickListener, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the one this binding notifies for the click listener; any other id leaves state
        // unchanged and returns false.
        if (11 == variableId) {
            // A null value clears the listener; a value of any other type fails this cast.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 11, the same id setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter running during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all seven views get the same listener even if a setter runs mid-pass.
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both bits: after setClickListener the mask is 0x1 and only this branch runs;
        // after invalidateAll it is 0x2 and both branches run.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any listener set earlier on these views.
            this.btnConfirm.setOnClickListener(clickListener);
            this.ivContentImage.setOnClickListener(clickListener);
            this.ivDeleteImg.setOnClickListener(clickListener);
            this.ivUploadImage.setOnClickListener(clickListener);
            this.rlJoinPeople.setOnClickListener(clickListener);
            this.tvChapterSection.setOnClickListener(clickListener);
            this.tvSubjectName.setOnClickListener(clickListener);
        }
        // Icons and right-hand arrows are applied only on a full refresh, so changing the listener
        // does not reload them.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zaltano.acc369common.model.bean.ClassResourceBean.setImageViewResource(this.ivParticipant, BuildConfigProxy.getIconPeople());
            com.zaltano.acc369common.model.bean.ClassResourceBean.setImageViewResource(this.ivUploadImage, BuildConfigProxy.getIconAddImg());
            // The drawable id comes from BuildConfigProxy.getIconArrow and is loaded through the
            // view's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvChapterSection, this.tvChapterSection.getResources().getDrawable(BuildConfigProxy.getIconArrow()));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvJoinPerson, this.tvJoinPerson.getResources().getDrawable(BuildConfigProxy.getIconArrow()));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for a discussion list row that turns three variables into view state through
 * dirty bits. setInfo raises 0x1, setId 0x2, setOnClick 0x4 and invalidateAll 0x8, and each then
 * requests a rebind. executeBindings takes and clears the bits under synchronized(this) and
 * recomputes only what those bits touch: entity texts, date, state color and image visibility on
 * 0x1 or 0x8, ivMore visibility on 0x1, 0x2 or 0x8, and the click listeners on 0x4 or 0x8. Views
 * that are written use slots 0 to 6 of the mapped array, and views with ids only use slots 7 to 9.
 */
package com.zaltano.smartscool.k12_student.databinding;

import android.view.View;

import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.smartscool.k12_student.R;

public class AdapterDiscussListBindingImpl extends AdapterDiscussListBinding  {

    /**
     * This row includes no other binding layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views take slots 7 to 9, after the seven slots 0 to 6 used by views this class
     * writes to.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 7);
        sViewsWithIds.put(R.id.tv_reply_count, 8);
        sViewsWithIds.put(R.id.tv_chapter, 9);
    }
    // views
    private final android.widget.TextView mboundView1;
    /**
     * Like mboundView1, which gets the user name, these two text views have no id; slot 3 receives
     * the formatted date and slot 4 the content.
     */
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public AdapterDiscussListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root, six other written views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterDiscussListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Each written view has its mapping tag cleared after lookup, and the root then stores
        // this binding via setRootTag.
        this.flImage.setTag(null);
        this.ivMore.setTag(null);
        this.llItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.state.setTag(null);
        setRootTag(root);
        // Raises 0x8, so every branch in executeBindings runs on the first pass even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three setter bits, so it combines with each of their masks
                // below.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 37, 34 and 51 route to setInfo, setId and setOnClick; any other id returns false.
        if (37 == variableId) {
            setInfo((com.zaltano.acc369common.model.bean.DiscussEntity) variable);
        }
        else if (34 == variableId) {
            // Unboxing: a null Long here throws NullPointerException before setId runs.
            setId((Long) variable);
        }
        else if (51 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(DiscussEntity Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Uses the same lock as executeBindings, so a bit raised after a rebind has taken the
            // flags is kept for the next pass and not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property id 37 that info changed, then schedules the rebind.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setId(long Id) {
        this.mId = Id;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of id 34; the next rebind re-evaluates ownership with this id.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        // The bit is set before the rebind request, so executeBindings sees 0x4 and reapplies both
        // listeners.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every local starts at a default, and the three variables are read once up front, so each
        // branch below works from one consistent snapshot.
        long dirtyFlags = 0;
        java.util.List<java.lang.String> picUrls = null;
        java.lang.String content = null;
        java.lang.String userName = null;
        com.zaltano.acc369common.model.bean.DiscussEntity info = mInfo;
        long id = mId;
        boolean single = false;
        int ownervisibility = 0;
        android.view.View.OnClickListener onClick = mOnClick;
        long createTime = 0;
        java.lang.String stateDesc = null;
        int visibility = 0;
        java.lang.String formatDatetime = null;
        boolean owner = false;
        int stateColor = 0;

        // Snapshot and clear in one lock, so setters that run later raise bits again for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xb is 0x1|0x2|0x8: a new entity, a new id or a full invalidate can each change
        // ownership.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0x9 is 0x1|0x8: only an entity change or a full invalidate recomputes entity values;
            // with info null the texts become null and createTime and stateColor 0.
            if ((dirtyFlags & 0x9L) != 0) {
                    // read info.picUrls
                    picUrls = (info != null) ? info.getPicUrls() : null;
                    // read info.content
                    content = (info != null) ? info.getContent() : null;
                    // read info.createTime
                    createTime = (info != null) ? info.getCreateTime() : 0;
                    // read info.userName
                    userName = (info != null) ? info.getUserName() : null;
                    // read info.stateDesc
                    stateDesc = (info != null) ? info.getStateDesc() : null;
                    // read info.stateColor
                    stateColor = (info != null) ? info.getStateColor() : 0;


                    // read com.zaltano.framework.util.CollectionUtil.isEmpty(picUrls)
                    single = com.zaltano.framework.util.CollectionUtil.isEmpty(picUrls);
                    // read com.zaltano.framework.util.DatetimeUtil.getFormatDatetime(createTime)
                    formatDatetime = com.zaltano.framework.util.DatetimeUtil.getFormatDatetime(createTime);
                // single holds CollectionUtil.isEmpty(picUrls); when it is true flImage is set to
                // GONE, otherwise to VISIBLE.
                if((dirtyFlags & 0x9L) != 0) {
                    if(single) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read (single) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                    visibility = (single) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

                // read id == info.userId
                owner = id == ((info != null) ? info.getUserId() : 0);

            // Example: with id 7 and userId 7 owner is true and ivMore shows; with info null the
            // id is compared with 0, so an id of 0 also shows ivMore.
            if((dirtyFlags & 0xbL) != 0) {
                if(owner) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (owner) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                ownervisibility = (owner) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0xc is 0x4|0x8, so a listener change or a full invalidate puts the same listener on
        // ivMore and llItem; a null listener clears both.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivMore.setOnClickListener(onClick);
            this.llItem.setOnClickListener(onClick);
        }
        // Written under the same mask it was computed under, so the default in ownervisibility is
        // never applied.
        if ((dirtyFlags & 0xbL) != 0) {

            this.ivMore.setVisibility(ownervisibility);
        }
        // Entity writes; setTextColor takes stateColor as a color int, so a null info gives 0, a
        // fully transparent color.
        if ((dirtyFlags & 0x9L) != 0) {

            this.flImage.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formatDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, stateDesc);
            this.state.setTextColor(stateColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a layout onto the fields of MyProfileActivityBinding and sets eight arrow icons from
 * BuildConfigProxy.getIconArrow(). mapBindings fills a 27-slot array: slot 0 is the root, slots 1
 * to 8 are the arrow images kept privately here, and slots 9 to 26 are the id-matched rows and
 * labels handed to the superclass. invalidateAll sets bit 0 and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock and, if bit 0 was set, pushes the
 * icon into each arrow.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.smartscool.k12_student.R;

public class SettingsBinding extends MyProfileActivityBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only slots 9 to 26 come from ids; slots 1 to 8 are absent from this map, so mapBindings
        // fills them from the views' binding tags.
        viewsWithIds.put(R.id.ll_name, 9);
        viewsWithIds.put(R.id.tv_name, 10);
        viewsWithIds.put(R.id.tv_num, 11);
        viewsWithIds.put(R.id.ll_sex, 12);
        viewsWithIds.put(R.id.tv_sex, 13);
        viewsWithIds.put(R.id.ll_phone, 14);
        viewsWithIds.put(R.id.tv_phone_num, 15);
        viewsWithIds.put(R.id.ll_reset_password, 16);
        viewsWithIds.put(R.id.ll_eye_protection, 17);
        viewsWithIds.put(R.id.tv_user_agreement, 18);
        viewsWithIds.put(R.id.tv_privacy_policy, 19);
        viewsWithIds.put(R.id.ll_check_version, 20);
        viewsWithIds.put(R.id.img_remind_version, 21);
        viewsWithIds.put(R.id.tv_version, 22);
        viewsWithIds.put(R.id.ll_complaint, 23);
        viewsWithIds.put(R.id.ll_service, 24);
        viewsWithIds.put(R.id.ll_qq, 25);
        viewsWithIds.put(R.id.ll_logout, 26);
    }

    private final LinearLayout rootLayout;

    /**
     * arrowImage1 to arrowImage8 come from slots 1 to 8, and only executeBindings writes to them.
     */
    private final ImageView arrowImage1;

    private final ImageView arrowImage2;

    private final ImageView arrowImage3;

    private final ImageView arrowImage4;

    private final ImageView arrowImage5;

    private final ImageView arrowImage6;

    private final ImageView arrowImage7;

    private final ImageView arrowImage8;

    /**
     * All ones at first, so bit 0 is already set; the constructor's invalidateAll then leaves just
     * 1.
     */
    private long dirtyFlags = -1;

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent t_DataBindingComponent, @NonNull View root) {
        // 27 covers slots 0 to 26.
        this(t_DataBindingComponent, root, ViewDataBinding.mapBindings(t_DataBindingComponent, root, 27, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so an invalidateAll that
            // arrives during the updates below sets bit 0 again and leads to another pass instead
            // of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With the copy at 1 or at -1, the test gives 1 and all eight icons are set; a call right
        // after that reads 0 and skips them.
        if ((dirtyFlags & 0x1) != 0) {
            ClassResourceBean.setImageViewResource(this.arrowImage1, BuildConfigProxy.getIconArrow());
            ClassResourceBean.setImageViewResource(this.arrowImage2, BuildConfigProxy.getIconArrow());
            ClassResourceBean.setImageViewResource(this.arrowImage3, BuildConfigProxy.getIconArrow());
            ClassResourceBean.setImageViewResource(this.arrowImage4, BuildConfigProxy.getIconArrow());
            ClassResourceBean.setImageViewResource(this.arrowImage5, BuildConfigProxy.getIconArrow());
            ClassResourceBean.setImageViewResource(this.arrowImage6, BuildConfigProxy.getIconArrow());
            ClassResourceBean.setImageViewResource(this.arrowImage7, BuildConfigProxy.getIconArrow());
            ClassResourceBean.setImageViewResource(this.arrowImage8, BuildConfigProxy.getIconArrow());
        }
    }

    private SettingsBinding(androidx.databinding.DataBindingComponent t_DataBindingComponent, View root, Object[] views) {
        // Superclass arguments follow its parameter order, not slot order: first
        // img_remind_version (slot 21), then ll_check_version (20), then ll_complaint (23), and so
        // on, ending with tv_version (22).
        super(t_DataBindingComponent, root, 0, (ImageView) views[21], (LinearLayout) views[20], (LinearLayout) views[23], (LinearLayout) views[17], (LinearLayout) views[26], (LinearLayout) views[9], (LinearLayout) views[14], (LinearLayout) views[25], (LinearLayout) views[16], (LinearLayout) views[24], (LinearLayout) views[12], (TextView) views[10], (TextView) views[11], (TextView) views[15], (TextView) views[19], (TextView) views[13], (TextView) views[18], (TextView) views[22]);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        // Each arrow's binding tag is cleared after mapping, in the same way as the root's tag.
        this.arrowImage1 = (ImageView) views[1];
        this.arrowImage1.setTag(null);
        this.arrowImage2 = (ImageView) views[2];
        this.arrowImage2.setTag(null);
        this.arrowImage3 = (ImageView) views[3];
        this.arrowImage3.setTag(null);
        this.arrowImage4 = (ImageView) views[4];
        this.arrowImage4.setTag(null);
        this.arrowImage5 = (ImageView) views[5];
        this.arrowImage5.setTag(null);
        this.arrowImage6 = (ImageView) views[6];
        this.arrowImage6.setTag(null);
        this.arrowImage7 = (ImageView) views[7];
        this.arrowImage7.setTag(null);
        this.arrowImage8 = (ImageView) views[8];
        this.arrowImage8.setTag(null);
        // Records this binding on the root; the first invalidateAll then schedules the pass that
        // sets the icons.
        setRootTag(root);
        invalidateAll();
    }
}

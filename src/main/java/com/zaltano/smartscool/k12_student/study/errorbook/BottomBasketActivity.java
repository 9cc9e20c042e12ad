/*
 * Adds a movable basket view to every pull-to-refresh screen that extends this class, pinned to
 * the bottom-right corner of the base layout's container.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.base.PullToRefreshActivity;
import com.presenter.BasePresent;
import com.response.BaseListResponse;
import com.widget.MoveBasketView;

public abstract class BottomBasketActivity<P extends BasePresent, M extends BaseListResponse, D, DBinding extends ViewDataBinding> extends PullToRefreshActivity<P, M, D, DBinding> {

    public MoveBasketView basketView;

    @Override
    public void setContentView() {
        // Runs first so the base layout, and with it rlContainer, exists before the basket is
        // added.
        super.setContentView();
        basketView = new MoveBasketView(mActivity);
        mBaseViewBinding.rlContainer.addView(basketView);
        // The cast assumes rlContainer is a RelativeLayout, whose addView gives the child params
        // of this type.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) basketView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        basketView.setLayoutParams(layoutParams);

    }
}

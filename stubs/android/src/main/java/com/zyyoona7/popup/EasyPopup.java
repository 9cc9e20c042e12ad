/*
 * Stand-in for com.zyyoona7.popup.EasyPopup (the EasyPopup library, not served by Maven Central):
 * a builder over android.widget.PopupWindow with the members the error-book screens call.
 */
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class EasyPopup extends PopupWindow {
    /** Gravity values of showAtAnchorView: y 0 centre, 1 above, 2 below, 3 align top, 4 align bottom; x 0 centre, 1 left, 2 right, 3 align left, 4 align right. */
    private Context context;
    private int layoutId;
    private boolean dim;
    private OnViewListener listener;

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    public EasyPopup() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContext(Context context) {
        this.context = context;
        return this;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        setFocusable(enable);
        setOutsideTouchable(enable);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean dim) {
        this.dim = dim;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.listener = listener;
        return this;
    }

    public EasyPopup apply() {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(view);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        if (listener != null) {
            listener.initViews(view, this);
        }
        return this;
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity) {
        View content = getContentView();
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        int x = xGravity == 1 ? -w : xGravity == 2 ? anchor.getWidth() : xGravity == 4 ? anchor.getWidth() - w : xGravity == 3 ? 0 : (anchor.getWidth() - w) / 2;
        int y = yGravity == 1 ? -(anchor.getHeight() + h) : yGravity == 2 ? 0 : yGravity == 3 ? -anchor.getHeight() : yGravity == 4 ? -h : -(anchor.getHeight() + h) / 2;
        showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
        setDim(0.5f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setDim(1f);
    }

    /**
     * Dims by setting the activity window's alpha to 0.5 while shown and back to 1 on dismiss,
     * unlike EasyPopup, which darkens the activity by laying a translucent colour drawable over
     * its decor view.
     */
    private void setDim(float alpha) {
        if (dim && context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }
}

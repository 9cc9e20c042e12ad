/*
 * Builds the reply composer in code as three stacked rows: a text box with send, a row of capture,
 * picture and voice buttons, and a picture preview with a delete button that starts hidden. Every
 * button only forwards to the IPublishClickListener given in setInfo, and does nothing until a
 * listener is set. The preview row and the button row take turns. setImageUri shows the picture
 * and hides the buttons, while setViewInfo(VIEW_NO_IMAGE) and clearData undo that.
 */
package com.zaltano.acc369common.ui.bar;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * The reply composer under a discussion: a text box with send, camera, picture and voice buttons,
 * and the picked picture with a delete button. The host does the work in its IPublishClickListener.
 */
public class MultiPublishLayout extends LinearLayout {
    /**
     * Callbacks the host implements; clickSend also receives the text box, so the host reads and
     * clears the text itself.
     */
    public interface IPublishClickListener {
        void clickSend(View view, EditText content);

        void startPlay();

        void stopPlay();

        void openCapture(View view);

        void pickPicture(View view);

        void deleteImage();

        void clickRecord();
    }

    /** setViewInfo: no picture, the picture buttons show again */
    private static final int VIEW_NO_IMAGE = 1;

    /**
     * The reply text box; it is passed to clickSend and emptied by clearData.
     */
    private final EditText contentView;
    private final FrameLayout imageLayout;
    private final ImageView imageView;
    private final LinearLayout pickLayout;
    /**
     * Null until setInfo; each button checks it before forwarding.
     */
    private IPublishClickListener listener;

    public MultiPublishLayout(Context context) {
        this(context, null);
    }

    public MultiPublishLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF5F5F5);
        // 8dp converted to pixels; at density 2 it is 16 px.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        LinearLayout inputRow = new LinearLayout(context);
        contentView = new EditText(context);
        contentView.setHint("请输入回复内容");
        contentView.setTextSize(15);
        // Width 0 with weight 1 lets the text box take all the width that the send button leaves.
        inputRow.addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView send = button("发送", v -> {
            if (listener != null) {
                listener.clickSend(v, contentView);
            }
        });
        send.setTextColor(0xFF26B349);
        inputRow.addView(send);
        addView(inputRow);

        pickLayout = new LinearLayout(context);
        pickLayout.addView(button("拍照", v -> {
            if (listener != null) {
                listener.openCapture(v);
            }
        }));
        pickLayout.addView(button("图片", v -> {
            if (listener != null) {
                listener.pickPicture(v);
            }
        }));
        pickLayout.addView(button("语音", v -> {
            if (listener != null) {
                listener.clickRecord();
            }
        }));
        addView(pickLayout);

        imageLayout = new FrameLayout(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The preview square is ten times the padding, 80dp; at density 2 that is 16 × 10 = 160
        // px.
        int size = pad * 10;
        imageLayout.addView(imageView, new FrameLayout.LayoutParams(size, size));
        TextView delete = button("×", v -> {
            if (listener != null) {
                listener.deleteImage();
            }
        });
        // The delete button sits over the top-left corner of the preview.
        imageLayout.addView(delete, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        // Hidden until setImageUri shows a picture.
        imageLayout.setVisibility(GONE);
        addView(imageLayout);
    }

    /**
     * Gives each text button the same 8dp padding, size and colour, plus the given click handler.
     */
    private TextView button(String text, OnClickListener onClick) {
        TextView button = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setText(text);
        button.setTextSize(15);
        button.setTextColor(0xFF333333);
        button.setOnClickListener(onClick);
        return button;
    }

    /** The host activity, a hint for the text box (null keeps the default) and the listener. */
    public void setInfo(Activity activity, String hint, IPublishClickListener listener) {
        this.listener = listener;
        // An empty hint, like null, keeps the hint set in the constructor.
        if (!TextUtils.isEmpty(hint)) {
            contentView.setHint(hint);
        }
    }

    /**
     * Only VIEW_NO_IMAGE is acted on; any other state leaves the view unchanged.
     */
    public void setViewInfo(int state) {
        if (state == VIEW_NO_IMAGE) {
            // Clearing the drawable drops the shown picture before the preview is hidden.
            imageView.setImageDrawable(null);
            imageLayout.setVisibility(GONE);
            pickLayout.setVisibility(VISIBLE);
        }
    }

    /** Shows the picked picture in place of the picture buttons. */
    public void setImageUri(Uri uri) {
        // Glide loads the uri into the preview in the background, while the row swap below happens
        // at once.
        Glide.with(imageView).load(uri).into(imageView);
        imageLayout.setVisibility(VISIBLE);
        pickLayout.setVisibility(GONE);
    }

    /** Empties the text box and drops the picture. */
    public void clearData() {
        contentView.setText("");
        // The picture is reset through the same path as setViewInfo(VIEW_NO_IMAGE).
        setViewInfo(VIEW_NO_IMAGE);
    }
}

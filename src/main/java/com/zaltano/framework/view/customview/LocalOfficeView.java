/*
 * Shows a local document inside this frame with the TbsReaderView, or a centred text naming the
 * file when the reader declines the file type or throws. displayFile first closes any previous
 * reader and clears the frame. It then asks the reader to pre-open the extension that getFileType
 * derives and opens the file with a temp directory in the app cache. onStopDisplay must be called
 * when leaving so the reader is stopped. It also runs at the start of every displayFile.
 */
package com.zaltano.framework.view.customview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/** Shows a local office/PDF file with the X5 reader; says so when the reader can't open it. */
public class LocalOfficeView extends FrameLayout {
    /**
     * Null when nothing is shown or the last open failed; onStopDisplay relies on this to stop the
     * reader only once.
     */
    private TbsReaderView readerView;

    public LocalOfficeView(Context context) {
        this(context, null);
    }

    public LocalOfficeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The extension of a path, lower case, without the dot ("" when there is none). */
    public static String getFileType(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        // Example: "/a/Report.PDF" gives "pdf"; "/a.b/readme" gives "" because its last dot is
        // before the last slash; "x." gives "".
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase();
    }

    public void displayFile(String path) {
        // Stops the earlier reader before its view is removed, so switching files does not leave
        // it open.
        onStopDisplay();
        removeAllViews();
        try {
            readerView = new TbsReaderView(getContext(), (actionType, args, result) -> {
            });
            addView(readerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // preOpen decides from the extension whether the reader can show the file; false falls
            // through to the message.
            if (readerView.preOpen(getFileType(path), false)) {
                File temp = new File(getContext().getCacheDir(), "TbsReaderTemp");
                // The mkdirs result is ignored; an existing directory is fine.
                temp.mkdirs();
                Bundle bundle = new Bundle();
                bundle.putString(TbsReaderView.KEY_FILE_PATH, path);
                bundle.putString(TbsReaderView.KEY_TEMP_PATH, temp.getPath());
                readerView.openFile(bundle);
                return;
            }
        } catch (RuntimeException | LinkageError e) {
            readerView = null;
        }
        // Removes a half-added reader view before the message takes its place.
        removeAllViews();
        TextView message = new TextView(getContext());
        message.setGravity(Gravity.CENTER);
        // new File(path) throws on a null path; with a path it shows only the last name segment.
        message.setText("无法打开此文件：" + new File(path).getName());
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onStopDisplay() {
        if (readerView != null) {
            readerView.onStop();
            readerView = null;
        }
    }
}

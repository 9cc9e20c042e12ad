/*
 * Stand-in for com.tencent.smtt.sdk.TbsReaderView, the document reader of the served tbssdk (com.tencent.tbs:tbssdk),
 * which renders through the X5 core, a renderer the SDK fetches at run time and that can't be had here. The pom
 * leaves the served class out of the build; the rest of the SDK (the X5 WebView ...) stays the served one. This one
 * takes the document types the app opens and shows the file's name and size in plain text.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {
    public static final String KEY_FILE_PATH = "filePath";
    public static final String KEY_TEMP_PATH = "tempPath";
    /** Read by the served SDK's core loader. */
    public static String gReaderPackName, gReaderPackVersion;
    private static final List<String> TYPES = Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "excel", "ppt", "pptx", "txt", "vsd", "mpp");

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    public static boolean isSupportExt(Context context, String ext) {
        return ext != null && TYPES.contains(ext.toLowerCase());
    }

    public boolean preOpen(String ext, boolean downloadPlugin) {
        return isSupportExt(getContext(), ext);
    }

    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString(KEY_FILE_PATH));
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(file.getName() + "\n" + Formatter.formatFileSize(getContext(), file.length()));
        removeAllViews();
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onStop() {
        removeAllViews();
    }
}

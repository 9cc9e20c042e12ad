/*
 * JsInteration is the object a question page's scripts call to open an image or a linked file in
 * another app through an ACTION_VIEW intent.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

/**
 * Question page pieces; JsInteration is the "control" object the question WebViews call.
 */
public class QuestionOptionFactory {

    public static class JsInteration {
        private final Context context;

        public JsInteration(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String url) {
            open(url, "image/*");
        }

        @JavascriptInterface
        public void openFile(String url) {
            open(url, null);
        }

        /**
         * Images are sent with an image MIME type. Files are sent with the URL alone, so the
         * system resolves the type.
         */
        private void open(String url, String type) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (type == null) {
                intent.setData(Uri.parse(url));
            } else {
                intent.setDataAndType(Uri.parse(url), type);
            }
            // NEW_TASK lets startActivity work from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}

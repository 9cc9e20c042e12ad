/*
 * Stand-in for com.tencent.ugcupload.demo.videoupload.TXUGCPublish (Tencent Cloud VOD upload, an outside
 * video service): no such service here, so every publish completes on the main thread with a non-zero
 * retCode saying upload is not available.
 */
package com.tencent.ugcupload.demo.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TXUGCPublish {
    public static final int ERR_NOT_AVAILABLE = 1001;
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context, String customKey) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
            result.retCode = ERR_NOT_AVAILABLE;
            result.descMsg = "video upload is not available";
            if (listener != null) listener.onPublishComplete(result);
        });
        return 0;
    }

    public void canclePublish() {
    }
}

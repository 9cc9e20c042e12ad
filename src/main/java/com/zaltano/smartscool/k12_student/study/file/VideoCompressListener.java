/*
 * Receives VideoCompressor callbacks on behalf of MulFileInteractionActivity and updates that
 * activity through its static helpers. Progress callbacks update the compress progress display.
 * Success and failure both hide the progress dialog. On success, the activity gets the video path
 * after a delay, and only if the file exists; on failure, a toast is shown.
 */
package com.zaltano.smartscool.k12_student.study.file;

import com.liuzhongjun.videorecorddemo.videocompressor.VideoCompressor;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.framework.util.LogUtil;

import java.io.File;

class VideoCompressListener implements VideoCompressor.CompressListener {

    private final String videoPath;
    private final MulFileInteractionActivity activity;

    public VideoCompressListener(MulFileInteractionActivity activity, String videoPath) {
        this.activity = activity;
        this.videoPath = videoPath;
    }

    @Override
    public void onStart() {
        LogUtil.e("视频开始压缩----------");
    }

    @Override
    public void onSuccess() {
        MulFileInteractionActivity.hideProgressDialog(activity);
        // The file check is posted with a 200 ms delay on the view returned by
        // getUploadingVideoPath, so it runs there rather than inside the compressor callback.
        MulFileInteractionActivity.getUploadingVideoPath(activity).postDelayed(new Runnable() {
            @Override
            public void run() {
                File file = new File(videoPath);
                // If the file is missing, setVideoPath is not called and the activity keeps its
                // previous path; only a log line records the miss.
                if (file.exists()) {
                    activity.setVideoPath(videoPath);
                    LogUtil.e("视频压缩后地址：" + videoPath);
                } else {
                    LogUtil.e("视频文件不存在：" + videoPath);
                }
            }
        }, 200);
    }

    @Override
    public void onFailure() {

        MulFileInteractionActivity.hideProgressDialog(activity);
        ToastUtil.Toast(MulFileInteractionActivity.getHostActivity13(activity), "视频编辑失败");
    }

    @Override
    public void onProgressUpdate(float percent) {
        // The percentage is truncated to an int, so 42.9 is reported as 42.
        MulFileInteractionActivity.updateCompressProgress(activity, (int) percent);
    }
}

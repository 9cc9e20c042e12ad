/*
 * Describes one file of a job or lesson and decides how it is opened, using the file suffix and
 * whether a local copy exists. The suffix sorts the file: documents need a local copy, while video
 * and audio can be played. getSavePath fixes where the local copy lives. isDownload,
 * isNeedDownLoad and downLoadFile all check or fill that same path. downLoadFile streams the body
 * on a new thread into a ".part" file and renames it when done. It posts progress, success and
 * failure through a main-looper Handler.
 */
package com.zaltano.acc369common.model.bean;

import android.os.Handler;
import android.os.Looper;

import com.zaltano.acc369common.global.ParamsKey;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A resource (file) to open: documents are downloaded to ParamsKey.DOWNLOAD_PATH first, pictures,
 * audio and video open from their url.
 */
public class SmartResourceBean implements Serializable {
    /**
     * Suffixes are matched exactly and case-sensitively against these lower-case lists, so "PDF"
     * or ".pdf" counts as none of them.
     */
    private static final List<String> WORK_STYLE = Arrays.asList("pdf", "txt", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "excel", "vsd", "mpp");
    /**
     * Holds audio suffixes (mp3, wma) as well as video, so isPlayerFile and isCanPlay are true for
     * audio too.
     */
    private static final List<String> VIDEO = Arrays.asList("mp4", "avi", "flv", "wmv", "mp3", "wma");
    private static final List<String> PICTURE = Arrays.asList("jpg", "jpeg", "png");

    String jobId;
    String name;
    String prepare_name;
    String suffixName;
    String fileUrl;
    String fileId;
    long beginTime;
    long endTime;
    String correctState;
    String finishState;
    String isAllowDoPaper;
    String jobDescribe;
    String subject_id;
    String user_name;
    List<Job.FileBean> fileBeanList;

    /**
     * onProgress gets the fraction of bytes written so far, from 0 to 1, or 0 when the length is
     * unknown.
     */
    public interface OnDownLoadFileListener {
        void onSuccess(String path);

        void onFailure(String error);

        void onProgress(float progress);
    }

    public static boolean isWorkStyleFile(String suffix) {
        return WORK_STYLE.contains(suffix);
    }

    public static boolean isVideoFile(String suffix) {
        return VIDEO.contains(suffix);
    }

    public static boolean isPictureStyle(String suffix) {
        return PICTURE.contains(suffix);
    }

    /**
     * prepare_name wins when set; otherwise the name is built from the id and suffix, e.g. fileId
     * "42" and suffix "pdf" give DOWNLOAD_PATH + "42.pdf".
     */
    public String getSavePath() {
        return ParamsKey.DOWNLOAD_PATH + (prepare_name != null ? prepare_name : fileId + "." + suffixName);
    }

    /**
     * Only the final name is checked, and downLoadFile creates that name only by renaming a
     * finished ".part" file, so a download in progress is not yet counted here.
     */
    public boolean isDownload() {
        return new File(getSavePath()).exists();
    }

    public boolean isDownLoadFinish() {
        return isDownload();
    }

    /**
     * Only work-style documents ever need downloading; pictures and media are never reported as
     * needing it, even with no local copy.
     */
    public boolean isNeedDownLoad() {
        return isWorkStyleFile(suffixName) && !isDownload();
    }

    public boolean isPlayerFile() {
        return isVideoFile(suffixName);
    }

    public boolean isCanPlay() {
        return isPlayerFile();
    }

    /**
     * Downloads the file to getSavePath() (at once reports a file already there); the listener is
     * called on the main thread.
     */
    public void downLoadFile(OnDownLoadFileListener listener) {
        // Progress and result callbacks from the worker thread are posted through this handler, so
        // the listener runs on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        String path = getSavePath();
        // This early success is called straight away on the caller's thread, not posted.
        if (isDownload()) {
            listener.onSuccess(path);
            return;
        }
        // fileUrl must not be null. A value containing "http" anywhere is used as it is; otherwise
        // it is taken as relative, e.g. "/res/a.pdf" becomes FIRST_ADDRESS_RESOURCE +
        // "/res/a.pdf".
        String url = fileUrl.contains("http") ? fileUrl : ParamsKey.FIRST_ADDRESS_RESOURCE + fileUrl;
        new Thread(() -> {
            File file = new File(path);
            // Bytes go to the ".part" file first, so the final path exists only once the whole
            // body has been written.
            File part = new File(path + ".part");
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx answer goes to the catch below, and the listener gets "HTTP " plus the
                // code, e.g. "HTTP 404".
                if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
                // Creates the download directory before the output stream opens the ".part" file
                // inside it.
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    // contentLength is -1 when the server sends no length; progress then stays 0.
                    long total = response.body().contentLength(), done = 0;
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        // done adds up the bytes per read; with a length of 20000 and reads of
                        // 8192, 8192 and 3616, the posts are 0.41, 0.82 and 1.0.
                        final float progress = total > 0 ? (float) (done += n) / total : 0;
                        main.post(() -> listener.onProgress(progress));
                    }
                }
                // Runs after the try-with-resources has closed the output stream, so the renamed
                // file is complete.
                part.renameTo(file);
                main.post(() -> listener.onSuccess(path));
            } catch (Exception e) {
                // Removes the partial bytes so a later call starts over; the final file was never
                // created on this path.
                part.delete();
                // The message can be null for exceptions that carry none.
                main.post(() -> listener.onFailure(e.getMessage()));
            }
        }).start();
    }

    public String getJobId() {
        return jobId;
    }

    public String getName() {
        return name;
    }

    public String getPrepare_name() {
        return prepare_name;
    }

    public void setPrepare_name(String prepare_name) {
        this.prepare_name = prepare_name;
    }

    public String getSuffixName() {
        return suffixName;
    }

    public void setSuffixName(String suffixName) {
        this.suffixName = suffixName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getCorrectState() {
        return correctState;
    }

    public String getFinishState() {
        return finishState;
    }

    public String getIsAllowDoPaper() {
        return isAllowDoPaper;
    }

    public String getJobDescribe() {
        return jobDescribe;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public List<Job.FileBean> getFileBeanList() {
        return fileBeanList;
    }
}

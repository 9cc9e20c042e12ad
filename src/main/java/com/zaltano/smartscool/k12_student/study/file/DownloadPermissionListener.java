/*
 * Runs once the user grants a permission asked for by MulFileInteractionActivity, and downloads
 * the resource in bean to its save path. A horizontal progress dialog reports progress during the
 * download. All activity state is reached through static accessors: the shared progress dialog,
 * the HTTP client, the downloading flag, the file adapter, the pager adapter and the view pager.
 * When the download finishes, it refreshes the file list and the Refreshable pages, moves the
 * pager to position and rebinds the audio file. When it fails, it clears the flag, shows a toast
 * and deletes whatever file sits at the save path.
 */
package com.zaltano.smartscool.k12_student.study.file;

import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.FileSizeUtils;

import java.io.File;

import filepreview.Refreshable;

class DownloadPermissionListener implements YsDataBindingActivity.OnPMSelectListener {
    private final MulFileInteractionActivity activity;
    private final SmartResourceBean bean;
    /**
     * Pager index of the resource being downloaded; after the download, the pager switches to this
     * page.
     */
    private final int position;

    public DownloadPermissionListener(MulFileInteractionActivity activity, SmartResourceBean bean, int position) {
        this.activity = activity;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onPMGranted() {
        // The dialog is determinate with a maximum of 100, so onProgress can pass a percentage
        // straight to setProgress.
        MulFileInteractionActivity.getProgressDialog(activity).setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        MulFileInteractionActivity.getProgressDialog(activity).setMessage("正在连接服务器...");
        MulFileInteractionActivity.getProgressDialog(activity).setMax(100);
        MulFileInteractionActivity.getProgressDialog(activity).setIndeterminate(false);
        //任何时候都可以关闭这个弹窗
        MulFileInteractionActivity.getProgressDialog(activity).setCancelable(true);
        // The back key can close the dialog, but a touch outside it cannot.
        MulFileInteractionActivity.getProgressDialog(activity).setCanceledOnTouchOutside(false);
        MulFileInteractionActivity.getProgressDialog(activity).show();

        // The download writes to bean.getSavePath(), the same path that onFailure deletes. The
        // request is tagged with this listener instance.
        MulFileInteractionActivity.getHttpClient(activity).download().url(bean.getFileUrl())
                .filePath(bean.getSavePath())
                .tag(this)
                .enqueue(new DownloadResponseHandler() {
                    @Override
                    public void onStart(long totalBytes) {
                        // The downloading flag is true from onStart until either onFinish or
                        // onFailure clears it.
                        MulFileInteractionActivity.setDownloading(activity, true);
                        MulFileInteractionActivity.getProgressDialog(activity).setMessage("开始下载：" + bean.getPrepare_name());
                    }

                    @Override
                    public void onFinish(File downloadFile) {
                        MulFileInteractionActivity.setDownloading(activity, false);
                        // The file list is redrawn so it reflects the newly saved file.
                        MulFileInteractionActivity.getFileAdapter(activity).notifyDataSetChanged();
                        // This is the page visible when the download ends, found through the
                        // activity's currentPosition rather than the target position.
                        Fragment fragment = MulFileInteractionActivity.getHostActivity2(activity).getItem(activity.currentPosition);
                        // If the current page is Refreshable, only that page is refreshed. If it
                        // is a MediaPlayerFragment, its playback is paused first and then every
                        // Refreshable page is refreshed. In any other case, every Refreshable page
                        // in the adapter is refreshed.
                        if (fragment instanceof Refreshable) {
                            ((Refreshable) fragment).onPageShow();
                        } else if (fragment instanceof MediaPlayerFragment) {
                            ((MediaPlayerFragment) fragment).pausePlayback();
                            for (int i = 0; i < MulFileInteractionActivity.getHostActivity2(activity).getCount(); i++) {
                                Object object = MulFileInteractionActivity.getHostActivity2(activity).getItem(i);
                                if (object instanceof Refreshable) {
                                    ((Refreshable) object).onPageShow();
                                }
                            }
                        } else {
                            for (int i = 0; i < MulFileInteractionActivity.getHostActivity2(activity).getCount(); i++) {
                                Object object = MulFileInteractionActivity.getHostActivity2(activity).getItem(i);
                                if (object instanceof Refreshable) {
                                    ((Refreshable) object).onPageShow();
                                }
                            }
                        }
                        //刷新完成之后再切换
                        fragment = MulFileInteractionActivity.getHostActivity2(activity).getItem(position);
                        // The target page is shown again only after the refresh. Then the
                        // pager switches to it and currentPosition follows, in that order.
                        if (fragment instanceof Refreshable) {
                            ((Refreshable) fragment).onPageShow();
                        }
                        MulFileInteractionActivity.getViewPager(activity).setCurrentItem(position);
                        activity.currentPosition = position;
                        // The activity's audio file is rebound only after the pager and
                        // currentPosition point at the new page.
                        MulFileInteractionActivity.bindAudioFile(activity, MulFileInteractionActivity.getAudioFile(activity));
                        // The dialog is dismissed last, after the page switch and rebinding.
                        if (MulFileInteractionActivity.getProgressDialog(activity) != null) {
                            MulFileInteractionActivity.getProgressDialog(activity).dismiss();
                        }
                    }

                    @Override
                    public void onFailure(String failMessage) {
                        MulFileInteractionActivity.setDownloading(activity, false);
                        if (MulFileInteractionActivity.getProgressDialog(activity) != null) {
                            MulFileInteractionActivity.getProgressDialog(activity).dismiss();
                        }
                        activity.Toast("下载失败,请检查网络连接");
                        File cacheFile = new File(bean.getSavePath());
                        // The file at the save path is removed, so an incomplete download is not
                        // left behind.
                        if (cacheFile.isFile() && cacheFile.exists()) {
                            cacheFile.delete();
                        }
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes) {
                        // The string from txfloat is parsed, multiplied by 100 and truncated. For
                        // example, 0.256 gives 25.6, which becomes 25 and fits the dialog's 0 to
                        // 100 range.
                        int progress = (int) (Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes)) * 100.0);
                        MulFileInteractionActivity.getProgressDialog(activity).setProgress(progress);
                    }
                });
    }
}

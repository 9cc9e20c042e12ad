/*
 * Lists a subject's error-book tasks in a pull-to-refresh list, lets the user add a task to the
 * question basket or generate, download and share its PDF, and polls the server while a task's
 * code generation is still running. A tap on a row's option view stores that row's task in
 * selectedTask and opens a popup menu, whose choice leads to onAddToBasket, createErrorBook or
 * downloadErrorBook. Each loaded page goes through checkPendingTasks, which makes the first task
 * in state 0 the pendingTask and starts pollTimer. Every tick then calls requestSchedule until
 * onGenerateSuccess or onGenerateFailed cancels the timer. startGenerating also sets
 * downloadPending, so a finished generation starts the download, and the downloaded file is passed
 * to shareFile. Subclasses supply the subject id, the subject name and the basket action;
 * HomeworkFragment instances skip polling, regenerate without checking task state, and overwrite
 * an existing PDF.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;

import androidx.core.content.FileProvider;

import com.MyApplication;
import com.base.PullToRefreshFragment;
import com.https.MyRefererOkHttp;
import com.response.BaseListResponse;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.entity.bean.TaskWrongBean;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;
import com.zaltano.smartscool.k12_student.util.AnimManager;
import com.zengyu.popupwindowlist.PopupWindowList;
import gdut.bsx.share2.Share2;
import homework.HomeworkFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 错题本列表基类: 生成(铺码)错题本, 轮询铺码状态, 下载并分享错题本 PDF
 */
public abstract class ErrorBookBaseFragment extends PullToRefreshFragment<TaskWrongListPresent, BaseListResponse<TaskWrongBean>,
        TaskWrongBean, BaseRefreshActivityBinding> implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Semester and subject are copied from the host SubjectErrorBookActivity in initParams, and
     * subjectDetail is read again on each refresh.
     */
    public UserDataBean.ListBean userData;
    public ErrorSubjectDetial subjectDetail;
    public PopupWindowList popupMenu;
    /**
     * Task whose option view was tapped last; every menu action and createErrorBook act on it.
     */
    public TaskWrongBean selectedTask;
    /**
     * View the popup was anchored to; the basket fly animation starts from it.
     */
    private View anchorView;
    private AnimManager animManager;

    /**
     * One timer serves every pending-task check; onDestroy sets it to null so that late generation
     * callbacks return early.
     */
    public PollTimer pollTimer;
    public static final long POLL_INTERVAL_MS = 5 * 1000;
    /**
     * Only one task is tracked. It must be set before pollTimer starts, because requestSchedule
     * reads its examId on each tick.
     */
    public TaskWrongBean pendingTask;
    public MyRefererOkHttp httpClient;

    @Override
    public TaskWrongListPresent providePresent() {
        return new TaskWrongListPresent(mActivity);
    }

    /**
     * Used as a repeating poll: it is created with Long.MAX_VALUE as its length and
     * POLL_INTERVAL_MS as its tick, and onFinish does nothing.
     */
    public class PollTimer extends CountDownTimer {
        public PollTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            requestSchedule();
        }

        @Override
        public void onFinish() {

        }
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // Both the subject and the semester require the host to be a SubjectErrorBookActivity; any
        // other host fails these casts.
        subjectDetail = ((SubjectErrorBookActivity)mActivity).selectedSubject;
        userData = ((SubjectErrorBookActivity)getActivity()).semester;
        // Built once here and reused; restartPollTimer cancels and starts this same instance.
        pollTimer = new PollTimer(Long.MAX_VALUE, POLL_INTERVAL_MS);
        httpClient = new MyRefererOkHttp();
    }

    @Override
    public void setItemDecoration() {
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setCanLoadMore(true);
        // Created here so that downloadHandler has a dialog to show and update.
        progressDialog = new ProgressDialog(mActivity);
    }

    public abstract String getSubjectName();

    public abstract String getSubjectId();

    public abstract void onAddToBasket();

    @Override
    public void onClick(View v) {
        // The task is read from the tag before the id is checked, so selectedTask is set for any
        // clicked view carrying a TaskWrongBean tag; a tag of another type fails the cast.
        selectedTask = (TaskWrongBean) v.getTag();
        if (v.getId() == R.id.option) {
            showPopupMenu(v);
        }
    }

    public void showPopupMenu(View view) {
        anchorView = view;
        List<String> strings = new ArrayList<>();
        strings.add("加入试题篮");
        // The popup is created once and reused, while its anchor, items and width are set again on
        // every show.
        if (popupMenu == null) {
            popupMenu = new PopupWindowList(view.getContext());
        }
        popupMenu.setAnchorView(view);
        popupMenu.setItemData(strings);
        popupMenu.setPopupWindowWidth(150);
        popupMenu.setModal(true);
        popupMenu.show();
        popupMenu.setOnItemClickListener(this);
    }

    /**
     * Flies a circle from anchorView to the basket count view. When it lands, it sets the count
     * text, bounces the basket layout, enables the layout only for a non-zero count, and shows
     * message.
     */
    private void showBadgeAnimation(String num, String message) {
        SubjectErrorBookActivity activity = (SubjectErrorBookActivity) mActivity;
        animManager = new AnimManager.Builder()
                .setActivity(mActivity)
                .setAnimModule(AnimManager.AnimModule.BIG_CIRCLE)
                .setStartView(anchorView)
                .setEndView(activity.basketCountView)
                .setAnimListener(new AnimManager.AnimListener() {
                    @Override
                    public void onAnimEnd(AnimManager animManager) {
                        TranslateAnimation left = new TranslateAnimation(0, 0, 20, 0);
                        left.setInterpolator(new BounceInterpolator());
                        left.setDuration(700);
                        activity.basketCountView.setText(num);
                        activity.basketLayout.startAnimation(left);
                        // num comes from updateCountBadge as a decimal integer string, so parseInt
                        // does not throw here.
                        activity.basketLayout.setEnabled(Integer.parseInt(num) != 0);
                        Toast(message);
                    }

                    @Override
                    public void onAnimStart(AnimManager animManager) {
                    }
                }).build();

        animManager.startAnim();
        popupMenu.hide();
    }

    /**
     * Caps the badge text at "99": num 120 shows "99" and num 7 shows "7". It then sends a local
     * class-list-changed broadcast with action 2.
     */
    public void updateCountBadge(int num, String message) {
        String s = String.valueOf(num);
        if (num > 99) {
            s = "99";
        }
        showBadgeAnimation(s, message);
        Intent broadIntent = new Intent("com.zaltano.appcommon.class_list_changed");
        broadIntent.putExtra("action", 2);
        BroadcastReceiverUtil.sendLocalBroadcast(broadIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling and nulling the timer stops polling and makes onGenerateSuccess and
        // onGenerateFailed return without touching the adapter.
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the basket action. Positions 1 and 2 follow the same flow and differ only
        // in the cover flag passed to createErrorBook: false for 1, true for 2.
        if (position == 0) {
            onAddToBasket();
        } else if (position == 1) {
            checkPermisssion(mActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                    new YsDataBindingActivity.OnPMSelectListener() {
                @Override
                public void onPMGranted() {
                    // HomeworkFragment always regenerates, whatever the task's state.
                    if (ErrorBookBaseFragment.this instanceof HomeworkFragment) {
                        createErrorBook(false);
                        popupMenu.hide();
                        return;
                    }
                    TaskWrongBean task = selectedTask;
                    // State 1 downloads the existing PDF and state 0 only asks the user to wait.
                    // Any other value, such as 2 after a failure, starts a new generation.
                    int tmatrixState = task.tmatrixState;
                    if (tmatrixState == 1) {
                        downloadErrorBook(task);
                    } else if (tmatrixState == 0) {
                        Toast("请等待铺码完成!");
                    } else {
                        createErrorBook(false);
                    }
                }
            });
        } else if (position == 2) {
            checkPermisssion(mActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                    new YsDataBindingActivity.OnPMSelectListener() {
                @Override
                public void onPMGranted() {
                    if (ErrorBookBaseFragment.this instanceof HomeworkFragment) {
                        createErrorBook(true);
                        popupMenu.hide();
                        return;
                    }
                    TaskWrongBean task = selectedTask;
                    int tmatrixState = task.tmatrixState;
                    if (tmatrixState == 1) {
                        downloadErrorBook(task);
                    } else if (tmatrixState == 0) {
                        Toast("请等待铺码完成!");
                    } else {
                        createErrorBook(true);
                    }
                }
            });
        }
        // Hides the menu at once, because the permission callback may run later.
        popupMenu.hide();
    }

    public static final int MODE_NORMAL = 0;
    public static final int MODE_ADD_TO_BASKET = 1;
    public static final int MODE_REMOVE_FROM_BASKET = 2;

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Reads the subject again so a refresh uses whatever the host has selected now.
        subjectDetail = ((SubjectErrorBookActivity) mActivity).selectedSubject;
        super.onRefresh(refreshLayout);
        // Stops polling for the old list; if a task is still in state 0, onSuccess of the new load
        // restarts polling through checkPendingTasks.
        if (pollTimer != null) {
            pollTimer.cancel();
        }
    }

    /**
     * Cancelling before starting makes the poll run again from now rather than overlap; after
     * onDestroy this does nothing.
     */
    private void restartPollTimer() {
        if (pollTimer == null) {
            return;
        }
        pollTimer.cancel();
        pollTimer.start();
    }

    /**
     * 根据 实体类 中的二维码 状态  tMatrixState(0:生成中，1：正常，2：生成失败)，根据不同的状态 处理
     * 判断是否 轮询二维码, 若有任务未生成 二维码成功, 则开始轮询
     */
    public void checkPendingTasks(List<TaskWrongBean> datas) {
        // An empty list leaves pollTimer as it is.
        if (CollectionUtil.isEmpty(datas)) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            // Only the first task in state 0 is polled: with states [1, 0, 0], the task at index 1
            // becomes pendingTask and the loop stops.
            if (datas.get(i).tmatrixState == 0) {
                pendingTask = datas.get(i);
                restartPollTimer();
                break;
            }
        }
    }

    /**
     * 轮询 二维码是否生成结束
     */
    public void requestSchedule() {
        // The request is built from pendingTask.examId, so pendingTask must be non-null whenever
        // the timer runs.
        mPresent.getCreateSchedule(this, new TaskWrongListPresent.CreateExamErrorBook(pendingTask.examId));
    }

    /**
     * Set by startGenerating so the next successful generation downloads pendingTask
     * automatically; cleared once that download starts.
     */
    public boolean downloadPending;

    /**
     * 生成错题本
     */
    public void createErrorBook(boolean cover) {
        // Sends the subclass's subject id and name together with selectedTask; cover is false from
        // menu position 1 and true from position 2.
        mPresent.createExamErrorBook(this, new TaskWrongListPresent.CreateExamErrorBook(getSubjectId(), getSubjectName(), cover), selectedTask);
    }

    /**
     * 生成 pdf 失败
     */
    public void onGenerateFailed(String content) {
        // After onDestroy the timer is null and the result is ignored.
        if (pollTimer == null) {
            return;
        }
        pollTimer.cancel();
        // Marking state 2 makes the next menu action regenerate instead of telling the user to
        // wait.
        pendingTask.tmatrixState = 2;
        mAdapter.notifyDataSetChanged();
        Toast("铺码失败");
    }

    /**
     * 铺码成功,取消轮询, 更新 待铺码的任务 状态
     */
    public void onGenerateSuccess(String url) {
        if (pollTimer == null) {
            return;
        }
        pollTimer.cancel();
        // State 1 together with the returned url lets downloadErrorBook fetch this task later.
        pendingTask.tmatrixState = 1;
        pendingTask.downLoadUrl = url;
        mAdapter.notifyDataSetChanged();
        // The download starts only when generation began through startGenerating, not when polling
        // resumed for a task found in a loaded list.
        if (downloadPending) {
            downloadErrorBook(pendingTask);
            downloadPending = false;
        }
    }

    /**
     * 开始生成二维码, 并更新 任务 状态
     */
    public void startGenerating(TaskWrongBean task) {
        // Makes task the polled one and marks it as generating before the timer restarts, since
        // each tick reads pendingTask.
        pendingTask = task;
        pendingTask.tmatrixState = 0;
        mAdapter.notifyDataSetChanged();
        restartPollTimer();
        Toast("试卷开始铺码，请耐心等待");
        downloadPending = true;
    }

    /**
     * On failure the partial file is deleted, so the exists check in downloadErrorBook does not
     * later share a broken file.
     */
    public DownloadResponseHandler downloadHandler = new DownloadResponseHandler() {
        @Override
        public void onStart(long totalBytes) {
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage("正在连接服务器...");
            progressDialog.setMax(100);                // 最大进度
            progressDialog.setIndeterminate(false);         // 如果设置成 true, 那么永远不会取消 加载的菊花,并且不会显示进度
            progressDialog.setCancelable(true);             // 手动关闭加载
            progressDialog.setCanceledOnTouchOutside(false);// 禁止点击外部区域时关闭加载
            progressDialog.show();
            progressDialog.setMessage("开始下载...");
        }

        @Override
        public void onFinish(File response) {
            // Shares from downloadPath, which downloadErrorBook set before enqueueing the
            // download.
            shareFile();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onFailure(String error_msg) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast("下载失败,请检查网络连接");
            File file = new File(downloadPath);
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        }

        @Override
        public void onProgress(long currentBytes, long totalBytes) {
            // Scales the value parsed from FileSizeUtils.txfloat by 100 to fit the dialog's
            // maximum of 100.
            progressDialog.setProgress((int) (Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes)) * 100));
        }
    };

    @Override
    public void onSuccess(BaseListResponse<TaskWrongBean> response) {
        super.onSuccess(response);
        // Homework lists do not poll generation state.
        if (this instanceof HomeworkFragment) {
            return;
        }
        checkPendingTasks(response.list);
    }

    public void downloadErrorBook(TaskWrongBean bean) {
        // The name is built from the trimmed task name and the user name. For example, task name "
        // Unit 3 " and user "userA" give DOWNLOAD_PATH + "Unit 3-错题本(userA).pdf", so the same task
        // and user always map to the same file.
        downloadPath = String.format("%s%s-错题本(%s).pdf",
                ParamsKey.DOWNLOAD_PATH,
                bean.getName().trim(),
                MyApplication.getInstance().getUserName());
        File file = new File(downloadPath);
        // Outside homework, an existing file is shared directly without downloading again.
        if (file.exists()) {
            // 布置作业时不分享, 直接覆盖
            if (this instanceof HomeworkFragment) {
                file.delete();
            } else {
                shareFile();
                return;
            }
        }
        // Tags the request with this fragment so it can be matched to it by tag.
        httpClient.download()
                .url(bean.downLoadUrl)
                .filePath(downloadPath)
                .tag(this)
                .enqueue(downloadHandler);
    }

    public String downloadPath;
    public ProgressDialog progressDialog; // 显示进度

    /**
     * Shares the file at downloadPath through the system share sheet; if that file is missing,
     * getFileUri returns null.
     */
    public void shareFile() {
        File file = new File(downloadPath);
        new Share2.Builder(mActivity)
                .setContentType("*/*")// 设置分享类型
                .setShareFileUri(getFileUri(mActivity, file))    // 设置分享Uri
                .setTitle("分享")    // 设置分享标题
                .build()
                .shareBySystem();
    }

    /**
     * 通过 FileProvider 获取文件 Uri, 并授权微信读取
     */
    public Uri getFileUri(Context context, File file) {
        // The authority is the package name plus ".fileprovider". It must match a FileProvider
        // declared for the app, or getUriForFile throws IllegalArgumentException. Read permission
        // is then granted to one named package before the Uri is returned.
        if (file != null && file.exists()) {
            Uri fileUri = FileProvider.getUriForFile(context,
                    mActivity.getPackageName() + ".fileprovider", file);
            context.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return fileUri;
        }
        return null;
    }
}

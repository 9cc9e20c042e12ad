/*
 * Shows a paged, pull-to-refresh list of spread-code records, filtered by a subject and a time
 * period that the user picks in a popup, and lets the user preview or share each record. After
 * each page loads, the first record with progress 0 becomes makingRecord and a CountDownTimer
 * starts calling requestErrorBook every five seconds. onPaperReady and onMakeFailed stop that
 * timer, update the record and refresh the list; onPaperReady can also start a PDF download. A
 * finished download opens the system share sheet for the file named by filePath. makingRecord,
 * tappedRecord, downloadPending and filePath are shared between the click handlers, the polling
 * callbacks and the download handler.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.https.MyRefererOkHttp;
import com.response.BaseListResponse;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.ActivitySpreadcodeLayoutBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.PdfBean;
import com.zaltano.acc369common.model.bean.PeriodBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.entity.bean.SpreadCodeRecord;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;

import app.adapter.SpreadCodeAdapter;

import app.databinding.SelectItemPopupBinding;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @描述 试卷铺码记录(铺码记录)
 */

public class SpreadcodeRecordActivity extends PullToRefreshActivity<TaskWrongListPresent, BaseListResponse<SpreadCodeRecord>, SpreadCodeRecord, ActivitySpreadcodeLayoutBinding> implements View.OnClickListener {

    /**
     * Filled from the intent in initParams, with an added "all" entry with an empty subjectId at
     * index 0; selectedSubject starts on that entry and loadData sends its subjectId.
     */
    public List<ErrorSubjectDetial> subjects;
    public ErrorSubjectDetial selectedSubject;
    /**
     * Built in initView with ids "0" to "5"; loadData parses the selected id as an int.
     */
    private List<PeriodBean> periods;
    private PeriodBean selectedPeriod;
    private PopupWindow popupWindow;
    private SubjectAdapter subjectAdapter;
    private PeriodAdapter periodAdapter;
    /**
     * Created in initParams with a Long.MAX_VALUE duration, so it keeps ticking every
     * POLL_INTERVAL until cancelled; onDestroy sets it to null, and after that restartPollTimer,
     * onMakeFailed and onPaperReady return at once.
     */
    public PollTimer pollTimer;
    /**
     * 5 * 1000 = 5000 ms between progress requests.
     */
    public static final long POLL_INTERVAL = 5 * 1000;
    //下载得到的pdf文件路径
    public String filePath;
    /**
     * Downloads are tagged with this activity so onDestroy can cancel them by that tag.
     */
    public MyRefererOkHttp httpClient;
    public ProgressDialog progressDialog;
    //正在铺码的记录
    public SpreadCodeRecord makingRecord;
    //当前点击的预览或分享按钮对应的记录
    public SpreadCodeRecord tappedRecord;
    //true:铺码完成后自动下载并分享
    public boolean downloadPending;

    /**
     * Static accessors that take the activity as an argument and read or write its private popup,
     * period and adapter fields; setSelectedPeriod returns the value it has just stored.
     */
    public static PopupWindow getPopupWindow(SpreadcodeRecordActivity spreadcodeRecordActivity) {
        return spreadcodeRecordActivity.popupWindow;
    }

    public static PeriodBean getSelectedPeriod(SpreadcodeRecordActivity spreadcodeRecordActivity) {
        return spreadcodeRecordActivity.selectedPeriod;
    }

    public static PeriodBean setSelectedPeriod(SpreadcodeRecordActivity spreadcodeRecordActivity, PeriodBean selectedPeriod) {
        spreadcodeRecordActivity.selectedPeriod = selectedPeriod;
        return spreadcodeRecordActivity.selectedPeriod;
    }

    public static SubjectAdapter getSubjectAdapter(SpreadcodeRecordActivity spreadcodeRecordActivity) {
        return spreadcodeRecordActivity.subjectAdapter;
    }

    public static PeriodAdapter getPeriodAdapter(SpreadcodeRecordActivity spreadcodeRecordActivity) {
        return spreadcodeRecordActivity.periodAdapter;
    }

    @Override
    public TaskWrongListPresent providePresent() {
        return new TaskWrongListPresent(mActivity);
    }


    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    public void initView() {
        super.initView();
        setCanLoadMore(true);
        progressDialog = new ProgressDialog(mActivity);
        TopbarMenu.setTitle(mActivity, "铺码记录");
        TopbarMenu.setLeftBack(mActivity);
        // The filter button passes this activity as its listener, so its taps reach onClick under
        // the id ll_view_text_right.
        TopbarMenu.setRightImageText(mActivity, R.drawable.shuaixuan,
                "筛选", this);
        periods = new ArrayList<>();
        periods.add(new PeriodBean("0", "全部"));
        periods.add(new PeriodBean("1", "当天"));
        periods.add(new PeriodBean("2", "最近一周"));
        periods.add(new PeriodBean("3", "最近一月"));
        periods.add(new PeriodBean("4", "最近三月"));
        periods.add(new PeriodBean("5", "最近一年"));
        // The default period is the first entry, "全部", with id "0".
        selectedPeriod = periods.get(0);
        // The subject adapter is handed the subjects reference held at this moment, so that list
        // has to be set before the popup is built.
        if (null == popupWindow) {
            initPowindows();
        }
    }

    private void initPowindows() {
        // Inflated with no parent because the view becomes the PopupWindow's content, which is why
        // the lint warning is suppressed.
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_spreadcord_record_selected_layout,
                null);
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.choose_class_anim);
        // Tapping the view_layout area of the popup closes it.
        contentView.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        RecyclerView vSubjectView = contentView.findViewById(R.id.subject);
        // Subjects and periods are both laid out as four-column grids.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 4);
        vSubjectView.setLayoutManager(layoutManager);
        subjectAdapter = new SubjectAdapter(mActivity, subjects, R.layout.popwindows_item_select_layout,
                subjectClickListener);
        vSubjectView.setAdapter(subjectAdapter);

        RecyclerView vPeriodView = contentView.findViewById(R.id.timeType);
        layoutManager = new GridLayoutManager(mActivity, 4);
        vPeriodView.setLayoutManager(layoutManager);
        periodAdapter = new PeriodAdapter(mActivity, periods, R.layout.popwindows_item_select_layout,
                periodClickListener);
        vPeriodView.setAdapter(periodAdapter);
        // Every dismissal resets the window alpha to fully opaque.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_spreadcode_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void setItemDecoration() {
    }


    @Override
    public void loadData() {
        // An empty subjectId stands for the "all" subject. Example: choosing "最近一周" sends period
        // 2, together with the page number and page size from the base class.
        mPresent.getTmatrixRecordList(this, new TaskWrongListPresent.TmatrixRecordList(selectedSubject.subjectId, Integer.parseInt(selectedPeriod.id), mPage, mPageSize));
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<SpreadCodeRecord> mDatas) {
        // The adapter gets this activity as its click listener, so preview and share taps reach
        // onClick with the record as the view's tag.
        return new SpreadCodeAdapter(mActivity, mDatas, R.layout.adapter_spreadcode_item_layout, this);
    }

    @Override
    public void onSuccess(BaseListResponse<SpreadCodeRecord> response) {
        super.onSuccess(response);
        // Runs after the base class has handled the page, so polling checks records that are
        // already in the list.
        pollUnfinishedRecord(response.list);

    }

    /**
     * 轮询查到另外未铺码的课本
     */
    public void pollUnfinishedRecord(List<SpreadCodeRecord> list) {
        // Only the first record with progress 0 is tracked. Example: progress values [1, 0, 2, 0]
        // pick index 1 and stop the loop.
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).progress == 0) {
                makingRecord = list.get(i);
                restartPollTimer();
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_view_text_right) {
            if (null != popupWindow) {
                // Drops the filter popup below the line view in the content layout.
                showAsDropDown(popupWindow, getContentViewBinding().line, 0, 0);
            }
        } else if (id == R.id.tv_preview) {
            //预览
            tappedRecord = (SpreadCodeRecord) view.getTag();
            // Requests the page images of the tapped record's book; tappedRecord keeps the record
            // for later callbacks.
            TaskWrongListPresent.AddToBasketByErrorDataId t = new TaskWrongListPresent.AddToBasketByErrorDataId();
            t.tmatrixTestBookId = tappedRecord.tmatrixTestBookId;
            mPresent.getTmatrixTestBookPages(this, t);
        } else if (id == R.id.tv_share) {
            //分享
            SpreadCodeRecord temCode = (SpreadCodeRecord) view.getTag();
            tappedRecord = temCode;
            // Progress 1 means ready to share, 0 means still in progress, and any other value
            // (onMakeFailed sets 2) asks the presenter to create the book again.
            if (temCode.progress == 1) {
                checkPermisssion(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        downloadPdf(tappedRecord);
                    }
                });
            } else if (temCode.progress == 0) {
                Toast("请等待铺码完成!");
            } else {
                // tappedRecord is passed along; onPaperReady falls back to it when no makingRecord
                // is set.
                mPresent.createExamErrorBook(this, new TaskWrongListPresent.CreateExamErrorBook(temCode.dataId, temCode.type, true), tappedRecord);
            }
        }
    }

    /**
     * 分享pdf
     */
    public void downloadPdf(SpreadCodeRecord record) {
        String fileName = record.getName();

        //去掉文件名中的特殊字符
        fileName = fileName.trim().replaceAll("\\.", "").replaceAll(":", "").replaceAll("？", "").replaceAll("\\?", "");
        // Stored in the field because openShareBar and the download failure handler both read it;
        // a second call before the first download ends replaces the path.
        filePath = String.format("%s%s.pdf", ParamsKey.DOWNLOAD_PATH, fileName);
        File pdfFile = new File(filePath);
        // An existing file is shared again without downloading, except for records of type "q",
        // whose file is deleted and fetched again.
        if (pdfFile.exists()) {
            if (!"q".equals(record.type)) {
                openShareBar();
                return;
            } else {
                pdfFile.delete();
            }

        }
        // The download is asynchronous; downloadHandler shows the progress and opens the share
        // sheet when it finishes.
        httpClient.download().url(record.downLoadUrl)
                .filePath(filePath)
                .tag(this)
                .enqueue(downloadHandler);
    }

    /**
     * 开始分享
     */
    public void openShareBar() {
        // Uses whatever path the latest downloadPdf call stored.
        File pdfFile = new File(filePath);
        new Share2.Builder(mActivity)
                .setContentType("*/*")
                .setShareFileUri(getFileUri(mActivity, pdfFile))
                .setTitle("分享")
                .build()
                .shareBySystem();
    }

    public Uri getFileUri(final Context context, final File file) {
        if (file != null && file.exists()) {
            // The authority is the app package plus ".fileprovider", and it has to match a
            // provider declared for the app.
            Uri uri = FileProvider.getUriForFile(context, mActivity.getPackageName() + ".fileprovider", file);
            // Grants read access to the shared URI to one fixed external package; when the file is
            // missing the method returns null instead.
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri;
        }
        return null;
    }

    private void restartPollTimer() {
        if (pollTimer == null) {
            return;
        }
        // Cancelling before starting makes the five-second schedule begin again from now, so there
        // is never a second running countdown.
        pollTimer.cancel();
        pollTimer.start();
    }

    /**
     * 轮询铺码进度(createSchedule)
     */
    public void requestErrorBook() {
        // Called on every tick, and it reads makingRecord, so a record must be set while the timer
        // runs.
        mPresent.getCreateSchedule(this, new TaskWrongListPresent.CreateExamErrorBook(makingRecord.dataId));
    }

    public void onMakeFailed(String msg) {
        if (pollTimer == null) {
            return;
        }
        pollTimer.cancel();
        downloadPending = false;
        // Progress 2 sends the next share tap to the create branch in onClick.
        makingRecord.progress = 2;
        mAdapter.notifyDataSetChanged();
        Toast("铺码失败");
        makingRecord = null;
    }

    /**
     * 铺码成功
     */
    public void onPaperReady(String downLoadUrl) {
        if (pollTimer == null) {
            return;
        }
        pollTimer.cancel();
        // When nothing was being tracked, the tapped record takes its place and is downloaded
        // right away.
        if (null == makingRecord) {
            makingRecord = tappedRecord;
            downloadPending = true;
        }
        // Setting progress to 1 and the URL lets a later share tap go straight to downloadPdf.
        makingRecord.progress = 1;
        makingRecord.downLoadUrl = downLoadUrl;
        mAdapter.notifyDataSetChanged();

        if (downloadPending) {
            // The flag is cleared after the download starts, and makingRecord is cleared below, so
            // one finished poll triggers at most one download.
            downloadPdf(makingRecord);
            downloadPending = false;
        }
        makingRecord = null;
    }

    /**
     * 开始铺码
     */
    public void startMaking(SpreadCodeRecord s) {
        // Marks the record as in progress and restarts polling; downloadPending makes onPaperReady
        // download and share the file when it is ready.
        makingRecord = s;
        s.progress = 0;
        mAdapter.notifyDataSetChanged();
        restartPollTimer();
        Toast("试卷开始铺码，请耐心等待");
        downloadPending = true;
    }

    public void getTmatrixTestBookPages(List<PdfBean> pdfBeans) {
        // Collects every page URL and opens the gallery at the first image; an empty or missing
        // list only shows a toast.
        Intent intent = new Intent(SpreadcodeRecordActivity.this, GalleryImageActivity.class);
        ArrayList<String> imagePath = new ArrayList<>();
        if (!CollectionUtil.isEmpty(pdfBeans)) {
            for (int i = 0; i < pdfBeans.size(); i++) {
                imagePath.add(pdfBeans.get(i).getUrl());
            }
            intent.putStringArrayListExtra("imagePathList", imagePath);
            intent.putExtra("imageType", 1);
            intent.putExtra("index", 0);
            startActivity(intent);
        } else {
            Toast("暂无预览图");
        }
    }

    public DownloadResponseHandler downloadHandler = new DownloadResponseHandler() {
        @Override
        public void onStart(long totalBytes) {
            // Configured each time a download starts; the maximum of 100 matches the percentage
            // set in onProgress.
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage("正在连接服务器...");
            progressDialog.setMax(100);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            progressDialog.setMessage("开始下载...");
        }

        @Override
        public void onFinish(File file) {
            // Opens the share sheet for filePath, then closes the progress dialog.
            openShareBar();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onProgress(long currentBytes, long totalBytes) {
            // The returned text is parsed as a fraction of 1. Example: a value of 0.25 sets the
            // progress to 25.
            Double lv_rate = Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes));
            progressDialog.setProgress((int) (lv_rate * 100));
        }

        @Override
        public void onFailure(String error_msg) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast("下载失败,请检查网络连接");
            // Removes a partial file, so the exists check in downloadPdf will not share an
            // incomplete PDF later.
            File file = new File(filePath);
            if (!file.isFile() || !file.exists()) {
                return;
            }
            file.delete();
        }
    };

    /**
     * Only onTick does any work; onFinish stays empty because the Long.MAX_VALUE duration makes
     * the countdown end only through cancel.
     */
    public class PollTimer extends CountDownTimer {

        public PollTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            requestErrorBook();
        }

        @Override
        public void onFinish() {

        }
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // The intent's list gets an entry inserted at index 0, so it has to be a mutable list.
        subjects = (List<ErrorSubjectDetial>) getIntent().getSerializableExtra("subjectList");
        ErrorSubjectDetial temSubject = new ErrorSubjectDetial();
        temSubject.subjectId = "";
        temSubject.subjectName = "全部";
        subjects.add(0, temSubject);
        selectedSubject = subjects.get(0);
        httpClient = new MyRefererOkHttp();
        pollTimer = new PollTimer(Long.MAX_VALUE, POLL_INTERVAL);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // A refresh stops polling; onSuccess starts it again if the reloaded page still has a
        // record with progress 0.
        if (pollTimer != null) {
            pollTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pollTimer != null) {
            pollTimer.cancel();
            // Setting it to null makes later polling callbacks return early.
            pollTimer = null;
        }
        if (httpClient != null) {
            // Cancels any pending download that carries this activity's tag.
            httpClient.cancel(this);
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    public View.OnClickListener subjectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the position set by SubjectAdapter. The list reloads only when the
            // subjectId changes, but the popup closes either way.
            int position = (int) v.getTag();
            ErrorSubjectDetial temSubject = subjects.get(position);
            if (null != selectedSubject && !temSubject.subjectId.equals(selectedSubject.subjectId)) {
                selectedSubject = temSubject;
                onRefresh(getContentViewBinding().smartLayout);
                subjectAdapter.notifyDataSetChanged();
            }
            popupWindow.dismiss();
        }
    };

    public View.OnClickListener periodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the PeriodBean itself, compared with equals, so the list reloads only
            // when the period really changes.
            PeriodBean temSelectedPeriod = (PeriodBean) v.getTag();
            if (!selectedPeriod.equals(temSelectedPeriod)) {
                selectedPeriod = temSelectedPeriod;
                onRefresh(getContentViewBinding().smartLayout);
                periodAdapter.notifyDataSetChanged();
            }
            popupWindow.dismiss();
        }
    };

    public class SubjectAdapter extends BaseRecyclerAdapter<ErrorSubjectDetial> {

        /**
         * Holds only the binding of the item bound most recently.
         */
        public SelectItemPopupBinding binding;

        public SubjectAdapter(Context context, List<ErrorSubjectDetial> mDatas, int layout,
                              View.OnClickListener listener) {
            super(context, mDatas, layout, listener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, ErrorSubjectDetial item) {
            binding = (SelectItemPopupBinding) holder.getBinding();
            binding.textView.setText(item.subjectName);
            binding.textView.setTag(position);
            binding.textView.setOnClickListener(mOnClickListener);

            // The highlight follows subjectId equality, so the "all" entry with its empty id is
            // the selected one by default.
            if (item.subjectId.equals(selectedSubject.subjectId)) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    public class PeriodAdapter extends BaseRecyclerAdapter<PeriodBean> {

        public SelectItemPopupBinding binding;

        public PeriodAdapter(Context context, List<PeriodBean> mDatas, int layout,
                             View.OnClickListener listener) {
            super(context, mDatas, layout, listener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, PeriodBean item) {
            binding = (SelectItemPopupBinding) holder.getBinding();
            binding.textView.setText(item.name);
            // The tag carries the PeriodBean itself, which periodClickListener reads back.
            binding.textView.setTag(item);
            binding.textView.setOnClickListener(mOnClickListener);

            if (item.equals(selectedPeriod)) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }
}

/*
 * Shows a swipeable preview of a question list taken from the launching intent, or from an
 * error-question payload that replaces it, with answers and analysis shown. Every load goes
 * through dispatchQuestions, which sets display flags on each question and its children and posts
 * the result to the parent's netHandler with the page to open. With the bottom bar shown, the user
 * can delete the current question, reorder questions in a drag grid popup, or ask the presenter to
 * build a spread-code PDF. While the PDF is built, a repeating timer polls progress every five
 * seconds. On success the PDF is downloaded to a dated file and offered through the system share
 * sheet. Without the bottom bar, a floating button opens the student's original answer scans
 * through one of two presenter requests.
 */
package com.zaltano.smartscool.k12_student.paper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.MyApplication;
import com.https.MyRefererOkHttp;
import com.response.BookErrorQuestionList;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.widget.ItemDragTouchHelperCallback;
import com.widget.MovableTextView;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.ParadigmModelInfo;
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.PaperQuestionBean;
import com.zaltano.acc369common.ui.BookOriginalScanActivity;
import com.zaltano.acc369common.ui.adapter.SortQuestionAdapter;
import com.zaltano.acc369common.ui.ai.AiChatActivity;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperActivity;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.acc369common.ui.paper.subPaper.PaperFragment;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.entity.bean.TaskWrongBean;
import com.zaltano.smartscool.k12_student.httpservice.VerticalPaperService;
import com.zaltano.smartscool.k12_student.presenter.ExamTaskPresent;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;
import com.zaltano.smartscool.k12_student.study.errorbook.SpreadcodeRecordActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Screen capture is blocked from onCreate and allowed again on back. Most fields are filled once
 * in initParams from intent extras before the views are built.
 */
public class PaperPreviewActivity extends LazyloadPaperActivity {
    private ErrorSubjectDetial subjectDetail;
    private String subjectId;
    private String testBookId;
    private String testBookChapterId;
    private boolean showStudentAnswer;
    private int index = 0;
    private boolean showBottom;
    private LinearLayout paperLayout;
    private MovableTextView originalView;
    private LinearLayout bottomButtonLayout;
    private TextView changeRateView;
    private TextView originalExportView;
    private TextView extraExportView;
    private PaperQuestionBean paperQuestionBean;
    private List<ErrorSubjectDetial> subjects;
    private TaskWrongBean wrongBean;
    private TaskWrongListPresent wrongListPresent;
    private PopupWindow changeOrderPopup;
    private RecyclerView orderRecycler;
    private SortQuestionAdapter sortAdapter;
    private boolean pushQuestions;
    private PopupWindow loadingPopup;
    private TextView tipView;
    /**
     * Defaults to true so scores stay hidden unless the caller passes isHideAllScore as false.
     */
    private boolean hideAllScore = true;
    private boolean hideEmend;
    private BookErrorQuestionList errorQuestionData;
    private boolean showReport;
    /**
     * Only the value 2 matters here: it switches every question, children included, into no-score
     * mode in dispatchQuestions and is also passed to the answer-card dialog.
     */
    private int paperMode;
    public static PaperPreviewActivity instance;

    /**
     * One listener is shared by the bottom bar, both popups, the floating original button and any
     * view passed to controlView, and it branches on the clicked view id.
     */
    public NoDoubleClickListener clickListener = new NoDoubleClickListener(500) {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.question_delete) {
                new CommomDialog(PaperPreviewActivity.this, R.style.dialog, "确定删除当前题目吗？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        //确定删除试题
                        if (confirm) {
                            //更新试篮本地数据
                            ViewPager viewPager = mViewPager;
                            // The page shown in the pager is the index into mQuestionList, so the
                            // question being viewed is the one deleted.
                            int position = viewPager.getCurrentItem();
                            deleteQuestion(mQuestionList, position);
                        }
                        dialog.dismiss();
                    }
                }).setTitle("提示").show();
            } else if (v.getId() == R.id.change_rate) {
                // The popup is built in initView only when showBottom is true, so this branch and
                // the other popup branches assume bottom-bar mode.
                showChangeOrder();
            } else if (v.getId() == R.id.close) {
                //关闭改变试题调整试题顺序弹窗
                changeOrderPopup.dismiss();
            } else if (v.getId() == R.id.spread_close || v.getId() == R.id.bt_background) {
                //关闭铺码loading弹窗
                loadingPopup.dismiss();
                //停止刷新铺码进度定时器
                if (scheduleTimer != null) {
                    // The timer is cancelled here, so progress polling stops even though the
                    // server job may still be running.
                    scheduleTimer.cancel();
                }
            } else if (v.getId() == R.id.original_export || v.getId() == R.id.extra_export) {
                //导出原卷或推题
                pushQuestions = v.getId() == R.id.extra_export;
                // pushQuestions is stored in a field before permission is asked, because
                // onRequestPermissionsResult reads it again to start the same kind of export once
                // access is granted.
                if (ContextCompat.checkSelfPermission(PaperPreviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //申请SD卡权限
                    ActivityCompat.requestPermissions(PaperPreviewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
                } else {
                    //创建铺码
                    requestCreateErrorBook(pushQuestions);
                }
            } else if (v.getId() == R.id.bt_save) {
                //保存改变试题顺序弹窗
                changeOrderPopup.dismiss();
                //更新试题顺序
                dispatchQuestions(mQuestionList, 0);
                // dispatchQuestions reloads from the first page after a reorder, and the adapter
                // is then told that its data changed.
                mPagerAdapter.notifyDataSetChanged();
            } else if (v.getId() == R.id.bt_to_record) {
                //查看铺码记录
                loadingPopup.dismiss();
                //停止刷新铺码进度定时器
                if (scheduleTimer != null) {
                    scheduleTimer.cancel();
                }
                Intent intent = new Intent(PaperPreviewActivity.this, SpreadcodeRecordActivity.class);
                // The subject list from the intent is passed on unchanged, and it may be null if
                // the caller sent none.
                intent.putExtra("subjectList", (Serializable) subjects);
                startActivity(intent);
            } else if (v.getId() == R.id.tv_original) {
                //查看原卷
                if (wrongBean == null) {
                    //错题打开
                    wrongListPresent.findStuAnswerPicByTmatrixTestBookChapterId(PaperPreviewActivity.this, new VerticalPaperService.findStuAnswerPic(testBookId, testBookChapterId, MyApplication.getInstance().getStudentId()));
                } else {
                    //正常试题打开
                    wrongListPresent.selectStudentAnswerPicture(PaperPreviewActivity.this,
                            new ExamTaskPresent.StudentScoreGeneral(wrongBean.examId, wrongBean.subjectId, MyApplication.getInstance().getStudentId()));
                }
            }
        }
    };

    /**
     * Builds the full-screen popup shown while a spread-code PDF is generated and keeps its tip
     * view so showSpreadCodePopup can change the text for each export kind.
     */
    private void initLoadingPopup() {
        //铺码loading popup初始化
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_spread_code_loading, null);
        loadingPopup = null;
        loadingPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingPopup.setContentView(view);
        loadingPopup.setFocusable(true);
        loadingPopup.setTouchable(true);
        // Focusable and outside-touchable settings let the popup take input and close on a touch
        // outside it, as well as through its close and background buttons.
        loadingPopup.setOutsideTouchable(true);
        tipView = view.findViewById(R.id.tip);
        //关闭铺码弹窗 背景按钮
        view.findViewById(R.id.spread_close).setOnClickListener(clickListener);
        view.findViewById(R.id.bt_background).setOnClickListener(clickListener);
        //查看铺码记录按钮
        view.findViewById(R.id.bt_to_record).setOnClickListener(clickListener);
    }

    /**
     * Builds the reorder popup once. Its five-column grid is backed by mQuestionList, and dragging
     * is enabled by attaching an ItemTouchHelper with the drag callback.
     */
    private void initChangeOrderPopup() {
        View changeOrderPopupView = LayoutInflater.from(this).inflate(R.layout.popwindow_change_question_order, null);
        changeOrderPopup = null;
        changeOrderPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        changeOrderPopup.setContentView(changeOrderPopupView);
        //改变试题调整试题顺序
        changeOrderPopup.setFocusable(true);
        changeOrderPopup.setTouchable(true);
        changeOrderPopup.setOutsideTouchable(true);
        //保存按钮
        changeOrderPopupView.findViewById(R.id.bt_save).setOnClickListener(clickListener);
        //关闭按钮
        changeOrderPopupView.findViewById(R.id.close).setOnClickListener(clickListener);
        //显示试题索引RecyclerView
        orderRecycler = changeOrderPopupView.findViewById(R.id.recycler);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        orderRecycler.setLayoutManager(gridLayoutManager);
        sortAdapter = new SortQuestionAdapter(this, mQuestionList, R.layout.change_question_order_item);
        orderRecycler.setAdapter(sortAdapter);
        //打开拖动功能
        ItemDragTouchHelperCallback callback = new ItemDragTouchHelperCallback(sortAdapter);
        new ItemTouchHelper(callback).attachToRecyclerView(orderRecycler);
    }

    /**
     * Created in initParams but not started there, so cancel and start are only valid after
     * initParams and before onDestroy sets it to null.
     */
    public ScheduleTimer scheduleTimer;

    /**
     * Cancelling first resets the five-second cycle if an earlier poll run is still active, so two
     * exports in a row do not leave two schedules.
     */
    private void restartTimer() {
        scheduleTimer.cancel();
        scheduleTimer.start();
    }

    /**
     * The list is cast to ArrayList for the extra, so callers must pass an ArrayList or the cast
     * throws. The activity starts for a result with request code 0.
     */
    public static void startPreview(Activity context, List<Question> questionList, boolean showBottom, int index, boolean isChooseGenerate) {
        Intent intent = new Intent(context, PaperPreviewActivity.class);
        intent.putExtra("questionList", (ArrayList) questionList);
        intent.putExtra("isShowBottom", showBottom);
        intent.putExtra("index", index);
        intent.putExtra("isChooseGenerate", isChooseGenerate);
        context.startActivityForResult(intent, 0);
    }

    public String pdfPath;

    /**
     * The parameter is the remote URL and the field becomes the local target, so the two names
     * differ only by this. qualifier.
     */
    public void downloadPdf(String pdfPath) {
        //保存位置
        this.pdfPath = String.format("%s%s-试题篮-错题本.pdf", ParamsKey.DOWNLOAD_PATH, DatetimeUtil.getFormatDatetime(System.currentTimeMillis(), "yyyy-MM-dd"));
        //存在的文件先删除
        File file = new File(this.pdfPath);
        if (file.exists()) {
            file.delete();
        }
        // The client is tagged with this activity, and downloadHandler drives the progress dialog
        // and, on finish, the share sheet.
        httpClient.download().url(pdfPath).filePath(this.pdfPath).tag(this).enqueue(downloadHandler);
    }

    //弹出铺码下载进度
    public void showSpreadCodeProgress(boolean pushQuestions) {
        // The popup must be shown before polling starts, since progress callbacks end by
        // dismissing it.
        showSpreadCodePopup(pushQuestions);
        //开启铺码进度定时器
        restartTimer();
    }

    /**
     * Only asks the presenter to remove the question from the basket; the local list and pager
     * change in removeQuestion, which takes the same position and question.
     */
    public void deleteQuestion(List<Question> questionList, int position) {
        Question question = questionList.get(position);
        wrongListPresent.deleteFromBasket(position, question, new VerticalPaperService.DeleteFromBasketRequestBean(question.questionId));
    }

    public void requestCreateSchedule() {
        // Each timer tick sends one of these progress requests; the bean is built with a null
        // argument, unlike the typed bean in requestCreateErrorBook.
        wrongListPresent.getCreateSchedule(this, new TaskWrongListPresent.CreateExamErrorBook(null));
    }

    /**
     * Stops polling first so no further progress requests arrive after the failure is reported.
     * The popup is null-checked because it exists only in bottom-bar mode.
     */
    public void onSpreadCodeFailed(String message) {
        //铺码失败，停止获取铺码进度
        scheduleTimer.cancel();
        Toast("铺码失败");
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    /**
     * The data string is used as the remote PDF URL for downloadPdf.
     */
    public void onSpreadCodeSuccess(String data) {
        scheduleTimer.cancel();
        //下载生成的pdf文件
        downloadPdf(data);
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    /**
     * Copies each scan's file id, page number and URL into a BookContent, keeping the input order,
     * and opens the scan viewer with the page list.
     */
    public void openOriginalScan(List<BookOriginal> bookOriginals) {
        ArrayList<BookContent> bookContents = new ArrayList<>();
        for (int i = 0; i < bookOriginals.size(); i++) {
            BookContent content = new BookContent();
            BookOriginal bookOriginal = bookOriginals.get(i);
            content.fileId = bookOriginal.picFileId;
            content.bookPageNo = bookOriginal.bookPageNo;
            content.fileUrl = bookOriginal.picFileUrl;
            bookContents.add(content);
        }
        Intent intent = new Intent(this, BookOriginalScanActivity.class);
        intent.putExtra("bookContents", bookContents);
        intent.putExtra("title", "查看原卷");
        startActivity(intent);
    }

    /**
     * Removes by object rather than by index and then hands the same list to the pager adapter.
     */
    public void removeQuestion(int position, Question question) {
        //更新试题篮试题数据
        mQuestionList.remove(question);
        //刷新Fragment内容
        mPagerAdapter.notifyDataSetChanged();
        ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).setmQuestionList(mQuestionList);
        // Deleting the last question leaves nothing to preview, so the screen closes instead of
        // reloading an empty paper.
        if (mQuestionList.size() == 0) {
            finish();
        } else {
            // Keeps the page index in range after removal: with five questions, deleting the one
            // at position 4 leaves four, so 4 is clamped to 3 and the pager opens the new last
            // question.
            position = position > mQuestionList.size() - 1 ? mQuestionList.size() - 1 : position;
            dispatchQuestions(mQuestionList, position);
        }

        //发送广播
        Intent change_intent = new Intent("com.zaltano.appcommon.class_list_changed");
        change_intent.putExtra("action", 3);
        change_intent.putExtra("refresh", true);
        // Sent in every case, including just after finish, so listeners learn the basket changed
        // even when it is now empty.
        BroadcastReceiverUtil.sendLocalBroadcast(change_intent);
    }

    public void showChangeOrder() {
        //刷新Adapter数据放弃之前可能修改过试题序号排序
        if (sortAdapter != null) {
            sortAdapter.setDatas(mQuestionList);
        }
        changeOrderPopup.setAnimationStyle(R.style.MyPopupWindow_anim_style);
        // The gravity value 80 is Gravity.BOTTOM, so the popup is anchored at the bottom of the
        // window that holds the change-order button.
        changeOrderPopup.showAtLocation(changeRateView, 80, 0, 0);
    }

    public void showSpreadCodePopup(boolean pushQuestions) {
        // The tip gives a longer wait estimate for pushed-question exports than for plain ones,
        // and both suggest running in the background or waiting on the record screen.
        tipView.setText(String.format("%s可请选后台执行减少等待时间，或在\"铺码记录\"界面等待下载铺码PDF文件。",
                (pushQuestions ? "推题铺码中，预计5-20分钟，" : "铺码中，预计10-60秒，")));
        loadingPopup.setAnimationStyle(R.style.MyPopupWindow_anim_style);
        loadingPopup.showAtLocation(changeRateView, 80, 0, 0);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_paper_preview_layout;
    }

    @Override
    public void initParams() {
        // Parent parameters are read first, so values set below, such as mQuestionList and the
        // answer-card flag, replace anything the parent set.
        super.initParams();
        isPopAnswerCard = false;
        // Optional extras fall back to defaults: page 0, student answers shown, bottom bar hidden,
        // scores hidden, report hidden and paper mode 0.
        index = getIntent().getIntExtra("index", 0);
        subjectId = getIntent().getStringExtra("subjectId");
        showStudentAnswer = getIntent().getBooleanExtra("showMyAnswer", true);
        wrongBean = (TaskWrongBean) getIntent().getSerializableExtra("wrongBean");
        testBookId = getIntent().getStringExtra("tmatrixTestBookId");
        testBookChapterId = getIntent().getStringExtra("tmatrixTestBookChapterId");
        showBottom = getIntent().getBooleanExtra("isShowBottom", false);
        hideEmend = getIntent().getBooleanExtra("hideEmend", false);
        errorQuestionData = (BookErrorQuestionList) getIntent().getSerializableExtra("errorQuestionData");
        hideAllScore = getIntent().getBooleanExtra("isHideAllScore", true);
        showReport = getIntent().getBooleanExtra("isShowReport", false);
        paperMode = getIntent().getIntExtra("paperMode", 0);
        mQuestionList = (List<Question>) getIntent().getSerializableExtra("questionList");
        subjectDetail = (ErrorSubjectDetial) getIntent().getSerializableExtra("subjectDetial");
        paperQuestionBean = (PaperQuestionBean) getIntent().getSerializableExtra("paperQuestionBean");

        subjects = (List<ErrorSubjectDetial>) getIntent().getSerializableExtra("subjects");
        wrongListPresent = new TaskWrongListPresent(mContext);
        wrongListPresent.onCreate();
        mPaperName = getIntent().getStringExtra("title");
        // An error-question payload replaces the plain question list. The title resolves as the
        // intent title, then the wrongBean name if present, then a fixed default, with each step
        // overriding the previous one.
        if (errorQuestionData != null) {
            mQuestionList = errorQuestionData.questionTree;
        }
        if (wrongBean != null) {
            mPaperName = wrongBean.name;
        }
        if (mPaperName == null) {
            mPaperName = "题目详情";
        }
        // Long.MAX_VALUE as the total length keeps the timer ticking every 5000 ms until
        // cancelled, so onFinish is never reached in practice.
        scheduleTimer = new ScheduleTimer(Long.MAX_VALUE, 5000);
        httpClient = new MyRefererOkHttp();
    }

    @Override
    public void initNetData(int status) {
        // The load status is not used; the list from initParams is shown from the page index
        // passed in the intent.
        dispatchQuestions(mQuestionList, index);
    }

    @Override
    public void initView() {
        super.initView();
        instance = this;
        // Created here so downloadHandler can configure and show it when a download starts.
        progressDialog = new ProgressDialog(this);
        findViewById(R.id.ll_pen_setting).setVisibility(View.GONE);
        bottomButtonLayout = findViewById(R.id.ll_bottom_button);
        changeRateView = findViewById(R.id.change_rate);
        originalExportView = findViewById(R.id.original_export);
        extraExportView = findViewById(R.id.extra_export);
        changeRateView.setOnClickListener(clickListener);
        originalExportView.setOnClickListener(clickListener);
        extraExportView.setOnClickListener(clickListener);
        bottomButtonLayout.setVisibility(showBottom ? View.VISIBLE : View.GONE);

        paperLayout = findViewById(R.id.ll_paper);
        originalView = findViewById(R.id.tv_original);
        originalView.setOnClickListener(clickListener);
        // The original button is visible without a wrongBean or when the wrongBean paper type is
        // b. It is hidden again when neither a wrongBean nor a test book id exists. For example,
        // no wrongBean, a test book id, and no bottom bar leave it visible.
        if (wrongBean != null && !"b".equals(wrongBean.paperType)) {
            originalView.setVisibility(View.GONE);
        } else {
            originalView.setVisibility(View.VISIBLE);
        }
        if (wrongBean == null && testBookId == null) {
            originalView.setVisibility(View.GONE);
        }
        // In bottom-bar mode the paper gets 55 dp of bottom padding so the bar does not cover it,
        // the original button is always hidden, and only then are the two popups built.
        if (showBottom) {
            paperLayout.setPadding(0, 0, 0, AppUtil.dip2px(mContext, 55));
            originalView.setVisibility(View.GONE);
            initChangeOrderPopup();
            initLoadingPopup();
        }
        Button aiBtn = findViewById(R.id.btn_ai_solving);
        aiBtn.setText("智能解题助手");
        aiBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                try {
                    // Takes a bitmap of the question page on screen through the pager adapter, so
                    // it depends on mPagerAdapter being a LazyloadPaperFragmentPagerAdapter whose
                    // items are PaperFragment.
                    Bitmap bitmap = ((PaperFragment) ((LazyloadPaperFragmentPagerAdapter) mPagerAdapter).getItem(mViewPager.getCurrentItem())).getQuestionBitmap();

                    File cachePath = new File(getCacheDir(), "images");
                    cachePath.mkdirs();
                    // A single fixed file name in the cache directory means each press overwrites
                    // the previous image before its path is sent to the AI chat screen.
                    File image = new File(cachePath, "temp_image.jpg");
                    FileOutputStream stream = new FileOutputStream(image);
                    // Saved as JPEG at quality 60, which keeps the file passed by path to
                    // AiChatActivity small.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
                    stream.close();

                    Intent intent = new Intent(mContext, AiChatActivity.class);
                    intent.putExtra("image_uri", image.getAbsolutePath());
                    intent.putExtra("question", getCurrentQuestion());
                    startActivity(intent);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Clears the flag set in onCreate before the normal back handling closes the screen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //禁止截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void controlView(View currentView) {
        // A view handed over by the parent is shown only in bottom-bar mode, and its clicks go
        // through the shared id-based listener.
        currentView.setVisibility(showBottom ? View.VISIBLE : View.GONE);
        currentView.setOnClickListener(clickListener);
    }

    public void redownloadPdf(String pdfUrl) {
        //重新下载
        downloadPdf(pdfUrl);
    }

    @Override
    public int getDisplayMetricsHeight() {
        return super.getDisplayMetricsHeight() - 120;
    }

    public MyRefererOkHttp httpClient;

    public ProgressDialog progressDialog;
    /**
     * Runs one export download: onStart sets up and shows a horizontal dialog out of 100,
     * onProgress updates it, onFinish opens sharing, and onFailure removes the partial file.
     */
    public DownloadResponseHandler downloadHandler = new DownloadResponseHandler() {

        @Override
        public void onStart(long totalBytes) {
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
        public void onFinish(File downloadFile) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            openShareBar();
        }

        @Override
        public void onProgress(long currentBytes, long totalBytes) {
            // The helper's string result is parsed as a number and scaled by 100, so a returned
            // 0.42 would set the bar to 42.
            progressDialog.setProgress((int) (Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes)) * 100));
        }

        @Override
        public void onFailure(String error_msg) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast("下载失败,请检查网络连接");
            // Uses the path from downloadPdf, so a failed download does not leave a partial PDF
            // that a later share could pick up.
            File file = new File(pdfPath);
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        }
    };

    public void openShareBar() {
        // The file is shared with a wildcard content type through the system chooser, and the Uri
        // is null if the file is missing.
        File file = new File(pdfPath);
        new gdut.bsx.share2.Share2.Builder(this)
                .setContentType("*/*")
                .setShareFileUri(getFileUri(this, file))
                .setTitle("分享")
                .build()
                .shareBySystem();
    }

    public Uri getFileUri(Context context, File file) {
        if (file != null && file.exists()) {
            // The authority is the package name plus .fileprovider, so it must match the provider
            // authority declared in the manifest or getUriForFile throws.
            Uri imageUri = FileProvider.getUriForFile(context, getPackageName() + ".fileprovider", file);
            // Read access to the content Uri is granted to one named external package ahead of
            // sharing.
            context.grantUriPermission("com.tencent.mm", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return imageUri;
        } else {
            return null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 200 is the request code used when export asked for storage access, so only that request
        // resumes the export.
        if (requestCode == 200) {
            // An empty result array, which the platform can return when the request is
            // interrupted, is treated as a denial.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //后续操作
                requestCreateErrorBook(pushQuestions);
            } else {
                Toast.makeText(this, "权限开启失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * An inner class so each tick can call requestCreateSchedule on this activity and ask the
     * presenter for spread-code progress.
     */
    public class ScheduleTimer extends CountDownTimer {
        public ScheduleTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            requestCreateSchedule();
        }

        @Override
        public void onFinish() {

        }
    }

    @Override
    public void openAnswerCardDialog() {
        // Totals are computed first so the dialog built next gets current values, and the state
        // bean marks the paper as coming from the question basket.
        gettotalAnswerScore();
        mPaperStateBean = new PaperStateBean(mPaperType, isShowAnalysis(), isShowExplain(), getCorrectState(), mFontSize, getShowCata(), "", true);
        mPaperStateBean.isFromZuJuan = true;
        mAnswersCardDialog = PrettyAnswerCardDialog.openNoScoreDialog(this, mPaperName, mQuestionList, mResultInfo, mPaperStateBean, mViewPager, showReport, paperMode);
    }

    @Override
    public boolean isShowAnalysis() {
        return true;
    }

    @Override
    public boolean isShowExplain() {
        return true;
    }

    @Override
    public void submitPaper(boolean isCanAnswerCard) {
    }

    @Override
    public void setWindowSecureFlagByQuestion(Question currentQuestion) {

    }

    private void dispatchQuestions(List<Question> questionList, int position) {
        // Returns at once on a null or empty list, so nothing is posted and the loading dialog
        // stays as it was.
        if (questionList == null || questionList.size() == 0) {
            return;
        }
        Message msg = new Message();
        msg.arg1 = MSG_PAPER_LOADED;
        ParadigmModelInfo studentTestPaperBean = new ExamResultInfo();
        ExamResultInfo.Result result = new ExamResultInfo.Result();
        studentTestPaperBean.result = result;
        result.paperName = mPaperName;
        // Each question is reset to the same display flags on every call, so a reorder or deletion
        // reloads them with the current intent options.
        for (Question question : questionList) {
            question.isShowTeacherAnswer = true;
            question.isShowStudentAnswer = showStudentAnswer;
            question.isVerticalMode = false;
            question.hideEmend = hideEmend;
            // Question stem annotations are shown only when no test book id was passed.
            question.isNoScoreMode = paperMode == 2;
            question.isShowZujuanAnalysis = false;
            question.isShowQuestionStemAnnotation = testBookId == null;
            if (question.answerBean != null) {
                question.answerSet = question.answerBean.answerSet;
                question.answerFileUrlList = new ArrayList<>();
                // Answer file URLs are copied from the answer map's values in its iteration order,
                // and any earlier list is replaced.
                for (Map.Entry<String, String> entry : question.answerBean.fileList.entrySet()) {
                    question.answerFileUrlList.add(entry.getValue());
                }
            }
            // For composite questions, children get the parent's flags, paper count and question
            // id as parentId before the parent is rebuilt.
            if (PaperUtil.isZongheti(question)) {
                for (Question childQuestion : question.childQuestions) {
                    childQuestion.isShowTeacherAnswer = true;
                    childQuestion.isShowQuestionStemAnnotation = testBookId == null;
                    childQuestion.isShowStudentAnswer = showStudentAnswer;
                    //传递paperMode
                    childQuestion.isNoScoreMode = paperMode == 2;
                    childQuestion.isVerticalMode = false;
                    childQuestion.hideEmend = hideEmend;
                    childQuestion.paperCount = question.paperCount;
                    childQuestion.isShowZujuanAnalysis = false;
                    childQuestion.parentId = question.questionId;
                    if (childQuestion.answerBean != null) {
                        childQuestion.answerSet = childQuestion.answerBean.answerSet;
                        childQuestion.answerFileUrlList = new ArrayList<>();
                        for (Map.Entry<String, String> entry : childQuestion.answerBean.fileList.entrySet()) {
                            childQuestion.answerFileUrlList.add(entry.getValue());
                        }
                    }
                }
            }
            PaperUtil.rebuildInfo(question);
        }
        result.isHideAllScore = hideAllScore;
        // Rate and time fields come from the error payload, and without one they stay at the
        // result's defaults.
        if (errorQuestionData != null) {
            result.objectiveRightRate = errorQuestionData.objectiveRightRate;
            result.subjectiveRightRate = errorQuestionData.subjectiveRightRate;
            result.totalRightRate = errorQuestionData.totalRightRate;
            result.useTime = errorQuestionData.useTime;
        }
        result.questions = questionList;
        buildPaperQuestion(result, questionList);
        // Position numbers are assigned after the result is built, so a reordered list is numbered
        // in its new order.
        PaperUtil.inputPosition(questionList);
        msg.obj = studentTestPaperBean;
        // The target page travels in msg.what, while arg1 carries the loaded-paper code that the
        // handler checks.
        msg.what = position;
        netHandler.sendMessage(msg);
        LoadingDialogUtil.closeLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter and then cancels and clears the timer, so any later tick or restart
        // would need a new one.
        wrongListPresent.onStop();
        if (scheduleTimer != null) {
            scheduleTimer.cancel();
            scheduleTimer = null;
        }
    }

    private void requestCreateErrorBook(boolean isPushQuestions) {
        // Marks the request as a pushed-question or plain export according to the clicked button,
        // with type q. Progress polling is started separately through showSpreadCodeProgress.
        TaskWrongListPresent.CreateExamErrorBook bean = new TaskWrongListPresent.CreateExamErrorBook(null);
        bean.isPushQuestions = isPushQuestions;
        bean.type = "q";
        wrongListPresent.createExamErrorBook(PaperPreviewActivity.this, bean);
    }
}

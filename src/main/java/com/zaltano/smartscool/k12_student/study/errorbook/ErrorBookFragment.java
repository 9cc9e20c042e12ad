/*
 * Lists a student's error books for the subject and term chosen in the host activity, across three
 * tabs, and lets the student preview question or answer pages, download and share the PDFs, or
 * follow a short link when downloading is not allowed. Row and dialog clicks store the tapped item
 * in shared fields (previewErrorBook, downloadErrorBook, previewBook, currentTtbpUserId), then ask
 * the presenter for a permission check; the result arrives in handleDownloadPermission, which
 * reads those fields to choose a preview, the download selector or the short-link request. A
 * CountDownTimer ticking every 3000 ms asks the presenter for the state of every listed item whose
 * progress is still "0", and mergeProgressUpdates writes returned states back into the list.
 * Downloads run one at a time through downloadPath and downloadHandler, which shows progress and
 * opens the system share sheet when the file is written.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.google.gson.Gson;
import com.https.MyRefererOkHttp;
import com.response.BaseListResponse;
import com.response.BookErrorQuestionList;
import com.response.ClassListResponse;
import com.scan.WebViewActivity;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.FilePMGrantedListener;
import com.zaltano.acc369common.model.bean.PdfBean;
import com.zaltano.acc369common.model.bean.PollingBean2;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.SmartAnswer;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.previewFile.GalleryImageActivity;
import com.zaltano.framework.util.Base64Coder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.BaseErrorBean;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.entity.bean.ExportPayTip;
import com.zaltano.smartscool.k12_student.entity.bean.HomeBookBean;
import com.zaltano.smartscool.k12_student.entity.bean.HomeErrorBean;
import com.zaltano.smartscool.k12_student.entity.bean.ShortLinkAndQr;
import com.zaltano.smartscool.k12_student.exerciseBook.BookChapterSelectActivity;
import com.zaltano.smartscool.k12_student.paper.PaperPreviewActivity;
import com.zaltano.smartscool.k12_student.presenter.ExerciseBookPresenter;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.adapter.ErrorListAdapter;

import app.databinding.MyErrorPagerBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Paging, refresh and the mDatas list come from PullToRefreshFragment; this class supplies the
 * per-tab request, the adapter and the click handling, and listens both to the tab RadioGroup and
 * to file-permission grants.
 */
public class ErrorBookFragment extends PullToRefreshFragment<ExerciseBookPresenter, BaseListResponse<BaseErrorBean>, BaseErrorBean, MyErrorPagerBinding> implements RadioGroup.OnCheckedChangeListener, FilePMGrantedListener {

    /**
     * Copied from the host activity in initParams; subjectDetail is re-read on every onRefresh, so
     * a subject change in the activity applies to the next load.
     */
    public ErrorSubjectDetial subjectDetail;
    public UserDataBean.ListBean selectedTerm;
    public RadioGroup tabGroup;
    /**
     * 0, 1 or 2, set only by onCheckedChanged; tabs 0 and 1 request error-book types "1" and "2",
     * tab 2 requests the book list with bookType "3".
     */
    private int tabIndex = 0;
    public MyRefererOkHttp httpClient = new MyRefererOkHttp();
    /**
     * Created in initView and driven entirely by downloadHandler.
     */
    public ProgressDialog downloadProgressDialog;

    /**
     * Path of the most recent download; the share step and the failure cleanup both read it, so
     * only one download should be running at a time.
     */
    public String downloadPath;
    /**
     * Holds whichever of the download selector or short-link dialog was shown last; the btn1,
     * btn2, cancel, iv_close_link and bt_go click cases dismiss through this field.
     */
    public Dialog selectorDialog;
    public StatusPollTimer statusTimer;
    /**
     * Poll period in milliseconds for StatusPollTimer.
     */
    public static final long TIMER_INTERVAL = 3000L;

    /**
     * Item chosen for preview or share; kept so later async results can still reach it.
     */
    private HomeErrorBean previewErrorBook;
    /**
     * Item the download selector and applyPollingResult act on; it must be set by a share click
     * before btn1, btn2 or a polling result is handled.
     */
    private HomeErrorBean downloadErrorBook;
    private HomeBookBean previewBook;
    /**
     * Id sent with page and statistic requests in handleDownloadPermission once the permission
     * result returns.
     */
    private String currentTtbpUserId;

    /**
     * One listener serves list rows and both dialogs, dispatching on view id; each row view
     * carries its bean in its tag, and NoDoubleClickListener filters repeated taps.
     */
    private NoDoubleClickListener itemClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_preview:
                case R.id.tv_answer:
                    // For rows of tabs 0 and 1 the tag is a HomeErrorBean; type 0 asks for
                    // question pages and type 1 for answer pages.
                    previewErrorBook = (HomeErrorBean) v.getTag();
                    currentTtbpUserId = previewErrorBook.ttbpUserId;
                    checkStudentPermission(v.getId() == R.id.tv_preview ? 0 : 1);
                    break;
                case R.id.tv_preview3:
                case R.id.tv_answer3:
                    checkStudentPermission(v.getId() == R.id.tv_preview3 ? 0 : 1);
                    // Tab 2 rows carry a HomeBookBean instead.
                    previewBook = (HomeBookBean) v.getTag();
                    currentTtbpUserId = previewBook.ttbpUserId;
                    break;

                case R.id.tv_share:
                    previewErrorBook = (HomeErrorBean) v.getTag();
                    downloadErrorBook = (HomeErrorBean) v.getTag();
                    // A progress of "2" stops the share flow with a toast before any permission is
                    // requested.
                    if ("2".equals(downloadErrorBook.progress)) {
                        Toast("生成错题本失败");
                        return;
                    }
                    // This fragment is passed as the FilePMGrantedListener; its getFilePMGranted
                    // then runs the type-2 permission check that can open the download selector.
                    getPermissions(ErrorBookFragment.this);
                    break;

                case R.id.tv_share3:
                    previewBook = (HomeBookBean) v.getTag();
                    // Book items are copied into fresh HomeErrorBean objects because the download
                    // and polling code only works on HomeErrorBean; the book name becomes
                    // tmatrixName, which later names the PDF file.
                    previewErrorBook = new HomeErrorBean();
                    previewErrorBook.progress = previewBook.progress;
                    previewErrorBook.questionDownLoadUrl = previewBook.questionDownLoadUrl;
                    previewErrorBook.answerDownLoadUrl = previewBook.answerDownLoadUrl;
                    previewErrorBook.ttbpUserId = previewBook.ttbpUserId;
                    previewErrorBook.tmatrixName = previewBook.name;

                    downloadErrorBook = new HomeErrorBean();
                    downloadErrorBook.progress = previewBook.progress;
                    downloadErrorBook.questionDownLoadUrl = previewBook.questionDownLoadUrl;
                    downloadErrorBook.answerDownLoadUrl = previewBook.answerDownLoadUrl;
                    downloadErrorBook.ttbpUserId = previewBook.ttbpUserId;
                    downloadErrorBook.tmatrixName = previewBook.name;
                    if ("2".equals(downloadErrorBook.progress)) {
                        Toast("生成错题本失败");
                        return;
                    }
                    getPermissions(ErrorBookFragment.this);
                    break;
                // Question download: with no URL yet, the presenter is asked for this book by
                // ttbpUserId with flag true; otherwise storage permission is requested and the PDF
                // fetched directly.
                case R.id.btn1:
                    selectorDialog.dismiss();
                    if (TextUtils.isEmpty(downloadErrorBook.questionDownLoadUrl)) {
                        TaskWrongListPresent.CreateExamErrorBook params = new TaskWrongListPresent.CreateExamErrorBook();
                        params.ttbpUserId = downloadErrorBook.ttbpUserId;
                        mPresent.getOneTmatrixErrorBookByTtbpUserId(tabIndex, ErrorBookFragment.this, params, true);
                    } else {
                        checkPermisssion(mActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new YsDataBindingActivity.OnPMSelectListener() {
                            @Override
                            public void onPMGranted() {
                                downloadErrorBookPdf(downloadErrorBook, true);
                            }
                        });
                    }
                    break;
                // Same as btn1 for the answer PDF, using flag false and answerDownLoadUrl.
                case R.id.btn2:
                    selectorDialog.dismiss();
                    if (TextUtils.isEmpty(downloadErrorBook.answerDownLoadUrl)) {
                        TaskWrongListPresent.CreateExamErrorBook params = new TaskWrongListPresent.CreateExamErrorBook();
                        params.ttbpUserId = downloadErrorBook.ttbpUserId;
                        mPresent.getOneTmatrixErrorBookByTtbpUserId(tabIndex, ErrorBookFragment.this, params, false);
                    } else {
                        checkPermisssion(mActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new YsDataBindingActivity.OnPMSelectListener() {
                            @Override
                            public void onPMGranted() {
                                downloadErrorBookPdf(downloadErrorBook, false);
                            }
                        });
                    }
                    break;
                case R.id.iv_close_link:
                case R.id.cancel:
                    selectorDialog.dismiss();
                    break;
                // The tag was set in showWeixinShortLinkDialog to the short link; the web view
                // opens only when it is non-empty and the package checked by hasWeixinInstalled is
                // present, and the dialog is closed either way.
                case R.id.bt_go:
                    String wx = (String) v.getTag();
                    if (!TextUtils.isEmpty(wx)) {
                        boolean isWeixinAvilible = hasWeixinInstalled(mActivity);
                        if (isWeixinAvilible) {
                            Intent intent = new Intent(mActivity, WebViewActivity.class);
                            intent.putExtra("url", wx);
                            intent.putExtra("isGotoWeixin", true);
                            startActivity(intent);
                        } else {
                            Toast("请先安装微信");
                        }
                    }
                    selectorDialog.dismiss();
                    break;
                // A book with no chapter id sends the student to pick a chapter first; otherwise
                // the presenter loads that chapter's tree detail for preview.
                case R.id.itemView:
                    HomeBookBean item = (HomeBookBean) v.getTag();
                    if (TextUtils.isEmpty(item.tmatrixTestBookChapterId)) {
                        Intent intent = new Intent(mActivity, BookChapterSelectActivity.class);
                        intent.putExtra("book", item);
                        intent.putExtra("isFromPaper", true);
                        startActivity(intent);
                    } else {
                        ExerciseBookPresenter.ExerciseBookService.SelectStudentTestBookBean params = new ExerciseBookPresenter.ExerciseBookService.SelectStudentTestBookBean();
                        params.tmatrixTestBookId = item.tmatrixTestBookId;
                        params.tmatrixTestBookChapterId = item.tmatrixTestBookChapterId;
                        params.title = item.name;
                        params.ttbpUserId = item.ttbpUserId;

                        mPresent.selectStudentTestBookTreeDetailByChapterId(ErrorBookFragment.this, params);
                    }
                    break;
            }
        }
    };

    /**
     * Casts the host to SubjectErrorBookActivity, so this fragment must only be hosted there or
     * the cast throws.
     */
    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        subjectDetail = ((SubjectErrorBookActivity) mActivity).selectedSubject;
        selectedTerm = ((SubjectErrorBookActivity) getActivity()).semester;
    }

    @Override
    public void getFilePMGranted() {
        checkStudentPermission(2);
    }

    /**
     * The tab listener is attached before tabGroup is cached; the poll timer starts here with
     * Long.MAX_VALUE as its length and is cancelled and nulled in onDestroyView.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        downloadProgressDialog = new ProgressDialog(mActivity);
        getContentViewBinding().optionGroup.setOnCheckedChangeListener(this);
        tabGroup = getContentViewBinding().optionGroup;
        statusTimer = new StatusPollTimer(Long.MAX_VALUE, TIMER_INTERVAL);
        statusTimer.start();
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_myerrorpager_layout;
    }

    /**
     * Does nothing until both subject and term are known. mPage and mPageSize come from the base
     * class and are sent as strings; tabs 0 and 1 differ only in errorBookType, while tab 2 uses a
     * different request bean whose page field is startPage.
     */
    @Override
    public void loadData() {
        if (subjectDetail == null || selectedTerm == null) {
            return;
        }
        if (tabIndex == 0) {
            ExerciseBookPresenter.ExerciseBookService.TmatrixErrorBookList params = new ExerciseBookPresenter.ExerciseBookService.TmatrixErrorBookList();
            params.errorBookType = "1";
            params.subjectId = subjectDetail.subjectId;
            params.termId = selectedTerm.getTermId();
            params.yearId = selectedTerm.getYearId();
            params.pageNum = mPage + "";
            params.pageSize = mPageSize + "";
            mPresent.getTmatrixErrorBookList(params, tabIndex);

        } else if (tabIndex == 1) {
            ExerciseBookPresenter.ExerciseBookService.TmatrixErrorBookList params = new ExerciseBookPresenter.ExerciseBookService.TmatrixErrorBookList();
            params.errorBookType = "2";
            params.subjectId = subjectDetail.subjectId;
            params.termId = selectedTerm.getTermId();
            params.yearId = selectedTerm.getYearId();
            params.pageNum = mPage + "";
            params.pageSize = mPageSize + "";
            mPresent.getTmatrixErrorBookList(params, tabIndex);
        } else if (tabIndex == 2) {
            ExerciseBookPresenter.ExerciseBookListBean params = new ExerciseBookPresenter.ExerciseBookListBean();
            params.pageSize = String.valueOf(mPageSize);
            params.startPage = String.valueOf(mPage);
            params.subjectId = subjectDetail.subjectId;
            params.termId = selectedTerm.getTermId();
            params.yearId = selectedTerm.getYearId();
            params.bookType = "3";
            mPresent.getHomeBookList(params, tabIndex);
        }

    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<BaseErrorBean> list) {

        // The list argument is not used; the adapter is built on mDatas so it sees in-place
        // progress updates, and it receives itemClickListener so row taps reach the switch above.
        return new ErrorListAdapter(mActivity, mDatas, R.layout.adapter_my_error_paper_item_layout, itemClickListener);
    }

    @Override
    public void setItemDecoration() {

    }

    @Override
    public ExerciseBookPresenter providePresent() {
        return new ExerciseBookPresenter(mActivity);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        mPage = 0;
        switch (checkedId) {
            case R.id.rb_option1:
                tabIndex = 0;
                onRefresh();
                break;
            case R.id.rb_option2:
                tabIndex = 1;
                onRefresh();
                break;
            case R.id.rb_option3:
                tabIndex = 2;
                onRefresh();
                break;
        }
        // Scrolls back to the top only when rows are present.
        if (!CollectionUtil.isEmpty(mDatas)) {
            mRecyclerView.scrollToPosition(0);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (statusTimer != null) {
            statusTimer.cancel();
            statusTimer = null;
        }
    }

    @Override
    public void onRefresh() {
        // Re-reads the subject before the base refresh calls loadData, so the request uses the
        // activity's current choice.
        subjectDetail = ((SubjectErrorBookActivity) mActivity).selectedSubject;
        super.onRefresh();
    }

    /**
     * Builds the file name from the trimmed tmatrixName, adding "-答案解析" for answers; for a name "
     * Math " the question file is DOWNLOAD_PATH + "Math.pdf". An earlier file at that path is
     * deleted before the download is queued, and only question downloads report a usage statistic,
     * with code "d".
     */
    public void downloadErrorBookPdf(HomeErrorBean bean, boolean isExam) {
        String downloadName = isExam ? bean.tmatrixName.trim() : bean.tmatrixName.trim() + "-答案解析";

        downloadPath = String.format("%s%s.pdf", ParamsKey.DOWNLOAD_PATH, downloadName);
        File file = new File(downloadPath);
        if (file.exists()) {
            file.delete();
        }
        // The download is tagged with this fragment and reports through downloadHandler, which
        // also shares the file when done.
        httpClient.download()
                .url(isExam ? bean.questionDownLoadUrl : bean.answerDownLoadUrl)
                .filePath(downloadPath)
                .tag(this)
                .enqueue(downloadHandler);

        if (isExam) {
            ExerciseBookPresenter.ExerciseBookService.UpdateErrorBookUseStatistic param = new ExerciseBookPresenter.ExerciseBookService.UpdateErrorBookUseStatistic(MyApplication.getInstance().getUserIdString(), "d");

            param.ttbpUserId = bean.ttbpUserId;
            if (selectedTerm != null) {
                param.yearId = selectedTerm.getYearId();
                param.termId = selectedTerm.getTermId();
            }
            if (subjectDetail != null) {
                param.subjectId = subjectDetail.subjectId;
            }

            mPresent.updateErrorBookUseStatistic(param);
        }

    }

    /**
     * Callbacks for the PDF download: the progress dialog is configured and shown on start,
     * updated on progress, dismissed on finish or failure.
     */
    public DownloadResponseHandler downloadHandler = new DownloadResponseHandler() {
        @Override
        public void onStart(long totalBytes) {
            downloadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            downloadProgressDialog.setMessage("正在连接服务器...");

            // A 0–100 range matches the percentage computed in onProgress.
            downloadProgressDialog.setMax(100);
            downloadProgressDialog.setIndeterminate(false);
            downloadProgressDialog.setCancelable(true);
            downloadProgressDialog.setCanceledOnTouchOutside(false);

            downloadProgressDialog.show();
            downloadProgressDialog.setMessage("开始下载...");
        }


        @Override
        public void onFinish(File downloadFile) {
            // The share sheet opens for the file at downloadPath before the dialog is dismissed.
            shareDownloadedFile();
            if (downloadProgressDialog != null) {
                downloadProgressDialog.dismiss();
            }
        }

        @Override
        public void onProgress(long currentBytes, long totalBytes) {
            // The string from FileSizeUtils.txfloat is parsed and scaled by 100 to fit the 0–100
            // range; if it returns "0.25" the bar shows 25.
            int progress = (int) (Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes)) * 100);
            downloadProgressDialog.setProgress(progress);
        }

        @Override
        public void onFailure(String error) {
            if (downloadProgressDialog != null) {
                downloadProgressDialog.dismiss();
            }
            Toast("下载失败,请检查网络连接");
            // Removes whatever partial file was written so a later attempt does not find a stale
            // PDF.
            File downFile = new File(downloadPath);
            if (downFile.isFile() && downFile.exists()) {
                downFile.delete();
            }

        }

    };


    /**
     * type is passed through to the presenter and comes back as the type argument of
     * handleDownloadPermission: 0 question preview, 1 answer preview, 2 download. subjectDetail
     * and selectedTerm are dereferenced, so both must be set; gradeId is taken from the first
     * class and left unset when the class list is empty.
     */
    public void checkStudentPermission(int type) {
        ExerciseBookPresenter.ExerciseBookService.CheckStudentUsePermission params = new ExerciseBookPresenter.ExerciseBookService.CheckStudentUsePermission();
        params.schoolId = MyApplication.getInstance().getSchoolId();
        List<ClassListResponse.DataBean.ClassListBean> classList = MyApplication.getInstance().getClassList();
        if (!CollectionUtil.isEmpty(classList)) {
            params.gradeId = classList.get(0).getGradeId();
        }
        params.subjectId = subjectDetail.subjectId;

        // Integer addition runs before string concatenation, so tab 1 yields "2", not "11".
        params.errorBookType = tabIndex + 1 + "";
        params.termId = selectedTerm.getTermId();
        params.yearId = selectedTerm.getYearId();
        params.studentUserId = MyApplication.getInstance().getUserIdString();
        mPresent.checkStudentUsePermission(this, params, type);

    }

    /**
     * Answers are merged into the question tree only when both lists are non-empty; rebuilding and
     * knowledge attachment always run, then the tree is sent to PaperPreviewActivity, which
     * requires it to be an ArrayList at runtime for the cast.
     */
    public void openErrorBookPreview(BookErrorQuestionList errorData, ExerciseBookPresenter.ExerciseBookService.SelectStudentTestBookBean bookParams) {
        List<SmartAnswer> answerList = errorData.answerList;
        List<Question> questionTree = errorData.questionTree;
        if (!CollectionUtil.isEmpty(answerList) && !CollectionUtil.isEmpty(questionTree)) {
            PaperUtil.inputAnswer(questionTree, errorData.answerList);
        }

        PaperUtil.rebuildInfo(questionTree);
        PaperUtil.inputKnowlodge(questionTree, errorData.knowledges);

        Intent intent = new Intent(mActivity, PaperPreviewActivity.class);
        intent.putExtra("questionList", (ArrayList<Question>) questionTree);
        intent.putExtra("isShowBottom", false);
        intent.putExtra("index", 0);
        intent.putExtra("isShowReport", true);
        intent.putExtra("hideEmend", false);
        intent.putExtra("isHideAllScore", false);
        intent.putExtra("paperQuestionBean", errorData.paperQuestionBean);
        intent.putExtra("paperMode", 2);
        intent.putExtra("title", bookParams.title);
        intent.putExtra("tmatrixTestBookId", bookParams.tmatrixTestBookId);
        intent.putExtra("tmatrixTestBookChapterId", bookParams.tmatrixTestBookChapterId);
        intent.putExtra("errorQuestionData", errorData);
        startActivity(intent);

    }


    private Dialog payTipDialog;

    /**
     * Shows the export pay tip with title, body and company name from bean; outside touches are
     * disabled, so only the close button dismisses it.
     */
    public void showPayTipDialog(TaskWrongListPresent.SelectPersonalTmatrixErrorQuestion params, ExportPayTip bean) {
        payTipDialog = new Dialog(mActivity);
        payTipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_export_pay_tip_layout, null);
        payTipDialog.setContentView(view);
        payTipDialog.setCanceledOnTouchOutside(false);
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(bean.title);
        TextView content = (TextView) view.findViewById(R.id.content);
        content.setText(bean.body);
        TextView companyName = (TextView) view.findViewById(R.id.companyName);
        companyName.setText(bean.companyName);

        Button closeBt = (Button) view.findViewById(R.id.pay_close);
        closeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payTipDialog.dismiss();
            }
        });

        // Full-width, wrap-height and centred, with a transparent background so the layout's own
        // shape shows.
        Window dialogWindow = payTipDialog.getWindow();
        WindowManager.LayoutParams params1 = dialogWindow.getAttributes();

        // 设置Dialog对齐方式
        params1.gravity = Gravity.CENTER;

        // 设置宽高
        params1.width = WindowManager.LayoutParams.MATCH_PARENT;
        params1.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params1);
        payTipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        payTipDialog.setCanceledOnTouchOutside(false);
        payTipDialog.show();
    }

    /**
     * The authority is the package name plus ".fileprovider", which must match a provider declared
     * for the app; read access is also granted to the package named here. Returns null when the
     * file is null or missing.
     */
    public Uri getShareUri(Context context, File file) {
        if (file != null && file.exists()) {
            Uri fileUri = FileProvider.getUriForFile(context, mActivity.getPackageName() + ".fileprovider", file);
            context.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return fileUri;
        }
        return null;
    }

    /**
     * For each listed item, every task entry with the same ttbpUserId and a progress other than
     * "0" overwrites its progress and questionCount, so with duplicates the last match wins.
     * Example: an item with id A at "0" and a task entry A at "1" becomes "1" and leaves the
     * polling set; an entry still at "0" is ignored. The adapter is refreshed once, only if
     * something changed and the activity is not finishing.
     */
    public void mergeProgressUpdates(List<BaseErrorBean> taskList) {
        if (CollectionUtil.isEmpty(mDatas) || CollectionUtil.isEmpty(taskList)) {
            return;
        }
        boolean changed = false;
        for (int i = 0; i < mDatas.size(); i++) {
            BaseErrorBean mItem = mDatas.get(i);
            for (int j = 0; j < taskList.size(); j++) {
                if (!"0".equals(taskList.get(j).progress)) {
                    if (mItem.ttbpUserId != null && mItem.ttbpUserId.equals(taskList.get(j).ttbpUserId)) {
                        BaseErrorBean taskBean = taskList.get(j);
                        mItem.progress = taskBean.progress;
                        mItem.questionCount = taskBean.questionCount;
                        changed = true;
                    }
                }
            }
        }
        if (changed && !mActivity.isFinishing() && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * p.state "v" and type decide the branch. Type 0 always previews question pages, with pageType
     * "" under "v" and "q" otherwise, and records statistic "b". Under "v", type 1 previews answer
     * pages ("a") and records "b", while any other type opens the download selector without a
     * statistic. Without "v", types 1 and 2 instead request a short link.
     */
    public void handleDownloadPermission(ExerciseBookPresenter.ExerciseBookService.StudentDownloadPermission p, int type) {
        String classId = "";
        if (type == 0) {
            TaskWrongListPresent.AddToBasketByErrorDataId param = new TaskWrongListPresent.AddToBasketByErrorDataId();
            param.ttbpUserId = currentTtbpUserId;
            if ("v".equals(p.state)) {
                param.pageType = "";
            } else {
                param.pageType = "q";
            }
            mPresent.getTmatrixTestBookPages(this, param);
            ExerciseBookPresenter.ExerciseBookService.UpdateErrorBookUseStatistic params = new ExerciseBookPresenter.ExerciseBookService.UpdateErrorBookUseStatistic(MyApplication.getInstance().getUserIdString(), "b");
            params.ttbpUserId = currentTtbpUserId;
            if (selectedTerm != null) {
                params.yearId = selectedTerm.getYearId();
                params.termId = selectedTerm.getTermId();
            }
            if (subjectDetail != null) {
                params.subjectId = subjectDetail.subjectId;
            }

            mPresent.updateErrorBookUseStatistic(params);
        } else {
            if ("v".equals(p.state)) {
                if (type == 1) {
                    TaskWrongListPresent.AddToBasketByErrorDataId param = new TaskWrongListPresent.AddToBasketByErrorDataId();
                    param.ttbpUserId = currentTtbpUserId;
                    param.pageType = "a";
                    mPresent.getTmatrixTestBookPages(this, param);
                } else {
                    showDownloadSelector();
                    return;
                }
                ExerciseBookPresenter.ExerciseBookService.UpdateErrorBookUseStatistic params = new ExerciseBookPresenter.ExerciseBookService.UpdateErrorBookUseStatistic(MyApplication.getInstance().getUserIdString(), "b");
                params.ttbpUserId = currentTtbpUserId;
                if (selectedTerm != null) {
                    params.yearId = selectedTerm.getYearId();
                    params.termId = selectedTerm.getTermId();
                }
                if (subjectDetail != null) {
                    params.subjectId = subjectDetail.subjectId;
                }

                mPresent.updateErrorBookUseStatistic(params);
                return;

            } else {
                List<ClassListResponse.DataBean.ClassListBean> classList = MyApplication.getInstance().getClassList();
                if (!CollectionUtil.isEmpty(classList)) {
                    // classId is filled from getGradeId of the first class and stays "" when there
                    // are no classes.
                    classId = classList.get(0).getGradeId();
                }
                // The query string carries subject, that id and tabIndex as mode, e.g.
                // "subjectId=S&classId=G&mode=1".
                mPresent.requestWXShortLinkUrl(this, new ExerciseBookPresenter.ExerciseBookService.WXShortLinkUrl(getServerEnvironment(), String.format("subjectId=%s&classId=%s&mode=%s", subjectDetail.subjectId, classId, tabIndex)));

            }
        }


    }

    /**
     * Collects each PdfBean URL for the gallery, with screenshots forbidden; an empty or null list
     * shows a toast instead of opening the gallery.
     */
    public void previewImages(List<PdfBean> paths) {
        Intent intent = new Intent(mActivity, GalleryImageActivity.class);
        ArrayList<String> imagePathList = new ArrayList<>();
        if (!CollectionUtil.isEmpty(paths)) {
            for (int i = 0; i < paths.size(); i++) {
                imagePathList.add(paths.get(i).getUrl());
            }
            intent.putStringArrayListExtra("imagePathList", imagePathList);
            intent.putExtra("imageType", 1);
            intent.putExtra("index", 0);
            intent.putExtra("isScreenShotForbidden", true);
            startActivity(intent);
        } else {
            Toast("暂无预览图");
        }
    }

    /**
     * Returns "release" when FIRST_ADDRESS contains either of the two markers checked below,
     * otherwise "trial"; the value is sent with the short-link request.
     */
    private String getServerEnvironment() {
        if (ParamsKey.FIRST_ADDRESS.contains("edu-portal.example")) {
            return "release";
        }
        if (ParamsKey.FIRST_ADDRESS.contains("203.0.113.41")) {
            return "release";
        }
        return "trial";
    }

    public void handleShortLinkPermission(ExerciseBookPresenter.ExerciseBookService.StudentDownloadPermission p) {
        // shortLinkAndQr is Base64 text that decodes to JSON for ShortLinkAndQr; the parsed
        // object, possibly null, goes straight to the dialog, which tolerates null.
        String shortLink = p.shortLinkAndQr;
        String decodeShareLink = Base64Coder.decodeString(shortLink);
        Gson gson = new Gson();
        ShortLinkAndQr shortLinkAndQr = gson.fromJson(decodeShareLink, ShortLinkAndQr.class);
        showWeixinShortLinkDialog(shortLinkAndQr);
    }

    public void selectTabAndRefresh(int index) {
        // The 50 ms delay runs on a Handler bound to the calling thread's Looper. If the button is
        // already checked no change event fires, so the explicit onRefresh still reloads;
        // otherwise onCheckedChanged also sets tabIndex and refreshes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (index < tabGroup.getChildCount()) {
                    ((RadioButton) tabGroup.getChildAt(index)).setChecked(true);
                    onRefresh();
                }
            }
        }, 50);
    }

    /**
     * 分享下载的pdf文件
     */
    public void shareDownloadedFile() {
        // Shares the file at downloadPath as generic content through the system chooser, using the
        // URI built by getShareUri.
        File shareFile = new File(downloadPath);
        new gdut.bsx.share2.Share2.Builder(mActivity)
                .setContentType("*/*")                                        //设置文件类型
                .setShareFileUri(getShareUri(mActivity, shareFile))   //需要分享的文件
                .setTitle("分享")
                .build()
                .shareBySystem();
    }


    /**
     * 下载选择
     */
    public void showDownloadSelector() {
        // Bottom-aligned sheet whose three buttons all route to itemClickListener; storing it in
        // selectorDialog lets those click cases dismiss it.
        selectorDialog = new Dialog(mActivity);
        selectorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_download_selector_layout, null);
        selectorDialog.setContentView(view);
        selectorDialog.setCanceledOnTouchOutside(true);
        TextView exam = (TextView) view.findViewById(R.id.btn1);
        TextView answer = (TextView) view.findViewById(R.id.btn2);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        exam.setOnClickListener(itemClickListener);
        answer.setOnClickListener(itemClickListener);
        cancel.setOnClickListener(itemClickListener);
        Window dialogWindow = selectorDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();

        // 设置Dialog对齐方式
        params.gravity = Gravity.BOTTOM;

        // 设置宽高
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.dialog_annima);
        selectorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        selectorDialog.show();
    }

    /**
     * Reuses selectorDialog for the short-link dialog. The close and go buttons go to
     * itemClickListener, and the go button's tag carries the short link read back in the bt_go
     * case.
     */
    public void showWeixinShortLinkDialog(ShortLinkAndQr s) {
        selectorDialog = new Dialog(mActivity);
        selectorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_wx_shortlink_layout, null);
        selectorDialog.setContentView(view);
        selectorDialog.setCanceledOnTouchOutside(true);
        ImageView ivCode = (ImageView) view.findViewById(R.id.iv_code);
        if (s != null && s.wxQrCode != null) {
            // wxQrCode is expected as "prefix,payload"; only the part after the first comma is
            // Base64-decoded into the bitmap, so a value without a comma would throw here.
            byte[] bytes = Base64.decode(s.wxQrCode.split(",")[1], Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            ivCode.setImageBitmap(bitmap);
        }
        ImageView close = (ImageView) view.findViewById(R.id.iv_close_link);
        Button go = (Button) view.findViewById(R.id.bt_go);
        go.setTag(s != null ? s.wxShortLink : null);
        go.setOnClickListener(itemClickListener);
        close.setOnClickListener(itemClickListener);

        Window dialogWindow = selectorDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();

        // 设置Dialog对齐方式
        params.gravity = Gravity.CENTER;
        // 设置宽高
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.dialog_annima);
        selectorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        selectorDialog.show();
    }


    /**
     * Scans every installed package for an exact name match; returns false when none matches.
     */
    private boolean hasWeixinInstalled(Context context) {
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if (info.packageName.equals("com.tencent.mm")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each tick triggers queryPendingBookStates; finishing does nothing, since polling only ends
     * through cancel in onDestroyView.
     */
    public class StatusPollTimer extends CountDownTimer {

        public StatusPollTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            queryPendingBookStates();
        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * Collects items whose progress is "0" and sends their ids comma-joined with no trailing
     * comma, e.g. ids A, B, C give "A,B,C"; with no such items, no request is made.
     */
    private void queryPendingBookStates() {
        if (CollectionUtil.isEmpty(mDatas)) {
            return;
        }
        List<BaseErrorBean> pendingBooks = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            BaseErrorBean book = mDatas.get(i);
            if ("0".equals(book.progress)) {
                pendingBooks.add(book);
            }
        }
        if (CollectionUtil.isEmpty(pendingBooks)) {
            return;
        }
        String ttbpUserIds = "";
        for (int i = 0; i < pendingBooks.size(); i++) {
            if (i != pendingBooks.size() - 1) {
                ttbpUserIds += pendingBooks.get(i).ttbpUserId + ",";
            } else {
                ttbpUserIds += pendingBooks.get(i).ttbpUserId;
            }

        }
        ExerciseBookPresenter.ExerciseBookService.TaskStatisticPdfDownUrl params = new ExerciseBookPresenter.ExerciseBookService.TaskStatisticPdfDownUrl();
        params.ttbpUserIds = ttbpUserIds;
        mPresent.getTmatrixErrorBookStateListByTtbpUserIds(this, params);
    }

    /**
     * Stores the polled progress on downloadErrorBook, then takes the question or answer URL from
     * dto; an empty URL stops with a toast, otherwise storage permission is requested and that PDF
     * is downloaded.
     */
    public void applyPollingResult(PollingBean2 dto, boolean isQuestion) {
        // 更新错题书中的状态，并尝试自动下载
        downloadErrorBook.progress = dto.progress;
        if (isQuestion) {
            if (TextUtils.isEmpty(downloadErrorBook.questionDownLoadUrl = dto.questionDownLoadUrl)) {
                Toast("下载地址为空，请刷新后重试");
                return;
            }
            downloadErrorBook.questionDownLoadUrl = dto.questionDownLoadUrl;
            checkPermisssion(mActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                    new YsDataBindingActivity.OnPMSelectListener() {
                        @Override
                        public void onPMGranted() {
                            downloadErrorBookPdf(downloadErrorBook, true);
                        }
                    });
        } else {
            downloadErrorBook.answerDownLoadUrl = dto.answerDownLoadUrl;
            if (TextUtils.isEmpty(downloadErrorBook.answerDownLoadUrl)) {
                Toast("下载地址为空，请刷新后重试");
                return;
            }
            checkPermisssion(mActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                    new YsDataBindingActivity.OnPMSelectListener() {
                        @Override
                        public void onPMGranted() {
                            downloadErrorBookPdf(downloadErrorBook, false);
                        }
                    });
        }
    }
}

/*
 * Shows the chapters of one textbook in a student's wrong-question book as an expandable tree in a
 * pull-to-refresh list. From that tree the student can open a leaf chapter's questions, add a
 * chapter to the question basket, or preview the basket. Intent extras read in initParams supply
 * the title, the chapter request in loadData, and the extras passed on to later screens. Each
 * click stores the tapped view's chapter in currentChapter, and the menu actions and the PDF
 * download read it later, so a chapter click must come before them. The public methods
 * updateSumView, updateBasketCount, showPaperPreparing, downloadPdf and openBasketPreview are
 * never called inside this class; they are entry points for results of the requests made through
 * mPresent, which is handed this activity. Two local broadcast receivers are registered in
 * initParams and unregistered in onDestroy.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.https.MyRefererOkHttp;
import com.response.BaseListResponse;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.widget.MovableLinearLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.databinding.ActivityBookChapterSelectBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.adapter.ErrorBookChapterAdapter;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.entity.bean.TaskWrongBean;
import com.zaltano.smartscool.k12_student.paper.PaperPreviewActivity;
import com.zaltano.smartscool.k12_student.presenter.ExerciseBookPresenter;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;
import com.zaltano.smartscool.k12_student.util.AnimManager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 错题本--->章节选题
 */
public class ErrorBookChapterSelectActivity extends PullToRefreshActivity<TaskWrongListPresent, BaseListResponse<BookTaskChapter>, BookTaskChapter, ActivityBookChapterSelectBinding> implements AdapterView.OnItemClickListener {
    /**
     * The book whose chapters are listed. Its name is used for the title and the PDF file name,
     * and its id for the chapter request, so the "wrongBean" extra must be present.
     */
    private TaskWrongBean wrongBean;
    public MovableLinearLayout chosenButton;
    public TextView sumView;
    private AnimManager animManager;
    private View moreView;
    private com.zengyu.popupwindowlist.PopupWindowList popupList;
    /**
     * Overwritten on every click with the clicked view's tag, including clicks on the basket
     * button. The basket-add request, PDF creation and the PDF file name all read it.
     */
    private BookTaskChapter currentChapter;
    private ErrorSubjectDetial subjectError;
    private UserDataBean.ListBean semester;
    public List<ErrorSubjectDetial> subjects;
    /**
     * Set by downloadPdf and then read by the download failure handler and openShareBar, so it
     * must be set before either runs.
     */
    public String downloadFilePath;
    public MyRefererOkHttp httpClient;
    //下载dialog
    public ProgressDialog progressDialog;

    /**
     * Reloads the basket contents whenever the class-list-changed action arrives.
     * updateBasketCount sends that same action, so adding to the basket here also triggers this
     * reload.
     */
    private BroadcastReceiver classListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                //班级列表发生改变
                case "com.zaltano.appcommon.class_list_changed":
                    //刷新购物篮
                    mPresent.requestBasketQuestion(ErrorBookChapterSelectActivity.this, new Object());
                    break;
            }
        }
    };

    /**
     * Closes the screen when the wrong-question list changes, so it never shows outdated chapters.
     */
    private BroadcastReceiver errorListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                //错题列表发生改变
                case "com.zaltano.appcommon.error_list_changed":
                    finish();
                    break;
            }
        }
    };


    @Override
    public TaskWrongListPresent providePresent() {
        return new TaskWrongListPresent(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_book_chapter_select;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle args) {
        super.initParams(args);
        wrongBean = (TaskWrongBean) getIntent().getSerializableExtra("wrongBean");
        subjectError = (ErrorSubjectDetial) getIntent().getSerializableExtra("subject");
        semester = (UserDataBean.ListBean) getIntent().getSerializableExtra("semester");
        subjects = (List<ErrorSubjectDetial>) getIntent().getSerializableExtra("subjects");
        // Registered here and released in onDestroy; both receivers live exactly as long as the
        // activity.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(classListReceiver, "com.zaltano.appcommon.class_list_changed");
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(errorListReceiver, "com.zaltano.appcommon.error_list_changed");
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity, wrongBean.tmatrixTestBookName);
        chosenButton = getContentViewBinding().btnChosed;
        chosenButton.setOnClickListener(clickListener);
        sumView = getContentViewBinding().tvSum;
        httpClient = new MyRefererOkHttp();
        progressDialog = new ProgressDialog(mActivity);
    }

    @Override
    public void loadData() {
        // Fetches the basket contents and the chapter list for this book; the basket reply fills
        // the count shown on chosenButton.
        mPresent.requestBasketQuestion(ErrorBookChapterSelectActivity.this, new Object());
        mPresent.getChapterList(new ExerciseBookPresenter.ExerciseBookService.ChapterDirectoryBean(wrongBean.tmatrixTestBookId, true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(classListReceiver);
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(errorListReceiver);
    }


    @Override
    public void setItemDecoration() {

    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    /**
     * The position is the index in the menuList built by showPopupMenu; after either branch, the
     * popup is hidden.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                addErrorBookToBasket();
                break;
            case 1:
                // The PDF is only requested after storage write permission is granted, because its
                // download is saved to a local path.
                checkPermisssion(mActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new YsDataBindingActivity.OnPMSelectListener() {
                    @Override
                    public void onPMGranted() {
                        mPresent.createExamErrorBook(ErrorBookChapterSelectActivity.this
                                , new TaskWrongListPresent.CreateExamErrorBook(currentChapter.tmatrixTestBookChapterId, "d", true));
                    }
                });
                break;
        }
        popupList.hide();
    }

    /**
     * Sends currentChapter's book id and chapter id so the whole chapter's questions go into the
     * basket.
     */
    private void addErrorBookToBasket() {
        TaskWrongListPresent.AddToBasketByErrorDataId dataId = new TaskWrongListPresent.AddToBasketByErrorDataId();
        dataId.tmatrixTestBookId = currentChapter.tmatrixTestBookId;
        dataId.tmatrixTestBookChapterId = currentChapter.tmatrixTestBookChapterId;
        mPresent.addErrorTmatrixTestBookToBasket(ErrorBookChapterSelectActivity.this, dataId);
    }

    @Override
    public void onSuccess(BaseListResponse<BookTaskChapter> response) {
        super.onSuccess(response);
        // After the base class handles the response, the flat list is linked into a tree starting
        // from root id 0, and every node is expanded.
        BookTaskChapter.buildHierarchy(response.list, 0);
        ((ErrorBookChapterAdapter) mAdapter).openAllTree();
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<BookTaskChapter> dataList) {
        // Passes mDatas rather than dataList because dispatchClick toggles nodes in that same
        // list.
        return new ErrorBookChapterAdapter(mActivity, mDatas, R.layout.adapter_error_book_chapter_item, clickListener);
    }


    /**
     * Shared by the adapter rows and the basket button; row views carry their BookTaskChapter as
     * the view tag.
     */
    public NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            currentChapter = (BookTaskChapter) v.getTag();
            switch (v.getId()) {
                case R.id.ll_content:
                    // A leaf chapter opens its question list with all context extras; a chapter
                    // with children only expands or collapses.
                    if (!currentChapter.hasChild()) {
                        Intent intent = new Intent(mActivity, HomeBookErrorQActivity.class);
                        intent.putExtra("subject", subjectError);
                        intent.putExtra("semester", semester);
                        intent.putExtra("examBean", wrongBean);
                        intent.putExtra("subjects", (Serializable) subjects);
                        intent.putExtra("chapter", currentChapter);
                        startActivity(intent);
                    } else {
                        //展开收起
                        ((ErrorBookChapterAdapter) mAdapter).dispatchClick(mDatas, currentChapter);
                    }
                    break;
                case R.id.iv_arrow:
                    //展开收起
                    ((ErrorBookChapterAdapter) mAdapter).dispatchClick(mDatas, currentChapter);
                    break;
                case R.id.iv_more:
                    // Kept as the start point of the fly-to-basket animation in
                    // showBasketAnimation.
                    moreView = v;
                    showPopupMenu(v);
                    break;
                case R.id.btn_chosed:
                    // A preview is requested only when the displayed basket count is above zero.
                    if (Integer.parseInt(sumView.getText().toString()) > 0) {
                        //试卷预览
                        mPresent.basketPreview(ErrorBookChapterSelectActivity.this, new TaskWrongListPresent.BasketPreviewRequestBean());
                    }
                    break;
            }
        }
    };

    public void showPopupMenu(View view) {
        List<String> menuList = new ArrayList<>();
        menuList.add("加入试题篮");
        // Created on first use and then reused; the anchor and items are reset on every call, so
        // it always points at the last tapped row.
        if (popupList == null) {
            popupList = new com.zengyu.popupwindowlist.PopupWindowList(view.getContext());
        }
        popupList.setAnchorView(view);
        popupList.setItemData(menuList);
        popupList.setPopupWindowWidth(200);
        popupList.setModal(true);
        popupList.show();
        popupList.setOnItemClickListener(this);
    }

    /**
     * Animates from the tapped more-icon (moreView) to the count view. The new count text, a
     * bounce on the button and the toast are applied only when the animation ends.
     */
    private void showBasketAnimation(String sumCount, String toast) {
        ErrorBookChapterSelectActivity activity = (ErrorBookChapterSelectActivity) mActivity;
        AnimManager.Builder builder = new AnimManager.Builder()
                .setActivity(mActivity)
                .setAnimModule(AnimManager.AnimModule.BIG_CIRCLE)
                .setStartView(moreView)
                .setEndView(activity.sumView)
                .setAnimListener(new AnimManager.AnimListener() {
                    @Override
                    public void onAnimationStart(AnimManager manager) {
                    }

                    @Override
                    public void onAnimationEnd(AnimManager manager) {
                        // Slides the button from 20 pixels below up to its place with a bounce
                        // over 700 ms.
                        TranslateAnimation animation = new TranslateAnimation(0, 0, 20, 0);
                        animation.setInterpolator(new BounceInterpolator());
                        animation.setDuration(700);

                        activity.sumView.setText(sumCount);
                        activity.chosenButton.startAnimation(animation);
                        // The button is disabled when the count string is "0".
                        activity.chosenButton.setEnabled(Integer.parseInt(sumCount) == 0 ? false : true);

                        Toast(toast);
                    }
                });
        animManager = builder.build();
        animManager.startAnimation();

        // The popup is hidden right away while the animation is still running.
        popupList.hide();
    }

    /**
     * Enables the basket button for any nonzero count and caps the displayed text at 99: count 150
     * shows "99", count 42 shows "42".
     */
    public void updateSumView(int count){
        if (count == 0) {
            chosenButton.setEnabled(false);
        } else {
            chosenButton.setEnabled(true);
        }

        String sum = String.valueOf(count);
        sumView.setText(count > 99 ? "99" : sum);
        chosenButton.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the same 99 cap as updateSumView, then animates and broadcasts a basket refresh
     * tagged with action 3.
     */
    public void updateBasketCount(int count, String message) {
        String sum = String.valueOf(count);
        showBasketAnimation(count > 99 ? "99" : sum, message);
        //刷新购物篮
        Intent intent = new Intent("com.zaltano.appcommon.class_list_changed");
        intent.putExtra("action", 3);
        BroadcastReceiverUtil.sendLocalBroadcast(intent);
    }


    public DownloadResponseHandler downloadHandler = new DownloadResponseHandler() {
        @Override
        public void onFailure(String error_msg) {
            // On failure, the dialog is dismissed, a toast is shown and any partly written file at
            // downloadFilePath is deleted.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast("下载失败,请检查网络连接");
            //下载失败删除不成功文件
            File file = new File(downloadFilePath);
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        }

        @Override
        public void onFinish(File file) {
            // The share sheet opens for the finished file before the progress dialog is closed.
            openShareBar();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onProgress(long currentBytes, long totalBytes) {
            // The txfloat result is parsed as a double and multiplied by 100 to fit the max of 100
            // set in onStart; a result of 0.25 would show as 25.
            progressDialog.setProgress((int) (Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes)) * 100));
        }

        @Override
        public void onStart(long totalBytes) {
            // The dialog is set up only when the download starts, because the same dialog instance
            // is reused for every download.
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage("正在连接服务器...");
            progressDialog.setMax(100);
            //允许显示进度
            progressDialog.setIndeterminate(false);
            //允许取消
            progressDialog.setCancelable(true);
            //不允许点击空白处取消
            progressDialog.setCanceledOnTouchOutside(false);
            //显示进度
            progressDialog.show();
            // Replaces the connecting message once the dialog is visible.
            progressDialog.setMessage("开始下载...");
        }
    };

    public void showPaperPreparing() {
        Toast("试卷开始铺码,请耐心等待");
    }

    public void downloadPdf(String url) {
        // The path is DOWNLOAD_PATH, then the book name, a dash, the chapter name with dots,
        // colons and both full-width and ASCII question marks removed, and then "-错题本.pdf". For
        // example, chapter "1.2 Why?" becomes "12 Why".
        downloadFilePath = String.format("%s%s-%s-错题本.pdf", ParamsKey.DOWNLOAD_PATH, wrongBean.tmatrixTestBookName, currentChapter.chapterName.replaceAll("\\.", "").replaceAll(":", "").replaceAll("？", "").replaceAll("\\?", ""));
        File file = new File(downloadFilePath);
        // A file already at this path is deleted, so the download writes a fresh copy.
        if (file.exists()) {
            file.delete();
        }
        // The download is tagged with this activity so the HTTP client can identify its requests.
        httpClient.download()
                .url(url)
                .filePath(downloadFilePath)
                .tag(ErrorBookChapterSelectActivity.this)
                .enqueue(downloadHandler);
    }

    /**
     * 获得文件的Uri
     */
    public Uri getFileUri(Context context, File file) {
        Uri path;
        // Returns null when the file is missing; otherwise it builds a content Uri through the
        // app's FileProvider authority (package name plus ".fileprovider") and grants read access
        // to one fixed external package.
        if (file == null || !file.exists()) {
            return null;
        } else {
            path = FileProvider.getUriForFile(context, getPackageName() + ".fileprovider", file);
            context.grantUriPermission("com.tencent.mm", path, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return path;
    }

    /**
     * Shares the downloaded PDF through the system share chooser with a wildcard MIME type; the
     * Uri is null if the file no longer exists.
     */
    public void openShareBar() {
        File file = new File(downloadFilePath);
        new gdut.bsx.share2.Share2.Builder(this)
                .setContentType("*/*")
                .setShareFileUri(getFileUri(ErrorBookChapterSelectActivity.this, file))
                .setTitle("分享")
                .build().shareBySystem();
    }

    public void openBasketPreview(List<Question> list, int sumCount) {
        // Any open PaperPreviewActivity instance is removed from the stack first, so only one
        // basket preview exists.
        ActivityStack.getScreenManager().popActivity(PaperPreviewActivity.instance);
        // Nothing opens for an empty or null list. The questions travel through the application
        // singleton rather than as an intent extra.
        if (!CollectionUtil.isEmpty(list)) {
            MyApplication.getInstance().setQuestionList(list);
            Intent intent = new Intent(this, ErrorQuestionSelectedActivity.class);
            intent.putExtra("formBasket", true);
            intent.putExtra("title", "试题篮");
            intent.putExtra("subjectError", subjectError);
            intent.putExtra("semester", semester);

            startActivity(intent);
        }
    }

}

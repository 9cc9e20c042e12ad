/*
 * Drives the student study home screen: a grid of feature tiles, a paged pull-to-refresh list of
 * jobs for the current semester class, a popup to switch that class, and a banner for corrected
 * jobs. Requests go out through the MainPresenter from loadData, onResume and initView, and public
 * methods such as updateUnfinishCount, showCorrectedJobs, onMarkSuccess and showHealthReportDialog
 * update the screen. Tapping a job either opens a paper in StudentTestActivity, or turns the job
 * into a SmartResourceBean that is downloaded first or opened straight away. Download state lives
 * in isDownloading, downloadBean and downloadDialog. It is set when storage permission is granted,
 * cleared in the download callbacks, and read by the click guards and onDestroy. initView must run
 * before anything touches topBar, mWindows or downloadDialog.
 */
package com.zaltano.smartscool.k12_student.main.frament;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.https.MyRefererOkHttp;
import com.response.BaseListResponse;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.ViewToolbarBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.UnfinishCount;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.bar.ToolBarTop;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.adapter.JobMessageAdapter;
import com.zaltano.smartscool.k12_student.adapter.TeacherBadgeListAdapter;
import com.zaltano.smartscool.k12_student.entity.bean.TeachFragmentBean;
import com.zaltano.smartscool.k12_student.httpservice.MainService;
import com.zaltano.smartscool.k12_student.main.user.HealthReportActivity;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;
import com.zaltano.smartscool.k12_student.presenter.MainPresenter;
import com.zaltano.smartscool.k12_student.presenter.PaperJobListPresent;
import com.zaltano.smartscool.k12_student.study.answer.AnswerQuestionListActivity;
import com.zaltano.smartscool.k12_student.study.discuss.DiscussListActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.WrongQuestionTaskListActivity;
import com.zaltano.smartscool.k12_student.study.file.PictureInteractionActivity;
import com.zaltano.smartscool.k12_student.study.file.VideoInteractionActivity;
import com.zaltano.smartscool.k12_student.study.homework.BasePaperJobListActivity;
import com.zaltano.smartscool.k12_student.study.homework.CorrectedJobListctivity;

import app.databinding.FragmentStudyBinding;
import app.databinding.SelectItemPopupBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The generic arguments tie the refresh base class to MainPresenter, list responses of Job and the
 * FragmentStudyBinding layout. mPage, mPageSize, mDatas, mAdapter, mPresent and mIsPullDown are
 * not declared here, so they come from that base class.
 */
public class StudyFragment extends PullToRefreshFragment<MainPresenter, BaseListResponse, Job, FragmentStudyBinding> {

    /**
     * Assigned in setTopbarInfo during initView and null before then, so setToolbarTitle and the
     * semester click only work after the view is set up.
     */
    public ToolBarTop topBar;
    private AlertDialog.Builder healthReportDialog;
    private MyOkHttp httpClient;
    /**
     * True from the moment storage permission is granted until onFinish, onFailure or a completion
     * broadcast clears it. While it is set, downloadResource and job clicks show a wait message
     * instead of acting.
     */
    private boolean isDownloading;
    private TeacherBadgeListAdapter teacherAdapter;
    private TeachFragmentBean teacherData;
    /**
     * The resource of the most recent download. The completion callbacks reopen it, and onDestroy
     * uses its save path to delete a partial file.
     */
    private SmartResourceBean downloadBean;
    private ProgressDialog downloadDialog;
    /**
     * Null means no filter. The indicator clicks set it to "u" or "f", and it is passed as the
     * last argument of requestMessage.
     */
    private String filterState;
    private Job clickedJob;
    /**
     * Built once in initSemesterPopup as a full-screen popup and reused for every switch, so its
     * class list is the one read at that time.
     */
    private PopupWindow mWindows;
    private SemesterAdapter semesterAdapter;

    /**
     * The HTTP client and the tile holder are created here, so they exist before any lifecycle
     * callback runs. The tile list itself is filled in initView.
     */
    public StudyFragment() {
        httpClient = new MyRefererOkHttp();
        teacherData = new TeachFragmentBean();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_study;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.view_toolbar;
    }

    /**
     * 切换学期班级后保存选择并刷新列表
     */
    public View.OnClickListener semesterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the ListBean that SemesterAdapter.setItemData put on the text view. The
            // bean is stored as the current one before notifyDataSetChanged so that setItemData
            // highlights the new choice, and the refresh then reloads the job list with its year
            // and term ids.
            UserDataBean.ListBean listBean = (UserDataBean.ListBean) v.getTag();
            topBar.setTitle(listBean.getName());
            mWindows.dismiss();
            MyApplication.getInstance().setCurrentListBean(listBean);
            semesterAdapter.notifyDataSetChanged();
            onRefresh(getContentViewBinding().refreshLayout);
        }
    };

    public View.OnClickListener topbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the right toolbar icon reacts, opening the semester popup anchored under the
            // toolbar.
            int id = v.getId();
            if (id == R.id.iv_right) {
                showAsDropDown(mWindows, topBar, 0, 0);
            }
        }
    };

    @Override
    public void showAsDropDown(PopupWindow window, View anchor, int offsetX, int offsetY) {
        // On API 24 and above, the full-height popup is resized to the space below the anchor
        // before it is shown. For example, a screen 1920 px high with the anchor's bottom at 200
        // px gives a popup 1720 px high. Older versions show it with the MATCH_PARENT size
        // unchanged.
        if (Build.VERSION. SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            window.setHeight(h);
            window.showAsDropDown(anchor, offsetX, offsetY );
        } else {
            window.showAsDropDown(anchor, offsetX, offsetY);
        }
    }

    /**
     * The class list is read from shared preferences once, here, and handed to SemesterAdapter.
     * Focusable plus outside-touchable with a background drawable lets the popup take touches and
     * close on outside taps.
     */
    private void initSemesterPopup() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.popwindows_semester_select_layout, null);
        mWindows = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mWindows.setContentView(inflate);
        mWindows.setFocusable(true);
        mWindows.setTouchable(true);
        mWindows.setOutsideTouchable(true);
        mWindows.setBackgroundDrawable(new BitmapDrawable());
        mWindows.setAnimationStyle(R.style.choose_class_anim);
        RecyclerView recyclerView = inflate.findViewById(R.id.recycler);
        // Classes are laid out in two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        List<UserDataBean.ListBean> listBeans = SharedPrefsUserInfo.getInstance().getListBeans();
        semesterAdapter = new SemesterAdapter(getActivity(),
                listBeans,
                R.layout.popwindows_item_select_layout,
                semesterClickListener);
        recyclerView.setAdapter(semesterAdapter);
        // Tapping the view with id view closes the popup without changing the class.
        inflate.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWindows != null) {
                    mWindows.dismiss();
                }
            }
        });
    }

    /**
     * Shows the current class name as the title when one is set, shrinks the title text, and wires
     * the switch icon to topbarClickListener.
     */
    private void setTopbarInfo(View view) {

        ViewToolbarBinding topbarLayout = (ViewToolbarBinding) getTopbarViewBinding();
        topBar = topbarLayout.toolbarTop;
        UserDataBean.ListBean currentListBean = getCurrentListBean();
        if (currentListBean != null) {
            topBar.setTitle(currentListBean.getName());
        }

        topBar.setTextSize(14F);
        topBar.setRightImageView(R.drawable.icon_switch_class,topbarClickListener);
    }

    /**
     * Reacts to the system download broadcasts. On completion it clears the download flag,
     * refreshes the list, and reopens downloadBean when that bean reports it is downloaded. A
     * notification click is only logged. The private constructor means only this fragment can
     * create one.
     */
    public class DownloadReceiver extends BroadcastReceiver {

        private DownloadReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                isDownloading = false;
                mAdapter.notifyDataSetChanged();
                if (downloadBean != null && downloadBean.isDownload()) {
                    Toast.makeText(mActivity, "下载任务已经完成！", Toast.LENGTH_SHORT).show();
                    openResource(downloadBean);
                }
            } else if (intent.getAction().equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
                AspLog.e("tag", "点击了状态栏");
            }
        }
    }

    /**
     * super.initView runs first so the bindings used below exist. Then the toolbar, the progress
     * dialog, the feature tiles, the indicator listeners and the semester popup are set up, in
     * that order. Finally the health report query is sent once.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        setTopbarInfo(view);
        downloadDialog = new ProgressDialog(mActivity);

        // Paging is switched on, so the base class may ask loadData for further pages.
        setCanLoadMore(true);

        // Each tile carries an id (1 to 5 and 7) that itemClickListener matches on. The first
        // three entries are also what updateUnfinishCount fills by list index, so their order must
        // not change.
        teacherData.items = new ArrayList<>();
        teacherData.items.add(new TeachFragmentBean.TeacherItem(1, "作业", R.drawable.icon_main_zuoye));
        teacherData.items.add(new TeachFragmentBean.TeacherItem(2, "课件", R.drawable.icon_main_kejian));
        teacherData.items.add(new TeachFragmentBean.TeacherItem(3, "微课", R.drawable.icon_main_weike));
        teacherData.items.add(new TeachFragmentBean.TeacherItem(4, "答疑", R.drawable.icon_main_dayi));
        teacherData.items.add(new TeachFragmentBean.TeacherItem(5, "讨论", R.drawable.icon_main_taolun));
        teacherData.items.add(new TeachFragmentBean.TeacherItem(7, "错题本", R.drawable.icon_main_wrongbook));
        // Five columns, so the six tiles fill one row of five plus one tile on a second row.
        GridLayoutManager layout = new GridLayoutManager(mActivity, 5);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        getContentViewBinding().recyclerView.setLayoutManager(layout);
        teacherAdapter = new TeacherBadgeListAdapter(mActivity, teacherData.items, R.layout.adapter_teach_fragment_inner_item, itemClickListener);
        getContentViewBinding().recyclerView.setAdapter(teacherAdapter);
        // The three tab texts share one listener, which chooses the filter by the clicked view's
        // id.
        getContentViewBinding().titleText.setOnClickListener(indicatorClickListener);
        getContentViewBinding().subtitleText.setOnClickListener(indicatorClickListener);
        getContentViewBinding().dateText.setOnClickListener(indicatorClickListener);
        initSemesterPopup();
        mPresent.queryHealthyReport(this, new MainService.HealthyReportBean());
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().statusRecyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    /**
     * Copies the three unfinished counts onto the first three tiles by index: t to index 0
     * (homework), c to index 1 (courseware), m to index 2 (micro lesson). The size check avoids an
     * index error if the tiles were never added. An empty or short list skips the update entirely.
     */
    public void updateUnfinishCount(UnfinishCount message) {
        if (!CollectionUtil.isEmpty(teacherData.items) && teacherData.items.size() >= 3) {
            teacherData.items.get(0).setUnFinishCount(message.t);
            teacherData.items.get(1).setUnFinishCount(message.c);
            teacherData.items.get(2).setUnFinishCount(message.m);
            teacherAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Attaches this fragment to the presenter before any request is made.
     */
    @Override
    public void initParams(Bundle arguments) {
        mPresent.attachView(this);
    }

    /**
     * Requests page mPage of size mPageSize for the current user, year and term, filtered by
     * filterState. It is skipped when no class is selected. The corrected-job query below runs
     * either way.
     */
    @Override
    public void loadData() {
        UserDataBean.ListBean currentListBean = getCurrentListBean();
        if (currentListBean != null ){
            mPresent.requestMessage(null,
                    null,
                    Long.parseLong(MyApplication.getInstance().getUserIdString()),
                    null, currentListBean.getYearId(),
                    currentListBean.getTermId(),
                    mPage,
                    mPageSize,
                    null
                    , filterState);
        }

        //查询老师批改信息
        long currentTimeMillis = System.currentTimeMillis();
        // Asks for corrections since the previously saved time. The time taken just before the
        // request is saved straight after it, without waiting for the response. For example, with
        // a saved time T1 and a current time T2, this load asks from T1, and the next load asks
        // from T2.
        mPresent.queryCorrectedList(this, new MainService.QueryCorrectedBean(
                SharedPrefsUserInfo.getInstance().getLastCorrectQuestionTime()));
        SharedPrefsUserInfo.getInstance().saveLastCorrectQuestionTime(currentTimeMillis);
    }

    /**
     * Every row click goes to jobItemClickListener.
     */
    @Override
    public BaseRecyclerAdapter setAdapter(List<Job> list) {
        // The adapter binds to mDatas, the shared list, not to the list argument.
        return new JobMessageAdapter(mActivity, mDatas, R.layout.study_message_item, jobItemClickListener);
    }

    /**
     * Each tab sets its filter, goes back to page 1 with the pull-down flag set and paging on,
     * reloads, and then highlights itself. The highlight index does not follow tab order: all is
     * 0, "f" is 1 and "u" is 2.
     */
    public View.OnClickListener indicatorClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            UserDataBean.ListBean currentListBean = getCurrentListBean();
            int id = v.getId();
            switch (id) {
                case R.id.indicator_all:
                    filterState = null;
                    mPage = 1;
                    mIsPullDown = true;
                    setCanLoadMore(true);
                    loadData();
                    updateIndicatorColors(0);
                    break;
                case R.id.indicator_u:
                    filterState = "u";
                    mPage = 1;
                    mIsPullDown = true;
                    setCanLoadMore(true);
                    loadData();
                    updateIndicatorColors(2);

                    break;
                case R.id.indicator_f:
                    filterState = "f";
                    mPage = 1;
                    mIsPullDown = true;
                    setCanLoadMore(true);
                    loadData();
                    updateIndicatorColors(1);

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * First resets every tab text to grey and every bar to white. Then it colours one text and bar
     * pair green: 0 is the title text with the top divider, 1 the subtitle text with the bottom
     * divider, 2 the date text with the more bar. Any other value leaves everything grey.
     */
    private void updateIndicatorColors(int select) {
        getContentViewBinding().titleText.setTextColor(getResources().getColor(R.color.text_color_grey));
        getContentViewBinding().subtitleText.setTextColor(getResources().getColor(R.color.text_color_grey));
        getContentViewBinding().dateText.setTextColor(getResources().getColor(R.color.text_color_grey));

        getContentViewBinding().dividerTop.setBackgroundColor(getResources().getColor(R.color.white));
        getContentViewBinding().dividerBottom.setBackgroundColor(getResources().getColor(R.color.white));
        getContentViewBinding().moreText.setBackgroundColor(getResources().getColor(R.color.white));

        switch (select) {
            case 0:
                getContentViewBinding().titleText.setTextColor(getResources().getColor(R.color.bar_green));
                getContentViewBinding().dividerTop.setBackgroundColor(getResources().getColor(R.color.bar_green));
                break;
            case 1:
                getContentViewBinding().subtitleText.setTextColor(getResources().getColor(R.color.bar_green));
                getContentViewBinding().dividerBottom.setBackgroundColor(getResources().getColor(R.color.bar_green));

                break;
            case 2:
                getContentViewBinding().dateText.setTextColor(getResources().getColor(R.color.bar_green));
                getContentViewBinding().moreText.setBackgroundColor(getResources().getColor(R.color.bar_green));
                break;

            default:
                break;
        }

    }

    /**
     * Papers open in StudentTestActivity. Other jobs with a file are converted to a
     * SmartResourceBean and either downloaded or opened.
     */
    public BaseRecyclerAdapter.OnItemClickListener jobItemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, Object o) {
            Job bean = (Job) o;
            // Stored before the download check so onMarkSuccess can find this job when the
            // read-mark request returns.
            clickedJob = bean;
            if (isDownloading) {
                Toast("请等待下载任务完成");
                return;
            }
            SmartResourceBean itbean = null;


            if (bean.isPaper()) {
                // Only unread papers send the read mark. onMarkSuccess later sets hasRead on
                // clickedJob.
                if (bean.hasRead == 0) {
                    mPresent.markPreviewJobRead(new PaperJobListPresent.JobReadBean(bean.getJobBean().getJobId()));
                }
                // Read mode is true unless the value is exactly "beginAnswer" or "continueAnswer".
                // Any other value, including null, opens the paper with analysis shown. For
                // example, "continueAnswer" gives false.
                String isAllowDoPaper = bean.isAllowDoPaper();
                //不允许做题，那么直接进入试卷详情
                boolean isReadMode = "beginAnswer".equals(isAllowDoPaper)
                        || "continueAnswer".equals(isAllowDoPaper)
                        ? false : true;

                boolean isSetAnswer = bean.isSetAnswer;
                Intent intentB = new Intent(mActivity, StudentTestActivity.class);

                intentB.putExtra("jobId", bean.getJobBean().getJobId());
                // Both the subject id and the subject number extras receive the same subject id.
                intentB.putExtra("smartSubjectId", bean.getJobBean().getSubjectId());
                intentB.putExtra("smartSubjectNo", bean.getJobBean().getSubjectId());
                intentB.putExtra("paperName", bean.getJobBean().getName());
                intentB.putExtra("isSetAnswer", isSetAnswer);
                intentB.putExtra("isShowAnalysis", isReadMode);

                intentB.putExtra("selfCorrect", bean.selfCorrect);
                startActivity(intentB);
            }else{
                // A non-paper job with no file bean does nothing when tapped.
                if (bean.getFileBean() != null) {
                    itbean = bean.formatToSmartBean();
                }
                if (itbean != null) {
                    // Resources that need downloading go through downloadResource, which opens
                    // them once the download finishes. All others open at once.
                    if (itbean.isNeedDownLoad()) {
                        downloadResource(itbean);
                    } else {
                        openResource(itbean);
                    }

                }
            }


        }
    };

    public BaseRecyclerAdapter.OnItemClickListener itemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(int position, Object o) {
            TeachFragmentBean.TeacherItem bean = (TeachFragmentBean.TeacherItem) o;
            switch (bean.position) {
                case 1://作业
                    BasePaperJobListActivity.start(mActivity, "t");
                    break;
                case 3://微课
                    BasePaperJobListActivity.start(mActivity, "m");
                    break;
                case 2://课件
                    BasePaperJobListActivity.start(mActivity, "c");
                    break;
                case 4://答疑
                    startActivity(new Intent(mActivity, AnswerQuestionListActivity.class));
                    break;
                case 5://讨论
                    startActivity(new Intent(mActivity, DiscussListActivity.class));
                    break;
                case 6:
                    BasePaperJobListActivity.start(mActivity, "e");
                    break;
                case 7://错题本
                    startActivity(new Intent(getActivity(), WrongQuestionTaskListActivity.class));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Sends read state 1 with "f" only when the current time lies within begin and end time, both
     * ends included. Outside that window nothing is sent.
     */
    private void markReadIfInTime(SmartResourceBean bean) {
        if (bean.getBeginTime() <= System.currentTimeMillis() && bean.getEndTime() >= System.currentTimeMillis()) {
            mPresent.updateReadState(MyApplication.getInstance().getStudentId(), Long.parseLong(bean.getJobId()), 1,
                    "f");
        }
    }

    /**
     * Sends the read mark first, then chooses a viewer by suffix. The match is exact and
     * case-sensitive, so "PDF" falls to the default toast. Downloaded resources are opened from
     * their local save path. Others are streamed from their file URL.
     */
    public void openResource(SmartResourceBean bean) {

        mPresent.markPreviewJobRead(new PaperJobListPresent.JobReadBean(bean.getJobId()));


        Intent intent = null;
        if (bean.isDownload()) {
            switch (bean.getSuffixName()) {
                case "vsd":
                case "mpp":
                case "pdf":
                case "ppt":
                case "txt":
                case "pptx":
                case "doc":
                case "docx":
                case "xls":
                case "xlsx":
                case "excel":
                    BasePaperJobListActivity.documentInteractionBySrcFile(mActivity, bean);
                    break;
                case "mp4":
                case "flv":
                case "avi":
                    //使用IJKPlayer播放

                    if (bean.getSavePath().contains("http")) {
                        JjdxmPlayerActivity.startActivity(
                                mActivity, bean.getSavePath(), bean.getName(), false);
                    } else {
                        // Local files play from the save path.
                        JjdxmPlayerActivity.startActivity(
                                mActivity,
                                bean.getSavePath(),
                                bean.getName(), false);
                    }
                    break;


                case "mp3":
                    // A file URL that contains "http" is used as it is. Otherwise it is prefixed
                    // with FIRST_ADDRESS_RESOURCE, so "/res/a.mp3" becomes that prefix followed by
                    // "/res/a.mp3".
                    if (bean.getFileUrl().contains("http")) {
                        DialogFactory.openMp3VideoPlayer(mActivity, bean.getName(), bean.getFileUrl(), "");
                    } else {
                        DialogFactory.openMp3VideoPlayer(mActivity, bean.getName(),
                                ParamsKey.FIRST_ADDRESS_RESOURCE + bean.getFileUrl(), "");
                    }
                    break;
                case "jpg":
                case "jpeg":
                case "png":
                    // A downloaded image is previewed from its save path, with isLocal telling the
                    // preview it is a local file.
                    intent = new Intent(mActivity, PreviewImageActivity.class);
                    intent.putExtra("imageUrl", bean.getSavePath());
                    intent.putExtra("isLocal", true);
                    startActivity(intent);
                    break;
                default:
                    Toast("暂不支持该文件类型：" + bean.getSuffixName());
                    break;
            }
        } else {
            // Without a download, only audio, video and image suffixes can be viewed. Everything
            // else shows a toast asking the user to download first.
            switch (bean.getSuffixName()) {
                case "avi":
                case "flv":
                case "mp4":
                case "wmv":
                case "wma":
                case "mp3":
                    VideoInteractionActivity.launch(mActivity, bean, false);
                    break;
                case "jpg":
                case "jpeg":
                case "png":
                    intent = new Intent(mActivity, PictureInteractionActivity.class);
                    // Same rule as for audio: a URL that contains "http" is used as it is, and any
                    // other URL gets the resource prefix.
                    intent.putExtra("filePath", bean.getFileUrl().contains("http") ? bean.getFileUrl() : ParamsKey.FIRST_ADDRESS_RESOURCE + bean.getFileUrl());
                    intent.putExtra("title", bean.getName());
                    intent.putExtra("resourceBean", bean);
                    startActivity(intent);
                    break;
                default:
                    Toast("该文件不支持预览，请下载后重新打开");
                    break;
            }
        }
    }

    /**
     * The busy check happens before the permission prompt. All download state is set only inside
     * onPMGranted, so a denied permission leaves isDownloading false and the dialog hidden.
     */
    public void downloadResource(SmartResourceBean bean) {

        if (isDownloading) {
            Toast("请等待下载任务完成");
            return;
        }

        ((YsDataBindingActivity)mActivity).checkPermisssion(getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new YsDataBindingActivity.OnPMSelectListener() {
            @Override
            public void onPMGranted() {
                // Stored before the request so the completion callbacks and onDestroy refer to
                // this resource.
                downloadBean = bean;
                isDownloading = true;
                downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                downloadDialog.setMessage("正在连接服务器...");
                // The bar runs from 0 to 100, matching the percentage set in onProgress.
                downloadDialog.setMax(100);
                downloadDialog.setIndeterminate(false);
                downloadDialog.setCancelable(true);
                downloadDialog.setCanceledOnTouchOutside(false);
                downloadDialog.show();
                // 以本页面为标记，onDestroy 时才能取消下载
                httpClient.download().url(bean.getFileUrl()).filePath(bean.getSavePath()).tag(StudyFragment.this)
                        .enqueue(new DownloadResponseHandler() {
                            @Override
                            public void onFailure(String error_msg) {
                                // 下载失败
                                isDownloading = false;
                                // On failure the flag is cleared so new clicks work again.
                                // Whatever was written to the save path is deleted.
                                if (downloadDialog != null) {
                                    downloadDialog.dismiss();
                                }
                                Toast("下载失败,请检查网络连接");
                                File file = new File(bean.getSavePath());
                                if (file.isFile() && file.exists()) {
                                    file.delete();
                                }
                            }

                            // Refreshes the list so rows can reflect the new file, and opens
                            // downloadBean, the same object stored in onPMGranted, before closing
                            // the dialog.
                            @Override
                            public void onFinish(File response) {
                                //下载成功
                                isDownloading = false;
                                mAdapter.notifyDataSetChanged();
                                if (downloadBean != null && downloadBean.isDownload()) {
                                    openResource(downloadBean);
                                }
                                if (downloadDialog != null) {
                                    downloadDialog.dismiss();
                                }

                            }

                            @Override
                            public void onProgress(long currentBytes, long totalBytes) {
                                // The string from FileSizeUtils.txfloat is parsed as a double,
                                // scaled by 100 and truncated. For example, a value of 0.25 sets
                                // 25 on the bar.
                                downloadDialog.setProgress((int) (Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes)) * 100));
                            }

                            @Override
                            public void onStart(long totalBytes) {
                                // isDownloading is set when the request is queued and cleared in
                                // onFinish and onFailure. The click guards check this flag.
                                isDownloading = true;
                                // Replaces the connecting message with the resource's prepare name
                                // once the transfer starts.
                                downloadDialog.setMessage("开始下载：" + bean.getPrepare_name());
                            }
                        });

            }

        });



    }

    /**
     * A new builder is created on each call. The positive button opens HealthReportActivity, and
     * the negative button only lets the dialog close.
     */
    public void showHealthReportDialog() {
        healthReportDialog = new AlertDialog.Builder(mActivity).setIcon(R.mipmap.ic_app).setTitle("温馨提示").setMessage("您今天还没有填写疫情健康上报哦")
                .setPositiveButton("现在填写", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(mActivity, HealthReportActivity.class);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("稍后填写", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        AlertDialog dialog = healthReportDialog.create();
        // Button colours are set in onShow because AlertDialog creates its buttons only when the
        // dialog is shown, so getButton before show would return null.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bar_green));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.bar_green));
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The partial file is deleted only while a transfer is in progress. A finished download
        // is kept. Any queued or running request is cancelled and the dialog closed.
        if (isDownloading && downloadBean != null) {
            File file = new File(downloadBean.getSavePath());
            if (file.exists()) {
                file.delete();
            }
        }
        // The tag matches StudyFragment.this, the tag used in downloadResource.
        httpClient.cancel(this);
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
    }

    /**
     * 标记已读成功
     */
    public void onMarkSuccess() {
        // Relies on the job from the last job click, which is recorded even when that
        // click was rejected during a download. The adapter is refreshed only when the flag
        // actually changes.
        Job job = clickedJob;
        if (job != null && job.hasRead != 1) {
            job.hasRead = 1;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks again for the unfinished counts of the current year and term every time the fragment
     * resumes. This is skipped when no class is selected.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserDataBean.ListBean currentListBean = getCurrentListBean();
        if (currentListBean != null ){
            mPresent.requestUnFinishCount(this,
                    new PaperJobListPresent.JobTaskRequestBean(null, null, null,
                            currentListBean.getYearId(), currentListBean.getTermId(), null));
        }
    }

    /**
     * 显示老师批改作业功能信息
     */
    public void showCorrectedJobs(List<Job> jobs) {
        // Shows the banner with the number of corrected jobs and sets it up to hide itself on tap.
        // A single job opens directly. Any other count, including zero, opens
        // CorrectedJobListctivity with the whole list.
        getContentViewBinding().contentLayout.setVisibility(View.VISIBLE);
        getContentViewBinding().emptyText.setText(String.format("你有%s份作业已被批改", jobs.size()));

        getContentViewBinding().contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContentViewBinding().contentLayout.setVisibility(View.GONE);
                //单卷直接进入，多卷进入列表
                if (jobs.size() == 1) {
                    Job job = jobs.get(0);
                    Job.JobBean item = job.getJobBean();
                    if (item == null) {
                        return;
                    }
                    //判断是否为试卷类型
                    if ("t".equals(item.getDataType())) {
                        Intent intent = new Intent(mActivity, StudentTestActivity.class);
                        intent.putExtra("jobId", item.getJobId());
                        intent.putExtra("smartSubjectId", item.getSubjectId());
                        intent.putExtra("smartSubjectNo", item.getSubjectId());
                        intent.putExtra("paperName", item.getName());
                        intent.putExtra("isSetAnswer", true);
                        intent.putExtra("isShowAnalysis", true);
                        startActivity(intent);
                    } else {
                        SmartResourceBean resourceBean = job.formatToSmartBean();
                        if (resourceBean == null) {
                            return;
                        }
                        String suffixName = resourceBean.getSuffixName();
                        if (SmartResourceBean.isVideoFile(suffixName)) {
                            VideoInteractionActivity.launch(mActivity, resourceBean, false);
                        } else if (SmartResourceBean.isWorkStyleFile(suffixName)) {
                            BasePaperJobListActivity.documentInteractionBySrcFile(mActivity, resourceBean);
                        } else if (SmartResourceBean.isPictureStyle(suffixName)) {
                            Intent intent = new Intent(mActivity, PictureInteractionActivity.class);
                            intent.putExtra("filePath", resourceBean.getFileUrl().contains("http") ? resourceBean.getFileUrl() : ParamsKey.FIRST_ADDRESS_RESOURCE + resourceBean.getFileUrl());
                            intent.putExtra("title", resourceBean.getName());
                            intent.putExtra("resourceBean", resourceBean);
                            startActivity(intent);
                        } else {
                            Toast("暂不支持该文件格式跳转：" + resourceBean.getSuffixName());
                        }
                    }
                } else {
                    Intent intent = new Intent(mActivity, CorrectedJobListctivity.class);
                    intent.putExtra("data", (Serializable) jobs);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Needs topBar, so it must only be called after initView.
     */
    public void setToolbarTitle(String name) {
        topBar.setTitle(name);
    }

    /**
     * Binds each class name to a text view tagged with its bean. The current class is found by
     * name comparison, so classes with equal names are all highlighted.
     */
    public class SemesterAdapter extends BaseRecyclerAdapter<UserDataBean.ListBean> {

        /**
         * Holds the binding of the row bound last. It is overwritten on every setItemData call.
         */
        public SelectItemPopupBinding binding;

        public SemesterAdapter(Context mContext, List<UserDataBean.ListBean> mDatas, int layoutResId, View.OnClickListener onClickListener) {
            super(mContext, mDatas, layoutResId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, UserDataBean.ListBean object) {
            binding = (SelectItemPopupBinding) holder.getBinding();
            binding.textView.setText(object.getName());
            binding.textView.setTag(object);
            // The listener is set directly on the text view, whose tag carries the bean that
            // semesterClickListener reads.
            binding.textView.setOnClickListener(semesterClickListener);

            UserDataBean.ListBean currentListBean = StudyFragment.this.getCurrentListBean();
            if (currentListBean != null && object.getName().equals(currentListBean.getName())) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(StudyFragment.this.getActivity().getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(StudyFragment.this.getActivity().getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Builds the presenter with the host activity, so mActivity must already be set when the base
     * class calls this.
     */
    @Override
    public MainPresenter providePresent() {
        return new MainPresenter(mActivity);
    }
}

/*
 * Shows a student's paged task list, filtered by subject, semester, lesson period and completion
 * state, and opens the task a row stands for. The presenter loads the pages, and answers to the
 * fragment through the callbacks onMarkSuccess and getSubjectSuccess. A subject response builds
 * the subject tabs and the filter popup, then starts the first refresh. Each filter click updates
 * its current bean and refreshes again. Row clicks open a paper in the test screen, open a
 * resource in a viewer, or first download it. The isDownloading flag allows one download at a
 * time, and currentJob is the row that onMarkSuccess marks as read.
 */
package com.zaltano.smartscool.k12_student.main.frament;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.model.bean.PeriodBean;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.framework.view.customview.LocalOfficeView;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.adapter.TaskListAdapter;
import com.zaltano.smartscool.k12_student.databinding.FragmentTaskListLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.PopwindowsItemSelectLayoutBinding;
import com.zaltano.smartscool.k12_student.entity.response.JobTaskResponse;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;
import com.zaltano.smartscool.k12_student.presenter.PaperJobListPresent;
import com.zaltano.smartscool.k12_student.study.file.DocumentInteractionActivity;
import com.zaltano.smartscool.k12_student.study.file.PictureInteractionActivity;
import com.zaltano.smartscool.k12_student.study.file.VideoInteractionActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh list fragment whose presenter loads JobTaskResponse pages of Job rows. It
 * implements the presenter's view interface, so the presenter calls back into it.
 */
public class TaskListMulFragemnt extends PullToRefreshFragment<PaperJobListPresent, JobTaskResponse, Job,FragmentTaskListLayoutBinding>implements PaperJobListPresent.PaperJobListView {
    private List<UserDataBean.ListBean> listBeans;
    private TabLinearLayout tabLinearLayout;
    private TextView select;
    private ProgressDialog progressDialog;
    private List<SubjectClassBean> subjectClassBeans;
    private HorizontalScrollView horizontalScrollView;
    /**
     * Fixed type filter, sent with every task-list request in loadData.
     */
    private String type = "t,m,c";
    private TextView mTvHomework, mTvExam;
    /**
     * Chooses which of the two header labels is drawn as selected; changeState reads it.
     */
    private boolean isExamMode;
    /**
     * Set on every row click, even one refused because a download is running, so onMarkSuccess
     * updates whichever row was clicked last.
     */
    private Job currentJob;//当前点击的任务
    private boolean isDownloading;//正在下载中
    private SubjectClassBean currSubjectClassBean;
    private UserDataBean.ListBean currentListBean;
    /**
     * The resource being downloaded. onFinish reads it to decide whether to open the file once it
     * is on disk.
     */
    private SmartResourceBean downloadBean;
    private SemesterAdapter semesterAdapter;
    private PeriodAdapter periodAdapter;
    private StateAdapter stateAdapter;
    private SubjectAdapter subjectAdapter;
    /**
     * The selected period and state filters. initView sets both to the first entry of their list,
     * so they are non-null before any click compares against them.
     */
    private PeriodBean currPeriodBean, currStateBean;
    /**
     * Null until getSubjectSuccess calls initPowindows. The select click checks for null, but the
     * popup's item listeners assume the popup already exists.
     */
    private PopupWindow mPopupWindow;
    private List<PeriodBean> periodBeanLists, stateBeanLists;


    @Override
    protected RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    protected MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    protected void setItemDecoration() {

    }

    @Override
    protected BaseRecyclerAdapter setAdapter(List<Job> list) {
        // itemClick expects each clicked row view to carry its Job as the view tag.
        return new TaskListAdapter(mActivity, mDatas, R.layout.adapter_task_list_item, itemClick);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_task_list_layout;
    }

    @Override
    protected int getTopbarViewId() {
        return 0;
    }

    @Override
    protected PaperJobListPresent providePresent() {
        return new PaperJobListPresent(mActivity);
    }

    /**
     * One shared HTTP client; every download in this fragment is queued through it.
     */
    private MyOkHttp mMyOkHttp = new MyOkHttp();
    View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is cast to Job without a check, so any view wired to this listener must be
            // tagged with a Job.
            Job tag = (Job) view.getTag();
            currentJob = tag;
            // Only one download may run at a time. This flag is set when a download is queued and
            // cleared in onFinish or onFailure.
            if (isDownloading) {
                Toast("请等待下载任务完成");
                return;
            }
            if (tag.isPaper()) {
                // hasRead 0 means unread. The read mark is sent before the test screen opens, and
                // onMarkSuccess later sets hasRead to 1 on currentJob.
                if (tag.hasRead == 0) {
                    //标记为已阅
                    PaperJobListPresent.JobReadBean jobReadBean = new PaperJobListPresent.JobReadBean(tag.getJobBean().getJobId());
                    mPresent.markPreviewJobRead(jobReadBean);
                }
                String allowDoPaper = tag.isAllowDoPaper();
                //查看解析，还是试卷  true:解析  false：试卷
                boolean isShowAnalysis = !("beginAnswer".equals(allowDoPaper) || "continueAnswer".equals(allowDoPaper));
                boolean isSetAnswer = tag.isSetAnswer;
                Intent intent = new Intent(mActivity, StudentTestActivity.class);
                intent.putExtra("jobId", tag.getJobBean().getJobId());
                intent.putExtra("smartSubjectId", tag.getJobBean().getSubjectId());
                intent.putExtra("smartSubjectNo", tag.getJobBean().getSubjectId());
                intent.putExtra("paperName", tag.getJobBean().getName());
                intent.putExtra("isSetAnswer", isSetAnswer);
                intent.putExtra("isShowAnalysis", isShowAnalysis);
                startActivity(intent);
            } else {
                SmartResourceBean resourceBean = null;
                if (tag.getFileBean() != null) {
                    // A non-paper job with no file bean leaves resourceBean null, so the click
                    // does nothing.
                    resourceBean = tag.formatToSmartBean();
                }
                if (resourceBean != null) {
                    // Resources that need a download go through the permission check and the
                    // download. The others open at once.
                    if (resourceBean.isNeedDownLoad()) {
                        onDownloadClick(resourceBean);
                    } else {
                        goDetailPage(resourceBean);
                    }
                }
            }
        }
    };

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.exam:
                    // Both mode buttons act only when the mode actually changes, so tapping the
                    // selected one again does not restyle.
                    if (!isExamMode) {
                        isExamMode = true;
                        changeState();
                    }
                    break;
                case R.id.homework:
                    if (isExamMode) {
                        isExamMode = false;
                        changeState();
                    }
                    break;
                case R.id.select:
                    if (mPopupWindow != null) {
                        showAsDropDown(mPopupWindow, getContentViewBinding().line, 0, 0);
                    }
                    break;
                default:
                    // Only the subject grid items reach the default branch. SubjectAdapter tags
                    // them with their position as an int, so the cast holds for them.
                    int tag = (int) view.getTag();
                    // Scrolls the tab strip by 70dp per index. For index 3 that is 3 × 70 = 210dp,
                    // converted to pixels by dp2px.
                    horizontalScrollView.smoothScrollTo(tag * SmartUtil.dp2px(70), 0);
                    tabLinearLayout.setSelect(tag);
                    subjectAdapter.notifyDataSetChanged();
                    // The popup must exist here, which holds because the subject items live inside
                    // it.
                    mPopupWindow.dismiss();
                    break;
            }
        }
    };
    View.OnClickListener semesterClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // SemesterAdapter tags each item with its position, which indexes listBeans, the list
            // the adapter was built on.
            int tag= (int) v.getTag();
            currentListBean=listBeans.get(tag);
            // Every semester click refreshes, even on the semester already selected. The period
            // and state clicks below refresh only on a change.
            onRefresh(getContentViewBinding().smartLayout);
            semesterAdapter.notifyDataSetChanged();
            mPopupWindow.dismiss();
        }
    };
    View.OnClickListener periodClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PeriodBean periodBean= (PeriodBean) v.getTag();
            // currPeriodBean is never null here, because initView selects the first entry before
            // the popup can be shown.
            if(!currPeriodBean.equals(periodBean)){
                currPeriodBean=periodBean;
                onRefresh(getContentViewBinding().smartLayout);
                periodAdapter.notifyDataSetChanged();
            }
            mPopupWindow.dismiss();
        }
    };
    View.OnClickListener stateClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PeriodBean periodBean= (PeriodBean) v.getTag();
            // Same rule as the period click, applied to the completion-state filter.
            if(!currStateBean.equals(periodBean)){
                currStateBean=periodBean;
                onRefresh(getContentViewBinding().smartLayout);
                stateAdapter.notifyDataSetChanged();
            }
            mPopupWindow.dismiss();
        }
    };


    /**
     * 下载
     *
     * @param resourceBean
     */
    public void onDownloadClick(SmartResourceBean resourceBean) {
        // This repeats the guard in itemClick, because this method is public and can be reached
        // another way.
        if (isDownloading) {
            Toast("请等待下载任务完成");
            return;
        }
        ((YsDataBindingActivity) mActivity).checkPermisssion(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new YsDataBindingActivity.OnPMSelectListener() {
            @Override
            public void onPMGranted() {
                // The bean is stored before queuing so that onFinish can reach it.
                downloadBean = resourceBean;
                // The flag is raised at once, before the server answers, so a second tap during
                // connection is refused.
                isDownloading = true;
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setMessage("正在连接服务器...");
                progressDialog.setMax(100);
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                // Downloads from the bean's file URL to its save path. The request is tagged with
                // this permission listener object.
                mMyOkHttp.download().url(resourceBean.getFileUrl()).filePath(resourceBean.getSavePath()).tag(this).enqueue(new DownloadResponseHandler() {
                    @Override
                    public void onStart(long totalBytes) {
                        // The flag is set when the request is queued, and again here.
                        isDownloading = true;
                        progressDialog.setMessage("开始下载：" + resourceBean.getPrepare_name());
                    }

                    @Override
                    public void onFinish(File downloadFile) {
                        isDownloading = false;
                        // Redraws the list so rows can reflect the newly downloaded file.
                        mAdapter.notifyDataSetChanged();
                        // The file opens only if the bean now reports itself as downloaded.
                        // Otherwise the dialog just closes.
                        if (null != downloadBean && downloadBean.isDownload()) {
                            goDetailPage(downloadBean);
                        }
                        if (progressDialog != null) progressDialog.dismiss();
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes) {
                        // The utility's string result is treated as a 0–1 fraction and scaled to
                        // the dialog's 0–100 range. A returned "0.25" gives 25.
                        double progress = 100 * Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes));
                        progressDialog.setProgress((int) progress);
                    }

                    @Override
                    public void onFailure(String error_msg) {
                        isDownloading = false;
                        if (progressDialog != null) progressDialog.dismiss();
                        Toast("下载失败,请检查网络连接");
                        // A failed download can leave a partial file at the save path. It is
                        // deleted so a later check does not find an incomplete file.
                        File file = new File(resourceBean.getSavePath());
                        if (file.isFile() && file.exists()) {
                            file.delete();
                        }
                    }
                });
            }
        });

    }

    /**
     * 前往具体页面
     *
     * @param resourceBean
     */
    public void goDetailPage(SmartResourceBean resourceBean) {
        //标记阅读
        mPresent.markPreviewJobRead(new PaperJobListPresent.JobReadBean(resourceBean.getJobId()));
        // isDownload picks between opening a local copy and previewing online. The cases below use
        // the save path or the file URL to match.
        if (resourceBean.isDownload()) {//下载类型的
            switch (resourceBean.getSuffixName()) {
                case "txt":
                case "doc":
                case "docx":
                case "xlsx":
                case "xls":
                case "vsd":
                case "excel":
                case "ppt":
                case "pptx":
                case "mpp":
                case "pdf":
                    // Office and text formats go to the document viewer, which checks support and
                    // whether the file exists.
                    documentInteractionBySrcFile(mActivity, resourceBean);
                    break;
                case "mp3":
                case "wma":
                    // A file URL without "http" is taken as relative and gets the resource address
                    // prefix. A URL containing "http" is used as is.
                    if (resourceBean.getFileUrl().contains("http")) {
                        DialogFactory.openMp3VideoPlayer(mActivity, resourceBean.getName(), resourceBean.getFileUrl(), "");
                    } else {
                        DialogFactory.openMp3VideoPlayer(mActivity, resourceBean.getName(), ParamsKey.FIRST_ADDRESS_RESOURCE + resourceBean.getFileUrl(), "");
                    }
                    break;

                case "mp4":
                case "avi":
                case "flv":
                case "wmv":
                    // Video plays the save path as is, whether it holds a URL or a local file
                    // path.
                    if (resourceBean.getSavePath().contains("http")) {
                        JjdxmPlayerActivity.startActivity(mActivity, resourceBean.getSavePath(), resourceBean.getName(), false);
                    } else {
                        JjdxmPlayerActivity.startActivity(mActivity, resourceBean.getSavePath(), resourceBean.getName(), false);
                    }
                    break;

                case "jpg":
                case "jpeg":
                case "png":
                    Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                    // Local images pass the save path, and isLocal true tells the preview screen
                    // it is a file and not a URL.
                    intent.putExtra("imageUrl", resourceBean.getSavePath());
                    intent.putExtra("isLocal", true);
                    startActivity(intent);
                    break;
                default:
                    // Unlisted suffixes still play when the bean reports a player file. Otherwise
                    // a toast names the suffix.
                    if (resourceBean.isPlayerFile()) {
                        JjdxmPlayerActivity.startActivity(mActivity, resourceBean.getSavePath(), resourceBean.getName(), false);
                    } else {
                        Toast("暂不支持该文件类型：" + resourceBean.getSuffixName());
                    }
                    break;
            }
        } else {//预览类型的
            switch (resourceBean.getSuffixName()) {
                // A resource with an empty suffix is ignored, and nothing opens.
                case "":
                    break;
                case "jpg":
                case "jpeg":
                case "png":
                    Intent intent = new Intent(mActivity, PictureInteractionActivity.class);
                    // Online images get the same prefix rule as audio: a URL without "http" is
                    // made absolute with the resource address.
                    intent.putExtra("filePath", resourceBean.getFileUrl().contains("http") ? resourceBean.getFileUrl() : ParamsKey.FIRST_ADDRESS_RESOURCE + resourceBean.getFileUrl());
                    intent.putExtra("title", resourceBean.getName());
                    intent.putExtra("resourceBean", resourceBean);
                    startActivity(intent);
                    break;
                case "mp3":
                case "wma":
                case "mp4":
                case "avi":
                case "flv":
                case "wmv":
                    //音视频列表
                    VideoInteractionActivity.launch(mActivity, resourceBean, false);
                    break;
                default:
                    if (resourceBean.isPlayerFile()) {
                        // In preview mode the player gets the file URL, not the save path, since
                        // nothing is on disk.
                        JjdxmPlayerActivity.startActivity(mActivity, resourceBean.getFileUrl(), resourceBean.getName(), false);
                    } else {
                        Toast("该文件不支持预览，请下载后重新打开");
                    }
                    break;

            }
        }

    }

    @Override
    protected void initView(View view) {
        // The base class runs its own setup first. The fields below must be set before any click
        // or load can read them.
        super.initView(view);
        // Enables paging. loadData sends mPage and mPageSize with each request.
        setCanLoadMore(true);
        // Created here so the download callbacks always find a dialog to configure.
        progressDialog = new ProgressDialog(mActivity);
        // The semesters from stored user info. The semester grid and currentListBean both draw
        // from this list.
        listBeans = SharedPrefsUserInfo.getInstance().getListBeans();
        currentListBean = getCurrentListBean();
        mTvHomework = getContentViewBinding().homework;
        mTvExam = getContentViewBinding().exam;
        select = getContentViewBinding().select;
        select.setOnClickListener(onClickListener);
        mTvHomework.setOnClickListener(onClickListener);
        mTvExam.setOnClickListener(onClickListener);
        horizontalScrollView = getContentViewBinding().horizontalScollview;
        tabLinearLayout = getContentViewBinding().tab;
        periodBeanLists=new ArrayList<>();
        // The first period entry has a null id, and it is the default. The request then goes out
        // with a null period filter.
        periodBeanLists.add(new PeriodBean(null,"全部"));
        periodBeanLists.add(new PeriodBean("b","课前"));
        periodBeanLists.add(new PeriodBean("i","课中"));
        periodBeanLists.add(new PeriodBean("a","课后"));
        currPeriodBean=periodBeanLists.get(0);
        stateBeanLists=new ArrayList<>();
        // The state list follows the same pattern: the default first entry sends a null state id.
        stateBeanLists.add(new PeriodBean(null,"全部"));
        stateBeanLists.add(new PeriodBean("f","已完成"));
        stateBeanLists.add(new PeriodBean("u","未完成"));
        currStateBean=stateBeanLists.get(0);

        tabLinearLayout = getContentViewBinding().tab;
        tabLinearLayout.setOnTabClickListener(new TabLinearLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int i, String s) {
                // The tab index matches subjectClassBeans because the tab titles were built from
                // that same list, with the leading entry included. The refresh happens only when
                // the tapped subject differs from the current one.
                if(!currSubjectClassBean.equals(subjectClassBeans.get(i))){
                    currSubjectClassBean= subjectClassBeans.get(i);
                    onRefresh(getContentViewBinding().smartLayout);
                    // The subject grid exists only after the popup is built, so the redraw is
                    // skipped before then.
                    if(subjectAdapter!=null){
                        subjectAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // No request goes out until subjects have arrived and a semester is known. Before
        // getSubjectSuccess, currSubjectClassBean is null.
        if (currSubjectClassBean != null && currentListBean != null) {
            // Sends the subject and class from the selected subject, the period and state ids, the
            // year and term of the semester, and the current page.
            mPresent.getTaskList(currSubjectClassBean.getSubjectId(),
                    currPeriodBean.id,
                    MyApplication.getInstance().getLongUserId(),
                    currSubjectClassBean.getClassId(),
                    currentListBean.getYearId(),
                    currentListBean.getTermId(),
                    mPage, mPageSize, type,currStateBean.id, true);
        }
        List<SubjectClassBean> subjectClassBeans = this.subjectClassBeans;
    }

    private void changeState() {
        // Only restyles the labels. The selected one is drawn in color1 at size 22 and the other
        // in color2 at size 14.
        if (isExamMode) {
            mTvExam.setTextColor(mActivity.getResources().getColor(R.color.color1));
            mTvHomework.setTextColor(mActivity.getResources().getColor(R.color.color2));
            mTvExam.setTextSize(22);
            mTvHomework.setTextSize(14);
        } else {
            mTvExam.setTextColor(mActivity.getResources().getColor(R.color.color2));
            mTvHomework.setTextColor(mActivity.getResources().getColor(R.color.color1));
            mTvExam.setTextSize(14);
            mTvHomework.setTextSize(22);
        }
    }

    @Override
    public void onMarkSuccess() {
        // Marks only the row clicked last, whatever job the server acknowledged, and redraws the
        // list.
        if (currentJob != null) {
            currentJob.hasRead = 1;
            mAdapter.notifyDataSetChanged();
        }
    }


    public void getSubjectSuccess(SubjectListResponse response) {
        // A null or empty subject list leaves the screen as it was. The select button stays in its
        // prior state, and no popup is built.
        if (response == null || response.list == null || response.list.isEmpty()) {
            return;
        }
        select.setVisibility(View.VISIBLE);
        // subjectClassBeans is the response's own list, so adding an entry also changes
        // response.list.
        subjectClassBeans = response.list;
        // Adds an entry at index 0 that carries only a display name, with no subject or class ids
        // set.
        SubjectClassBean subjectClassBean = new SubjectClassBean();
        subjectClassBean.setSubjectName("全部");
        subjectClassBeans.add(0, subjectClassBean);
        // Because of the insert above, get(0) returns that name-only entry, so the first load uses
        // its empty subject fields.
        currSubjectClassBean = response.list.get(0);
        String[] strings = getStr(response.list);
        // Tab titles come from the list after the insert, so tab i always corresponds to
        // subjectClassBeans.get(i).
        tabLinearLayout.setTitles(strings).setShowDivider(false).build();
        // The popup is built here, not in initView, because the subject grid needs the loaded
        // list.
        initPowindows();
        // Starts the first real load, now that the guard in loadData can pass.
        onRefresh(getContentViewBinding().smartLayout);
    }

    private String[] getStr(List<SubjectClassBean> subjectClassBeans) {
        List<String> list = new ArrayList<>();
        // Keeps list order, so title index i names subject i.
        for (int i = 0; i < subjectClassBeans.size(); i++) {
            list.add(subjectClassBeans.get(i).getSubjectName());
        }
        String[] str = list.toArray(new String[list.size()]);
        return str;
    }


    private void initPowindows() {
        //设置contentView
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_subject_class_select_layout, null);
        // The popup fills the window. Its transparent areas, view_layout, and the content root all
        // dismiss it on tap.
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.choose_class_anim);
        // The semester section is made visible here, since this screen offers semester choice.
        contentView.findViewById(R.id.semester_layout).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        RecyclerView semester = (RecyclerView) contentView.findViewById(R.id.semester);
        // Semesters are laid out two per row, and the other three grids four per row.
        semester.setLayoutManager(new GridLayoutManager(mActivity, 2));
        semesterAdapter = new SemesterAdapter(mActivity, listBeans, R.layout.popwindows_item_select_layout, semesterClick);
        semester.setAdapter(semesterAdapter);
        RecyclerView subject = (RecyclerView) contentView.findViewById(R.id.subject);
        subject.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // Subject items share onClickListener, whose default branch handles their position tags.
        subjectAdapter = new SubjectAdapter(mActivity, subjectClassBeans, R.layout.popwindows_item_select_layout, onClickListener);
        subject.setAdapter(subjectAdapter);
        RecyclerView period = (RecyclerView) contentView.findViewById(R.id.period);
        period.setLayoutManager(new GridLayoutManager(mActivity, 4));
        periodAdapter = new PeriodAdapter(mActivity, periodBeanLists, R.layout.popwindows_item_select_layout, periodClick);
        period.setAdapter(periodAdapter);
        RecyclerView state = (RecyclerView) contentView.findViewById(R.id.state);
        state.setLayoutManager(new GridLayoutManager(mActivity, 4));
        stateAdapter = new StateAdapter(mActivity, stateBeanLists, R.layout.popwindows_item_select_layout, stateClick);
        state.setAdapter(stateAdapter);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // The window alpha runs from 0.0, fully transparent, to 1.0, opaque.
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    class SemesterAdapter extends BaseRecyclerAdapter<UserDataBean.ListBean> {
        /**
         * Holds the binding of the row bound last. Each bind replaces it.
         */
        PopwindowsItemSelectLayoutBinding binding;
        public SemesterAdapter(Context mContext, List<UserDataBean.ListBean> list, int layoutId, View.OnClickListener onClickLis) {
            super(mContext, list, layoutId, onClickLis);
        }

        @Override
        public void setItemData(BaseViewHolder baseViewHolder, int position, UserDataBean.ListBean entity) {
            binding = (PopwindowsItemSelectLayoutBinding) baseViewHolder.getBinding();
            binding.text.setText(entity.getName());
            // The position tag is what semesterClick uses to index listBeans.
            binding.text.setTag(position);
            binding.text.setOnClickListener(mOnClickListener);
            // The selected semester is matched by name, not by identity, so two semesters with the
            // same name would both show as selected.
            if(currentListBean!=null&&currentListBean.getName().equals(entity.getName())){
                binding.text.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.text.setTextColor(TaskListMulFragemnt.this.getResources().getColor(R.color.white));
            }else{
                binding.text.setBackgroundResource(R.drawable.item_select_bg);
                binding.text.setTextColor(TaskListMulFragemnt.this.getResources().getColor(R.color.black2));
            }
        }
    }

    class SubjectAdapter extends BaseRecyclerAdapter<SubjectClassBean> {
        PopwindowsItemSelectLayoutBinding binding;
        public SubjectAdapter(Context mContext, List<SubjectClassBean> list, int layoutId, View.OnClickListener onClickLis) {
            super(mContext, list, layoutId, onClickLis);
        }

        @Override
        public void setItemData(BaseViewHolder baseViewHolder, int position, SubjectClassBean entity) {
            binding = (PopwindowsItemSelectLayoutBinding) baseViewHolder.getBinding();
            binding.text.setText(entity.getSubjectName());
            // The position tag is what the default branch of onClickListener reads.
            binding.text.setTag(position);
            binding.text.setOnClickListener(mOnClickListener);
            // The row highlights when equal to currSubjectClassBean, so on first show the added
            // leading entry is the highlighted one.
            if(entity.equals(currSubjectClassBean)){
                binding.text.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.text.setTextColor(TaskListMulFragemnt.this.getResources().getColor(R.color.white));
            }else{
                binding.text.setBackgroundResource(R.drawable.item_select_bg);
                binding.text.setTextColor(TaskListMulFragemnt.this.getResources().getColor(R.color.black2));
            }
        }
    }

    class PeriodAdapter extends BaseRecyclerAdapter<PeriodBean> {
        PopwindowsItemSelectLayoutBinding binding;
        public PeriodAdapter(Context mContext, List<PeriodBean> list, int layoutId, View.OnClickListener onClickLis) {
            super(mContext, list, layoutId, onClickLis);
        }

        @Override
        public void setItemData(BaseViewHolder baseViewHolder, int position, PeriodBean entity) {
            binding = (PopwindowsItemSelectLayoutBinding) baseViewHolder.getBinding();
            binding.text.setText(entity.name);
            // Period and state items are tagged with the bean itself, which periodClick and
            // stateClick cast back to PeriodBean.
            binding.text.setTag(entity);
            binding.text.setOnClickListener(mOnClickListener);
            // Highlighting uses equals against the current period, the same comparison periodClick
            // uses to detect a change.
            if(entity.equals(currPeriodBean)){
                binding.text.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.text.setTextColor(TaskListMulFragemnt.this.getResources().getColor(R.color.white));
            }else{
                binding.text.setBackgroundResource(R.drawable.item_select_bg);
                binding.text.setTextColor(TaskListMulFragemnt.this.getResources().getColor(R.color.black2));
            }
        }
    }

    class StateAdapter extends BaseRecyclerAdapter<PeriodBean> {
        PopwindowsItemSelectLayoutBinding binding;
        public StateAdapter(Context mContext, List<PeriodBean> list, int layoutId, View.OnClickListener onClickLis) {
            super(mContext, list, layoutId, onClickLis);
        }

        @Override
        public void setItemData(BaseViewHolder baseViewHolder, int position, PeriodBean entity) {
            binding = (PopwindowsItemSelectLayoutBinding) baseViewHolder.getBinding();
            binding.text.setText(entity.name);
            binding.text.setTag(entity);
            binding.text.setOnClickListener(mOnClickListener);
            // Same rule for the state filter, compared against currStateBean.
            if(entity.equals(currStateBean)){
                binding.text.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.text.setTextColor(TaskListMulFragemnt.this.getResources().getColor(R.color.white));
            }else{
                binding.text.setBackgroundResource(R.drawable.item_select_bg);
                binding.text.setTextColor(TaskListMulFragemnt.this.getResources().getColor(R.color.black2));
            }
        }
    }

    public void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        // On API 24 and later, the height is set to the room below the anchor's visible bottom.
        // With a screen 1920px high and an anchor bottom at 400, the height is 1520. Older
        // versions keep the full-window size.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * Static, and needs only the activity and the bean, so it can open a downloaded document from
     * anywhere.
     */
    public static void documentInteractionBySrcFile(Activity ctx, SmartResourceBean resourceBean) {
        String filePath = resourceBean.getSavePath();
        // Support is judged by the type LocalOfficeView derives from the save path, not by the
        // bean's suffix name.
        if (TbsReaderView.isSupportExt(MyApplication.getInstance(), LocalOfficeView.getFileType(filePath))) {
            File file = new File(filePath);
            // The file must already exist locally. A missing file logs, shows a toast, and stops.
            if (!file.exists()) {
                AspLog.e("DocumentInteraction:", "file not exists:" + filePath);
                ToastUtil.Toast(ctx, R.string.file_not_exist);
                return;
            }
            Intent intent = new Intent();
            intent.setClass(ctx, DocumentInteractionActivity.class);
            intent.putExtra("filePath", file.getAbsolutePath());
            // The bean's file list is cast to Serializable for the extra, so its list type must be
            // serializable.
            intent.putExtra("fileBeans", (Serializable) resourceBean.getFileBeanList());
            intent.putExtra("title", resourceBean.getName());
            intent.putExtra("resourceBean", resourceBean);
            ctx.startActivity(intent);
        } else {
            // The toast reports the bean's suffix name, even though support was decided from the
            // save path.
            ToastUtil.Toast(ctx, "文件类型暂不支持本地查看：" + resourceBean.getSuffixName());
        }
    }
}

/*
 * Shows a paged list of homework or exam jobs and opens each job in the matching screen. The list
 * is filtered by subject (a tab strip plus a popup grid), class period, completion state and a
 * user entry that supplies year and term ids. initView builds the fixed period and state choices
 * and requests the subject list. onSubjectListLoaded adds an "all" entry, builds the tabs and the
 * popup, and starts the first refresh. The selected-filter fields are shared: loadData reads them
 * for the request, and the popup adapters compare each cell against them to highlight it, so every
 * filter change sets the field, refreshes and notifies its adapter. Clicking an item routes to a
 * test, AI task, error book, challenge, or a file download and preview, and the downloading flag
 * allows only one download at a time.
 */
package com.zaltano.smartscool.k12_student.study.homework;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.https.MyRefererOkHttp;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.AiHomeWorkBean;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.model.bean.PeriodBean;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.response.JobTaskResponse;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;
import com.zaltano.smartscool.k12_student.paper.ErrorBookPadActivity;
import com.zaltano.smartscool.k12_student.paper.StudentAiModeActivity;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;
import com.zaltano.smartscool.k12_student.presenter.AiTaskPresent;
import com.zaltano.smartscool.k12_student.presenter.PaperJobListPresent;
import com.zaltano.smartscool.k12_student.study.file.MulFileInteractionActivity;

import app.adapter.JobListAdapter;

import app.databinding.ActivityHomeworkListLayoutBinding;
import app.databinding.SelectItemPopupBinding;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import util.DensityUtil;

/**
 * 作业任务列表
 */
public class HomeworkJobListActivity extends PullToRefreshActivity<PaperJobListPresent, JobTaskResponse, Job, ActivityHomeworkListLayoutBinding> implements PaperJobListPresent.PaperJobListView {
    /**
     * Subject tabs. Tab i shows subjectList entry i, because both come from the same list in the
     * same order.
     */
    private TabLinearLayout tabLayout;
    /**
     * Scroll container around the tab strip, scrolled in code when a subject is picked in the
     * popup.
     */
    private HorizontalScrollView tabScrollView;
    /**
     * Title text that opens the filter popup; its colour and arrow icon switch between the open
     * look (set on click) and the normal look (set on dismiss).
     */
    private TextView selectText;

    /**
     * Created only in initPowindows after subjects arrive, so it stays null until then; the select
     * click checks for null before showing it.
     */
    private PopupWindow popupWindow;

    private SubjectAdapter subjectAdapter;
    private PeriodAdapter periodAdapter;
    private StateAdapter stateAdapter;

    /**
     * Null until onSubjectListLoaded succeeds, and loadData sends no request while it is null.
     */
    private SubjectClassBean selectedSubject;

    private UserAdapter userAdapter;

    /**
     * The id of the chosen period goes into the task request; the "all" entry has a null id.
     */
    private PeriodBean selectedPeriod;
    private List<PeriodBean> periodList;
    private List<SubjectClassBean> subjectList;
    /**
     * State filter built from PeriodBean as well; its id is null for "all" or one of the two state
     * codes.
     */
    private PeriodBean selectedState;
    private List<PeriodBean> stateList;
    /**
     * Read from shared preferences; the selected entry supplies the year and term ids for the
     * request.
     */
    private List<UserDataBean.ListBean> userList;
    private UserDataBean.ListBean selectedUser;

    // 页面类型："e" 为考试，其余为作业
    private String pageType;
    /**
     * Resource whose download is running; onFinish opens it once it reports as downloaded.
     */
    private SmartResourceBean pendingDownloadBean;
    /**
     * True from permission grant until onFinish or onFailure; item clicks and onDownloadClick
     * refuse to proceed while it is set.
     */
    private boolean downloading;
    /**
     * Last job clicked in any branch of itemClickListener; onMarkSuccess and openAiMode act on it.
     */
    private Job selectedJob;
    private MyOkHttp httpClient = new MyRefererOkHttp();
    /**
     * A single dialog created once and reconfigured for every download.
     */
    private ProgressDialog progressDialog;

    /**
     * Order matters here: the filter lists and the tab listener must exist before the subject
     * request returns, because onSubjectListLoaded builds the popup from these lists and then
     * refreshes.
     */
    @Override
    public void initView() {
        super.initView();
        setCanLoadMore(true);
        // 初始化下载提示框
        progressDialog = new ProgressDialog(mActivity);

        TopbarMenu.setLeftBack(mActivity);
        //作业、考试
        pageType = getIntent().getStringExtra("type");
        if ("e".equals(pageType)) {
            TopbarMenu.setTitle(mActivity, "考试");
        } else {
            TopbarMenu.setTitle(mActivity, "作业");
        }

        userList = SharedPrefsUserInfo.getInstance().getListBeans();
        // Default user entry, used for year and term until one is picked in the popup.
        selectedUser = getCurrentListBean();

        selectText = getContentViewBinding().titleText;
        selectText.setOnClickListener(subjectClickListener);

        tabScrollView = getContentViewBinding().scrollView;

        tabLayout = getContentViewBinding().tabLayout;
      if (ParamsKey.IS_INK_SCREEN) {
        tabLayout.setTextSize(16);
        tabLayout.setTextColor(getResources().getColor(R.color.black_msp2));
        tabLayout.setSelectedTextColor(getResources().getColor(R.color.black_msp));
        tabLayout.setLineColor(getResources().getColor(R.color.black_msp));
        getContentViewBinding().divider.setBackgroundColor(mActivity.getResources().getColor(R.color.black3));
      }

        periodList = new ArrayList<>();
        // The first entry has a null id and is the default selection, so the first load is not
        // filtered by period.
        periodList.add(new PeriodBean(null, "全部"));
        periodList.add(new PeriodBean("b", "课前"));
        periodList.add(new PeriodBean("i", "课中"));
        periodList.add(new PeriodBean("a", "课后"));

        selectedPeriod = periodList.get(0);

        stateList = new ArrayList<>();
        stateList.add(new PeriodBean(null, "全部"));
        stateList.add(new PeriodBean("f", "已完成"));
        stateList.add(new PeriodBean("u", "未完成"));

        // Defaults to the "all" state entry, which has a null id.
        selectedState = stateList.get(0);

        tabLayout = getContentViewBinding().tabLayout;
      if (ParamsKey.IS_INK_SCREEN) {
        tabLayout.setTextSize(16);
        tabLayout.setTextColor(getResources().getColor(R.color.black_msp2));
        tabLayout.setSelectedTextColor(getResources().getColor(R.color.black_msp));
        tabLayout.setLineColor(getResources().getColor(R.color.black_msp));
        getContentViewBinding().divider.setBackgroundColor(mActivity.getResources().getColor(R.color.black3));
      }

        // Reloads only when the tapped tab differs from the current subject, so tapping the
        // selected tab again does nothing. The subject grid is then redrawn to move its highlight.
        tabLayout.setOnTabClickListener((int position, String text) -> {
            if (!selectedSubject.equals(subjectList.get(position))) {
                selectedSubject = subjectList.get(position);
                onRefresh(getContentViewBinding().refreshLayout);

                if (subjectAdapter != null) {
                    subjectAdapter.notifyDataSetChanged();
                }
            }
        });

        // Requests the current user's subject/class list. The tabs, the popup and the first list
        // load all depend on onSubjectListLoaded receiving this data.
        mPresent.getClasslist(new PaperJobListService.SubjectListRequestBean(MyApplication.getInstance().getUserIdString(), "b"));

        // Any local broadcast with this action reloads the list; onDestroy unregisters the
        // receiver.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(classListReceiver, "com.zaltano.appcommon.class_list_changed");
    }

    private BroadcastReceiver classListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action must match the string registered in initView, or the refresh never runs.
            switch (intent.getAction()) {
                case "com.zaltano.appcommon.class_list_changed":
                    onRefresh(getContentViewBinding().refreshLayout);
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(classListReceiver);
    }

    /**
     * With a null or empty list nothing happens: no tabs and no popup are built, and
     * selectedSubject stays null, so loadData never sends a request.
     */
    public void onSubjectListLoaded(SubjectListResponse response) {
        if (response != null && response.list != null && !response.list.isEmpty()) {
            selectText.setVisibility(View.VISIBLE);
            // subjectList is the response's own list, so the insert below also changes
            // response.list. Example: [Math, English] becomes [全部, Math, English], get(0) returns
            // the "all" entry, and tab 0 shows 全部 selected.
            subjectList = response.list;

            SubjectClassBean allClass = new SubjectClassBean();
            allClass.setSubjectName("全部");
            subjectList.add(0, allClass);
            selectedSubject = response.list.get(0);

            String[] textList = getSubjectNames(response.list);
            tabLayout.setTitles(textList).setShowDivider(false).build();

            // Built here rather than in initView because the subject adapter needs subjectList.
            initPowindows();
            onRefresh(getContentViewBinding().refreshLayout);
        }
    }

    /**
     * Keeps list order, so name i labels the tab for subject i.
     */
    private String[] getSubjectNames(List<SubjectClassBean> subjectClassList) {
        List<String> subjectNameList = new ArrayList<>();
        for (int i = 0; i < subjectClassList.size(); i++) {
            subjectNameList.add(subjectClassList.get(i).getSubjectName());
        }
        return subjectNameList.toArray(new String[subjectNameList.size()]);
    }


    /**
     * Entry point; pageType ends up both in the title choice and in every task request.
     */
    public static void launch(Activity from, String pageType) {
        Intent intent = new Intent(from, HomeworkJobListActivity.class);
        //作业、考试
        intent.putExtra("type", pageType);
        from.startActivity(intent);
    }

    /**
     * Left empty so that no divider or spacing is added to the list.
     */
    @Override
    public void setItemDecoration() {

    }

    @Override
    public PaperJobListPresent providePresent() {
        return new PaperJobListPresent(mActivity);
    }

    /**
     * Builds a full-screen popup with four selection grids: users in 2 columns, and subjects,
     * periods and states in 4 columns. Each adapter is handed the activity's list and a listener
     * that updates the matching selected field.
     */
    private void initPowindows() {

        View view = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_subject_class_select_layout, null);
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set together with the focusable and outside-touchable flags so
        // that touches outside the content dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.choose_class_anim);

        view.findViewById(R.id.semester_layout).setVisibility(View.VISIBLE);

        // Tapping the dimmed area dismisses the popup, like the root-view click below.
        view.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        RecyclerView recyclerView1 = view.findViewById(R.id.semester);
        recyclerView1.setLayoutManager(new GridLayoutManager(mActivity, 2));
        userAdapter = new UserAdapter(mActivity, userList, R.layout.popwindows_item_select_layout, userClickListener);
        recyclerView1.setAdapter(userAdapter);


        RecyclerView subjectRv = view.findViewById(R.id.subject);
        subjectRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        subjectAdapter = new SubjectAdapter(mActivity, subjectList, R.layout.popwindows_item_select_layout, subjectClickListener);
        subjectRv.setAdapter(subjectAdapter);

        RecyclerView rvPeriod = view.findViewById(R.id.period);
        rvPeriod.setLayoutManager(new GridLayoutManager(mActivity, 4));
        periodAdapter = new PeriodAdapter(mActivity, periodList, R.layout.popwindows_item_select_layout, periodClickListener);
        rvPeriod.setAdapter(periodAdapter);

        RecyclerView rvState = view.findViewById(R.id.state);
        rvState.setLayoutManager(new GridLayoutManager(mActivity, 4));
        stateAdapter = new StateAdapter(mActivity, stateList, R.layout.popwindows_item_select_layout, stateClickListener);
        rvState.setAdapter(stateAdapter);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Every dismissal path comes through here and restores the normal title colour and arrow
        // that subjectClickListener changed when opening.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 修改颜色
                selectText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                Drawable dropdownDrawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
                dropdownDrawable.setBounds(0, 0, dropdownDrawable.getMinimumWidth(), dropdownDrawable.getMinimumHeight());
                selectText.setCompoundDrawables(null, null, dropdownDrawable, null);
            }
        });
    }

    /**
     * The tag is the list position set by UserAdapter. Unlike the period and state listeners, this
     * one reloads without comparing against the current user.
     */
    public View.OnClickListener userClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            selectedUser = userList.get(position);
            onRefresh(getContentViewBinding().refreshLayout);
            userAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        }
    };

    /**
     * Serves two kinds of views. A view with id select opens the popup and highlights the title;
     * any other view is a subject cell whose tag is its list position.
     */
    public View.OnClickListener subjectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.select) {
                selectText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                Drawable dropdownDrawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                dropdownDrawable.setBounds(0, 0, dropdownDrawable.getMinimumWidth(), dropdownDrawable.getMinimumHeight());
                selectText.setCompoundDrawables(null, null, dropdownDrawable, null);
                if (popupWindow != null) {
                    showAsDropDown(popupWindow, getContentViewBinding().divider, 0, 0);
                }
            } else {
                int position = (int) v.getTag();

                //移动到指定位置
                tabScrollView.smoothScrollTo(DensityUtil.dp2px(70.0F) * position, 0);
                //模仿tab点击效果
                tabLayout.setSelect(position);
                subjectAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        }
    };

    /**
     * The tag is the PeriodBean itself, set by PeriodAdapter. The list reloads only when the
     * choice changes, but the popup is dismissed either way.
     */
    public View.OnClickListener periodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PeriodBean periodBean = (PeriodBean) v.getTag();
            if (!selectedPeriod.equals(periodBean)) {
                selectedPeriod = periodBean;
                onRefresh(getContentViewBinding().refreshLayout);
                periodAdapter.notifyDataSetChanged();
            }
            popupWindow.dismiss();
        }
    };

    /**
     * Works like the period listener, but with the state list and StateAdapter.
     */
    public View.OnClickListener stateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PeriodBean periodBean = (PeriodBean) v.getTag();
            if (!selectedState.equals(periodBean)) {
                selectedState = periodBean;
                onRefresh(getContentViewBinding().refreshLayout);
                stateAdapter.notifyDataSetChanged();
            }
            popupWindow.dismiss();
        }
    };

    /**
     * Requires both a subject and a user. It sends subject and class ids, the period and state ids
     * (null means all), the user's year and term, the base class's page and page size, and
     * pageType.
     */
    @Override
    public void loadData() {
        if (selectedSubject != null && selectedUser != null) {
            JobListAdapter adapter = (JobListAdapter) mAdapter;
            mPresent.getTaskList(selectedSubject.getSubjectId(), selectedPeriod.id, MyApplication.getInstance().getLongUserId(), selectedSubject.getClassId(), selectedUser.getYearId(), selectedUser.getTermId(), mPage, mPageSize, pageType, selectedState.id, true);
        }
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }


    /**
     * Binds the adapter to the base class's mDatas rather than to the list argument, so paging
     * updates that shared list. itemClickListener handles every row view.
     */
    @Override
    public BaseRecyclerAdapter setAdapter(List<Job> list) {
        return new JobListAdapter(mActivity, mDatas, R.layout.adapter_task_list_item, itemClickListener);
    }

    /**
     * Dispatches on the clicked view's id. Every handled branch records the job in selectedJob
     * before acting, because later callbacks read it.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //item点击事件
                case R.id.item:
                    Job job = (Job) v.getTag();
                    selectedJob = job;
                    // Blocks opening any item while a download runs, not only the one being
                    // downloaded.
                    if (downloading) {
                        Toast("请等待下载任务完成");
                        return;
                    }
                    if (job.isPaper()) {//是作业或试卷

                        //打开作业
                        if (job.hasRead == 0) {
                            mPresent.markPreviewJobRead(new PaperJobListPresent.JobReadBean(job.getJobBean().getJobId()));
                        }
                        if (job.isAiTaskType()) {
                            Intent intent = new Intent(mActivity, AiTaskDetialActivity.class);
                            intent.putExtra("jobBean", job.getJobBean());
                            startActivity(intent);
                        } else {
                            // Analysis is hidden only for "beginAnswer" and "continueAnswer". Any
                            // other value, including null, keeps it shown, because equals is
                            // called on the literal.
                            String supportOps = job.isAllowDoPaper();
                            boolean isShowAnalysis = true;
                            //isAllowDoPaper()值为beginAnswer 或者 continueAnswer 时，显示试卷，不显示答案
                            if ("beginAnswer".equals(supportOps) || "continueAnswer".equals(supportOps)) {
                                isShowAnalysis = false;
                            }

                            boolean isSetAnswer = job.isSetAnswer;

                            Intent intent = new Intent(mActivity, StudentTestActivity.class);
                            intent.putExtra("jobId", job.getJobBean().getJobId());
                            intent.putExtra("smartSubjectId", job.getJobBean().getSubjectId());
                            intent.putExtra("smartSubjectNo", job.getJobBean().getSubjectId());
                            intent.putExtra("paperName", job.getJobBean().getName());
                            intent.putExtra("isSetAnswer", isSetAnswer);
                            intent.putExtra("isShowAnalysis", isShowAnalysis);

                            startActivity(intent);
                        }
                    } else {//是作业任务-， 有可能含有附件和不含附件
                        SmartResourceBean smartResourceBean = null;
                        if (job.getFileBean() != null) {
                            smartResourceBean = job.formatToSmartBean();
                        }
                        if (smartResourceBean != null) {
                            // Files that still need downloading go through the permission and
                            // download flow, and goDetailPage opens them after the download
                            // finishes.
                            if (smartResourceBean.isNeedDownLoad()) {
                                onDownloadClick(smartResourceBean);
                            } else {
                                goDetailPage(smartResourceBean);
                            }
                        }
                    }
                    break;
                //挑战测试点击事件
                case R.id.ll_challenge:
                    // The challenge result is handled by openAiMode, which reads selectedJob, so
                    // the job must be stored before the request.
                    job = (Job) v.getTag();
                    selectedJob = job;
                    mPresent.startChallenge(HomeworkJobListActivity.this, new AiTaskPresent.AiTaskService.JobParticular(selectedJob.getJobBean().getJobId()));
                    break;
                //改错点击事件
                case R.id.tv_emend:
                    job = (Job) v.getTag();
                    selectedJob = job;
                    Intent intent = new Intent(mActivity, ErrorBookPadActivity.class);
                    intent.putExtra("jobId", selectedJob.getJobBean().getJobId());
                    intent.putExtra("userId", MyApplication.getInstance().getUserIdString());
                    intent.putExtra("paperName", selectedJob.getJobBean().getName());
                    // Request code 200; onActivityResult reloads on RESULT_OK without checking the
                    // code.
                    startActivityForResult(intent, 200);
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * 跳转到文件详情页
     *
     */
    public void goDetailPage(SmartResourceBean smartResourceBean) {
        mPresent.markPreviewJobRead(new PaperJobListPresent.JobReadBean(smartResourceBean.getJobId()));
        if (smartResourceBean.isDownload()) {
            // 本地打开下载文件
            switch (smartResourceBean.getSuffixName()) {
                case "doc":
                case "xls":
                case "ppt":
                case "pdf":
                case "mpp":
                case "vsd":
                case "jpg":
                case "jpeg":
                case "png":
                case "flv":
                case "txt":
                case "wma":
                case "mp3":
                case "avi":
                case "wmv":
                case "mp4":
                case "docx":
                case "pptx":
                case "xlsx":
                case "excel":

                    documentInteractionBySrcFile(mActivity, smartResourceBean);
                    break;
                default:
                    if (smartResourceBean.isPlayerFile()) {
                        // Plays the local save path, since this branch handles files already
                        // downloaded.
                        JjdxmPlayerActivity.startActivity(mActivity, smartResourceBean.getSavePath(), smartResourceBean.getName(), false);
                    } else {
                        Toast("暂不支持该文件类型：" + smartResourceBean.getSuffixName());
                    }

            }
        } else {
            switch (smartResourceBean.getSuffixName()) {
                case "avi":
                case "mp3":
                case "wma":
                case "wmv":
                case "mp4":
                case "png":
                case "jpg":
                case "jpeg":
                case "flv":
                    documentInteractionBySrcFile(mActivity, smartResourceBean);
                    break;
                case "":
                    break;
                default:
                    if (smartResourceBean.isPlayerFile()) {
                        // Streams from the remote URL, because the file is not downloaded in this
                        // branch.
                        JjdxmPlayerActivity.startActivity(mActivity, smartResourceBean.getFileUrl(), smartResourceBean.getName(), false);
                    } else {
                        Toast("该文件不支持预览，请下载后重新打开");
                    }
                    break;
            }
        }
    }

    /**
     * Opens nothing when the list is empty. The AI mode screen always starts with answers unset
     * and analysis hidden, using the job id and name from selectedJob.
     */
    public void openAiMode(AiHomeWorkBean aiHomeWorkBean) {
        if (!CollectionUtil.isEmpty(aiHomeWorkBean.list)) {
            Intent intent = new Intent(mActivity, StudentAiModeActivity.class);
            intent.putExtra("jobId", selectedJob.getJobBean().getJobId());
            intent.putExtra("paperName", selectedJob.getJobBean().getName());
            boolean isSetAnswer = false;
            intent.putExtra("isSetAnswer", isSetAnswer);
            boolean isShowAnalysis = false;
            intent.putExtra("isShowAnalysis", isShowAnalysis);
            intent.putExtra("data", aiHomeWorkBean);
            startActivity(intent);
        }
    }

    /**
     * 文件详情页
     */
    public static void documentInteractionBySrcFile(Activity activity, SmartResourceBean resourceBean) {

        Intent intent = new Intent();
        intent.setClass(activity, MulFileInteractionActivity.class);
        intent.putExtra("fileBeans", (Serializable) resourceBean.getFileBeanList());
        intent.putExtra("title", resourceBean.getName());
        intent.putExtra("resourceBean", resourceBean);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning RESULT_OK, such as the error book, reloads the list so status
        // changes appear.
        if (resultCode == RESULT_OK) {
            onRefresh(getContentViewBinding().refreshLayout);
        }
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_homework_list_layout;
    }

    /**
     * Guarded by downloading, then gated on the storage write permission. Only after the grant are
     * the pending bean and flag set, the 0–100 progress dialog shown, and the file fetched to the
     * resource's save path.
     */
    public void onDownloadClick(SmartResourceBean resourceBean) {
        if (downloading) {
            Toast("请等待下载任务完成");
            return;
        }
        //下载文件前先做sd卡读写权限判断
        ((YsDataBindingActivity) mActivity).checkPermisssion(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new YsDataBindingActivity.OnPMSelectListener() {
            @Override
            public void onPMGranted() {
                pendingDownloadBean = resourceBean;
                downloading = true;
                // 准备进度提示框
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setMessage("正在连接服务器...");
                progressDialog.setMax(100);
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                httpClient.download()
                        .url(resourceBean.getFileUrl())
                        .filePath(resourceBean.getSavePath())
                        .tag(this)
                        .enqueue(new DownloadResponseHandler() {
                            @Override
                            public void onFinish(File file) {
                                downloading = false;
                                // Redraws rows so items can reflect their new download state.
                                mAdapter.notifyDataSetChanged();
                                // The file opens only if the bean now reports as downloaded;
                                // otherwise the dialog just closes.
                                if (pendingDownloadBean != null && pendingDownloadBean.isDownload()) {
                                    goDetailPage(pendingDownloadBean);
                                }
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onProgress(long currentBytes, long totalBytes) {
                                // The value from FileSizeUtils.txfloat is treated as a fraction
                                // and scaled to the dialog's 0–100 range; for example, 0.25 sets
                                // the progress to 25.
                                double percentage = Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes)) * 100;
                                progressDialog.setProgress((int) percentage);
                            }

                            @Override
                            public void onFailure(String error_msg) {
                                downloading = false;
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                Toast("下载失败,请检查网络连接");
                                // 下载失败
                                File file = new File(resourceBean.getSavePath());
                                if (file.isFile() && file.exists()) {
                                    file.delete();
                                }
                            }

                            @Override
                            public void onStart(long totalBytes) {
                                // downloading is set when the request is queued. onFinish and
                                // onFailure both reset it, and item clicks and onDownloadClick
                                // check it.
                                downloading = true;
                                // Replaces the "connecting" text once the transfer starts.
                                progressDialog.setMessage("开始下载：" + resourceBean.getPrepare_name());
                            }
                        });
            }
        });

    }

    @Override
    public void onMarkSuccess() {
        if (selectedJob != null) {
            selectedJob.hasRead = 1;
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Subject cells carry their position as the tag, which subjectClickListener reads. A cell is
     * highlighted when it equals selectedSubject.
     */
    public class SubjectAdapter extends BaseRecyclerAdapter<SubjectClassBean> {

        /**
         * Overwritten on every bind, so it holds only the most recently bound row.
         */
        public SelectItemPopupBinding binding;

        public SubjectAdapter(Context mContext, List<SubjectClassBean> mDatas, int layoutId, View.OnClickListener onClickListener) {
            super(mContext, mDatas, layoutId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, SubjectClassBean item) {
            binding = (SelectItemPopupBinding) holder.getBinding();


            binding.textView.setText(item.getSubjectName());


            binding.textView.setTag(position);
            binding.textView.setOnClickListener(mOnClickListener);
            if (item.equals(selectedSubject)) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(getResources().getColor(R.color.black2));
            }


        }
    }

    /**
     * Cells carry the PeriodBean itself as the tag and are highlighted when they equal
     * selectedPeriod.
     */
    public class PeriodAdapter extends BaseRecyclerAdapter<PeriodBean> {

        public SelectItemPopupBinding binding;

        public PeriodAdapter(Context mContext, List<PeriodBean> mDatas, int layoutId, View.OnClickListener onClickListener) {
            super(mContext, mDatas, layoutId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, PeriodBean item) {
            binding = (SelectItemPopupBinding) holder.getBinding();


            binding.textView.setText(item.name);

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

    /**
     * Same as PeriodAdapter, but for the completion-state list and selectedState.
     */
    public class StateAdapter extends BaseRecyclerAdapter<PeriodBean> {

        public SelectItemPopupBinding binding;

        public StateAdapter(Context mContext, List<PeriodBean> mDatas, int layoutId, View.OnClickListener onClickListener) {
            super(mContext, mDatas, layoutId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, PeriodBean item) {
            binding = (SelectItemPopupBinding) holder.getBinding();

            binding.textView.setText(item.name);

            binding.textView.setTag(item);
            binding.textView.setOnClickListener(mOnClickListener);
            if (item.equals(selectedState)) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Cells carry their position as the tag, which userClickListener reads. Selection is matched
     * by name, not by equals, so two entries with the same name would both be highlighted.
     */
    public class UserAdapter extends BaseRecyclerAdapter<UserDataBean.ListBean> {

        public SelectItemPopupBinding binding;

        public UserAdapter(Context mContext, List<UserDataBean.ListBean> mDatas, int layoutId, View.OnClickListener onClickListener) {
            super(mContext, mDatas, layoutId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, UserDataBean.ListBean item) {
            binding = (SelectItemPopupBinding) holder.getBinding();
            binding.textView.setText(item.getName());
            binding.textView.setTag(position);
            binding.textView.setOnClickListener(mOnClickListener);

            if (selectedUser != null && selectedUser.getName().equals(item.getName())) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }
}

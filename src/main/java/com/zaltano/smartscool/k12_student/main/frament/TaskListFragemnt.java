/*
 * Shows a student's paged list of jobs in a pull-to-refresh fragment, filtered by subject,
 * semester, lesson period and completion state, and opens each job in a screen chosen by its kind.
 * Subjects arrive asynchronously through the presenter: onSubjectsLoaded prepends a 全部 entry,
 * builds the horizontal tab strip and the drop-down filter popup, then starts the first refresh.
 * Each filter change, whether from a tab, a popup item or a returning activity, writes one of the
 * selected* fields and refreshes, and requestTaskList reads all of them together with the base
 * class's page counters. Tapping a job either launches a paper, recite, AI-task or test screen, or
 * downloads and then opens an attached file, with the downloading flag blocking a second download.
 * A local broadcast receiver, registered in initView and removed in onDestroyView, reloads the
 * list from page one when the job-change action arrives.
 */
package com.zaltano.smartscool.k12_student.main.frament;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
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
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.base.XueQingActivity;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.message.MessageActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.response.JobTaskResponse;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;
import com.zaltano.smartscool.k12_student.paper.ErrorBookPadActivity;
import com.zaltano.smartscool.k12_student.paper.StudentAiModeActivity;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;
import com.zaltano.smartscool.k12_student.presenter.AiTaskPresent;
import com.zaltano.smartscool.k12_student.presenter.PaperJobListPresent;
import com.zaltano.smartscool.k12_student.study.answer.ReciteActivity;
import com.zaltano.smartscool.k12_student.study.file.MulFileInteractionActivity;
import com.zaltano.smartscool.k12_student.study.homework.AiTaskDetialActivity;
import com.zaltano.smartscool.k12_student.study.homework.BBPenOfflineActivity;
import com.zaltano.smartscool.k12_student.study.homework.BasePaperJobListActivity;
import com.zaltano.smartscool.k12_student.study.homework.PenOfflineActivity;

import app.adapter.JobListAdapter;

import app.databinding.FragmentTaskListBinding;
import app.databinding.SelectItemPopupBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import util.DensityUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh fragment whose presenter is PaperJobListPresent and whose rows are Job items
 * drawn by JobListAdapter. The four nested adapters fill the filter popup, and each one highlights
 * the entry that matches the fragment's current selection field. Most state lives in public
 * fields, so the listeners, the adapters and the broadcast receiver all read and write the same
 * selection.
 */
public class TaskListFragemnt extends PullToRefreshFragment<PaperJobListPresent, JobTaskResponse, Job, FragmentTaskListBinding> implements PaperJobListPresent.PaperJobListView {
    public TextView homeworkTab;
    public TextView examTab;
    public HorizontalScrollView tabScrollView;
    public TabLinearLayout tabLayout;

    /**
     * Comma-separated job types sent with every list request through getTaskType. showSubjectPopup
     * hides the state and period filters only when getTaskType returns "b", which this default
     * value never does.
     */
    public String taskTypes = "t,m,c,a";
    public PopupWindow popupWindow;
    public SubjectAdapter subjectAdapter;
    /**
     * Subject list from the server with a 全部 entry inserted at index 0. The tab strip titles are
     * built from this same list, so tab position i and subjects index i name the same subject. It
     * stays null until the first subject response, and loadData uses that null to decide whether
     * to ask for subjects.
     */
    public List<SubjectClassBean> subjects;
    /**
     * Semester entries read from SharedPrefsUserInfo in initView. The semester grid uses them as
     * its data, and semesterClickListener indexes into them by item position.
     */
    public List<UserDataBean.ListBean> semesters;
    public SemesterAdapter semesterAdapter;
    /**
     * Semester sent as year and term ids with each task-list request. requestTaskList is skipped
     * while this is null.
     */
    public UserDataBean.ListBean selectedSemester;
    /**
     * Subject whose subject and class ids go into each request. It is null until onSubjectsLoaded
     * runs, and loadData sends no task request before then.
     */
    public SubjectClassBean selectedSubject;
    /**
     * Lesson-period filter. Its id is null for 全部, or "b", "i" or "a", and it is sent as-is in the
     * request.
     */
    public PeriodBean selectedPeriod;
    public List<PeriodBean> periods;
    public PeriodAdapter periodAdapter;
    /**
     * Completion-state filter. It reuses PeriodBean, with id null for 全部, "f" or "u".
     */
    public PeriodBean selectedState;
    public List<PeriodBean> states;
    public StateAdapter stateAdapter;


    public ProgressDialog progressDialog;
    public TextView subjectText;
    /**
     * Resource handed to the running download, so onFinish can open it once the file is on disk.
     */
    public SmartResourceBean pendingResource;// 保存被点击的fileItem
    /**
     * True from a download's onStart until its onFinish or onFailure. Both jobClickListener and
     * downloadResource refuse to start another download while it is set.
     */
    public boolean downloading;
    public MyOkHttp httpClient = new MyRefererOkHttp();
    /**
     * Toggled by the two header tabs. In this class it is read only by updateTabStyle.
     */
    public boolean examMode;
    /**
     * Job most recently tapped in any row action. onMarkSuccess, the web-report and error-book
     * launches, and openAiMode all read it.
     */
    public Job currentJob;

    /**
     * Passed with every task-list request. JobItemStateChangeReceiver sets it to false only for
     * the one reload it triggers.
     */
    public boolean firstLoad = true;
    @Override
    public PaperJobListPresent providePresent() {
        return new PaperJobListPresent(mActivity);
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<Job> datas) {
        // The datas parameter is ignored. The adapter gets the base class's mDatas list, so
        // clearing or extending mDatas is what changes the rows. All row clicks go to
        // jobClickListener.
        return new JobListAdapter(mActivity, mDatas, R.layout.adapter_task_list_item, jobClickListener);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().taskList;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_task_list_layout;
    }

    @Override
    public int getTopbarViewId() {
        // Zero means this fragment supplies no separate top bar layout to the base class.
        return 0;
    }

    @Override
    public void initView(View view) {
        // The base initView must run first, because every getContentViewBinding call below depends
        // on the binding it sets up.
        super.initView(view);
        setCanLoadMore(true);
        progressDialog = new ProgressDialog(mActivity);
        // Semester list and current semester come from stored user data, so a semester filter
        // exists before any network call.
        semesters = SharedPrefsUserInfo.getInstance().getListBeans();
        selectedSemester = getCurrentListBean();
        homeworkTab = getContentViewBinding().subtitleText;
        examTab = getContentViewBinding().titleText;
        subjectText = getContentViewBinding().moreText;
        // One listener handles every header control; headerClickListener tells them apart by view
        // id.
        subjectText.setOnClickListener(headerClickListener);
        homeworkTab.setOnClickListener(headerClickListener);
        examTab.setOnClickListener(headerClickListener);
        tabScrollView = getContentViewBinding().tabScroll;
        tabLayout = getContentViewBinding().tabLayout;
        ((ImageView) view.findViewById(R.id.iv_syn)).setOnClickListener(headerClickListener);
        // Ink-screen builds swap the tab colours for black shades and use a fixed 16 text size,
        // and they also darken the divider under the header.
        if (ParamsKey.IS_INK_SCREEN) {
            tabLayout.setTextSize(16);
            tabLayout.setTextColor(getResources().getColor(R.color.black_msp2));
            tabLayout.setSelectedTextColor(getResources().getColor(R.color.black_msp));
            tabLayout.setLineColor(getResources().getColor(R.color.black_msp));
            getContentViewBinding().dividerView.setBackgroundColor(mActivity.getResources().getColor(R.color.black3));
        }

        // Fixed period choices. Index 0 is 全部 with a null id, and it becomes the default
        // selection.
        periods = new ArrayList<>();
        periods.add(new PeriodBean(null, "全部"));
        periods.add(new PeriodBean("b", "课前"));
        periods.add(new PeriodBean("i", "课中"));
        periods.add(new PeriodBean("a", "课后"));

        selectedPeriod = periods.get(0) ;

        // Fixed completion-state choices in the same shape, again defaulting to the null-id 全部
        // entry.
        states = new ArrayList<>();
        states.add(new PeriodBean(null, "全部"));
        states.add(new PeriodBean("f", "已完成"));
        states.add(new PeriodBean("u", "未完成"));

        selectedState = states.get(0) ;

        // Tabs are built only in onSubjectsLoaded, which sets selectedSubject and subjects first,
        // so both are non-null by the time a tab can be clicked.
        tabLayout.setOnTabClickListener(new TabLinearLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String title) {
                // Tapping the tab that is already selected does nothing: there is no refresh and
                // no scroll.
                if (!selectedSubject.equals(subjects.get(position))) {
                    selectedSubject = subjects.get(position);
                    // The refresh runs before the scroll, so the request already carries the new
                    // subject even while the strip is still animating.
                    onRefresh(getRefreshLayout());
                    if (subjectAdapter != null) {
                        subjectAdapter.notifyDataSetChanged();
                    }

                    // Centres the tapped tab in the space left after a 100 dp allowance. For
                    // example, on a 1080 px screen where 100 dp is 300 px, centerPosition is (1080
                    // - 300) / 2 = 390. A tab with left 600 and width 120 has its centre at 660,
                    // so the strip scrolls to 660 - 390 = 270. A negative result scrolls toward
                    // the start.
                    View view = tabLayout.getChildAt(position);
                    //获取点击到控件的中心点
                    int clickPosition = view.getLeft() + view.getWidth() / 2;
                    //获取控件中心点
                    int centerPosition = (mActivity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mActivity, 100.0F)) / 2;
                    //需要移动的位置
                    int changePosition = clickPosition - centerPosition;
                    tabScrollView.smoothScrollTo(changePosition, 0);
                }
            }
        });
        getContentViewBinding().leftImage.setOnClickListener(headerClickListener);
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app reach it.
        // onDestroyView unregisters it.
        stateReceiver = new JobItemStateChangeReceiver();
        IntentFilter filter = new IntentFilter(BasePaperJobListActivity.ACTION_JOB_ITEM_CHANGE);
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(stateReceiver, filter);

    }
    public TaskListFragemnt.JobItemStateChangeReceiver stateReceiver ;
    @Override
    public void loadData() {
        // Both the subject and the semester must be known. On the very first call selectedSubject
        // is still null, so only the subject request below goes out.
        if (selectedSubject != null && selectedSemester != null) {
            requestTaskList();
        }
        // Subjects are fetched only once per view, and their arrival drives the first real list
        // load through onSubjectsLoaded.
        if (subjects == null) {
            mPresent.getClasslist(this, new PaperJobListService.SubjectListRequestBean(
                    MyApplication.getInstance().getUserIdString(), "b"));
        }
    }


    public void requestTaskList() {
        // Every active filter goes into one call: subject, period, user, class, the semester's
        // year and term, the base class's paging values, task types, state and firstLoad. A null
        // period or state id stands for the 全部 choice.
        mPresent.getTaskList(selectedSubject.getSubjectId(), selectedPeriod.id,
                MyApplication.getInstance().getLongUserId(), selectedSubject.getClassId(),
                selectedSemester.getYearId(), selectedSemester.getTermId(),
                mPage, mPageSize, getTaskType(), selectedState.id, firstLoad);
    }

    /**
     * Public and non-final, so a subclass can change the job types it lists. showSubjectPopup also
     * checks it to hide the filters.
     */
    public String getTaskType() {
        return taskTypes;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started for a result (the recite screen with code 2, the error-book screen
        // with code 200) triggers a refresh when it returns RESULT_OK. The request code is not
        // checked.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh(getRefreshLayout());
        }
    }

    /**
     * Returns one name per entry, in list order, so tab index i maps to lists index i. An empty
     * list gives an empty array.
     */
    public String[] toSubjectNames(List<SubjectClassBean> lists) {
        List<String> subjectNames = new ArrayList<>();
        for (int i = 0; i < lists.size(); i ++) {
            subjectNames.add(lists.get(i).getSubjectName());
        }
        return subjectNames.toArray(new String[subjectNames.size()]);
    }

    public void onSubjectsLoaded(SubjectListResponse subjectListResponse) {
        // A null or empty response changes nothing: the subject selector stays as it was and no
        // list load starts.
        if (subjectListResponse != null && subjectListResponse.list != null
                && !subjectListResponse.list.isEmpty()) {
            subjectText.setVisibility(View.VISIBLE);
            // subjects is the same list object as subjectListResponse.list, so the 全部 item
            // inserted next is also at index 0 of the response list.
            subjects = subjectListResponse.list;
            SubjectClassBean item = new SubjectClassBean();
            item.setSubjectName("全部");
            subjects.add(0,item);
            // Because of the insert above, this picks the new 全部 entry, not the first server
            // subject.
            selectedSubject = subjectListResponse.list.get(0);
            String[] titles;

            titles = toSubjectNames(subjectListResponse.list);
            // The tabs get the names including 全部, keeping tab positions aligned with subjects.
            tabLayout.setTitles(titles)
                    .setShowDivider(false)
                    .build();
            tabLayout.setSelect(0);
            // The popup can only be built here, after subjects exist. Until then the header's
            // select case finds popupWindow null and shows nothing.
            showSubjectPopup();
            // First list load for this view, now that selectedSubject is set.
            onRefresh(getRefreshLayout());
        }
    }

    @Override
    public void onMarkSuccess() {
        // Runs after the presenter reports a read mark. Setting hasRead on the tapped job and
        // redrawing clears its unread state without reloading the list.
        if (currentJob != null) {
            currentJob.hasRead = 1;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Subject grid in the popup. Each cell's tag is its int position, and its click goes to
     * headerClickListener, whose default branch reads that tag.
     */
    public class SubjectAdapter extends BaseRecyclerAdapter<SubjectClassBean> {
        public SelectItemPopupBinding subjectBinding;

        public SubjectAdapter(Context context, List<SubjectClassBean> datas, int layoutId, View.OnClickListener onClickListener) {
            super(context, datas, layoutId, onClickListener);
        }
        @Override
        public void setItemData(BaseViewHolder holder, int i, SubjectClassBean subject) {
            subjectBinding = holder.getBinding();
            subjectBinding.textView.setText(subject.getSubjectName());
            subjectBinding.textView.setTag(i);
            subjectBinding.textView.setOnClickListener(mOnClickListener);
            // The highlighted cell is the one equal to selectedSubject. After any subject change,
            // notifyDataSetChanged must be called to move the highlight.
            if (subject.equals(selectedSubject)) {
                subjectBinding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                subjectBinding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                subjectBinding.textView.setBackgroundResource(R.drawable.item_select_bg);
                subjectBinding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    public class PeriodAdapter extends BaseRecyclerAdapter<PeriodBean> {
        public SelectItemPopupBinding periodBinding;

        public PeriodAdapter(Context context, List<PeriodBean> datas, int layoutId, View.OnClickListener onClickListener) {
            super(context, datas, layoutId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int i, PeriodBean period) {
            periodBinding = holder.getBinding();
            periodBinding.textView.setText(period.name);
            // The tag is the PeriodBean itself, which periodClickListener casts back and compares
            // with selectedPeriod.
            periodBinding.textView.setTag(period);
            periodBinding.textView.setOnClickListener(mOnClickListener);
            if (period.equals(selectedPeriod)) {
                periodBinding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                periodBinding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                periodBinding.textView.setBackgroundResource(R.drawable.item_select_bg);
                periodBinding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    public class StateAdapter extends BaseRecyclerAdapter<PeriodBean> {
        public SelectItemPopupBinding stateBinding;

        public StateAdapter(Context context, List<PeriodBean> datas, int layoutId, View.OnClickListener onClickListener) {
            super(context, datas, layoutId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int i, PeriodBean period) {
            stateBinding = holder.getBinding();
            stateBinding.textView.setText(period.name);
            // As in PeriodAdapter, the tag is the bean, read back by stateClickListener.
            stateBinding.textView.setTag(period);
            stateBinding.textView.setOnClickListener(mOnClickListener);
            if (period.equals(selectedState)) {
                stateBinding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                stateBinding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                stateBinding.textView.setBackgroundResource(R.drawable.item_select_bg);
                stateBinding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    public class SemesterAdapter extends BaseRecyclerAdapter<UserDataBean.ListBean> {
        public SelectItemPopupBinding semesterBinding;

        public SemesterAdapter(Context context, List<UserDataBean.ListBean> datas, int layoutId, View.OnClickListener onClickListener) {
            super(context, datas, layoutId, onClickListener);
        }
        @Override
        public void setItemData(BaseViewHolder holder, int i, UserDataBean.ListBean semester) {
            semesterBinding = holder.getBinding();
            semesterBinding.textView.setText(semester.getName());
            // The semester tag is an int position, used by semesterClickListener as an index into
            // semesters.
            semesterBinding.textView.setTag(i);
            semesterBinding.textView.setOnClickListener(mOnClickListener);
            // Semesters are matched by name rather than by object, so a stored selection still
            // highlights when it is not the same instance as the list entry. A null selection
            // highlights nothing.
            if (selectedSemester != null && selectedSemester.getName().equals(semester.getName())) {
                semesterBinding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                semesterBinding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                semesterBinding.textView.setBackgroundResource(R.drawable.item_select_bg);
                semesterBinding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    public View.OnClickListener headerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dispatches on view id. Any id not listed here falls to the default branch, which
            // expects an Integer tag, as set on subject grid cells.
            switch (v.getId()) {
                case R.id.iv_syn:
                    Intent synIntent ;
                    // The pen-sync screen depends on the ParamsKey.IS_BB_PEN flag.
                    if (ParamsKey.IS_BB_PEN) {
                        synIntent = new Intent(mActivity, BBPenOfflineActivity.class);
                    } else {
                        synIntent = new Intent(mActivity, PenOfflineActivity.class);
                    }
                    startActivity(synIntent);
                    break;
                // The exam and homework cases only switch the header styling; they start no
                // request in this class.
                case R.id.exam:
                    if (!examMode) {
                        examMode = true;
                        updateTabStyle();
                    }
                    break;
                case R.id.homework:
                    if (examMode) {
                        examMode = false;
                        updateTabStyle();
                    }
                    break;
                // Turns the selector label green with the light arrow before showing the popup.
                // The popup's dismiss listener restores the normal colour and arrow.
                case R.id.select:
                    subjectText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable imgDrawable2 = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    imgDrawable2.setBounds(0, 0, imgDrawable2.getMinimumWidth(), imgDrawable2.getMinimumHeight());
                    subjectText.setCompoundDrawables(null, null, imgDrawable2, null);
                    if (popupWindow != null) {
                        // Anchored below the divider view. This class's showAsDropDown override
                        // resizes the popup on newer APIs and dims the window.
                        showAsDropDown(popupWindow, getContentViewBinding().dividerView, 0, 0);
                    }
                    break;
                case R.id.iv_message:
                    startActivity(new Intent(mActivity, MessageActivity.class));
                    break;
                default:
                    // Subject cell clicks land here. The cell index is also the tab index, because
                    // both come from subjects in the same order.
                    int subIndex = (int)v.getTag();

                    //获取点击到控件的中心点
                    int clickPosition = v.getLeft() + v.getWidth() / 2;
                    //获取控件中心点
                    int centerPosition = (mActivity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mActivity, 60.0F)) / 2;
                    //需要移动的位置
                    int changePosition = clickPosition - centerPosition;
                    tabScrollView.smoothScrollTo(changePosition, 0);
                    // This branch never assigns selectedSubject itself. The tab strip selection
                    // and the grid redraw are the only state it touches.
                    tabLayout.setSelect(subIndex);
                    subjectAdapter.notifyDataSetChanged();
                    popupWindow.dismiss();
                    break;
            }
        }
    };

    /**
     * The active header tab gets colour1 at size 22 and the other gets colour2 at size 14.
     */
    public void updateTabStyle() {
        if (examMode) {
            examTab.setTextColor(mActivity.getResources().getColor(R.color.color1));
            homeworkTab.setTextColor(mActivity.getResources().getColor(R.color.color2));
            examTab.setTextSize(22);
            homeworkTab.setTextSize(14);
        } else {
            examTab.setTextColor(mActivity.getResources().getColor(R.color.color2));
            homeworkTab.setTextColor(mActivity.getResources().getColor(R.color.color1));
            examTab.setTextSize(14);
            homeworkTab.setTextSize(22);
        }

    }

    public View.OnClickListener jobClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                // Row tag is the Job itself. It is stored in currentJob before anything else, so a
                // later onMarkSuccess or openAiMode acts on this job.
                case R.id.item:
                    Job model = (Job) v.getTag();
                    currentJob = model;
                    // Paper jobs are marked read once while hasRead is 0, then routed by kind: an
                    // AI task opens the AI detail screen, interType "r" opens the recite screen
                    // for a result, and anything else opens the test screen.
                    if (model.isPaper()) { // 纸质
                        if (model.hasRead == 0) {
                            mPresent.markPreviewJobRead(new PaperJobListPresent.JobReadBean(model.getJobBean().getJobId()));
                        }
                        if (model.isAiTaskType()) { // ai任务
                            Intent aiTaskIntent = new Intent(mActivity, AiTaskDetialActivity.class);
                            aiTaskIntent.putExtra("jobBean", model.getJobBean());
                            startActivity(aiTaskIntent);
                        }else if (!TextUtils.isEmpty(model.getJobBean().getInterType()) && model.getJobBean().getInterType().equals("r")){
                            Intent intent = new Intent(mActivity,ReciteActivity.class);
                           intent.putExtra("job",model);
                            startActivityForResult(intent,reciteRequestCode);

                        }else {
                            String allowDoPaper = model.isAllowDoPaper();
                            boolean showAnaylysis;
                            // Analysis is hidden only while the job can still be started or
                            // continued. Any other value, including null, shows analysis.
                            if ("beginAnswer".equals(allowDoPaper) || "continueAnswer".equals(allowDoPaper)) {
                                showAnaylysis = false;
                            } else {
                                showAnaylysis = true;
                            }
                            boolean isSetAnswer = model.isSetAnswer;
                            Intent intent = new Intent(mActivity, StudentTestActivity.class);
                            intent.putExtra("jobId", model.getJobBean().getJobId());
                            intent.putExtra("smartSubjectId", model.getJobBean().getSubjectId());
                            // Both smartSubjectId and smartSubjectNo are filled from getSubjectId.
                            intent.putExtra("smartSubjectNo", model.getJobBean().getSubjectId());
                            intent.putExtra("paperName", model.getJobBean().getName());
                            intent.putExtra("isSetAnswer", isSetAnswer);
                            intent.putExtra("isShowAnalysis", showAnaylysis);
                            startActivity(intent);
                        }
                        // Leaves the switch, so paper jobs never reach the file-download path
                        // below.
                        break;
                    }
                    // Non-paper jobs carry a file. The guard stops a second download from starting
                    // while one is running.
                    if (downloading) {
                        Toast("请等待下载任务完成");
                        return;
                    }
                    SmartResourceBean fileItem = null;
                    // Only jobs with a file bean become a SmartResourceBean. Without one the tap
                    // does nothing more.
                    if (model.getFileBean() != null) {
                         fileItem = model.formatToSmartBean();
                    }
                    if (fileItem != null) {
                        // Files that need downloading go through the permission and download flow,
                        // which opens the file when the download finishes. Others open at once.
                        if (fileItem.isNeedDownLoad()) {
                            downloadResource(fileItem);
                        } else {
                            openResource(fileItem);
                        }
                    }
                    break;
                case R.id.tv_xueqing:
                    model = (Job) v.getTag();
                    currentJob = model;
                    Intent intent = new Intent(mActivity, XueQingActivity.class);
                    // The concatenation with an empty string also turns a null address into the
                    // text "null" rather than throwing.
                    String baseUrl = "" + ParamsKey.FIRST_ADDRESS;
                    String[] split1 = baseUrl.split(":");
                    if (split1.length > 2) {
                        baseUrl = baseUrl.replace(split1[2], "8181/");
                    } else if (baseUrl.contains("k12api.")) {
                        baseUrl = baseUrl.replace("k12api.", "www.");
                    }
                    String str = "k12/static/studentLearningSituation/index.html#/testPaperAnalysis?jobId=";
                    // The web page gets the token, job, class, user id and user name as query
                    // values. The token and user name are percent-encoded.
                    String url = baseUrl + "k12/clientLoginJump?token=" + Uri.encode(MyApplication.getInstance().getToken()) +
                            "&jumpUrl=" +  str + currentJob.getJobBean().getJobId() + "&classId=" + MyApplication.getInstance().getClassId()
                            + "&userId=" + MyApplication.getInstance().getUserIdString() + "&userName="
                            + Uri.encode(MyApplication.getInstance().getUserData().getUserBean().getName());
                    // The web screen gets a title bar with the job's name and loads the built
                    // login-jump address.
                    intent.putExtra("showTitle", true);
                    intent.putExtra("title", currentJob.getJobBean().getName());
                    intent.putExtra("baseUrl", url);
                    startActivity(intent);
                    break;
                case R.id.tv_emend:
                    model = (Job) v.getTag();
                    currentJob = model;
                    Intent emendintent = new Intent(mActivity, ErrorBookPadActivity.class);
                    emendintent.putExtra("jobId", currentJob.getJobBean().getJobId());
                    emendintent.putExtra("userId", MyApplication.getInstance().getUserIdString());
                    emendintent.putExtra("paperName", currentJob.getJobBean().getName());
                    // Request code 200. A RESULT_OK return from the error-book screen refreshes
                    // the list through onActivityResult.
                    startActivityForResult(emendintent, 200);
                    break;
                case R.id.ll_challenge:
                    model = (Job) v.getTag();
                    currentJob = model;
                    // Starts the challenge through the presenter with this fragment as the view.
                    // openAiMode later reads currentJob, which was set just above.
                    mPresent.startChallenge(TaskListFragemnt.this, new AiTaskPresent.AiTaskService.JobParticular(currentJob.getJobBean().getJobId()));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Request code for the recite screen. onActivityResult refreshes on RESULT_OK without checking
     * the code.
     */
    private final int reciteRequestCode = 2;

    public void openResource(SmartResourceBean itemBean) {
        // Sends the read mark every time a file is opened, regardless of the job's hasRead value.
        mPresent.markPreviewJobRead(new PaperJobListPresent.JobReadBean(itemBean.getJobId()));
        // Downloaded files open for a wide list of media, image, PDF, text and office suffixes.
        // Suffix matching is exact and case-sensitive, so "PDF" falls to the unsupported toast.
        if (itemBean.isDownload()) { // 已下载
            switch (itemBean.getSuffixName()) {
                case "flv": // 文件交互
                case "jpg": // 文件交互
                case "jpeg": // 文件交互
                case "png": // 文件交互
                case "mp4": // 文件交互
                case "wmv": // 文件交互
                case "avi": // 文件交互
                case "mp3": // 文件交互
                case "wma": // 文件交互
                case "pdf": // 文件交互
                case "mpp": // 文件交互
                case "txt": // 文件交互
                case "excel": // 文件交互
                case "xlsx": // 文件交互
                case "xls": // 文件交互
                case "pptx": // 文件交互
                case "ppt": // 文件交互
                case "vsd": // 文件交互
                case "docx": // 文件交互
                case "doc": // Word 文件
                    openFileInteraction(mActivity, itemBean);
                    break;
                default:
                    Toast("暂不支持该文件类型：" + itemBean.getSuffixName());
                    break;
            }
        } else { //未下载的情况
            // Files not yet on disk open only for the image, audio and video suffixes listed here.
            // An empty suffix is ignored silently, and anything else shows the unsupported toast.
            switch (itemBean.getSuffixName()) {
                case "avi": // 文件交互
                case "flv": // 文件交互
                case "jpg": // 文件交互
                case "png": // 文件交互
                case "mp3": // 文件交互
                case "wma": // 文件交互
                case "wmv": // 文件交互
                case "mp4": // 文件交互
                case "jpeg": // 文件交互
                    openFileInteraction(mActivity, itemBean);
                    break;
                case "":
                    break;
                default:
                    Toast("暂不支持该文件类型：" + itemBean.getSuffixName());
                    break;
            }
        }
    }

    /**
     * Static, so it can be called with any Activity. The file bean list is cast to Serializable to
     * pass it as an Intent extra, so it must be a serializable list at runtime.
     */
    public static void openFileInteraction(Activity activity, SmartResourceBean itemBean) {
        Intent intent = new Intent(activity, MulFileInteractionActivity.class);
        intent.putExtra("fileBeans", (Serializable) itemBean.getFileBeanList());
        intent.putExtra("title", itemBean.getName());
        intent.putExtra("resourceBean", itemBean);
        activity.startActivity(intent);
    }

    public void showSubjectPopup() {
        // Inflated without a parent, because the PopupWindow becomes its container.
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_subject_class_select_layout, null);
        final int[] l = new int[2];
        // l[1] is the selector label's top on screen. The sizes below are derived from it.
        getContentViewBinding().moreText.getLocationOnScreen(l);
        LogUtil.e("Y==" + (l[1]));
        // The initial height is the screen height minus that top, for example 1920 - 200 = 1720.
        // setHeight then replaces it with the content's measured height, and showAsDropDown can
        // resize it again on newer APIs.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.getScreenHeight(mActivity) - l[1]);
        popupWindow.setContentView(contentView);
        // measure(0, 0) uses unspecified width and height specs, so the measured height is the
        // content's natural height.
        popupWindow.getContentView().measure(0, 0);
        popupWindow.setHeight(popupWindow.getContentView().getMeasuredHeight());
        popupWindow.setClippingEnabled(false);
        // Focusable, outside-touchable, and with a non-null transparent background, so a tap
        // outside or a back press dismisses the popup.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.choose_class_anim);
        final ScrollView scrollView = (ScrollView) contentView.findViewById(R.id.sv_content);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
        // Limits the scroll area to the screen height minus twice the label's top; with a 1920
        // screen and top 200 that is 1520 px.
        layoutParams.height = AppUtil.getScreenHeight(mActivity) -  l[1] * 2;
        scrollView.setLayoutParams(layoutParams);

        contentView.findViewById(R.id.semester_layout).setVisibility(View.VISIBLE);
        // The area outside the filter content dismisses the popup when tapped.
        contentView.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        RecyclerView mRvSemester = contentView.findViewById(R.id.semester);
        // Semesters use a 2-column grid; subject, period and state use 4 columns each.
        mRvSemester.setLayoutManager(new GridLayoutManager(mActivity, 2));
        semesterAdapter = new SemesterAdapter(mActivity, semesters, R.layout.popwindows_item_select_layout, semesterClickListener);
        mRvSemester.setAdapter(semesterAdapter);

        RecyclerView mRvSubject = contentView.findViewById(R.id.subject);
        mRvSubject.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // The subject grid reuses headerClickListener, which handles cells in its default branch
        // through their int tags.
        subjectAdapter = new SubjectAdapter(mActivity, subjects, R.layout.popwindows_item_select_layout, headerClickListener);
        mRvSubject.setAdapter(subjectAdapter);
        RecyclerView mRvPeriod = contentView.findViewById(R.id.period);
        mRvPeriod.setLayoutManager(new GridLayoutManager(mActivity, 4));
        periodAdapter = new PeriodAdapter(mActivity, periods, R.layout.popwindows_item_select_layout, periodClickListener);
        mRvPeriod.setAdapter(periodAdapter);
        RecyclerView mRvState = contentView.findViewById(R.id.state);
        mRvState.setLayoutManager(new GridLayoutManager(mActivity, 4));
        stateAdapter = new StateAdapter(mActivity, states, R.layout.popwindows_item_select_layout, stateClickListener);
        mRvState.setAdapter(stateAdapter);
        // Every dismissal, by selection, outside tap or back press, restores full window alpha and
        // the label's normal colour and arrow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                subjectText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                Drawable imgDrawable2 = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
                imgDrawable2.setBounds(0, 0, imgDrawable2.getMinimumWidth(), imgDrawable2.getMinimumHeight());
                subjectText.setCompoundDrawables(null, null, imgDrawable2, null);
            }
        });

        // 作业状态筛选，只有作业有，如果时考试，则隐藏
        if ("b".equals(getTaskType())) {
            // Both the state and period sections disappear together, and only for task type "b".
            contentView.findViewById(R.id.ll_state).setVisibility(View.GONE);
            contentView.findViewById(R.id.ll_period).setVisibility(View.GONE);
        }
    }

    public View.OnClickListener semesterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int pos = (int)v.getTag();
            // Stores the choice through the base class's saveCurrentSemester, then refreshes even
            // if the same semester was tapped again.
            selectedSemester = semesters.get(pos);
            saveCurrentSemester(selectedSemester);
            onRefresh(getRefreshLayout());
            semesterAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        }
    };

    public View.OnClickListener periodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PeriodBean periodBean = (PeriodBean) v.getTag();
            // A refresh runs only when a different period is chosen. The popup closes either way.
            if (!selectedPeriod.equals(periodBean)) {
                selectedPeriod = periodBean;
                onRefresh(getRefreshLayout());
                periodAdapter.notifyDataSetChanged();
            }
            popupWindow.dismiss();
        }
    };

    public View.OnClickListener stateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PeriodBean periodBean = (PeriodBean) v.getTag();
            // Same rule as the period filter: reload only on a real change, and always close the
            // popup.
            if (!selectedState.equals(periodBean)) {
                selectedState = periodBean;
                onRefresh(getRefreshLayout());
                stateAdapter.notifyDataSetChanged();
            }
            popupWindow.dismiss();
        }
    };


    public void downloadResource(SmartResourceBean fileItem) {
        if (downloading) {
            Toast("请等待下载任务完成");
            return;
        }
        ((YsDataBindingActivity)mActivity).checkPermisssion(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new YsDataBindingActivity.OnPMSelectListener() {
            @Override
            public void onPMGranted() {
                // pendingResource is set inside the grant callback, so onFinish later opens this
                // file.
                pendingResource = fileItem;
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setMessage("正在连接服务器...");
                progressDialog.setMax(100);
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(true);
                // The dialog can be dismissed with back but not by tapping outside it.
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                httpClient.download()
                        .url(fileItem.getFileUrl())  //url
                        .filePath(fileItem.getSavePath()) //文件存放路径
                        .tag(this)  //Tag
                        .enqueue(new DownloadResponseHandler() {
                            @Override
                            public void onStart(long totalBytes) {
                                // The flag is raised when the transfer actually starts.
                                downloading = true;
                                progressDialog.setMessage("开始下载：" + fileItem.getPrepare_name());
                            }

                            @Override
                            public void onFinish(File file) {
                                downloading = false;
                                // Redraws the rows so any download state they show is refreshed,
                                // then opens the file only if isDownload now reports it as
                                // present.
                                mAdapter.notifyDataSetChanged();
                                if (pendingResource != null && pendingResource.isDownload()) {
                                    openResource(pendingResource);
                                }
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onProgress(long currentBytes, long totalBytes) {
                                // The value returned by FileSizeUtils.txfloat is parsed and scaled
                                // by 100 for the 0 to 100 bar, so 0.45 becomes 45.
                                String laster = FileSizeUtils.txfloat(currentBytes, totalBytes);
                                progressDialog.setProgress((int) (Double.parseDouble(laster)*100));
                            }

                            @Override
                            public void onFailure(String error_msg) {
                                // On failure the flag is cleared, the dialog closes, and any
                                // partial file at the save path is deleted, so a later tap starts
                                // again from scratch.
                                downloading = false;
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                Toast("下载失败,请检查网络连接");
                                File file = new File(fileItem.getSavePath());
                                if (file.isFile() && file.exists()) {
                                    file.delete();
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Ink-screen devices keep full brightness, so this method has no effect there.
        if (ParamsKey.IS_INK_SCREEN) return;
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    public void showAsDropDown(PopupWindow pw, View anchor, int xoff, int yoff) {
        // From Android N on, the popup height is set to the space below the anchor's visible
        // bottom edge. For example, 1920 - 300 = 1620 px. Older versions keep the height already
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, xoff, yoff);
        } else {
            pw.showAsDropDown(anchor, xoff, yoff);
        }


        // Dims the window while the popup is open. The dismiss listener sets it back to 1.0.
        backgroundAlpha(0.7f);

    }

    @Override
    public void setItemDecoration() {
    }
    public void openAiMode(AiHomeWorkBean data){
        // Opens the AI mode screen only when the returned list has items. It takes the job id and
        // name from currentJob, so a row action must have set that first.
        if(!CollectionUtil.isEmpty(data.list)){
            Intent intent = new Intent(mActivity, StudentAiModeActivity.class);
            intent.putExtra("jobId", currentJob.getJobBean().getJobId());
            intent.putExtra("paperName", currentJob.getJobBean().getName());
            intent.putExtra("isSetAnswer", data.isSetAnswer);
            intent.putExtra("data", data);
            intent.putExtra("isShowAnalysis", false);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so a destroyed view receives no more job-change
        // broadcasts.
        if (stateReceiver != null) {
            LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(stateReceiver);
        }
    }

    public class JobItemStateChangeReceiver extends BroadcastReceiver
    {
        //重写onReceive方法
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Checks the action even though the filter allows only this one.
            if (intent.getAction() != null && intent.getAction().equals(BasePaperJobListActivity.ACTION_JOB_ITEM_CHANGE)) {
                // Resets paging to page 1 and empties the rows before loading, so the reload
                // replaces the list instead of appending to it.
                mPage = 1;
                mIsPullDown = false;
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                // loadData calls requestTaskList synchronously, so only this one request carries
                // firstLoad false; the flag is back to true right after.
                firstLoad = false;
                loadData();
                firstLoad = true;
            }

        }
    }
}

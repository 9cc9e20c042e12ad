/*
 * Shows a student's paged class records, filtered by semester, subject and an optional date range.
 * Subject tabs across the top mirror the subjects list, which always has a synthetic "全部" entry at
 * index 0. A full-screen popup stages a semester, a subject and start/end dates in
 * selectedSemester and pendingSubject. Its OK button copies them into currentSemester and
 * currentSubject and refreshes. Picking a semester asks the presenter for that semester's
 * subjects, which come back through onSubjectListLoaded with isFirst false, while first loads and
 * re-showing the fragment pass true and rebuild the tabs and popup. loadData builds each page
 * request from the committed semester and subject and the date strings.
 */
package com.zaltano.smartscool.k12_student.main.frament;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClassRecordAdapter;
import app.databinding.ClassRecordBinding;
import app.databinding.SelectItemPopupBinding;

import util.DensityUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.framework.util.timeselect.SelectDataWindow;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ClassRecordBean;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.presenter.ClassRecordPresenter;
import com.zaltano.smartscool.k12_student.study.class_record.ClassRecordDetialActivity;
import com.zaltano.smartscool.k12_student.study.class_record.SubjectRecordListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 上课记录
 */
public class ClassRecordFragment extends PullToRefreshFragment<ClassRecordPresenter, BaseListResponse<ClassRecordBean>, ClassRecordBean, ClassRecordBinding> implements TabLinearLayout.OnTabClickListener, SelectDataWindow.OnDateClickListener {
    /**
     * Wraps tabLayout; it is scrolled so the chosen tab sits near the middle of the screen.
     */
    private HorizontalScrollView tabScrollView;
    private TabLinearLayout tabLayout;
    private TextView filterText;
    private TextView resetTimeView;
    /**
     * Created in initPopupWindow, which runs on every initSubjectTabs call, so each first-load
     * subject response replaces the popup and both grid adapters; it stays null until then.
     */
    private PopupWindow popupWindow;
    private UserDataBean.ListBean currentSemester;//当前学期
    /**
     * Only the OK button copies this into currentSemester; dismissing without OK resets it back to
     * currentSemester.
     */
    private UserDataBean.ListBean selectedSemester;//弹出学期
    public SubjectClassBean currentSubject;//当前科目
    public SubjectClassBean pendingSubject;//弹出科目
    /**
     * Read from shared preferences in initView; semester grid taps index into it by the position
     * stored in the view tag.
     */
    private List<UserDataBean.ListBean> semesters;
    /**
     * After initSubjectTabs or onSubjectListLoaded, index 0 is the "全部" entry and index i matches
     * tab i. The non-first reload clears and refills this same instance, so subjectAdapter sees
     * the change without being rebuilt.
     */
    public List<SubjectClassBean> subjects;
    private SemesterAdapter semesterAdapter;
    private SubjectAdapter subjectAdapter;
    private TextView startTimeView;
    private TextView endTimeView;
    /**
     * Zero means the bound is unset, so the range checks in onClick skip it.
     */
    private long startTimestamp;
    private long endTimestamp;
    /**
     * Held as yyyy-MM-dd text and sent as-is in each page request; the reset view sets both to
     * null.
     */
    private String startTime;
    private String endTime;
    private SelectDataWindow dateWindow;
    private boolean selectingEndTime;//是否选择结束时间
    /**
     * Position in subjects of the staged subject, reused as the tab index when OK is pressed.
     */
    private int selectedTabIndex;


    @Override
    public void setItemDecoration() {
    }

    /**
     * Shared by record rows from ClassRecordAdapter and by filterText, and dispatches on the
     * clicked view's id.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.item:
                    // The row's tag is read as its ClassRecordBean; a record with no subjects is
                    // ignored.
                    ClassRecordBean recordBean = (ClassRecordBean) v.getTag();
                    if (CollectionUtil.isEmpty(recordBean.subjects)) {
                        return;
                    }
                    if (recordBean.subjects.size() == 1) {//单个科目
                        // The single subject's id is copied onto the bean before it is passed on,
                        // so the detail screen receives one concrete subject.
                        recordBean.subjectId = recordBean.subjects.get(0).subjectId;
                        Intent intent = new Intent(mActivity, ClassRecordDetialActivity.class);
                        intent.putExtra("recordBean", recordBean);
                        intent.putExtra("listBean", currentSemester);
                        startActivity(intent);
                    } else {//多科目
                        // With several subjects, the list screen gets the record plus the
                        // committed semester and subject to narrow them.
                        Intent intent = new Intent(mActivity, SubjectRecordListActivity.class);
                        intent.putExtra("listBean", currentSemester);
                        intent.putExtra("subject", currentSubject);
                        intent.putExtra("recordBean", recordBean);
                        startActivity(intent);
                    }
                    break;
                case R.id.select:
                    // Highlight colour and arrow while the popup is open; the popup's dismiss
                    // listener restores the normal look.
                    filterText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable drawable01 = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    drawable01.setBounds(0, 0, drawable01.getMinimumWidth(), drawable01.getMinimumHeight());
                    filterText.setCompoundDrawables(null, null, drawable01, null);
                    // Stays null until initSubjectTabs has run, so the filter does nothing before
                    // subjects are known.
                    if (popupWindow != null) {
                        showAsDropDown(popupWindow, getContentViewBinding().divider, 0, 0);
                    }
                    break;
            }
        }

    };

    /**
     * Reads semesters and subjects, so both must already be set. The date views are looked up
     * again on each rebuild, so the fields keep the last chosen text.
     */
    private void initPopupWindow() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_class_reecord_selected_layout, null);
        // The full-screen height is replaced on newer platform versions by showAsDropDown, which
        // sizes the popup to the space under the anchor.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);//设置外部点击是否关闭
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.choose_class_anim);//使用动画
        // Tapping the shaded area outside the panel closes the popup, which triggers the revert in
        // the dismiss listener.
        View shadeView = view.findViewById(R.id.view_layout);
        shadeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        TextView okView = view.findViewById(R.id.tv_ok);
        startTimeView = view.findViewById(R.id.tv_start_time);
        endTimeView = view.findViewById(R.id.tv_end_time);
        resetTimeView = view.findViewById(R.id.initTime);
        // Clears both bounds at once. loadData reads these fields directly, so the cleared range
        // applies to the next load even if OK is never pressed.
        resetTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTimestamp = 0;
                endTimestamp = 0;
                startTime = null;
                endTime = null;
                startTimeView.setText("");
                endTimeView.setText("");
            }
        });
        // The popup is rebuilt on each first-load response, so any date already chosen is shown
        // again in the new views.
        if (!TextUtils.isEmpty(startTime)) {
            startTimeView.setText(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            endTimeView.setText(endTime);
        }

        // Both date views open the same dateWindow; selectingEndTime tells onClick which bound the
        // picked day fills.
        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectingEndTime = false;
                dateWindow.showAtLocation(getContentViewBinding().smartLayout, Gravity.BOTTOM, 0, 0);
            }
        });
        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectingEndTime = true;
                dateWindow.showAtLocation(getContentViewBinding().smartLayout, Gravity.BOTTOM, 0, 0);
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commits the staged semester and saves it through saveCurrentSemester before
                // anything reloads.
                if (selectedSemester != null) {
                    currentSemester = selectedSemester;//赋值,点击确定赋值
                    saveCurrentSemester(currentSemester);
                }
                if (pendingSubject != null) {
                    currentSubject = pendingSubject;
                }
                // Tabs are rebuilt because a semester pick may have replaced the subject list
                // since the tabs were last built.
                String[] titles = toTitleArray(subjects);
                tabLayout.setTitles(titles).setShowDivider(false).build();
                tabLayout.setSelect(selectedTabIndex);
                tabLayout.setSelectView(selectedTabIndex);
                View child = tabLayout.getChildAt(selectedTabIndex);
                // Scrolls so the chosen tab's midpoint (left plus half its width) sits offset by
                // half of the screen width less 60 dp. This relies on tab child indexes matching
                // subject indexes.
                tabScrollView.smoothScrollTo(child.getLeft() + child.getWidth() / 2 - (mActivity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mActivity, 60.0F)) / 2, 0);
                // Reloads the list with the committed semester, subject and dates, then closes the
                // popup. Because currentSemester now equals selectedSemester, the dismiss listener
                // makes no extra request.
                onRefresh(getContentViewBinding().smartLayout);
                popupWindow.dismiss();
            }
        });
        RecyclerView semesterRecyclerView = view.findViewById(R.id.semester);
        semesterRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Two-column semester grid. A tap only stages the semester and fetches its subjects; the
        // reply resets pendingSubject to "全部" at index 0.
        semesterAdapter = new SemesterAdapter(mActivity, semesters, R.layout.popwindows_item_select_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                selectedSemester = semesters.get(index);
                semesterAdapter.notifyDataSetChanged();
                requestSubjectList(selectedSemester);
            }
        });
        semesterRecyclerView.setAdapter(semesterAdapter);
        RecyclerView subjectRecyclerView = view.findViewById(R.id.subject);
        subjectRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // Four-column subject grid. A tap only stages the subject and its index; nothing reloads
        // until OK.
        subjectAdapter = new SubjectAdapter(mActivity, subjects, R.layout.popwindows_item_select_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTabIndex = (int) v.getTag();
                pendingSubject = subjects.get(selectedTabIndex);
                subjectAdapter.notifyDataSetChanged();
            }
        });
        subjectRecyclerView.setAdapter(subjectAdapter);
        // Restores the filter title's normal look. If a semester was staged but not committed, it
        // is reverted and the current semester's subjects are fetched again, so the grid matches
        // the tabs.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable01 = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
                drawable01.setBounds(0, 0, drawable01.getMinimumWidth(), drawable01.getMinimumHeight());
                filterText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                filterText.setCompoundDrawables(null, null, drawable01, null);
                if (selectedSemester != currentSemester) {
                    selectedSemester = currentSemester;
                    semesterAdapter.notifyDataSetChanged();
                    requestSubjectList(currentSemester);
                }
            }
        });
    }

    /*
     * 添加“全部”科目，初始化科目标签和筛选弹窗
     */
    private void initSubjectTabs() {
        // The subject tab bar is shown only once a subject list exists.
        getContentViewBinding().classContainer.setVisibility(View.VISIBLE);
        SubjectClassBean allSubjects = new SubjectClassBean();
        allSubjects.setSubjectName("全部");
        // Inserted in place, so the list passed in gains the entry. initView passes a copy, which
        // leaves the application's cached list unchanged.
        subjects.add(0, allSubjects);
        // Tabs and the popup grid both start on "全部".
        currentSubject = pendingSubject = subjects.get(0);
        String[] titles = toTitleArray(subjects);
        tabLayout.setTitles(titles).setShowDivider(false).build();
        tabLayout.setSelect(0);
        initPopupWindow();
    }

    /**
     * Keeps list order, so title i belongs to subjects i, which onTabClick and the OK handler rely
     * on.
     */
    public String[] toTitleArray(List<SubjectClassBean> mSubjects) {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < mSubjects.size(); i++) {
            strings.add(mSubjects.get(i).getSubjectName());
        }
        return strings.toArray(new String[strings.size()]);
    }

    /**
     * isFirst true replaces the list and rebuilds the tabs and popup, then refreshes. isFirst
     * false refills the existing list for the popup grid only; the tabs change when OK is pressed.
     */
    public void onSubjectListLoaded(SubjectListResponse bean, boolean isFirst) {
        if (isFirst) {
            // An empty or missing response still yields a one-entry list, so tabs and the popup
            // exist and loadData can run.
            if (bean == null || bean.list == null || bean.list.isEmpty()) {
                // initSubjectTabs puts "全部" first.
                subjects = new ArrayList<>();
                initSubjectTabs();
                onRefresh(getContentViewBinding().smartLayout);
            } else {
                subjects = bean.list;
                initSubjectTabs();
                onRefresh(getContentViewBinding().smartLayout);
            }
        } else {
            // Guards a non-first reply arriving before any list was built.
            if (subjects == null) {
                subjects = new ArrayList<>();
            }
            subjects.clear();

            // Both branches end with "全部" at index 0 and the staged subject reset to it; for
            // example a reply of [Math, English] becomes [全部, Math, English] with selectedTabIndex
            // 0.
            if (bean == null || bean.list == null || bean.list.isEmpty()) {
                SubjectClassBean allSubjects = new SubjectClassBean();
                allSubjects.setSubjectName("全部");
                subjects.add(0, allSubjects);
                pendingSubject = subjects.get(0);
                selectedTabIndex = 0;
                subjectAdapter.notifyDataSetChanged();
            } else {
                subjects.addAll(bean.list);
                SubjectClassBean allSubjects = new SubjectClassBean();
                allSubjects.setSubjectName("全部");
                subjects.add(0, allSubjects);
                pendingSubject = subjects.get(0);
                selectedTabIndex = 0;
                subjectAdapter.notifyDataSetChanged();
            }

        }


    }

    @Override
    public ClassRecordPresenter providePresent() {
        return new ClassRecordPresenter(mActivity);
    }

    /**
     * Rows get itemClickListener, so row taps open the record screens.
     */
    @Override
    public BaseRecyclerAdapter setAdapter(List<ClassRecordBean> list) {
        return new ClassRecordAdapter(mActivity, list, R.layout.class_record_item_layout, itemClickListener);
    }

    @Override
    public void showAsDropDown(PopupWindow pw, View anchor, int xOff, int yOff) {
        // On newer platforms the popup height is set to the screen height minus the anchor's
        // visible bottom; for example 1920 px minus a divider bottom at 400 gives 1520 px, filling
        // the area below the divider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            pw.setHeight(height);
            pw.showAsDropDown(anchor, xOff, yOff);
        } else {
            pw.showAsDropDown(anchor, xOff, yOff);
        }
    }

    /**
     * Passes false, so the reply only refreshes the popup's subject grid. The parameter shadows
     * the field and may be a staged semester.
     */
    public void requestSubjectList(UserDataBean.ListBean currentSemester) {
        ClassRecordPresenter.SubjectListRequestBean requestBean = new ClassRecordPresenter.SubjectListRequestBean(MyApplication.getInstance().getUserIdString(), "b", currentSemester.getYearId(), currentSemester.getTermId());
        mPresent.getSubjectlist(this, requestBean, false);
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
     * Order matters here. semesters and currentSemester are set before any popup is built, and
     * dateWindow exists before the popup's date fields can open it.
     */
    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        setCanLoadMore(true);
        semesters = SharedPrefsUserInfo.getInstance().getListBeans();
        currentSemester = getCurrentListBean();
        selectedSemester = currentSemester;
        tabScrollView = getContentViewBinding().scrollView;
        tabLayout = getContentViewBinding().tabLayout;
        tabLayout.setOnTabClickListener(this);
        filterText = getContentViewBinding().title;
        filterText.setOnClickListener(itemClickListener);
        dateWindow = new SelectDataWindow(mActivity, false);
        dateWindow.setDateClickListener(this);
        BaseListResponse<SubjectClassBean> baseListResponse = MyApplication.getInstance().getSubjectListResponse();
        if (baseListResponse != null && !CollectionUtil.isEmpty(baseListResponse.list)) {
            // A cached subject list lets the tabs and popup appear at once. It is copied so that
            // adding "全部" leaves the cache untouched.
            subjects = new ArrayList<>(baseListResponse.list);
            initSubjectTabs();
        }
    }

    @Override
    public void loadData() {
        if (subjects == null) {
            ClassRecordPresenter.SubjectListRequestBean requestBean = new ClassRecordPresenter.SubjectListRequestBean(MyApplication.getInstance().getUserIdString(), "b", currentSemester.getYearId(), currentSemester.getTermId());
            mPresent.getSubjectlist(this, requestBean, true);
        }
        if (CollectionUtil.isEmpty(subjects) || currentSubject == null) {
            return;
        }
        ClassRecordPresenter.StudentInteractionAllDay studentInteractionRequestBean = new ClassRecordPresenter.StudentInteractionAllDay();
        // Page number and size come from the base refresh fragment, so load-more and refresh share
        // this request.
        studentInteractionRequestBean.pageNo = mPage;
        studentInteractionRequestBean.pageSize = mPageSize;
        studentInteractionRequestBean.subjectId = currentSubject.getSubjectId();
        studentInteractionRequestBean.termId = currentSemester.getTermId();
        studentInteractionRequestBean.yearId = currentSemester.getYearId();
        studentInteractionRequestBean.startTimeName = startTime;
        studentInteractionRequestBean.endTimeName = endTime;
        mPresent.getInteractionAllDayList(this, studentInteractionRequestBean);
    }

    @Override
    public int getContentViewId() {
        return R.layout.stuent_class_record_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void onClick(String year, String month, String day, String hour, String minute) {
        String format = year + "-" + month + "-" + day;
        if (selectingEndTime) {
            // In this branch the local named start holds the chosen end day. It is rejected only
            // when a start is set and later than it, so the same day for both bounds is accepted.
            long start = DatetimeUtil.datetimeToTimestamp(format, "yyyy-MM-dd");
            if (startTimestamp != 0 && startTimestamp > start) {
                Toast("结束时间必须在起始时间之后");
                return;
            }
            endTime = format;
            endTimestamp = start;
            endTimeView.setText(endTime);
        } else {
            // In this branch the local named end holds the chosen start day. It is rejected only
            // when an end is set and earlier than it; the parse is then repeated to store
            // startTimestamp.
            long end = DatetimeUtil.datetimeToTimestamp(format, "yyyy-MM-dd");
            if (endTimestamp != 0 && endTimestamp < end) {
                Toast("起始时间必须在结束时间之前");
                return;
            }
            startTime = format;
            startTimestamp = DatetimeUtil.datetimeToTimestamp(format, "yyyy-MM-dd");
            startTimeView.setText(startTime);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            currentSemester = getCurrentListBean();
            selectedSemester = currentSemester;
            ClassRecordPresenter.SubjectListRequestBean requestBean = new ClassRecordPresenter.SubjectListRequestBean(MyApplication.getInstance().getUserIdString(), "b", currentSemester.getYearId(), currentSemester.getTermId());
            mPresent.getSubjectlist(this, requestBean, true);
        }
    }

    @Override
    public void onTabClick(int position, String tabItem) {
        if (!currentSubject.equals(subjects.get(position))) {
            currentSubject = pendingSubject = subjects.get(position);
            selectedTabIndex = position;
            onRefresh();
            if (subjectAdapter != null) {
                subjectAdapter.notifyDataSetChanged();
            }
            View child = tabLayout.getChildAt(position);
            // Centres the tab within the screen width minus 60 dp. For example, with a 1080 px
            // screen and 60 dp = 180 px, the offset is 450, so a tab at left 600 and width 200
            // scrolls to 700 − 450 = 250.
            tabScrollView.smoothScrollTo(child.getLeft() + child.getWidth() / 2 - (mActivity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(mActivity, 60.0F)) / 2, 0);

        }

    }

    /**
     * Semester grid adapter; each cell's tag carries its position for the click listener in
     * initPopupWindow.
     */
    public class SemesterAdapter extends BaseRecyclerAdapter<UserDataBean.ListBean> {
        public SelectItemPopupBinding binding;

        public SemesterAdapter(Context context, List<UserDataBean.ListBean> all, int itemViewId, View.OnClickListener listener) {
            super(context, all, itemViewId, listener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, UserDataBean.ListBean data) {
            binding = (SelectItemPopupBinding) holder.getBinding();
            binding.textView.setText(data.getName());
            binding.textView.setTag(position);
            binding.textView.setOnClickListener(mOnClickListener);
            // Matches the staged semester by name, not identity, so a bean loaded separately from
            // preferences still highlights.
            if (selectedSemester != null && selectedSemester.getName().equals(data.getName())) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Subject grid adapter; each cell's tag carries its index into subjects, which becomes
     * selectedTabIndex.
     */
    public class SubjectAdapter extends BaseRecyclerAdapter<SubjectClassBean> {
        public SelectItemPopupBinding binding;

        public SubjectAdapter(Context context, List<SubjectClassBean> all, int itemViewId, View.OnClickListener listener) {
            super(context, all, itemViewId, listener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, SubjectClassBean data) {
            binding = (SelectItemPopupBinding) holder.getBinding();
            binding.textView.setText(data.getSubjectName());
            binding.textView.setTag(position);
            binding.textView.setOnClickListener(mOnClickListener);
            // Highlights the staged subject rather than the committed one, so grid taps show
            // before OK is pressed.
            if (data.equals(pendingSubject)) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }
}

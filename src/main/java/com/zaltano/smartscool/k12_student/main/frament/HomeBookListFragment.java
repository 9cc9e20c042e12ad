/*
 * Shows a pull-to-refresh list of a student's homework books and homework jobs, filtered by
 * semester, subject and a type choice, all picked from one shared popup window. Loading starts
 * with a subject request; onSubjectListLoaded prepends an all-subjects entry, selects it, rebuilds
 * the popup and refreshes, and loadData then picks the book query or the preview-job query from
 * the selected type. Tapping a row opens a chapter picker, fetches a test-book chapter for
 * openQuestionPreview, starts the test screen, or opens a web analysis page. Downloads go through
 * a permission callback, a choice dialog, a presenter URL lookup and an HTTP download whose
 * finished file is handed to the system share sheet. The selected semester, subject, type and book
 * are fields that later callback methods read, so each must be set before the request that depends
 * on it.
 */
package com.zaltano.smartscool.k12_student.main.frament;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.https.MyRefererOkHttp;
import com.response.BaseListResponse;
import com.response.BookErrorQuestionList;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.FilePMGrantedListener;
import com.zaltano.acc369common.model.bean.PeriodBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.model.smartbean.PaperTmatrixBean;
import com.zaltano.acc369common.model.smartbean.SmartAnswer;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.base.YsAnalysisWebView;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.HomeBookBean;
import com.zaltano.smartscool.k12_student.entity.bean.HomeBookDownloadBean;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.exerciseBook.BookChapterSelectActivity;
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;
import com.zaltano.smartscool.k12_student.paper.PaperPreviewActivity;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;
import com.zaltano.smartscool.k12_student.presenter.ExerciseBookPresenter;

import app.adapter.HomeBookAdapter;

import app.databinding.SelectItemPopupBinding;
import app.databinding.HomebookListBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeBookListFragment extends PullToRefreshFragment<ExerciseBookPresenter, BaseListResponse<HomeBookBean>,
        HomeBookBean, HomebookListBinding> implements FilePMGrantedListener {

    /**
     * Empty-state label; onSubjectListLoaded hides it once a non-empty subject list arrives.
     */
    private TextView hintView;

    /**
     * Header labels. clickListener recolours one and gives it the highlighted arrow when its popup
     * section opens, and the popup's dismiss listener resets all three together.
     */
    private TextView bookText;
    private TextView subjectText;
    private TextView periodText;

    //筛选框相关控件
    private PopupWindow popupWindow;
    /**
     * Containers of the three popup sections; each header case in clickListener sets their
     * visibility before showing the shared popup, so one PopupWindow serves all three filters.
     */
    private LinearLayout classLayout;
    private LinearLayout prorideLayout;
    private LinearLayout semesterLayout;
    private SubjectFilterAdapter subjectAdapter;
    private SemesterFilterAdapter semesterAdapter;
    private PeriodFilterAdapter periodAdapter;

    /**
     * Backing lists of the three filter grids. The adapters are built from these references in
     * initPopupWindow, so replacing a list needs a new adapter, which is why onSubjectListLoaded
     * rebuilds the popup.
     */
    private List<UserDataBean.ListBean> semesterList;
    public List<SubjectClassBean> subjectList;
    private List<PeriodBean> periodList;

    /**
     * Current filter choices. loadData, loadHomeBookList and loadPreviewJobList read them, and the
     * filter adapters compare against them to highlight the chosen cell.
     */
    private UserDataBean.ListBean selectedSemester;
    public SubjectClassBean selectedSubject;
    private PeriodBean selectedPeriod;

    /**
     * Set by the download dialog buttons (btn1 true, btn2 false) before the URL request;
     * downloadFile reads it to decide whether the saved file name gets the analysis suffix.
     */
    private boolean isDownOriginalPaper = false;

    /**
     * When true, the all-types branch of loadData queries preview jobs with the rows already in
     * mDatas; onRefresh clears it.
     */
    public boolean needReload = false;

    /**
     * Row last tapped for opening, analysis or download. The download callbacks write URLs into it
     * and name the file after it, so it must still be the row the download started from.
     */
    private HomeBookBean selectedBook;

    public Dialog downloadDialog;//下载弹框
    public ProgressDialog progressDialog;


    /**
     * Shared HTTP client for downloads; downloadFilePath holds the target of the latest download,
     * which the handler's failure branch and shareFile read back.
     */
    public MyRefererOkHttp httpClient;
    public String downloadFilePath;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_homebook_list_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerList;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public ExerciseBookPresenter providePresent() {
        return new ExerciseBookPresenter(mActivity);
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<HomeBookBean> dataList) {
        // Uses the base class's mDatas rather than the parameter. The item, analyze and download
        // cases in clickListener cast the view tag to HomeBookBean, so the row adapter must tag
        // those views with their bean.
        return new HomeBookAdapter(mActivity,mDatas,R.layout.adapter_homebook_item_layout,clickListener);
    }

    @Override
    public void setItemDecoration() {

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Enables paging; mPage and mPageSize from the base class feed the preview-job request.
        setCanLoadMore(true);
        hintView=getContentViewBinding().tvEmpty;
        hintView.setOnClickListener(clickListener);
        bookText = getContentViewBinding().tvHomebookTitle;
        subjectText=getContentViewBinding().tvCount;
        periodText=getContentViewBinding().tvSubtitle;
        bookText.setOnClickListener(clickListener);
        subjectText.setOnClickListener(clickListener);
        periodText.setOnClickListener(clickListener);

        // Semesters come from stored user info; the current one is restored from saved state so
        // the fragment opens on the last chosen semester.
        semesterList= SharedPrefsUserInfo.getInstance().getListBeans();
        selectedSemester=getCurrentListBean();

        // Type choices. Only the first name is compared in loadData; the other two are told apart
        // by id, so "-1" leads to the preview-job query and the third entry's "1" leads to the
        // book-only query. The first entry also carries "1", which becomes bookType when
        // loadHomeBookList runs in all-types mode.
        periodList = new ArrayList<>();
        periodList.add(new PeriodBean("1","全部类型"));
        periodList.add(new PeriodBean("-1","作业"));
        periodList.add(new PeriodBean("1","作业本"));
        this.selectedPeriod=periodList.get(0);
        periodText.setText(this.selectedPeriod.name);

        // The progress dialog is built once here and reconfigured on each download start in
        // downloadHandler.onStart.
        httpClient=new MyRefererOkHttp();
        progressDialog = new ProgressDialog(mActivity);

        // Builds the popup before any subject list exists; onSubjectListLoaded builds it again
        // once subjects arrive.
        if (popupWindow == null) {
            initPopupWindow();
        }

    }

    @Override
    public void loadData() {
        // Nothing is listed until a subject is chosen. On first load selectedSubject is null, so
        // only the subject request below runs and the list follows from onSubjectListLoaded.
        if(selectedSubject!=null&&selectedSemester!=null){
            //加载作业列表
            if("全部类型".equals(selectedPeriod.name)){
               if(needReload){
                   loadPreviewJobList(mDatas);
               }else {
                   loadHomeBookList(true);
               }
            }else if("1".equals(selectedPeriod.id)){
                loadHomeBookList(false);
            }else {
                loadPreviewJobList(new ArrayList<>());
            }

        }
        //加载科目列表
        if(subjectList==null){
            // Runs only while no subject list has arrived; it sends the same request that
            // loadSubjectList builds from the current semester.
            mPresent.getSubjectlist(this,new PaperJobListService.SubjectListRequestBean(MyApplication.getInstance().getUserIdString(),"b",selectedSemester.getYearId(),selectedSemester.getTermId()));
        }
    }

    /**
     * 获取习题本列表
     */
    public void loadHomeBookList(boolean isLoadAll){
        // Builds the book query from the current subject, semester and type id; isLoadAll is
        // forwarded unchanged to the presenter.
        ExerciseBookPresenter.ExerciseBookListBean listBean=new ExerciseBookPresenter.ExerciseBookListBean();
        listBean.subjectId=selectedSubject.getSubjectId();
        listBean.termId=selectedSemester.getTermId();
        listBean.yearId=selectedSemester.getYearId();
        listBean.bookType=selectedPeriod.id;
        mPresent.getHomeBookList(this,listBean,isLoadAll);
    }

    /**
     * 加载预习列表
     */
    public void loadPreviewJobList(List<HomeBookBean> list){
        // Preview-job query, paged with the base class's page number and size; the given list is
        // passed to the presenter with the request.
        ExerciseBookPresenter.ExerciseBookListBean listBean=new ExerciseBookPresenter.ExerciseBookListBean();
        listBean.subjectId=selectedSubject.getSubjectId();
        listBean.termId=selectedSemester.getTermId();
        listBean.yearId=selectedSemester.getYearId();
        listBean.pageSize = String.valueOf(mPageSize);
        listBean.startPage = String.valueOf(mPage);
        listBean.dataType = "t";
        mPresent.queryPreviewJobListApi(this,listBean,list);
    }

    /**
     * 获取科目列表
     */
    public void loadSubjectList(UserDataBean.ListBean semester){
        mPresent.getSubjectlist(this,new PaperJobListService.SubjectListRequestBean(MyApplication.getInstance().getUserIdString(),"b",semester.getYearId(),semester.getTermId()));
    }

    /**
     * 科目列表点击
     */
    public View.OnClickListener onSubjectClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Subject cells are tagged with their position in subjectList by SubjectFilterAdapter.
            int index=(int)v.getTag();
            SubjectClassBean subjectBean = subjectList.get(index);
            // Re-picking the current subject, or picking while no subject is selected yet, changes
            // nothing; the popup still closes.
            if(selectedSubject!=null && !subjectBean.getSubjectId().equals(selectedSubject.getSubjectId())){
                selectedSubject = subjectBean;
                //请求刷新
                onRefresh(getContentViewBinding().refreshLayout);
                subjectAdapter.notifyDataSetChanged();
                subjectText.setText(selectedSubject.getSubjectName());
            }
            popupWindow.dismiss();
        }
    };

    public View.OnClickListener onSemesterClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Semester cells are tagged with their position in semesterList by
            // SemesterFilterAdapter.
            int index=(int)v.getTag();
            selectedSemester = semesterList.get(index);
            // Saves the choice so initView and onHiddenChanged restore it. No list refresh starts
            // here; the new subject list arrives through onSubjectListLoaded, which resets the
            // subject to all-subjects and refreshes.
            saveCurrentSemester(selectedSemester);
            //加载科目列表
            loadSubjectList(selectedSemester);
            semesterAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        }
    };

    public View.OnClickListener onPeriodClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unlike the other two grids, type cells are tagged with the PeriodBean itself, not a
            // position.
            PeriodBean periodBean = (PeriodBean)v.getTag();
            // Picking the current type only closes the popup, so no refresh is issued.
            if (selectedPeriod.equals(periodBean)) {
                popupWindow.dismiss();
                return;
            }
            selectedPeriod = periodBean;
            if("全部".equals(selectedPeriod.name)){
                periodText.setText("全部类型");
                // Asks the parent to lay out again so the header row reflows around the label's
                // new width.
                periodText.getParent().requestLayout();
            }else {
                periodText.setText(selectedPeriod.name);
                periodText.getParent().requestLayout();
            }
            // The refresh clears needReload, so switching type always starts from the first page
            // of the new query.
            onRefresh(getContentViewBinding().refreshLayout);
            periodAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        }
    };

    public NoDoubleClickListener clickListener=new NoDoubleClickListener(200L) {
        @Override
        public void onNoDoubleClick(View v) {
            // One listener serves the header labels, the list row buttons and the download dialog
            // buttons, dispatching on view id.
            switch (v.getId()){
                case R.id.book_select:
                    // Highlights the header label and its arrow while the popup is open; the
                    // popup's dismiss listener restores both.
                    Drawable upDrawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
                    bookText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    bookText.setCompoundDrawables(null, null, upDrawable, null);

                    if (popupWindow != null) {
                        classLayout.setVisibility(View.VISIBLE);
                        prorideLayout.setVisibility(View.VISIBLE);
                        semesterLayout.setVisibility(View.VISIBLE);
                        // The book header shows all three popup sections at once; the subject and
                        // type headers below show only their own section.
                        showAsDropDown(popupWindow, getContentViewBinding().vDivider, 0, 0);
                    }
                    break;
                case R.id.subject:
                    subjectText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable downDrawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
                    subjectText.setCompoundDrawables(null, null, downDrawable, null);

                    if (popupWindow != null) {
                        classLayout.setVisibility(View.VISIBLE);
                        semesterLayout.setVisibility(View.GONE);
                        prorideLayout.setVisibility(View.GONE);
                        // The subject grid is redrawn before showing because the selection or the
                        // list may have changed since the popup was built.
                        subjectAdapter.notifyDataSetChanged();
                        showAsDropDown(popupWindow, getContentViewBinding().vDivider, 0, 0);
                    }
                    break;
                case R.id.proride:
                    periodText.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    Drawable updDrawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    updDrawable.setBounds(0, 0, updDrawable.getMinimumWidth(), updDrawable.getMinimumHeight());
                    periodText.setCompoundDrawables(null, null, updDrawable, null);

                    if (popupWindow != null) {
                        classLayout.setVisibility(View.GONE);
                        semesterLayout.setVisibility(View.GONE);
                        prorideLayout.setVisibility(View.VISIBLE);
                        showAsDropDown(popupWindow, getContentViewBinding().vDivider, 0, 0);
                    }
                    break;
                case R.id.item:
                    selectedBook=(HomeBookBean)v.getTag();
                    // Type "1" always opens the chapter picker. Type "3" opens it in paper mode
                    // when no chapter is recorded yet; otherwise it fetches that chapter's
                    // questions, presumably delivered to openQuestionPreview with the same request
                    // bean.
                    if ("1".equals(selectedBook.type)) {
                        Intent intent = new Intent(mActivity, BookChapterSelectActivity.class);
                        intent.putExtra("book", selectedBook);
                        startActivity(intent);
                    } else if ("3".equals(selectedBook.type)) {
                        if(TextUtils.isEmpty(selectedBook.tmatrixTestBookChapterId)){
                            //先选择试卷章节
                            Intent intent = new Intent(mActivity, BookChapterSelectActivity.class);
                            intent.putExtra("book", selectedBook);
                            intent.putExtra("isFromPaper", true);
                            startActivity(intent);
                        }else {
                            //打开试卷
                            ExerciseBookPresenter.ExerciseBookService.SelectStudentTestBookBean testBookBean=new ExerciseBookPresenter.ExerciseBookService.SelectStudentTestBookBean();
                            testBookBean.tmatrixTestBookId=selectedBook.tmatrixTestBookId;
                            testBookBean.tmatrixTestBookChapterId=selectedBook.tmatrixTestBookChapterId;

                            testBookBean.title=selectedBook.name;
                            testBookBean.ttbpUserId=selectedBook.ttbpUserId;
                            mPresent.selectStudentTestBookTreeDetailByChapterId(HomeBookListFragment.this,testBookBean);
                        }
                    } else {
                        // Any other type is treated as a homework job and opens the test screen
                        // with answers shown.
                        Intent intent = new Intent(mActivity, StudentTestActivity.class);
                        intent.putExtra("jobId", selectedBook.jobBean.jobId);
                        //是否显示答案和讲解
                        intent.putExtra("showAnswer", true);
                        String scoreType=selectedBook.scoreType;
                        // Score mode is 2 only when scoreType is exactly "n"; any other value,
                        // including null, gives 1, because the constant is on the left of equals.
                        intent.putExtra("paperMode", (!"n".equals(scoreType)) ? 1 : 2);
                        intent.putExtra("paperName",selectedBook.jobBean.name);
                        startActivity(intent);
                    }
                    break;
                case R.id.analyze:
                    selectedBook=(HomeBookBean)v.getTag();
                    // The analysis page is addressed by the server chosen in getServerBaseUrl, the
                    // student id, data type "t", and the job's subject and job ids.
                    String url = String.format("%s/k12/static/resource/index.html?#/students/errorBookApp?studentId=%s&type=%s&subjectId=%s&dataId=%s",
                            getServerBaseUrl(),MyApplication.getInstance().getUserIdString(),"t",selectedBook.jobBean.subjectId,selectedBook.jobBean.jobId);
                    Intent i = new Intent(mActivity, YsAnalysisWebView.class);
                    i.putExtra("url", url);
                    i.putExtra("title", selectedBook.jobBean.name);
                    startActivity(i);
                    break;
                case R.id.download:
                    selectedBook=(HomeBookBean)v.getTag();
                    // Only records the row; the dialog opens from getFilePMGranted once
                    // getPermissions reports that file permission is granted.
                    getPermissions(HomeBookListFragment.this);
                    break;
                case R.id.btn1:
                    // Original paper: the flag is set before the request so downloadFile, reached
                    // later through onQuestionDownloadUrl, names the file without the analysis
                    // suffix.
                    downloadDialog.dismiss();
                    isDownOriginalPaper = true;
                    mPresent.getPaperTmatrixByJobId(HomeBookListFragment.this, new PaperTmatrixBean(selectedBook.jobBean.jobId));
                    break;
                case R.id.btn2:
                    downloadDialog.dismiss();
                    isDownOriginalPaper = false;
                    // Analysis report: a PDF URL is requested for this student and job with data
                    // type "t"; the answer arrives in onAnalyzeDownloadUrl.
                    ExerciseBookPresenter.ExerciseBookService.TaskStatisticPdfDownUrl downUrl = new ExerciseBookPresenter.ExerciseBookService.TaskStatisticPdfDownUrl();
                    downUrl.dataId = selectedBook.jobBean.jobId;
                    downUrl.studentId = MyApplication.getInstance().getUserIdString();
                    downUrl.subjectId = selectedBook.jobBean.subjectId;
                    downUrl.type = "t";
                    mPresent.getTaskStatisticPdfDownUrl(HomeBookListFragment.this, downUrl);
                    break;
                case R.id.cancel:
                    downloadDialog.dismiss();
                    break;
            }
        }
    };

    private void initPopupWindow() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_task_selected_layout, null);
        // Full-width, content-high popup. Focusable and outside-touchable with a background set,
        // so a touch outside it closes it.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        BitmapDrawable dw = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.choose_class_anim);
        classLayout = (LinearLayout)contentView.findViewById(R.id.ll_class);
        prorideLayout = (LinearLayout)contentView.findViewById(R.id.ll_proride);
        semesterLayout = (LinearLayout)contentView.findViewById(R.id.ll_semester);

        TextView textView = (TextView) contentView.findViewById(R.id.tv_second);
        // Relabels the second section header of the shared popup layout as the homework-type
        // section.
        textView.setText("作业类型");

        // A tap on the popup's outer area closes it, which also runs the dismiss listener below.
        contentView.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The type section starts hidden; the type and book header cases make it visible.
        contentView.findViewById(R.id.ll_proride).setVisibility(View.GONE);
        //学期列表
        RecyclerView semesterRecycler = contentView.findViewById(R.id.semester);
        // Semesters are laid out two per row, subjects and types four per row.
        semesterRecycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        semesterAdapter = new SemesterFilterAdapter(mActivity, semesterList, R.layout.popwindows_item_select_layout, onSemesterClick);
        semesterRecycler.setAdapter(semesterAdapter);
        //科目列表
        RecyclerView subjectRecycler = contentView.findViewById(R.id.subject);
        subjectRecycler.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // On the call from initView subjectList may still be null; the later call from
        // onSubjectListLoaded gives this grid the real list.
        subjectAdapter = new SubjectFilterAdapter(mActivity, subjectList, R.layout.popwindows_item_select_layout, onSubjectClick);
        subjectRecycler.setAdapter(subjectAdapter);
        //作业类型
        RecyclerView periodRecycler = contentView.findViewById(R.id.period);
        periodRecycler.setLayoutManager(new GridLayoutManager(mActivity, 4));
        periodAdapter= new PeriodFilterAdapter(mActivity, periodList, R.layout.popwindows_item_select_layout, onPeriodClick);
        periodRecycler.setAdapter(periodAdapter);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // One normal-arrow drawable is shared by all three labels, since whichever section
                // was open, every label returns to its idle look.
                Drawable downDrawable = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
                downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
                subjectText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                subjectText.setCompoundDrawables(null, null, downDrawable, null);
                periodText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                periodText.setCompoundDrawables(null, null, downDrawable, null);
                bookText.setTextColor(mActivity.getResources().getColor(R.color.black2));
                bookText.setCompoundDrawables(null, null, downDrawable, null);
                // Brings the window back to full opacity through the backgroundAlpha helper.
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 筛选适配器
     */
    public class SemesterFilterAdapter extends BaseRecyclerAdapter<UserDataBean.ListBean> {

        /**
         * Holds only the binding of the most recently bound row; each setItemData call replaces
         * it.
         */
        public SelectItemPopupBinding binding;

        public SemesterFilterAdapter(Context context, List<UserDataBean.ListBean> datas, int layoutId,
                                     View.OnClickListener onClickListener) {
            super(context, datas, layoutId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, UserDataBean.ListBean itemData) {
            // Each cell carries its position as tag, which onSemesterClick uses to index
            // semesterList.
            this.binding = (SelectItemPopupBinding) holder.getBinding();
            binding.textView.setText(itemData.getName());
            binding.textView.setTag(position);
            binding.textView.setOnClickListener(mOnClickListener);
            // Selection is matched by semester name, not by object, so the highlight survives when
            // selectedSemester is a different instance read back from saved state.
            if (selectedSemester!=null && selectedSemester.getName().equals(itemData.getName())) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    public class SubjectFilterAdapter extends BaseRecyclerAdapter<SubjectClassBean> {

        public SelectItemPopupBinding binding;

        public SubjectFilterAdapter(Context context, List<SubjectClassBean> datas, int layoutId,
                                    View.OnClickListener onClickListener) {
            super(context, datas, layoutId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, SubjectClassBean itemData) {
            this.binding = (SelectItemPopupBinding) holder.getBinding();
            binding.textView.setText(itemData.getSubjectName());
            binding.textView.setTag(position);
            binding.textView.setOnClickListener(mOnClickListener);
            // Matched with equals against selectedSubject; the prepended all-subjects entry is the
            // same instance as the selection after onSubjectListLoaded, so it starts highlighted.
            if (itemData.equals(selectedSubject)) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    public class PeriodFilterAdapter extends BaseRecyclerAdapter<PeriodBean> {

        public SelectItemPopupBinding binding;

        public PeriodFilterAdapter(Context context, List<PeriodBean> datas, int layoutId,
                                   View.OnClickListener onClickListener) {
            super(context, datas, layoutId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, PeriodBean itemData) {
            this.binding = (SelectItemPopupBinding) holder.getBinding();
            binding.textView.setText(itemData.name);
            // Tags the bean itself; onPeriodClick reads it back and compares it with
            // selectedPeriod using equals.
            binding.textView.setTag(itemData);
            binding.textView.setOnClickListener(mOnClickListener);
            if (itemData.equals(selectedPeriod)) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * 根据当前服务器地址选择分析页面的域名
     */
    private String getServerBaseUrl(){
        // Checked in order and the first matching substring wins. Any other address falls back to
        // the configured analysis address.
        String url = ParamsKey.FIRST_ADDRESS;
        if(url.contains("portal.example")){
            return "https://www.portal.example";
        }else if(url.contains("203.0.113.10")){
            return "http://203.0.113.10:7092";
        }else if(url.contains("203.0.113.20")){
            return "http://203.0.113.20:7092";
        }
        return ParamsKey.ANALYSIS_ADDRESS;
    }

    /**
     * Continuation of getPermissions(this) in the download case; the dialog opens only after
     * permission is reported granted.
     */
    @Override
    public void getFilePMGranted() {
        showDownloadDialog();
    }

    public void showDownloadDialog() {
        // A new dialog is built on every download tap; the dialog buttons report through
        // clickListener, whose btn1, btn2 and cancel cases dismiss it.
        downloadDialog = new Dialog(mActivity);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_download_selector_layout, null);
        downloadDialog.setContentView(contentView);
        downloadDialog.setCanceledOnTouchOutside(true);
        TextView originalText = (TextView) contentView.findViewById(R.id.btn1);
        originalText.setText("下载原题");
        TextView analysisText = contentView.findViewById(R.id.btn2);
        analysisText.setText("下载学情分析");
        TextView cancel = contentView.findViewById(R.id.cancel);
        originalText.setOnClickListener(clickListener);
        analysisText.setOnClickListener(clickListener);
        cancel.setOnClickListener(clickListener);
        Window window = downloadDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Pinned to the bottom at full width, with a transparent window background so the layout's
        // own shape shows.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialog_annima);
        downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        downloadDialog.show();
    }

    public void onQuestionDownloadUrl(HomeBookDownloadBean data){
        // The URL is stored on the row even when null; a null URL starts no download here and
        // shows no message, unlike the analysis callback below.
        selectedBook.questionDownLoadUrl = data.oriFileDownloadUrl;
        if(data.oriFileDownloadUrl != null)
            downloadFile(data.oriFileDownloadUrl, selectedBook);
    }

    public void onAnalyzeDownloadUrl(HomeBookDownloadBean data){
        // With a URL the file is downloaded; without one the user is asked to retry later.
        selectedBook.analyzeDownLoadUrl = data.analyzeDownLoadUrl;
        if(data.analyzeDownLoadUrl != null){
            downloadFile(data.analyzeDownLoadUrl, selectedBook);
        } else {
            Toast("下载路径为空，请稍后再试!");
        }
    }

    public void downloadFile(String url, HomeBookBean item){
        // Target is DOWNLOAD_PATH plus the trimmed job name and ".pdf". For a job named " Unit 1 "
        // the original paper is saved as "Unit 1.pdf" and the analysis as "Unit 1-学情分析.pdf".
        downloadFilePath = String.format("%s%s.pdf",ParamsKey.DOWNLOAD_PATH,item.jobBean.name.trim() + (isDownOriginalPaper ? "" : "-学情分析"));
        File file = new File(downloadFilePath);
        // An older file of the same name is deleted first, so each download writes a fresh copy.
        if(file.exists()){
            file.delete();
        }
        // The handler below reports start, progress, finish and failure for this request.
        httpClient.download().url(url)
                .filePath(downloadFilePath)
                .tag(this)
                .enqueue(downloadHandler);
    }

    public DownloadResponseHandler downloadHandler = new DownloadResponseHandler() {
        @Override
        public void onStart(long totalBytes) {
            // The dialog is configured on every start because one instance is reused across
            // downloads; its range is 0 to 100, matching the scaling in onProgress.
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
            // The finished file is offered for sharing straight away, using the path stored in
            // downloadFilePath.
            shareFile();
            if (progressDialog != null)
                progressDialog.dismiss();
        }

        @Override
        public void onFailure(String error_msg) {
            if (progressDialog != null)
                progressDialog.dismiss();
            Toast("下载失败,请检查网络连接");
            // Removes any partial file at the target path so a failed download leaves nothing
            // behind.
            File file = new File(downloadFilePath);
            if(file.isFile() && file.exists())
            {
                file.delete();
            }
        }

        @Override
        public void onProgress(long currentBytes, long totalBytes) {
            // The value from FileSizeUtils.txfloat is parsed and multiplied by 100 to fit the
            // dialog's range; a returned 0.25 becomes 25.
            int progress = (int) (Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes)) * 100);
            progressDialog.setProgress(progress);
        }
    };

    public void shareFile(){
        File file = new File(downloadFilePath);
        gdut.bsx.share2.Share2.Builder shareBuilder = new gdut.bsx.share2.Share2.Builder(mActivity);
        shareBuilder.setContentType("*/*")
                .setShareFileUri(getFileUri(mActivity, file))
                .setTitle("分享")
                .build()
                .shareBySystem();
    }

    public Uri getFileUri(Context context, File file){
        if(file != null && file.exists()){
            // The authority is the package name plus ".fileprovider"; it must match the
            // FileProvider declared in the manifest, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(context, mActivity.getPackageName() + ".fileprovider", file);
            // Grants read access on this URI to one fixed external package; the method returns
            // null when the file is missing.
            context.grantUriPermission("com.tencent.mm",uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return  uri;
        }
        return null;
    }

    /**
     * 重新显示时重新加载科目列表
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the semester is re-read from saved state, since
        // another screen may have changed it, and its subjects are fetched afresh.
        if(!hidden){
            selectedSemester = getCurrentListBean();
            loadSubjectList(selectedSemester);
        }
    }

    @Override
    public void onSuccess(BaseListResponse<HomeBookBean> data) {
        super.onSuccess(data);
        // After a pull-down refresh the list scrolls back to the top so the new first page is in
        // view.
        if(mIsPullDown){
            mRecyclerView.getRecyclerView().scrollToPosition(0);
        }
    }

    /**
     * Semester change requested from outside the popup; unlike onSemesterClick it saves and
     * refreshes directly and keeps the current subject list.
     */
    public void changeSemester(UserDataBean.ListBean item){
        selectedSemester = item;
        saveCurrentSemester(selectedSemester);
        //请求刷新
        onRefresh(getContentViewBinding().refreshLayout);
        semesterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Cleared before the base refresh so the all-types query starts from the book list rather
        // than the preview-job reload.
        needReload = false;
        super.onRefresh(refreshLayout);
    }

    public void onSubjectListLoaded(SubjectListResponse data) {
        // With no subjects returned, only the all-subjects entry is offered; its empty id is what
        // the list queries then send as subjectId.
        if(data == null || data.list == null || data.list.isEmpty()){
            subjectList = new ArrayList<>();
            SubjectClassBean bean = new SubjectClassBean();
            bean.setSubjectName("全部科目");
            bean.setSubjectId("");
            subjectList.add(0, bean);
            selectedSubject = subjectList.get(0);
            getContentViewBinding().tvCount.setText(selectedSubject.getSubjectName());
            initPopupWindow();
            //请求刷新
            onRefresh(getContentViewBinding().refreshLayout);
            return;
        }
        // The all-subjects entry is inserted into the response's own list at index 0 and selected,
        // so every new subject list starts with no subject filter.
        hintView.setVisibility(View.GONE);
        subjectList = data.list;
        SubjectClassBean bean = new SubjectClassBean();
        bean.setSubjectName("全部科目");
        bean.setSubjectId("");
        subjectList.add(0, bean);
        selectedSubject = subjectList.get(0);
        getContentViewBinding().tvCount.setText(selectedSubject.getSubjectName());
        // Rebuilds the popup so the subject grid's adapter holds the new list, then refreshes with
        // the reset subject.
        initPopupWindow();
        //请求刷新
        onRefresh(getContentViewBinding().refreshLayout);
    }

    public void openQuestionPreview(BookErrorQuestionList data, ExerciseBookPresenter.ExerciseBookService.SelectStudentTestBookBean testBookBean){
        List<SmartAnswer> smartAnswerList = data.answerList;
        List<Question> questionList = data.questionTree;
        // Answers are merged into the question tree only when both lists are non-empty; the
        // rebuild and knowledge steps run either way.
        if(!CollectionUtil.isEmpty(smartAnswerList) && !CollectionUtil.isEmpty(questionList)){
            PaperUtil.inputAnswer(questionList,data.answerList);
        }
        PaperUtil.rebuildInfo(questionList);
        PaperUtil.inputKnowlodge(questionList,data.knowledges);
        Intent i = new Intent(mActivity, PaperPreviewActivity.class);
        // The question list is cast to ArrayList so it can go into the intent, along with the
        // test-book ids and title taken from the request bean.
        i.putExtra("questionList", (ArrayList<Question>) questionList);
        i.putExtra("isShowBottom", false);
        i.putExtra("index", 0);
        i.putExtra("hideEmend", false);
        i.putExtra("isHideAllScore", false);
        i.putExtra("paperQuestionBean", data.paperQuestionBean);
        i.putExtra("isNoScoreMode",true );
        i.putExtra("isShowReport", true);
        i.putExtra("title", testBookBean.title);
        i.putExtra("tmatrixTestBookId", testBookBean.tmatrixTestBookId);
        i.putExtra("tmatrixTestBookChapterId", testBookBean.tmatrixTestBookChapterId);
        i.putExtra("errorQuestionData", data);
        startActivity(i);
    }
}

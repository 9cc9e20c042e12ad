/*
 * Shows a paged list of the student's exams, filtered by semester, subject and exam type, and lets
 * the student open an exam, view its analysis page or download and share its report PDF. The three
 * filter tabs share one popup whose sections are shown or hidden per tab, and whose grids are
 * backed by the semester, subject and period lists kept in fields. Each filter change stores the
 * new selection and calls onRefresh, and loadData then builds the exam request from the current
 * semester, subject and period. A report download runs in order: the download click, a permission
 * callback, a URL request, onDownloadUrlReceived, downloadPdf, and the download handler.
 */
package com.zaltano.smartscool.k12_student.main.frament;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ExamTaskAdapter;
import app.databinding.FragmentExamListLayoutBinding;
import app.databinding.SelectItemPopupBinding;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.https.MyRefererOkHttp;
import com.response.BaseListResponse;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.FilePMGrantedListener;
import com.zaltano.acc369common.model.bean.PeriodBean;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.base.YsAnalysisWebView;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ExamTask;
import com.zaltano.smartscool.k12_student.entity.bean.HomeBookDownloadBean;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;
import com.zaltano.smartscool.k12_student.presenter.ExamTaskPresent;
import com.zaltano.smartscool.k12_student.presenter.ExerciseBookPresenter;
import com.zaltano.smartscool.k12_student.study.exam.ExamDetialActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Combines a pull-to-refresh list of exams with a filter popup, and implements the permission
 * callback that continues a report download.
 */
public class ExamTaskListFragment extends PullToRefreshFragment<ExamTaskPresent, BaseListResponse<ExamTask>, ExamTask, FragmentExamListLayoutBinding> implements FilePMGrantedListener {
    /**
     * Semester choices read from stored user info in initView; the semester popup's clicks index
     * into this list by position.
     */
    private List<UserDataBean.ListBean> semesterList;
    /**
     * Selected semester whose year and term ids go into the subject and exam requests.
     */
    private UserDataBean.ListBean currentSemester;
    /**
     * Selected subject; after onSubjectListLoaded it is the "all subjects" entry with an empty
     * subject id until the user picks another.
     */
    public SubjectClassBean currentSubject;
    /**
     * Subject choices; after onSubjectListLoaded index 0 always holds the "all subjects" entry.
     */
    public List<SubjectClassBean> subjectList;
    /**
     * Remains null until buildPopupWindow runs, so the tab handlers check it before showing the
     * popup.
     */
    private PopupWindow popupWindow;
    private TextView selectTab;
    private TextView subjectTab;
    private TextView prorideTab;
    /**
     * The three popup sections; each tab click makes a different set of them visible.
     */
    private LinearLayout semesterLayout;
    private LinearLayout prorideLayout;
    private LinearLayout classLayout;
    private SemesterAdapter semesterAdapter;
    private SubjectAdapter subjectAdapter;
    /**
     * Exam-type choices passed to setPeriods; currentPeriod holds the pick, and its id becomes the
     * request type.
     */
    private List<PeriodBean> periodList;
    private PeriodBean currentPeriod;
    private PeriodAdapter periodAdapter;
    /**
     * Exam last touched by an analyze, download or item click; the download steps that follow read
     * it.
     */
    private ExamTask currentExam;

    /**
     * Grid adapter for semesters; each row's tag is its position, which semesterClickListener
     * reads back.
     */
    public class SemesterAdapter extends BaseRecyclerAdapter<UserDataBean.ListBean> {
        public SelectItemPopupBinding binding;

        public SemesterAdapter(Context context, List<UserDataBean.ListBean> datas, int itemRes, View.OnClickListener onClickListener) {
            super(context, datas, itemRes, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, UserDataBean.ListBean bean) {
            // Holds the binding of whichever row was bound last, not of any fixed row.
            binding = (SelectItemPopupBinding) holder.getBinding();
            binding.textView.setText(bean.getName());
            binding.textView.setTag(position);
            binding.textView.setOnClickListener(mOnClickListener);
            // Matches by name rather than by reference, so a semester object loaded separately
            // from storage still shows as selected.
            if (currentSemester != null && currentSemester.getName().equals(bean.getName())) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(ExamTaskListFragment.this.getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(ExamTaskListFragment.this.getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Grid adapter for subjects; the selected row is found by comparing subject ids, so the "all"
     * entry with id "" is selected when currentSubject is that entry.
     */
    public class SubjectAdapter extends BaseRecyclerAdapter<SubjectClassBean> {
        public SelectItemPopupBinding binding;

        public SubjectAdapter(Context context, List<SubjectClassBean> datas, int itemRes, View.OnClickListener onClickListener) {
            super(context, datas, itemRes, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, SubjectClassBean bean) {
            binding = (SelectItemPopupBinding) holder.getBinding();
            binding.textView.setText(bean.getSubjectName());
            binding.textView.setTag(position);
            binding.textView.setOnClickListener(mOnClickListener);
            if (bean.getSubjectId().equals(currentSubject.getSubjectId())) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(ExamTaskListFragment.this.getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(ExamTaskListFragment.this.getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Grid adapter for exam types; each row's tag is the PeriodBean itself, and the row is
     * highlighted when it equals currentPeriod.
     */
    public class PeriodAdapter extends BaseRecyclerAdapter<PeriodBean> {
        public SelectItemPopupBinding binding;

        public PeriodAdapter(Context context, List<PeriodBean> datas, int itemRes, View.OnClickListener onClickListener) {
            super(context, datas, itemRes, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, PeriodBean bean) {
            binding = (SelectItemPopupBinding) holder.getBinding();
            binding.textView.setText(bean.name);
            binding.textView.setTag(bean);
            binding.textView.setOnClickListener(mOnClickListener);
            if (bean.equals(currentPeriod)) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(ExamTaskListFragment.this.getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(ExamTaskListFragment.this.getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Inflates the popup and binds grids of 2, 3 and 4 columns to the current semester, subject
     * and period lists. It is called again from setPeriods and onSubjectListLoaded, and each call
     * replaces the popup and all three adapters, so the adapters always hold the list objects that
     * exist at that moment.
     */
    private void buildPopupWindow() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popwindow_task_selected_layout, null);
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background lets the window react to outside touches and dismiss as
        // setOutsideTouchable asks.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.choose_class_anim);
        // A tap on the area around the filter content closes the popup.
        contentView.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        classLayout = contentView.findViewById(R.id.ll_class);
        prorideLayout = contentView.findViewById(R.id.ll_proride);

        semesterLayout = contentView.findViewById(R.id.ll_semester);
        TextView tvTitle = contentView.findViewById(R.id.tv_second);
        tvTitle.setText("考试类型");
        RecyclerView recyclerView = contentView.findViewById(R.id.semester);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // The adapter keeps the list reference passed here, so replacing a list field later needs
        // another buildPopupWindow call before the grid shows it.
        semesterAdapter = new SemesterAdapter(mActivity, semesterList, R.layout.popwindows_item_select_layout, semesterClickListener);
        recyclerView.setAdapter(semesterAdapter);

        RecyclerView recyclerViewSubject = contentView.findViewById(R.id.subject);
        recyclerViewSubject.setLayoutManager(new GridLayoutManager(mActivity, 3));
        subjectAdapter = new SubjectAdapter(mActivity, subjectList, R.layout.popwindows_item_select_layout, subjectClickListener);
        recyclerViewSubject.setAdapter(subjectAdapter);

        RecyclerView recyclerViewPeriod = contentView.findViewById(R.id.period);
        recyclerViewPeriod.setLayoutManager(new GridLayoutManager(mActivity, 4));
        periodAdapter = new PeriodAdapter(mActivity, periodList, R.layout.popwindows_item_select_layout, periodClickListener);
        recyclerViewPeriod.setAdapter(periodAdapter);
        // On any dismiss, all three tabs go back to the normal colour and arrow whichever one
        // opened the popup, and the window alpha returns to fully opaque.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = mActivity.getResources().getDrawable(
                        R.drawable.icon_nav_arrownormal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                subjectTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
                subjectTab.setCompoundDrawables(null, null, drawable, null);

                prorideTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
                prorideTab.setCompoundDrawables(null, null, drawable, null);

                selectTab.setTextColor(mActivity.getResources().getColor(R.color.black2));
                selectTab.setCompoundDrawables(null, null, drawable, null);

                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Builds the target path from the trimmed exam name plus a report suffix under
     * ParamsKey.DOWNLOAD_PATH and stores it in pdfPath for onFailure. For example, the name "
     * Final " gives DOWNLOAD_PATH + "Final-<suffix>.pdf". Any existing file at that path is
     * deleted first, so an earlier copy does not remain.
     */
    public void downloadPdf(ExamTask schoolorkData) {
        pdfPath = String.format("%s%s.pdf", ParamsKey.DOWNLOAD_PATH, schoolorkData.name.trim() + "-学情报告");
        File apkFile = new File(pdfPath);
        if (apkFile.exists()) {
            apkFile.delete();
        }
        // The request is tagged with this fragment, and its progress and result go to
        // downloadHandler.
        httpClient.download().url(schoolorkData.analyzeDownLoadUrl).filePath(pdfPath).tag(this).enqueue(downloadHandler);
    }

    /**
     * Created in initView; downloadHandler configures, shows and dismisses it.
     */
    public ProgressDialog progressDialog;
    public MyRefererOkHttp httpClient;

    /**
     * Stores the chosen semester and refreshes the exam list right away. It keeps the current
     * subject, whereas semesterClickListener reloads subjects.
     */
    public void selectSemester(UserDataBean.ListBean listBean) {
        currentSemester = listBean;
        super.saveCurrentSemester(listBean);
        onRefresh(getContentViewBinding().refreshLayout);
        semesterAdapter.notifyDataSetChanged();
    }

    /**
     * Path of the most recent downloadPdf call, which onFailure deletes.
     */
    public String pdfPath;

    /**
     * Returns null when the file is missing; otherwise it returns a content URI whose authority
     * must match a FileProvider declared as package name + ".fileprovider". Read permission on
     * that URI is also granted to one fixed other package.
     */
    public Uri getFileUri(Context context, File file) {
        if (file == null || !file.exists()) {
            return null;
        }

        Uri uri = FileProvider.getUriForFile(context, mActivity.getPackageName() + ".fileprovider", file);
        context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri;
    }

    /**
     * Expects a non-empty list: the first entry becomes the selected type, and get(0) on an empty
     * list throws. The popup is then rebuilt so its period grid uses this list.
     */
    public void setPeriods(List<PeriodBean> periodList) {
        this.periodList = periodList;
        currentPeriod = periodList.get(0);
        prorideTab.setText("考试类型");
        buildPopupWindow();
    }

    /**
     * Prepends an "all subjects" entry with an empty id, selects it, refreshes the exams and
     * rebuilds the popup. A null, list-less or empty response leaves a list holding only that
     * entry. Otherwise the entry is inserted into the response's own list.
     */
    public void onSubjectListLoaded(SubjectListResponse subjectListResponse) {
        if (subjectListResponse == null || subjectListResponse.list == null || subjectListResponse.list.isEmpty()) {
            subjectList = new ArrayList<>();
            SubjectClassBean allClassBean = new SubjectClassBean();
            allClassBean.setSubjectName("全部科目");
            allClassBean.setSubjectId("");
            subjectList.add(0, allClassBean);
            currentSubject = subjectList.get(0);
            subjectTab.setText(currentSubject.getSubjectName());
            onRefresh(getContentViewBinding().refreshLayout);
            buildPopupWindow();
            return;
        }
        subjectList = subjectListResponse.list;
        SubjectClassBean allClassBean = new SubjectClassBean();
        allClassBean.setSubjectName("全部科目");
        allClassBean.setSubjectId("");
        subjectList.add(0, allClassBean);
        currentSubject = subjectList.get(0);
        subjectTab.setText(currentSubject.getSubjectName());
        onRefresh(getContentViewBinding().refreshLayout);
        buildPopupWindow();
    }

    // Picks the web host that matches the configured API address
    private String resolveServerUrl() {
        String serverUrl;
        // The first matching host wins. Any address matching none of them falls back to the
        // configured analysis address.
        if (ParamsKey.FIRST_ADDRESS.contains("school.example")) {
            serverUrl = "https://www.school.example";
        } else if (ParamsKey.FIRST_ADDRESS.contains("203.0.113.10")) {
            serverUrl = "http://203.0.113.10:7092";
        } else if (ParamsKey.FIRST_ADDRESS.contains("203.0.113.20")) {
            serverUrl = "http://203.0.113.20:7092";
        } else {
            serverUrl = ParamsKey.ANALYSIS_ADDRESS;
        }
        return serverUrl;
    }

    /**
     * Continues a download after getPermissions grants file access. It asks the presenter for the
     * report PDF URL of currentExam with type "e", using the exam's first subject id, or "" when
     * it has no subjects.
     */
    @Override
    public void getFilePMGranted() {
        ExerciseBookPresenter.ExerciseBookService.TaskStatisticPdfDownUrl bean = new ExerciseBookPresenter.ExerciseBookService.TaskStatisticPdfDownUrl();
        bean.dataId = currentExam.examId;
        bean.studentId = MyApplication.getInstance().getUserIdString();
        bean.subjectId = CollectionUtil.isEmpty(currentExam.subjects) ? "" : currentExam.subjects.get(0).getSubjectId();
        bean.type = "e";
        mPresent.getTaskStatisticPdfDownUrl(this, bean);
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
     * One handler for the three filter tabs (set in initView) and for the list rows (passed to
     * ExamTaskAdapter); it acts on the clicked view's id, and row views carry their ExamTask as
     * the tag.
     */
    public NoDoubleClickListener itemClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                // The exam-type tab shows only the exam-type section; if the popup is not built
                // yet, the tab is highlighted but nothing opens.
                case R.id.proride: {
                    Drawable drawableup = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    drawableup.setBounds(0, 0, drawableup.getMinimumWidth(), drawableup.getMinimumHeight());
                    prorideTab.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    prorideTab.setCompoundDrawables(null, null, drawableup, null);
                    if (popupWindow != null) {
                        classLayout.setVisibility(View.GONE);
                        semesterLayout.setVisibility(View.GONE);
                        prorideLayout.setVisibility(View.VISIBLE);
                        showAsDropDown(popupWindow, getContentViewBinding().divider, 0, 0);
                    }
                    break;
                }

                // The other filter tab shows all three sections at once.
                case R.id.select: {
                    Drawable drawableup = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    drawableup.setBounds(0, 0, drawableup.getMinimumWidth(), drawableup.getMinimumHeight());
                    selectTab.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    selectTab.setCompoundDrawables(null, null, drawableup, null);
                    if (popupWindow != null) {
                        classLayout.setVisibility(View.VISIBLE);
                        prorideLayout.setVisibility(View.VISIBLE);
                        semesterLayout.setVisibility(View.VISIBLE);
                        showAsDropDown(popupWindow, getContentViewBinding().divider, 0, 0);
                    }
                    break;
                }
                // The subject tab shows only the subject section and rebinds the subject grid
                // first, so the highlight follows currentSubject.
                case R.id.subject:
                    Drawable drawableup = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                    drawableup.setBounds(0, 0, drawableup.getMinimumWidth(), drawableup.getMinimumHeight());
                    subjectTab.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                    subjectTab.setCompoundDrawables(null, null, drawableup, null);
                    if (popupWindow != null) {
                        classLayout.setVisibility(View.VISIBLE);
                        semesterLayout.setVisibility(View.GONE);
                        prorideLayout.setVisibility(View.GONE);
                        subjectAdapter.notifyDataSetChanged();
                        showAsDropDown(popupWindow, getContentViewBinding().divider, 0, 0);
                    }
                    break;
                // Opens the analysis web page for the clicked exam. The URL joins the host from
                // resolveServerUrl with the student id, type "e", the first subject id (or "") and
                // the exam id. For example, student 42 and exam 7 with no subjects give
                // studentId=42, subjectId= and dataId=7.
                case R.id.analyze:
                    currentExam = (ExamTask) v.getTag();
                    String url = String.format("%s/k12/static/resource/index.html?#/students/errorBookApp?studentId=%s&type=%s&subjectId=%s&dataId=%s",
                            resolveServerUrl(),
                            MyApplication.getInstance().getUserIdString(),
                            "e",
                            CollectionUtil.isEmpty(currentExam.subjects) ? "" : currentExam.subjects.get(0).getSubjectId(),
                            currentExam.examId);
                    Intent intent = new Intent(mActivity, YsAnalysisWebView.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", currentExam.name);
                    startActivity(intent);
                    break;
                // Only records the exam and asks for file permission; getFilePMGranted carries the
                // download on.
                case R.id.download:
                    currentExam = (ExamTask) v.getTag();
                    getPermissions(ExamTaskListFragment.this);
                    break;
                // Opens the exam detail screen with the exam and the currently selected subject as
                // extras.
                case R.id.item:
                    currentExam = (ExamTask) v.getTag();
                    Intent intent1 = new Intent(mActivity, ExamDetialActivity.class);
                    intent1.putExtra("exam", currentExam);
                    intent1.putExtra("subject", currentSubject);
                    startActivity(intent1);
                    break;
            }
        }
    };

    public void shareReport(File pdfFile) {
        new gdut.bsx.share2.Share2.Builder(mActivity)
                .setContentType("*/*")
                .setShareFileUri(getFileUri(mActivity, pdfFile))
                .setTitle("分享")
                .build().shareBySystem();
    }

    /**
     * onStart shows a horizontal progress dialog, onProgress updates it, and onFinish shares the
     * file and then closes the dialog. onFailure closes the dialog, shows a message and removes
     * the partial file.
     */
    public DownloadResponseHandler downloadHandler = new DownloadResponseHandler() {
        @Override
        public void onStart(long totalBytes) {
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage("正在连接服务器...");
            // The maximum of 100 makes the progress value a percentage.
            progressDialog.setMax(100);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            progressDialog.setMessage("开始下载...");
        }

        @Override
        public void onFinish(File downloadFile) {
            // Shares the file this download wrote, before the dialog is dismissed.
            shareReport(downloadFile);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onProgress(long currentBytes, long totalBytes) {
            // The parsed value is multiplied by 100 to fit the 0–100 range set in onStart; for
            // example, a parsed 0.25 becomes 25.
            progressDialog.setProgress((int) (Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes)) * 100));
        }

        @Override
        public void onFailure(String error) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast("下载失败,请检查网络连接");
            // Deletes the file at pdfPath, the path of the latest downloadPdf call, and only if it
            // is a regular file.
            File apkFile = new File(pdfPath);
            if (apkFile.isFile() && apkFile.exists()) {
                apkFile.delete();
            }
        }
    };

    /**
     * Picking the type already selected only closes the popup. Otherwise the new type is stored,
     * the tab shows its name (or the generic exam-type label for the "all" entry), the list
     * refreshes and the grid rebinds.
     */
    public View.OnClickListener periodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PeriodBean bean = (PeriodBean) v.getTag();
            if (!currentPeriod.equals(bean)) {
                currentPeriod = bean;
                if ("全部".equals(currentPeriod.name)) {
                    prorideTab.setText("考试类型");
                    // Asks the parent to lay out again so the tab fits its new, possibly longer
                    // text.
                    prorideTab.getParent().requestLayout();
                } else {
                    prorideTab.setText(currentPeriod.name);
                    prorideTab.getParent().requestLayout();
                }
                onRefresh(getContentViewBinding().refreshLayout);
                periodAdapter.notifyDataSetChanged();
            }
            popupWindow.dismiss();
        }
    };
    /**
     * Stores and saves the picked semester and requests its subjects. It does not refresh the
     * exams itself; that happens in onSubjectListLoaded, which also resets the subject to "all".
     */
    public View.OnClickListener semesterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            UserDataBean.ListBean listBean = semesterList.get(position);
            currentSemester = listBean;
            saveCurrentSemester(currentSemester);
            loadSubjects(currentSemester);
            semesterAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        }
    };

    /**
     * Picking the current subject (same id) or a null entry only closes the popup; otherwise the
     * subject and tab text change, the list refreshes and the grid rebinds.
     */
    public View.OnClickListener subjectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            SubjectClassBean classBean = subjectList.get(position);
            if (classBean == null || classBean.getSubjectId().equals(currentSubject.getSubjectId())) {
                popupWindow.dismiss();
                return;
            }
            currentSubject = classBean;
            subjectTab.setText(currentSubject.getSubjectName());
            onRefresh(getContentViewBinding().refreshLayout);
            subjectAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        }
    };

    /**
     * Each time the fragment becomes visible again, it rereads the saved semester and reloads its
     * subjects, so a semester chosen elsewhere takes effect.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            currentSemester = getCurrentListBean();
            loadSubjects(currentSemester);
        }
    }

    /**
     * Requests the subject list for the student with type "b" and the semester's year and term
     * ids.
     */
    public void loadSubjects(UserDataBean.ListBean listBean) {
        PaperJobListService.SubjectListRequestBean requestBean =
                new PaperJobListService.SubjectListRequestBean(MyApplication.getInstance().getUserIdString(), "b", listBean.getYearId(), listBean.getTermId());
        mPresent.getSubjectlist(ExamTaskListFragment.this, requestBean);
    }

    /**
     * Stores the received URL on currentExam and starts the download only when it is non-null; an
     * empty string still proceeds.
     */
    public void onDownloadUrlReceived(HomeBookDownloadBean homeBookDownloadBean) {
        currentExam.analyzeDownLoadUrl = homeBookDownloadBean.analyzeDownLoadUrl;
        if (currentExam.analyzeDownLoadUrl != null) {
            downloadPdf(currentExam);
        } else {
            Toast("下载路径为空，请稍后再试!");
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_exam_list_layout;
    }

    /**
     * Returns 0, so no top bar layout is supplied.
     */
    @Override
    public int getTopbarViewId() {
        return 0;
    }

    /**
     * Left empty, so this method adds no item decoration.
     */
    @Override
    public void setItemDecoration() {

    }

    /**
     * Turns on paging, creates the download client and dialog, binds the three tabs to
     * itemClickListener, and loads semesters and the current semester from storage. It then
     * requests year, grade and study-section data with "m".
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        setCanLoadMore(true);
        httpClient = new MyRefererOkHttp();
        progressDialog = new ProgressDialog(mActivity);
        selectTab = getContentViewBinding().emptyText;
        subjectTab = getContentViewBinding().moreText;
        prorideTab = getContentViewBinding().titleText;
        selectTab.setOnClickListener(itemClickListener);
        subjectTab.setOnClickListener(itemClickListener);
        prorideTab.setOnClickListener(itemClickListener);
        // 加载学期信息
        semesterList = SharedPrefsUserInfo.getInstance().getListBeans();
        currentSemester = getCurrentListBean();

        mPresent.getYearAndGradeAndStudySection(this, new ExamTaskPresent.YearAndGradeAndStudySection("m"));

    }

    @Override
    public ExamTaskPresent providePresent() {
        return new ExamTaskPresent(mActivity);
    }

    /**
     * When no subjects are loaded, it first requests them without semester ids. Exams are queried
     * only when both a semester and a subject are set, using the current page and page size, with
     * a type only when an exam type is chosen.
     */
    @Override
    public void loadData() {
        if (CollectionUtil.isEmpty(subjectList)) {
            PaperJobListService.SubjectListRequestBean requestBean =
                    new PaperJobListService.SubjectListRequestBean(MyApplication.getInstance().getUserIdString(), "b");
            mPresent.getSubjectlist(ExamTaskListFragment.this, requestBean);
        }
        if (currentSemester != null && currentSubject != null) {
            ExamTaskPresent.ExamListRequestBean requestBean = new ExamTaskPresent.ExamListRequestBean();
            requestBean.yearId = currentSemester.getYearId();
            requestBean.termId = currentSemester.getTermId();
            requestBean.subjectId = currentSubject.getSubjectId();
            requestBean.pageNum = mPage;
            requestBean.pageSize = mPageSize;
            if (currentPeriod != null) {
                requestBean.type = currentPeriod.id;
            }
            mPresent.getAllExam(requestBean);
        } else {
            // Without a semester or subject there is nothing to load, so the refresh indicator is
            // stopped here.
            mRefreshLayout.finishRefresh();
        }

    }

    /**
     * Ignores the list argument and binds the adapter to mDatas; passing itemClickListener routes
     * row, analyze and download clicks back here.
     */
    @Override
    public BaseRecyclerAdapter setAdapter(List<ExamTask> list) {
        BaseRecyclerAdapter adapter = new ExamTaskAdapter(mActivity, mDatas, R.layout.adapter_exam_list_item, itemClickListener);
        return adapter;
    }

}

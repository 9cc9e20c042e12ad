/*
 * Shows a paged, pull-to-refresh list of a student's jobs, filtered by subject, class period and
 * completion state, and opens each item in a viewer that suits it. initView builds the period and
 * state filters, registers a local broadcast receiver and asks the presenter for subjects.
 * showSubjectList then adds a "全部" header, fills the tab strip and the filter popup, and triggers
 * the first refresh. From then on, loadData sends the three current selections plus paging to the
 * presenter. A tapped item either opens a paper in StudentTestActivity or, for a file, is
 * downloaded through MyOkHttp with a progress dialog before goDetailPage routes it by file suffix.
 * The isDownloading flag is shared by the click paths, the download callbacks and onDestroy, so a
 * second download cannot start while one is running.
 */
package com.zaltano.smartscool.k12_student.study.homework;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SelectItemPopupBinding;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.https.MyRefererOkHttp;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.databinding.BaseViewBinding;
import com.zaltano.acc369common.databinding.PaperJobBaseRefresActivityBinding;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.model.bean.PeriodBean;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.acc369common.ui.palette.PaletteImageActivity;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.FileSizeUtils;
import com.zaltano.framework.view.customview.LocalOfficeView;
import com.zaltano.framework.view.customview.SwipeViewMask;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.adapter.JobAdapter;
import com.zaltano.smartscool.k12_student.entity.response.JobTaskResponse;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;
import com.zaltano.smartscool.k12_student.presenter.PaperJobListPresent;
import com.zaltano.smartscool.k12_student.study.file.DocumentInteractionActivity;
import com.zaltano.smartscool.k12_student.study.file.PictureInteractionActivity;
import com.zaltano.smartscool.k12_student.study.file.VideoInteractionActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 作业
 */
public class BasePaperJobListActivity extends PullToRefreshActivity<PaperJobListPresent, JobTaskResponse, Job, PaperJobBaseRefresActivityBinding> implements PaperJobListPresent.PaperJobListView {
    /**
     * Job type code read from the "type" extra; initView maps "t", "m", "c" and "e" to a title,
     * and loadData passes it unchanged to the presenter.
     */
    private String typeName;
    private TextView selectView;
    private PopupWindow popupWindow;
    private HorizontalScrollView horizontalScroll;
    private TabLinearLayout tabLayout;
    /**
     * Same list object as the subject response, with the "全部" header inserted at index 0, so a tab
     * index, a popup position and a list index all point at the same subject.
     */
    private List<SubjectClassBean> subjectList;
    /**
     * Period filter options built in initView; index 0 is the "全部" entry with a null id.
     */
    private List<PeriodBean> periodList;
    /**
     * Completion-state filter options built in initView; index 0 is the "全部" entry with a null id.
     */
    private List<PeriodBean> stateList;
    private SubjectAdapter subjectAdapter;
    private PeriodAdapter periodAdapter;
    private PeriodStateAdapter stateAdapter;
    /**
     * Current filter selections. selectedSubject stays null until showSubjectList runs, and
     * loadData returns without a request while it is null.
     */
    private SubjectClassBean selectedSubject;
    private PeriodBean selectedPeriod;
    private PeriodBean selectedState;
    /**
     * Resource of the latest download started; onFinish reopens it and onDestroy deletes its save
     * path if the download is still running.
     */
    private SmartResourceBean downloadBean;
    /**
     * True from permission grant until onFinish or onFailure; item clicks and onDownloadClick
     * refuse to act while it is set.
     */
    private boolean isDownloading;
    private ProgressDialog progressDialog;
    /**
     * Single client for all downloads here, so onDestroy can cancel them by the activity tag.
     */
    private MyOkHttp okHttp = new MyRefererOkHttp();
    /**
     * Last job tapped in the list; onMarkSuccess updates this object's read state.
     */
    private Job clickedJob;
    private SwipeViewMask maskView;
    private JobItemStateChangeReceiver stateChangeReceiver;
    /**
     * Local broadcast action that makes JobItemStateChangeReceiver clear the list and reload page
     * 1.
     */
    public static String ACTION_JOB_ITEM_CHANGE = "ACTION_JOB_ITEM_CHANGE";

    /**
     * Opens this screen with the job type code stored under the "type" extra that initView reads.
     */
    public static void start(Activity activity, String typeName) {
        Intent intent = new Intent(activity, BasePaperJobListActivity.class);
        intent.putExtra("type", typeName);
        activity.startActivity(intent);
    }
    /**
     * Copies subject names in list order into an array for the tab strip; an empty list gives an
     * empty array.
     */
    private String[] getSubjectNames(List<SubjectClassBean> subjectClassBeanList) {
        List<String> list = new ArrayList();
        for (int i = 0; i < subjectClassBeanList.size(); i++) {
            list.add(subjectClassBeanList.get(i).getSubjectName());
        }
        String[] strings = new String[list.size()];
        String[] strArray = list.toArray(strings);
        return strArray;
    }

    /**
     * Opens a local document in DocumentInteractionActivity, first checking the extension taken
     * from the save path and then that the file is on disk.
     */
    public static void documentInteractionBySrcFile(Activity context, SmartResourceBean smartResourceBean) {
        String savePath = smartResourceBean.getSavePath();
        //对能显示的文件格式进行预览，不支持的格式进行提醒
        if (TbsReaderView.isSupportExt(MyApplication.getInstance(), LocalOfficeView.getFileType(savePath))) {
            // The extension check alone does not prove the file was downloaded, so a missing file
            // only logs and shows a toast.
            File file = new File(savePath);
            if (!file.exists()) {
                AspLog.e("DocumentInteraction:", "file not exists:" + savePath);
                ToastUtil.Toast(context, R.string.file_not_exist);
                return;
            }
            Intent intent = new Intent();
            intent.setClass(context, DocumentInteractionActivity.class);
            // The absolute path is passed so the viewer does not depend on the working directory a
            // relative save path would need.
            intent.putExtra("filePath", file.getAbsolutePath());
            intent.putExtra("title", smartResourceBean.getName());
            intent.putExtra("resourceBean", smartResourceBean);
            context.startActivity(intent);
        } else {ToastUtil.Toast(context,"文件类型暂不支持本地查看："+ smartResourceBean.getSuffixName());
        }
    }

    /**
     * Takes the subject response, prepends the "全部" choice, shows the filter button, builds the
     * tabs and popup, and starts the first load.
     */
    public void showSubjectList(SubjectListResponse subjectListResponse) {
        // On a null or empty response the filter button stays hidden and popupWindow stays null,
        // which is why selectClickListener checks for null.
        if (subjectListResponse == null || subjectListResponse.list == null || subjectListResponse.list.isEmpty()) return;
        selectView.setVisibility(View.VISIBLE);
        subjectList = subjectListResponse.list;
        SubjectClassBean allHeader = new SubjectClassBean();
        allHeader.setSubjectName("全部");
        // The header is inserted into the response list itself, so subjectList and
        // subjectListResponse.list are one list from here on; with three subjects it holds four
        // entries, "全部" first.
        subjectList.add(0, allHeader);
        // Index 0 is now the header, so the initial selection is "全部".
        selectedSubject = subjectListResponse.list.get(0);
        String[] subjectNames = getSubjectNames(subjectListResponse.list);
        // Tab titles come from the same list, so tab index i matches subjectList.get(i) in
        // onTabClick.
        tabLayout.setTitles(subjectNames).setShowDivider(false).build();
        // Needs periodList and stateList, which initView fills before it requests the subjects.
        initPowindows();
        // The first real request; earlier refreshes returned early in loadData because
        // selectedSubject was null.
        onRefresh(getContentViewBinding().smartLayout);
    }

    /**
     * Builds the full-screen filter popup with three four-column grids for subject, period and
     * state, all tied to the lists and listeners of this activity.
     */
    private void initPowindows() {
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.popwindow_subject_class_select_layout, null);
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(popupWindowView);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so that touches outside the
        // popup dismiss it; older Android versions honor that only when a background is present.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.choose_class_anim);
        RecyclerView popupSubjectRecylerview = popupWindowView.findViewById(R.id.subject);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        popupSubjectRecylerview.setLayoutManager(gridLayoutManager);
        // Subject items share selectClickListener with the filter button; the listener tells them
        // apart by view id.
        subjectAdapter = new SubjectAdapter(this, subjectList, R.layout.popwindows_item_select_layout, selectClickListener);
        popupSubjectRecylerview.setAdapter(subjectAdapter);

        RecyclerView popupPeriodRecylerview = popupWindowView.findViewById(R.id.period);
        GridLayoutManager gridLayoutManagerPeriod = new GridLayoutManager(this, 4);
        popupPeriodRecylerview.setLayoutManager(gridLayoutManagerPeriod);
        periodAdapter = new PeriodAdapter(this, periodList, R.layout.popwindows_item_select_layout, periodClickListener);
        popupPeriodRecylerview.setAdapter(periodAdapter);

        RecyclerView stateRecy = popupWindowView.findViewById(R.id.state);
        GridLayoutManager state = new GridLayoutManager(this, 4);
        stateRecy.setLayoutManager(state);
        stateAdapter = new PeriodStateAdapter(this, stateList, R.layout.popwindows_item_select_layout, stateClickListener);
        stateRecy.setAdapter(stateAdapter);

        // Clicks on the popup's own root, outside any grid item, close it.
        popupWindowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Handles a tap on a completion-state item, whose tag is the PeriodBean bound by
     * PeriodStateAdapter.
     */
    public View.OnClickListener stateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PeriodBean periodBean = (PeriodBean) v.getTag();
            // Tapping the state already selected only closes the popup, so no redundant reload is
            // made.
            if (!selectedState.equals(periodBean)) {
                selectedState = periodBean;
                onRefresh(getContentViewBinding().smartLayout);
                // Redraws the grid so the highlight moves to the new selection.
                stateAdapter.notifyDataSetChanged();
            }
            popupWindow.dismiss();
        }
    };
    /**
     * Serves both the filter button, which opens the popup under the line view, and subject items
     * in the popup, whose tag is their position.
     */
    public View.OnClickListener selectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.select) {
                if (popupWindow != null)
                    showAsDropDown(popupWindow, findViewById(R.id.line), 0, 0);
            } else {
                // SubjectAdapter stores the position as an Integer tag, so the unboxing cast
                // matches it.
                int position = (int) view.getTag();
                // Scrolls the tab strip by 70dp per index; for example, position 3 scrolls to
                // 210dp converted to pixels.
                horizontalScroll.smoothScrollTo(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(70.0F) * position, 0);
                tabLayout.setSelect(position);
                subjectAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        }
    };

    /**
     * Same pattern as stateClickListener, but for the class-period filter.
     */
    public View.OnClickListener periodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PeriodBean periodBean = (PeriodBean) v.getTag();
            // Only a new period reloads the list; the same period just closes the popup.
            if (!selectedPeriod.equals(periodBean)) {
                selectedPeriod = periodBean;
                onRefresh(getContentViewBinding().smartLayout);
                periodAdapter.notifyDataSetChanged();
            }
            popupWindow.dismiss();
        }
    };

    @Override
    public PaperJobListPresent providePresent() {
        return new PaperJobListPresent(mActivity);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    public int getContentViewId() {
        return R.layout.paper_job_base_refres_activity;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * Marks the job as read, then opens the resource by suffix: downloaded files open from their
     * save path, and others stream from their file URL.
     */
    public void goDetailPage(SmartResourceBean smartResourceBean) {
        mPresent.markPreviewJobRead(new PaperJobListPresent.JobReadBean(smartResourceBean.getJobId()));
        // Downloaded branch: suffixes decide the viewer, with the local save path as the source
        // for video, documents and images.
        if (smartResourceBean.isDownload()) {
            switch (smartResourceBean.getSuffixName()) {
                case "mp4":
                case "wmv":
                case "flv":
                case "avi":
                    // Any path containing "http" (which includes "https") is used as is. Anything
                    // else is the local file path and is also played as is.
                    if (smartResourceBean.getSavePath().contains("http")) {
                        JjdxmPlayerActivity.startActivity(mActivity, smartResourceBean.getSavePath(), smartResourceBean.getName(), false);
                    } else {
                        JjdxmPlayerActivity.startActivity(mActivity, smartResourceBean.getSavePath(), smartResourceBean.getName(), false);
                    }
                    break;
                case "mp3":
                case "wma":
                    // Audio plays from the file URL even when downloaded; a URL without "http" is
                    // treated as relative and gets FIRST_ADDRESS_RESOURCE prepended, so
                    // "/res/a.mp3" becomes that prefix followed by "/res/a.mp3".
                    if (smartResourceBean.getFileUrl().contains("http")) {
                        DialogFactory.openMp3VideoPlayer(mActivity, smartResourceBean.getName(), smartResourceBean.getFileUrl(), "");
                    } else {
                        DialogFactory.openMp3VideoPlayer(mActivity, smartResourceBean.getName(), ParamsKey.FIRST_ADDRESS_RESOURCE + smartResourceBean.getFileUrl(), "");
                    }
                    break;
                case "txt":
                case "doc":
                case "xls":
                case "excel":
                case "ppt":
                case "pdf":
                case "docx":
                case "xlsx":
                case "pptx":
                case "mpp":
                case "vsd":
                    // Office and text formats go through the shared document check, which can
                    // still refuse formats the reader does not support.
                    documentInteractionBySrcFile(mActivity, smartResourceBean);
                    break;
                case "jpg":
                case "jpeg":
                case "png":
                    // Subclasses can return true from isPaletteMode to send local images to
                    // PaletteImageActivity instead of the plain preview.
                    Intent intent = new Intent(mActivity, isPaletteMode() ? PaletteImageActivity.class : PreviewImageActivity.class);
                    intent.putExtra("imageUrl", smartResourceBean.getSavePath());
                    intent.putExtra("isLocal", true);
                    startActivity(intent);
                    break;
                default:
                    // Unlisted suffixes still play if the resource reports itself as a player
                    // file; otherwise a toast names the suffix.
                    if (smartResourceBean.isPlayerFile()) {
                        JjdxmPlayerActivity.startActivity(mActivity, smartResourceBean.getSavePath(), smartResourceBean.getName(), false);
                    } else {
                        Toast("暂不支持该文件类型：" + smartResourceBean.getSuffixName());
                    }
                    break;
            }
        } else {
            // Not-downloaded branch: media and images are opened online, and anything else needs
            // isPlayerFile to stream.
            switch (smartResourceBean.getSuffixName()) {
                case "mp4":
                case "wmv":
                case "flv":
                case "avi":
                case "mp3":
                case "wma":
                    // Video and audio both go to VideoInteractionActivity, which receives the
                    // whole bean.
                    VideoInteractionActivity.launch(mActivity, smartResourceBean, false);
                    break;
                case "jpg":
                case "png":
                case "jpeg":
                    //用联网的
                    Intent intent = new Intent(mActivity, PictureInteractionActivity.class);
                    // A URL that already contains "http" is used as is; otherwise the resource
                    // prefix is prepended, the same rule the audio case uses.
                    intent.putExtra("filePath", smartResourceBean.getFileUrl().contains("http") ? smartResourceBean.getFileUrl() : ParamsKey.FIRST_ADDRESS_RESOURCE + smartResourceBean.getFileUrl());
                    intent.putExtra("title", smartResourceBean.getName());
                    intent.putExtra("resourceBean", smartResourceBean);
                    startActivity(intent);
                    break;
                // A resource with an empty suffix opens nothing, and no toast is shown.
                case "":
                    break;
                default:
                    if (smartResourceBean.isPlayerFile()) {
                        // Streams from the file URL, since there is no local copy.
                        JjdxmPlayerActivity.startActivity(mActivity, smartResourceBean.getFileUrl(), smartResourceBean.getName(), false);
                    } else {
                        Toast("该文件不支持预览，请下载后重新打开");
                    }
                    break;
            }
        }
    }

    /**
     * Sends a read-state update only while the current time lies between the item's begin and end
     * times, both bounds inclusive.
     */
    private void updateReadStateIfActive(SmartResourceBean item) {
        //超过定时发布时间才标记
        if (item.getBeginTime() <= System.currentTimeMillis() && item.getEndTime() >= System.currentTimeMillis()) {
            // Sends 1 and "f" for the current user's id along with the job id.
            mPresent.updateReadState(item.getJobId(), MyApplication.getInstance().getLongUserId(), 1, "f");
        }
    }

    /**
     * Hook for subclasses; false here, so images open in PreviewImageActivity.
     */
    public boolean isPaletteMode() {
        return false;
    }

    /**
     * Sets up the views and filters, registers the receiver and requests subjects; fields used by
     * later callbacks must be set here before any data arrives.
     */
    @Override
    public void initView() {
        progressDialog = new ProgressDialog(mActivity);
        selectView = getContentViewBinding().select;
        selectView.setOnClickListener(selectClickListener);

        horizontalScroll = getContentViewBinding().horizontalScollview;
        tabLayout = getContentViewBinding().tab;
        // On ink screens the tab and divider colors are switched to the black palette.
        if (ParamsKey.IS_INK_SCREEN==true) {
            tabLayout.setTextSize(16);
            tabLayout.setTextColor(getResources().getColor(R.color.black_msp2));
            tabLayout.setSelectedTextColor(getResources().getColor(R.color.black_msp));
            tabLayout.setLineColor(getResources().getColor(R.color.black_msp));
            getContentViewBinding().line.setBackgroundColor(mActivity.getResources().getColor(R.color.black3));
        }
        // A tab tap reloads only when it picks a different subject, and then redraws the popup
        // grid if the popup exists.
        tabLayout.setOnTabClickListener(new TabLinearLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int index, String title) {
                if (!selectedSubject.equals(subjectList.get(index))) {
                    selectedSubject = subjectList.get(index);
                    onRefresh(getContentViewBinding().smartLayout);
                    if (subjectAdapter != null) subjectAdapter.notifyDataSetChanged();
                }
            }
        });
        // Read before super.initView and before the title switch, both of which can rely on it.
        typeName = getIntent().getStringExtra("type");

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        BaseViewBinding rootViewBinding = getRootViewBinding();
        // The swipe mask is inflated into the root container without attaching it, then added
        // explicitly on top of the existing content.
        maskView = (SwipeViewMask) LayoutInflater.from(mActivity).inflate(R.layout.view_swipe_mask, rootViewBinding.rlContainer, false);
        rootViewBinding.rlContainer.addView(maskView);
        // Enabled before super.initView so the base refresh setup sees paging turned on.
        mCanLoadMore = true;
        super.initView();
        TopbarMenu.setLeftBack(mActivity, "返回");
        // Any other code leaves the title unset.
        if ("t".equals(typeName)) {
            TopbarMenu.setTitle(mActivity, "作业");
        } else if ("m".equals(typeName)) {
            TopbarMenu.setTitle(mActivity, "微课");

        } else if ("c".equals(typeName)) {
            TopbarMenu.setTitle(mActivity, "课件");
        } else if ("e".equals(typeName)) {
            TopbarMenu.setTitle(mActivity, "考试");
        }

        // Period filter codes: a null id means no period filter, and "b", "i", "a" are sent as the
        // period id in loadData.
        periodList = new ArrayList<>();
        PeriodBean allClass = new PeriodBean(null, "全部");
        periodList.add(allClass);
        periodList.add(new PeriodBean("b", "课前"));
        periodList.add(new PeriodBean("i", "课中"));
        periodList.add(new PeriodBean("a", "课后"));
        // Starts at "全部"; the listeners compare against this object with equals.
        selectedPeriod = periodList.get(0);


        // State filter codes: null means all, and "f" and "u" are sent as the state id.
        stateList = new ArrayList<>();
        stateList.add(new PeriodBean(null, "全部"));
        stateList.add(new PeriodBean("f", "已完成"));
        stateList.add(new PeriodBean("u", "未完成"));
        selectedState = stateList.get(0);

        // Registered with LocalBroadcastManager, so only in-app broadcasts reach it; onDestroy
        // unregisters it.
        stateChangeReceiver = new JobItemStateChangeReceiver();
        IntentFilter intentFilter2 = new IntentFilter(ACTION_JOB_ITEM_CHANGE);
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(stateChangeReceiver, intentFilter2);
        // Requests the student's subjects; job loading waits for showSubjectList, because loadData
        // needs selectedSubject.
        mPresent.getClasslist(new PaperJobListService.SubjectListRequestBean(MyApplication.getInstance().getStudentId(), "b"));
    }

    /**
     * Grid adapter for the state filter; the selected entry gets the highlighted background and
     * white text.
     */
    public class PeriodStateAdapter extends BaseRecyclerAdapter<PeriodBean> {
        /**
         * Holds whichever row was bound last; each bind overwrites it.
         */
        public SelectItemPopupBinding binding;

        public PeriodStateAdapter(Context context, List<PeriodBean> dataArray, int layoutId, View.OnClickListener onClickListener) {
            super(context, dataArray, layoutId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, PeriodBean data) {
            binding = (SelectItemPopupBinding) holder.getBinding();
            binding.textView.setText(data.name);
            // The bean is the tag, which stateClickListener casts back to PeriodBean.
            binding.textView.setTag(data);
            binding.textView.setOnClickListener(mOnClickListener);
            // Highlight depends on equals with selectedState, so calling notifyDataSetChanged
            // after a change is enough to move it.
            if (data.equals(selectedState)) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Same as PeriodStateAdapter but highlights against selectedPeriod.
     */
    public class PeriodAdapter extends BaseRecyclerAdapter<PeriodBean> {
        public SelectItemPopupBinding binding;

        public PeriodAdapter(Context context, List<PeriodBean> dataArray, int layoutId, View.OnClickListener onClickListener) {
            super(context, dataArray, layoutId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, PeriodBean data) {
            binding = (SelectItemPopupBinding) holder.getBinding();
            binding.textView.setText(data.name);
            binding.textView.setTag(data);
            binding.textView.setOnClickListener(mOnClickListener);
            if (data.equals(selectedPeriod)) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Grid adapter for subjects; unlike the period adapters, it tags each view with its position,
     * not its bean.
     */
    public class SubjectAdapter extends BaseRecyclerAdapter<SubjectClassBean> {
        public SelectItemPopupBinding binding;

        public SubjectAdapter(Context context, List<SubjectClassBean> dataArray, int layoutId, View.OnClickListener onClickListener) {
            super(context, dataArray, layoutId, onClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, SubjectClassBean data) {
            binding = (SelectItemPopupBinding) holder.getBinding();
            binding.textView.setText(data.getSubjectName());
            // selectClickListener uses this tag both to scroll the tabs and to select the tab at
            // this index.
            binding.textView.setTag(position);
            binding.textView.setOnClickListener(mOnClickListener);

            // Compared against selectedSubject, which onTabClick updates.
            if (data.equals(selectedSubject)) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(getResources().getColor(R.color.black2));

            }
        }
    }

    /**
     * Requests one page of jobs with the current subject, period and state, plus the school year
     * and term of the current list bean.
     */
    @Override
    public void loadData() {
        UserDataBean.ListBean listBean = getCurrentListBean();
        // Skips the request until subjects are loaded and a current list bean exists.
        if (selectedSubject == null || listBean == null) return;
        // Subject id and class id come from the selected subject; for "全部" they are whatever a
        // fresh SubjectClassBean holds, and the period and state ids are null.
        mPresent.getTaskList(selectedSubject.getSubjectId(), selectedPeriod.id, MyApplication.getInstance().getLongUserId(), selectedSubject.getClassId(),
                listBean.getYearId(), listBean.getTermId(), mPage, mPageSize, typeName, selectedState.id, true);
    }

    /**
     * Wraps mDatas, the list the refresh base fills, and routes item taps to itemClickListener.
     */
    @Override
    public BaseRecyclerAdapter setAdapter(List<Job> list) {
        return new JobAdapter(mActivity, mDatas, R.layout.adapter_base_paper_job_list_item2, itemClickListener);
    }

    /**
     * Besides the base teardown, unregisters the broadcast receiver and abandons any running
     * download.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stateChangeReceiver != null) {
            LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(stateChangeReceiver);
        }
        // A download still in progress leaves a partial file, so it is deleted before the request
        // is cancelled.
        if (isDownloading && downloadBean != null) {
            File file = new File(downloadBean.getSavePath());
            if (file.exists()) {
                file.delete();
            }
            // Cancels requests tagged with this activity, which is the tag onDownloadClick sets.
            okHttp.cancel(this);
        }
    }

    /**
     * Reloads from page 1 when ACTION_JOB_ITEM_CHANGE arrives; other actions are ignored.
     */
    public class JobItemStateChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals(ACTION_JOB_ITEM_CHANGE)) {
                // Page reset, flag reset and clearing together make the reload replace the list
                // rather than append to it.
                mPage = 1;
                mIsPullDown = false;
                mDatas.clear();
                // Redraws the empty list at once, so old rows do not show while the reload runs.
                mAdapter.notifyDataSetChanged();
                loadData();
            }
        }
    }

    /**
     * Downloads a resource to its save path after the write-storage permission is granted, showing
     * progress and opening the file when done.
     */
    public void onDownloadClick(SmartResourceBean smartResourceBean) {
        if (isDownloading) {
            Toast("请等待下载任务完成");
            return;
        }

        ((YsDataBindingActivity) mActivity).checkPermisssion(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new YsDataBindingActivity.OnPMSelectListener() {
            @Override
            public void onPMGranted() {
                // Both are set before the request is queued, so any tap during the connection
                // phase is already blocked.
                downloadBean = smartResourceBean;
                isDownloading = true;
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setMessage("正在连接服务器...");
                progressDialog.setMax(100);
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                // tagged with the activity so that onDestroy can cancel it
                okHttp.download()
                        .url(smartResourceBean.getFileUrl())
                        .filePath(smartResourceBean.getSavePath())
                        .tag(BasePaperJobListActivity.this)
                        .enqueue(new DownloadResponseHandler() {
                            @Override
                            public void onFinish(File file) {
                                isDownloading = false;
                                mAdapter.notifyDataSetChanged();
                                if (downloadBean != null && downloadBean.isDownload()) {
                                    goDetailPage(downloadBean);
                                }
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(String error_msg) {
                                isDownloading = false;
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                Toast("下载失败,请检查网络连接");
                                File file = new File(smartResourceBean.getSavePath());
                                if (file.isFile() && file.exists()) {
                                    file.delete();
                                }
                            }

                            @Override
                            public void onProgress(long currentBytes, long totalBytes) {
                                // The string from FileSizeUtils.txfloat is parsed as a fraction
                                // and scaled by 100 to fit the 0 to 100 bar; a returned "0.42"
                                // gives 42.
                                progressDialog.setProgress((int) (Double.parseDouble(FileSizeUtils.txfloat(currentBytes, totalBytes)) * 100));
                            }

                            @Override
                            public void onStart(long totalBytes) {
                                // isDownloading is set when the request is enqueued and is
                                // cleared in onFinish and onFailure, so the "please wait" checks
                                // also block while connecting.
                                isDownloading = true;
                                // Replaces the connecting message with the resource's prepared
                                // name once the transfer begins.
                                progressDialog.setMessage("开始下载：" + smartResourceBean.getPrepare_name());
                            }
                        });
            }
        });
    }

    /**
     * Routes a tapped job: papers open the test screen, and file jobs are downloaded or opened
     * depending on whether a download is needed.
     */
    private JobAdapter.ItemClickListener itemClickListener = new JobAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View contentView, int position, Job data) {
            // The job is recorded before the busy check. onMarkSuccess later marks this job,
            // wherever the list has moved it since.
            clickedJob = data;
            if (isDownloading) {
                Toast("请等待下载任务完成");
                return;
            }
            // For papers, an unread job (hasRead 0) is marked read before the test screen opens.
            if (data.isPaper()) {
                if (data.hasRead == 0) {
                    mPresent.markPreviewJobRead(new PaperJobListPresent.JobReadBean(data.getJobBean().getJobId()));
                }
                String allowDoPaper = data.isAllowDoPaper();
                // Any state other than "beginAnswer" or "continueAnswer" opens the paper with the
                // analysis shown, a null state included.
                boolean isDo = !("beginAnswer".equals(allowDoPaper) || "continueAnswer".equals(allowDoPaper));
                // Passed through so the test screen knows whether answers are set.
                boolean isSetAnswer = data.isSetAnswer;
                Intent intent = new Intent(mActivity, StudentTestActivity.class);
                intent.putExtra("jobId", data.getJobBean().getJobId());
                // The same subject id is passed under both subject keys.
                intent.putExtra("smartSubjectId", data.getJobBean().getSubjectId());
                intent.putExtra("smartSubjectNo", data.getJobBean().getSubjectId());
                intent.putExtra("paperName", data.getJobBean().getName());
                intent.putExtra("isSetAnswer", isSetAnswer);
                intent.putExtra("isShowAnalysis", isDo);
                BasePaperJobListActivity.this.startActivity(intent);
            } else {
                // Jobs without a file bean produce no resource, and the tap does nothing.
                SmartResourceBean smartResourceBean = null;
                if (data.getFileBean() != null) {
                    smartResourceBean = data.formatToSmartBean();
                }
                if (smartResourceBean != null) {
                    // Resources that still need downloading go through onDownloadClick, whose
                    // onFinish reopens them through goDetailPage.
                    if (smartResourceBean.isNeedDownLoad()) {
                        onDownloadClick(smartResourceBean);
                    } else {
                        goDetailPage(smartResourceBean);
                    }
                }
            }
        }
    };

    /**
     * Presenter callback after a mark-read request succeeds; it updates clickedJob in place
     * instead of reloading, so the loaded pages and the scroll position stay as they are.
     */
    @Override
    public void onMarkSuccess() {
        // The list is redrawn only when the job's state actually changes to 1.
        Job item = clickedJob;
        if (item != null && item.hasRead != 1) {
            item.hasRead = 1;
            mAdapter.notifyDataSetChanged();
        }
    }
}

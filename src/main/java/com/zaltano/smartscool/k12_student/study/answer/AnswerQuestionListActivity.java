/*
 * Shows a paged list of question-and-answer discussions that can be filtered by class subject and
 * by whether the student asked them. initView sets up the tab strip and the two period filters,
 * then asks the presenter for the class-subject list. onSubjectListResponse puts an "all" entry at
 * the front of that list, fills the tabs and the popup grids, selects that entry and refreshes.
 * loadData builds each page request from selectedSubject and selectedPeriod, which the tab, popup
 * and period handlers change before refreshing. One shared click listener handles the add button,
 * opening a row, toggling the filter popup and deleting a row.
 */
package com.zaltano.smartscool.k12_student.study.answer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.dialog.SelectDialog;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.acc369common.model.bean.PeriodBean;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;
import com.zaltano.smartscool.k12_student.httpservice.server.DiscussService;
import com.zaltano.smartscool.k12_student.presenter.DiscussPresenter;

import app.adapter.DiscussReplyAdapter;
import app.databinding.AnswerQuestionListBinding;
import app.databinding.SelectItemPopupBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import util.DensityUtil;

public class AnswerQuestionListActivity extends PullToRefreshActivity<DiscussPresenter, BaseListResponse, DiscussEntity, AnswerQuestionListBinding> {

    private List<SubjectClassBean> subjectList;
    private SubjectClassBean selectedSubject;

    private HorizontalScrollView scrollView;
    private TabLinearLayout tabLayout;
    private PopupWindow popupWindow;
    private SubjectAdapter subjectAdapter;
    private PeriodAdapter periodAdapter;

    private List<PeriodBean> periodList;
    private PeriodBean selectedPeriod;

    private TextView titleView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_answer_question_list_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public DiscussPresenter providePresent() {
        return new DiscussPresenter(this);
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<DiscussEntity> list) {
        // Binds the inherited mDatas rather than the list argument, and hands the adapter
        // topbarClickListener so that row clicks reach the ll_item and iv_more cases below.
        return new DiscussReplyAdapter(this, mDatas, R.layout.adapter_discuss_list, topbarClickListener);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().questionList;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void initParams(Bundle intent) {
        super.initParams(intent);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // this activity.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(classListReceiver, "com.zaltano.appcommon.class_list_changed");
    }

    @Override
    public void initView() {
        super.initView();

        TopbarMenu.setTitle(mActivity, "答疑");
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setRightImageButton(mActivity, R.drawable.icon_nav_add, topbarClickListener);

        titleView = getContentViewBinding().titleText;
        titleView.setOnClickListener(topbarClickListener);

        scrollView = getContentViewBinding().scrollView;
        tabLayout = getContentViewBinding().tabLayout;
        // On ink screens the tabs get larger text and black tones, and the empty view gets a dark
        // background, instead of the default colours.
        if (ParamsKey.IS_INK_SCREEN){
            tabLayout.setTextSize(16);
            tabLayout.setTextColor(getResources().getColor(R.color.black_msp2));
            tabLayout.setSelectedTextColor(getResources().getColor(R.color.black_msp));
            tabLayout.setLineColor(getResources().getColor(R.color.black_msp));
            getContentViewBinding().emptyView.setBackgroundColor(mActivity.getResources().getColor(R.color.black3));
        }

        tabLayout.setOnTabClickListener(new TabLinearLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String title) {
                // Compares against the entry at the tapped position, so tapping the tab that is
                // already selected neither refreshes nor redraws the popup grid.
                if (!selectedSubject.equals(subjectList.get(position))) {
                    selectedSubject = subjectList.get(position);
                    onRefresh(getContentViewBinding().refreshLayout);
                    // The adapter is null until the subject list has arrived and initPopwindow has
                    // run.
                    if (subjectAdapter != null) {
                        subjectAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        periodList = new ArrayList<>();
        periodList.add(new PeriodBean(null, "全部问题"));
        periodList.add(new PeriodBean("1", "我提出的"));
        // The first entry, "all questions", is the starting filter.
        selectedPeriod = periodList.get(0);

        // Only the subject list is requested here; the discussion list is not loaded until its
        // response arrives.
        mPresent.getClasslist(new PaperJobListService.SubjectListRequestBean(MyApplication.getInstance().getUserIdString(), "b"));
    }


    @Override
    public void loadData() {
        // Until onSubjectListResponse has chosen a subject, refreshing sends no request.
        if (selectedSubject == null) {
            return;
        }
        DiscussService.DiscussLisRequest request = new DiscussService.DiscussLisRequest();
        request.classId = selectedSubject.getClassId();
        request.subjectId = selectedSubject.getSubjectId();
        // mPage and mPageSize come from the pull-to-refresh base class, which owns the paging
        // state.
        request.pageNo = mPage;
        request.fileterOwn = selectedPeriod.id;
        request.pageSize = mPageSize;
        request.disscussionType = 1;
        mPresent.requestDiscussList(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(classListReceiver);
    }

    private View.OnClickListener topbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ibtn_right:
                    Intent intent = new Intent(AnswerQuestionListActivity.this, AddAnswerActivity.class);
                    // Passes the whole subject list, including the leading "all" entry, to the add
                    // screen; it is null if subjects have not loaded yet.
                    intent.putExtra("subjects", (Serializable) subjectList);
                    startActivity(intent);
                    break;
                case R.id.ll_item:
                    // The list row carries its DiscussEntity as its tag, and that entity is passed
                    // on to the detail screen.
                    DiscussEntity entity=(DiscussEntity)v.getTag();
                    Intent i=new Intent(AnswerQuestionListActivity.this, AnswerDetialActivity.class);
                    i.putExtra("data",entity);
                    startActivity(i);
                    break;
                case R.id.select:
                    // popupWindow exists only once the subject list has arrived, so this guard
                    // keeps the popup from opening before then.
                    if (subjectList != null && periodList != null) {
                        // Highlights the title and switches its arrow icon; the popup's dismiss
                        // listener puts both back.
                        titleView.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                        Drawable drawableRight = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrowlight);
                        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                        titleView.setCompoundDrawables(null, null, drawableRight, null);
                        showAsDropDown(popupWindow, findViewById(R.id.line), 0, 0);
                    }
                    break;
                case R.id.iv_more:
                    // Declared final so the dialog callback below can use the entity of the row
                    // whose more button was tapped.
                    final DiscussEntity entity2=(DiscussEntity)v.getTag();
                    List<String> list = new ArrayList<>();
                    list.add("删除");
                    // The dialog holds a single option, so any item click means delete.
                    showDialog(list, new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                            mPresent.deleteDiscussion(new DiscussService.CloseDiscussionRequest(entity2.getDiscussionId(),"d"),AnswerQuestionListActivity.this);
                        }
                    }, getResources().getColor(R.color.text_color_red));
                    break;
            }
        }
    };

    public void onSubjectListResponse(SubjectListResponse response) {
        if (response != null && response.list != null && !response.list.isEmpty()) {
            titleView.setVisibility(View.VISIBLE);
            // subjectList and response.list are the same list object, so the insertion below
            // changes both.
            subjectList = response.list;
            // The inserted "all" bean is given only a name, so its class and subject ids stay
            // unset when loadData sends them.
            SubjectClassBean subjectClassBean = new SubjectClassBean();
            subjectClassBean.setSubjectName("全部");
            subjectList.add(0, subjectClassBean);
            // Because of the insertion at index 0, this returns the new "all" bean and not the
            // first real subject.
            selectedSubject = response.list.get(0);
            String[] mSubjectNames = getSubjectNames(subjectList);
            tabLayout.setTitles(mSubjectNames).setShowDivider(false).build();
            initPopwindow();
            onRefresh(getContentViewBinding().refreshLayout);
        }
    }


    /**
     * Names keep the order of subjectList, so tab position i and subjectList index i refer to the
     * same subject; the tab and popup handlers rely on this.
     */
    private String[] getSubjectNames(List<SubjectClassBean> subjectList) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < subjectList.size(); i++) {
            names.add(subjectList.get(i).getSubjectName());
        }
        String[] strings = names.toArray(new String[names.size()]);
        return strings;
    }

    //分类选择
    private void initPopwindow() {
        View subView = LayoutInflater.from(this).inflate(R.layout.popwindow_subject_class_select_layout, null);
        // Sized MATCH_PARENT in both directions; on API 24 and above, showAsDropDown below shrinks
        // the height to the space under the anchor.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(subView);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Gives the window a background alongside outside-touchable, which lets touches outside
        // the popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.choose_class_anim);
        RecyclerView view = (RecyclerView) subView.findViewById(R.id.subject);
        // Both grids show four items per row.
        view.setLayoutManager(new GridLayoutManager(this, 4));
        subjectAdapter = new SubjectAdapter(this, subjectList, R.layout.popwindows_item_select_layout, subjectItemClickListener);
        view.setAdapter(subjectAdapter);
        ((TextView) subView.findViewById(R.id.tv_second)).setText("类别");
        ((TextView) subView.findViewById(R.id.tv_three)).setVisibility(View.GONE);
        RecyclerView periodView = (RecyclerView) subView.findViewById(R.id.period);
        periodView.setLayoutManager(new GridLayoutManager(this, 4));
        periodAdapter = new PeriodAdapter(this, periodList, R.layout.popwindows_item_select_layout, periodItemClickListener);
        periodView.setAdapter(periodAdapter);
        // Taps on the popup's root view outside the two grids dismiss it.
        subView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Restores the normal title colour and arrow, undoing the highlight set when the popup
        // opened.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                titleView.setTextColor(mActivity.getResources().getColor(R.color.black2));
                Drawable drawableRight = mActivity.getResources().getDrawable(R.drawable.icon_nav_arrownormal);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                titleView.setCompoundDrawables(null, null, drawableRight, null);
            }
        });

    }

    /**
     * Grid adapter for the subject popup. Each item is tagged with its position for
     * subjectItemClickListener, and the item equal to selectedSubject is drawn as selected.
     */
    public class SubjectAdapter extends BaseRecyclerAdapter<SubjectClassBean> {

        /**
         * Holds whichever item was bound last, because each bind overwrites it.
         */
        public SelectItemPopupBinding itemBinding;

        public SubjectAdapter(Context context, List<SubjectClassBean> mDatas, int layoutId, View.OnClickListener itemClickListener) {
            super(context, mDatas, layoutId, itemClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, SubjectClassBean object) {
            itemBinding = (SelectItemPopupBinding) holder.getBinding();
            itemBinding.textView.setText(object.getSubjectName());
            // The position tag is what subjectItemClickListener reads to scroll and select the
            // matching tab.
            itemBinding.textView.setTag(position);
            itemBinding.textView.setOnClickListener(mOnClickListener);
            if (object.equals(selectedSubject)) {
                itemBinding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                itemBinding.textView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    /**
     * Grid adapter for the two period filters. Unlike the subject grid, each item is tagged with
     * its PeriodBean itself, and the item equal to selectedPeriod is drawn as selected.
     */
    public class PeriodAdapter extends BaseRecyclerAdapter<PeriodBean> {

        public SelectItemPopupBinding itemBinding;

        public PeriodAdapter(Context context, List<PeriodBean> mDatas, int layoutId, View.OnClickListener itemClickListener) {
            super(context, mDatas, layoutId, itemClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, PeriodBean object) {
            itemBinding = (SelectItemPopupBinding) holder.getBinding();
            itemBinding.textView.setText(object.name);
            itemBinding.textView.setTag(object);
            itemBinding.textView.setOnClickListener(mOnClickListener);
            if (object.equals(selectedPeriod)) {
                itemBinding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                itemBinding.textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                itemBinding.textView.setBackgroundResource(R.drawable.item_select_bg);
                itemBinding.textView.setTextColor(getResources().getColor(R.color.black2));
            }
        }
    }

    private BroadcastReceiver classListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the class-list-changed action triggers work. The refresh reloads discussions
            // for the current subject; it does not ask for the subject list again.
            switch (action) {
                case "com.zaltano.appcommon.class_list_changed":
                    onRefresh(getContentViewBinding().refreshLayout);
                    break;
                default:
                    break;
            }
        }
    };

    public View.OnClickListener subjectItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the position tag set in SubjectAdapter.setItemData.
            int i = (Integer) v.getTag();
            // Scrolls by position times 70dp. For example, position 3 scrolls to the pixel value
            // of 210dp.
            scrollView.smoothScrollTo(DensityUtil.dip2px(70.0F) * i, 0);
            // selectedSubject is assigned only in the tab click listener and in
            // onSubjectListResponse, so a pick from the grid changes it only if setSelect leads to
            // that listener.
            tabLayout.setSelect(i);
            subjectAdapter.notifyDataSetChanged();
            popupWindow.dismiss();
        }
    };

    public View.OnClickListener periodItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PeriodBean period = (PeriodBean) v.getTag();
            // Choosing the filter that is already active only closes the popup; no reload happens.
            if (!selectedPeriod.equals(period)) {
                selectedPeriod = period;
                onRefresh(getContentViewBinding().refreshLayout);
                periodAdapter.notifyDataSetChanged();
            }
            popupWindow.dismiss();
        }
    };

    /**
     * Uses the same action that classListReceiver listens for, so this activity refreshes its own
     * list as well as notifying other receivers.
     */
    public void sendClassListChanged() {
        Intent intent = new Intent("com.zaltano.appcommon.class_list_changed");
        BroadcastReceiverUtil.sendLocalBroadcast(intent);
    }

    @Override
    public void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        // On API 24 and above the height is set explicitly before showing; older versions show the
        // popup at the full MATCH_PARENT height given in initPopwindow.
        if (Build.VERSION.SDK_INT>=24)
        {
            // limit the popup to the space below the anchor
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Height is the screen height minus the anchor's bottom edge in screen coordinates.
            // For example, a 1920-pixel screen with the anchor ending at 300 gives 1620.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }else
        {
            popupWindow.showAsDropDown(anchor,xoff,yoff);
        }
    }
}

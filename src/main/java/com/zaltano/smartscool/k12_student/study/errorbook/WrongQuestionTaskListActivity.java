/*
 * Shows the current user's wrong-question assignments under subject tabs, with an added "全部" tab
 * in front. initView ends by requesting the subject list. onSubjectListLoaded then builds the
 * tabs, selects the first one and starts the first refresh; until that happens loadData returns
 * early because selectedSubject is null. Tab changes, RESULT_OK returns and the local
 * class_list_changed broadcast, which VerticalWrongQuestionActivity sends on basket and favourite
 * changes, all reload through onRefresh. The receiver lives from initParams to onDestroy.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.view.recyclerview.RecyclerViewSpaceDivider;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.adapter.WrongTaskListAdapter;
import com.zaltano.smartscool.k12_student.entity.bean.TaskWrongBean;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;

import app.databinding.WrongQuestionTaskListBinding;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Implements TaskWrongListView so the presenter attached in initParams can call back into this
 * screen.
 */
public class WrongQuestionTaskListActivity extends PullToRefreshActivity<TaskWrongListPresent, BaseListResponse<TaskWrongBean>, TaskWrongBean, WrongQuestionTaskListBinding> implements TaskWrongListPresent.TaskWrongListView {
    private TabLinearLayout tabLayout;
    /**
     * Same list object as the server response, with the "全部" entry at index 0, so a tab position
     * indexes straight into it.
     */
    private List<SubjectClassBean> subjects;
    private SubjectClassBean selectedSubject;


    @Override
    public TaskWrongListPresent providePresent() {
        return new TaskWrongListPresent(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_wrong_question_task_list;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }


    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // attachView must run before initView calls getClasslist, so the presenter has a view to
        // report to.
        mPresent.attachView(this);
        setCanLoadMore(true);
        // Registered here and unregistered in onDestroy, so the receiver is active only during
        // this screen's lifetime.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(classListReceiver, "com.zaltano.appcommon.class_list_changed");
    }

    @Override
    public void initView() {
        super.initView();
        //标题
        TopbarMenu.setTitle(mActivity, "错题本");
        TopbarMenu.setLeftBack(mActivity);
        //科目选项卡
        tabLayout = getContentViewBinding().tabLayout;
        // Ink-screen devices get larger text and black-based tab, line and divider colours instead
        // of the layout defaults.
        if (ParamsKey.IS_INK_SCREEN) {//是否为墨水屏
            tabLayout.setTextSize(16);
            tabLayout.setTextColor(getResources().getColor(R.color.black_msp2));
            tabLayout.setSelectedTextColor(getResources().getColor(R.color.black_msp));
            tabLayout.setLineColor(getResources().getColor(R.color.black_msp));
            getContentViewBinding().divider.setBackgroundColor(mActivity.getResources().getColor(R.color.black3));
        }
        tabLayout.setOnTabClickListener(new TabLinearLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String itemName) {
                // Clicking the tab that is already selected does nothing. Any other tab updates
                // selectedSubject and reloads through the base onRefresh, which leads to loadData.
                if (!selectedSubject.equals(subjects.get(position))) {//与之前选择的科目是否相同，如果相同的话，就不再刷新
                    selectedSubject = subjects.get(position);
                    onRefresh(getRefreshLayout());//此处触发onrefresh 在基类里写了 主要调用刷新
                }
            }
        });
        // The answer arrives in onSubjectListLoaded, which is the first point where loadData has a
        // subject to query.
        mPresent.getClasslist(new PaperJobListService.SubjectListRequestBean(MyApplication.getInstance().getUserIdString(), "b"));
    }


    @Override
    public void loadData() {
        // Covers refreshes that arrive before the subject list, such as an early broadcast or
        // activity result.
        if (selectedSubject == null) {
            return;
        }
        mPresent.getTaskWrongList(selectedSubject.getSubjectId(), mPage, mPageSize);

    }


    @Override
    public BaseRecyclerAdapter setAdapter(List<TaskWrongBean> items) {
        BaseRecyclerAdapter adapter = new WrongTaskListAdapter(mActivity, mDatas, R.layout.wrong_question_task_item);
        return adapter;
    }

    @Override
    public void setItemDecoration() {

    }

    @Override
    public void setLayoutManager() {
        super.setLayoutManager();
        // The spacing divider is added here, after the base layout manager is set, because
        // setItemDecoration is left empty.
        getRecyclerView().addItemDecoration(new RecyclerViewSpaceDivider(mActivity, true, 4, 0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen that returns RESULT_OK refreshes the list, whatever the request code.
        switch (resultCode) {
            case RESULT_OK:
                onRefresh(getContentViewBinding().refreshLayout);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(classListReceiver);
    }

    /**
     * For example, a response listing 数学 and 英语 becomes 全部, 数学, 英语 with three tabs.
     * selectedSubject is then the "全部" item, because subjects and response.list are the same list.
     * A null response or an empty list builds no tabs and starts no refresh.
     */
    public void onSubjectListLoaded(SubjectListResponse response) {
        if (response != null) {
            if (response.list != null && !response.list.isEmpty()) {
                subjects = response.list;
                //这里需要放置一个 “全部" 的内容
                SubjectClassBean item = new SubjectClassBean();
                item.setSubjectName("全部");
                subjects.add(0, item);
                selectedSubject = response.list.get(0);
                tabLayout.setTitles(getSubjectNames(subjects)).setShowDivider(false).build();
                onRefresh(getContentViewBinding().refreshLayout);

            }
        }
    }

    /**
     * Keeps the list order, so each tab position matches the same index in subjects.
     */
    private String[] getSubjectNames(List<SubjectClassBean> classes) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < classes.size(); i++) {
            names.add(classes.get(i).getSubjectName());
        }
        return names.toArray(new String[names.size()]);
    }

    /**
     * 用于监听班级列表改变
     */
    private BroadcastReceiver classListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the class_list_changed action is registered, and it always triggers a full
            // refresh.
            switch (action) {
                case "com.zaltano.appcommon.class_list_changed":
                    onRefresh(getContentViewBinding().refreshLayout);
                    break;
            }
        }
    };

}

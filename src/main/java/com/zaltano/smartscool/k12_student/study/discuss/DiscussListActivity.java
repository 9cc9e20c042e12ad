/*
 * Lists discussions for the student, filtered by a row of subject tabs. initView styles the tabs
 * and asks the presenter for the subject list, and handleSubjectList builds the tabs from that
 * response with an extra leading entry, then starts the first refresh. Every refresh or page load
 * ends in loadData, which builds a request from currentSubject and the paging fields inherited
 * from PullToRefreshActivity. Tab clicks and a local class-list-changed broadcast both refresh
 * again, and tapping a row opens its detail screen. The broadcast receiver is registered in
 * initParams and removed in onDestroy.
 */
package com.zaltano.smartscool.k12_student.study.discuss;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.widget.MultipleStatusRecycleRecylerview;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;
import com.zaltano.smartscool.k12_student.httpservice.server.DiscussService;
import com.zaltano.smartscool.k12_student.presenter.DiscussPresenter;

import app.adapter.DiscussReplyAdapter;

import com.zaltano.smartscool.k12_student.databinding.ActivityDiscussListLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DiscussListActivity extends PullToRefreshActivity<DiscussPresenter, BaseListResponse, DiscussEntity, ActivityDiscussListLayoutBinding> {

    private TabLinearLayout tabLayout;
    private List<SubjectClassBean> subjectClasses;
    /**
     * Stays null until a non-empty subject list arrives, which keeps loadData from sending any
     * request before then.
     */
    private SubjectClassBean currentSubject;

    /**
     * Copies each subject's name in list order, so tab index i matches subjectClasses index i,
     * which the tab click handler relies on.
     */
    private String[] toSubjectNameArray(List<SubjectClassBean> data) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            result.add(data.get(i).getSubjectName());
        }
        return result.toArray(new String[result.size()]);
    }

    /**
     * Returns with nothing changed when the response or its list is null or empty, leaving the
     * tabs unbuilt and currentSubject null.
     */
    public void handleSubjectList(SubjectListResponse response) {
        if (response == null) {
            return;
        }
        if (response.list == null || response.list.isEmpty()) {
            return;
        }
        // subjectClasses and response.list are the same list object, so the insert below also
        // shows up in response.list.
        subjectClasses = response.list;
        // Only the name is set on this all entry, so loadData sends whatever class and subject ids
        // its getters return by default.
        SubjectClassBean all = new SubjectClassBean();
        all.setSubjectName("全部");
        subjectClasses.add(0, all);
        // Because the list is shared, get(0) returns the newly inserted all entry: a server list
        // [Math, Chinese] becomes [All, Math, Chinese] and All is selected.
        currentSubject = response.list.get(0);
        String[] subjectNames = toSubjectNameArray(subjectClasses);
        tabLayout.setTitles(subjectNames)
                .setShowDivider(false)
                .build();
        // The first load starts here rather than in initView, since loadData needs currentSubject.
        onRefresh(getContentViewBinding().smartLayout);
    }

    @Override
    public DiscussPresenter providePresent() {
        return new DiscussPresenter(this);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_discuss_list_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // The action string must match the case in onReceive for the refresh to fire.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(classListChangedReceiver, "com.zaltano.appcommon.class_list_changed");
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setTitle(mActivity,"讨论");
        TopbarMenu.setLeftBack(mActivity);
        tabLayout = getContentViewBinding().tab;

        // Ink-screen devices get a larger tab text size and the listed colors.
        if (ParamsKey.IS_INK_SCREEN) {
            tabLayout.setTextSize(16);
            tabLayout.setTextColor(getResources().getColor(R.color.black_msp2));
            tabLayout.setSelectedTextColor(getResources().getColor(R.color.black_msp));
            tabLayout.setLineColor(getResources().getColor(R.color.black_msp));
            getContentViewBinding().getRoot().setBackgroundColor(mActivity.getResources().getColor(R.color.black3));
        }
        tabLayout.setOnTabClickListener(new TabLinearLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position, String resourceName) {
                // Tapping the tab that is already selected does nothing; sameness is decided by
                // SubjectClassBean's equals.
                if (currentSubject.equals(subjectClasses.get(position))) {
                    return;
                }
                currentSubject = subjectClasses.get(position);
                onRefresh(getContentViewBinding().smartLayout);
            }
        });
        // handleSubjectList is the method that builds the tabs and starts loading from such a
        // subject list response.
        mPresent.getClasslist(new PaperJobListService.SubjectListRequestBean(MyApplication.getInstance().getUserIdString(),"b"));
    }


    @Override
    public void loadData() {
        // Any refresh that comes before the subject list has loaded, including one from the
        // class-list broadcast, sends no request.
        if (currentSubject == null) {
            return;
        }
        DiscussService.DiscussLisRequest request = new DiscussService.DiscussLisRequest();
        request.classId = currentSubject.getClassId();
        request.subjectId = currentSubject.getSubjectId();
        // mPage and mPageSize come from the base class, so the same method serves the first load
        // and later pages.
        request.pageNo = mPage;
        request.pageSize = mPageSize;
        request.disscussionType = 2;
        mPresent.requestDiscussList(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initParams, so the receiver does not outlive the activity.
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(classListChangedReceiver);
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.ll_item) {
                // Reads the entity from the clicked view's tag and hands it to the detail screen
                // under the "data" extra.
                DiscussEntity bean = (DiscussEntity) v.getTag();
                //进入讨论详情
                Intent intent = new Intent(DiscussListActivity.this, DiscussDetialActivity.class);
                intent.putExtra("data", bean);
                startActivity(intent);
            }

        }
    };

    @Override
    public BaseRecyclerAdapter setAdapter(List<DiscussEntity> list) {
        // The list argument is not used; the adapter gets the inherited mDatas list and the row
        // click listener.
        return new DiscussReplyAdapter(this, mDatas, R.layout.adapter_discuss_list, itemClickListener);
    }

    /**
     * On the class-list-changed action, reloads the list for the current subject through the
     * refresh layout.
     */
    private BroadcastReceiver classListChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.zaltano.appcommon.class_list_changed":
                    //班级列表变化后 刷新列表
                    onRefresh(getContentViewBinding().smartLayout);
                    break;
            }
        }
    };

}

/*
 * Shows a paged, pull-to-refresh list of discussions for the current class and subject. loadData
 * builds each page request from the class and subject ids and the base class's page counters.
 * Tapping an item opens its detail screen, while the more button offers deletion through the host
 * activity's dialog. A local broadcast of the class-list action refreshes the list, and
 * sendClassListChanged sends that same broadcast.
 */
package com.zaltano.smartscool.k12_student.study.answer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.response.BaseListResponse;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.dialog.SelectDialog;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.httpservice.server.DiscussService;
import com.zaltano.smartscool.k12_student.presenter.DiscussPresenter;

import app.adapter.DiscussReplyAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiscussListFragment extends PullToRefreshFragment<DiscussPresenter, BaseListResponse, DiscussEntity, BaseRefreshActivityBinding> {

    @Override
    public DiscussPresenter providePresent() {
        return new DiscussPresenter(getActivity());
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
    public int getTopbarViewId() {
        // Zero means the fragment supplies no top bar layout of its own.
        return 0;
    }

    @Override
    public void initParams(Bundle bundle) {
        mPresent.attachView(this);
        setCanLoadMore(true);
        needReload = false;
        // Registered here and unregistered in onDestroy. Any class-list broadcast sent in between
        // triggers a refresh.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(refreshReceiver, "com.zaltano.appcommon.class_list_changed");
    }

    @Override
    public void loadData() {
        DiscussService.DiscussLisRequest request = new DiscussService.DiscussLisRequest();
        request.classId = getClassId();
        request.subjectId = getSubjectId();
        // Without both ids no request is sent. A toast is shown and the refresh spinner is stopped
        // so it does not keep spinning.
        if (TextUtils.isEmpty(request.classId) || TextUtils.isEmpty(request.subjectId)) {
            Toast("暂无数据");
            mRefreshLayout.finishRefresh();
            return;
        }
        request.pageNo = mPage;
        request.pageSize = mPageSize;
        // Fixes the discussion type at 1. fileterOwn comes from getOwnFilter, which a subclass can
        // override to change the filter.
        request.disscussionType = 1;
        request.fileterOwn = getOwnFilter();
        mPresent.requestDiscussList(request);
    }

    /**
     * Returns an empty filter in this class.
     */
    public String getOwnFilter() {
        return "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(refreshReceiver);
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<DiscussEntity> list) {
        // Builds the adapter on mDatas, the base class's accumulated list, rather than on the list
        // argument.
        return new DiscussReplyAdapter(getActivity(), mDatas, R.layout.adapter_discuss_list, itemClickListener);
    }


    private View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_item:
                    //跳转到问题详情
                    DiscussEntity entity = (DiscussEntity) v.getTag();
                    Intent intent = new Intent(getActivity(), AnswerDetialActivity.class);
                    intent.putExtra("data", entity);
                    startActivity(intent);
                    break;
                case R.id.iv_more:
                    // Here the tag carries the row position instead. The host activity must be an
                    // AnswerListActivity, or the cast throws.
                    selectedPosition = (int) v.getTag();
                    AnswerListActivity activity = (AnswerListActivity) getActivity();
                    List<String> stringList = new ArrayList<>();
                    stringList.add("删除");
                    activity.showDialog(stringList, new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The entity is read at the moment "删除" is chosen, using the position
                            // stored when the dialog opened, and the deletion is sent with type
                            // "d".
                            mPresent.deleteDiscussion(new DiscussService.CloseDiscussionRequest(mDatas.get(selectedPosition).getDiscussionId(), "d"), DiscussListFragment.this);
                        }
                    }, getContext().getResources().getColor(R.color.text_color_red));
            }
        }
    };


    /**
     * Set by the more button before the dialog opens, and read back by the dialog's delete action.
     */
    private int selectedPosition;


    /**
     * 发送班圈更新的广播
     */
    public void sendClassListChanged() {
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }

    //用来监听班圈更新的广播
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // On the class-list action, the list reloads through the same path as a manual
            // pull-down.
            switch (action) {
                case "com.zaltano.appcommon.class_list_changed":
                    onRefresh(getContentViewBinding().smartLayout);
                    break;
            }
        }
    };

}

/*
 * Lists answer discussions for the host's class and subject in a pull-to-refresh list that loads
 * page by page, and lets the user open or delete an entry. loadData builds the list request from
 * the inherited page counters and from filetOwn, which subclasses override to narrow the results.
 * Row clicks arrive through one listener handed to the adapter: the more button opens a delete
 * dialog on the host activity, and the row body opens the detail screen. A successful delete sends
 * a local class_list_changed broadcast, and the receiver registered in initParams answers it with
 * a refresh, so the list reloads after a deletion.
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.dialog.SelectDialog;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.adapter.DiscussListAdapter;
import com.zaltano.smartscool.k12_student.httpservice.server.DiscussService;
import com.zaltano.smartscool.k12_student.presenter.DiscussPresenter;

import java.util.ArrayList;
import java.util.List;

public class AllAnswerFragment extends PullToRefreshFragment<DiscussPresenter, BaseListResponse, DiscussEntity, BaseRefreshActivityBinding> {

    /**
     * Row index saved when the more button is tapped, because the delete choice arrives later in
     * the dialog callback and must still know which entry of mDatas it applies to.
     */
    private int currentPosition;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.iv_more:
                     // The adapter must tag this button with an Integer index; any other tag type
                     // fails the cast.
                     currentPosition = (int) v.getTag();
                    // Assumes the fragment is hosted by AnswerListActivity, which supplies the
                    // selection dialog.
                    AnswerListActivity activity = (AnswerListActivity) getActivity();
                    List<String> itemsStr = new ArrayList<>();
                    itemsStr.add("删除");
                    activity.showDialog(itemsStr, new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            // The dialog holds only the delete entry, so any pick removes the
                            // discussion saved in currentPosition, with this fragment passed along
                            // as the callback target.
                            mPresent.deleteDiscussion(new DiscussService.CloseDiscussionRequest(mDatas.get(currentPosition).getDiscussionId(), "d"), AllAnswerFragment.this);
                        }
                    }, getContext().getResources().getColor(R.color.text_color_red));
                    break;
                case R.id.ll_item:
                    // Here the row's tag is the whole entity, not an index, and it is passed on as
                    // the "data" extra.
                    DiscussEntity entity = (DiscussEntity) v.getTag();
                    Intent intent = new Intent(getActivity(), AnswerDetialActivity.class);
                    intent.putExtra("data",entity);
                    startActivity(intent);

                    break;
            }
        }
    };

    @Override
    protected RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    protected MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    protected BaseRecyclerAdapter setAdapter(List<DiscussEntity> list) {
        // The list argument is ignored; the adapter is built on mDatas, the list the base class
        // fills, so loaded pages show without handing over a new list.
        return new DiscussListAdapter(getActivity(), mDatas, R.layout.adapter_discuss_list, onClickListener);
    }

    @Override
    protected int getTopbarViewId() {
        return 0;
    }

    @Override
    protected DiscussPresenter providePresent() {
        return new DiscussPresenter(getActivity());
    }

    @Override
    protected void initParams(Bundle savedInstanceState) {
        // Connects the presenter back to this fragment before any load, then turns on paging.
        mPresent.attachView(this);
        setCanLoadMore(true);
        needReload = false;
        // Paired with the unregister in onDestroy; without this registration a deletion would not
        // refresh this list.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(receiver,"com.zaltano.appcommon.class_list_changed");
    }

    @Override
    protected void loadData() {

        DiscussService.DiscussLisRequest request = new DiscussService.DiscussLisRequest();
        request.classId = getClassId();
        request.subjectId = getSubjectId();
        // With no class or subject there is nothing to request, so the refresh indicator is
        // stopped here, or it would keep spinning, and a "no data yet" toast is shown.
        if (TextUtils.isEmpty(request.classId) || TextUtils.isEmpty(request.subjectId)) {
            Toast("暂无数据");
            mRefreshLayout.finishRefresh();
            return;
        }

        request.pageNo = mPage;
        request.pageSize = mPageSize;
        request.disscussionType = 1;
        // An empty string from this class means no filter; OwnAnswerFragment sends "1" to keep
        // only the user's own answers.
        request.fileterOwn = filetOwn();
        mPresent.requestDiscussList(request);
    }

    public void onDeleteItemSuccess() {
        // A broadcast rather than a direct reload, so every receiver registered for this action,
        // this fragment included, refreshes.
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(receiver);
    }

    /**
     * 默认 不过滤
     */
    protected String  filetOwn(){
        return "";
    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the class-list-changed action is handled; any other action falls through with
            // no effect.
            switch (intent.getAction()) {
                case "com.zaltano.appcommon.class_list_changed": {
                    // Reuses the pull-to-refresh handler with the fragment's own layout, so the
                    // reload takes the same path as a pull by the user.
                    onRefresh(getContentViewBinding().smartLayout);
                    break;
                }
            }
        }
    };

}

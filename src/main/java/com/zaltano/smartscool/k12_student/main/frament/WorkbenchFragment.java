/*
 * Shows a workbench: a vertical list of titled groups of shortcut items, built once in initView
 * and handed to WorkbenchGroupAdapter together with itemClickListener. Each item is a
 * WorkbeachBean whose id, one of the ITEM_ constants, decides what a click does: open an activity
 * or switch the host MainActivity to a home tab. Flags in ParamsKey choose which items appear and
 * which icons they use. The fragment supplies no presenter and loads no data.
 */
package com.zaltano.smartscool.k12_student.main.frament;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.YsMvpBindingFragment;
import com.presenter.BasePresent;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.WorkbeachBean;
import com.zaltano.smartscool.k12_student.entity.bean.WorkbeanchModel;
import com.zaltano.smartscool.k12_student.main.MainActivity;
import com.zaltano.smartscool.k12_student.main.user.HealthReportActivity;
import com.zaltano.smartscool.k12_student.study.answer.AnswerQuestionListActivity;
import com.zaltano.smartscool.k12_student.study.discuss.DiscussListActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.ErrorBookListActivity;
import com.zaltano.smartscool.k12_student.study.homework.BBPenOfflineActivity;
import com.zaltano.smartscool.k12_student.study.homework.HomeworkJobListActivity;
import com.zaltano.smartscool.k12_student.study.homework.PenOfflineActivity;

import app.adapter.WorkbenchGroupAdapter;

import app.databinding.WorkbenchFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchFragment extends YsMvpBindingFragment<BasePresent, WorkbenchFragmentBinding> {


    @Override
    public int getContentViewId() {
        return R.layout.fragment_workbench_layout;
    }

    @Override
    public void initParams(Bundle bundle) {

    }



    /**
     * Groups shown by the list, each a title with its items; initWorkbenchModels rebuilds it from
     * scratch.
     */
    private List<WorkbeanchModel> workbenchModels;
    /**
     * Item ids matched in itemClickListener. Ids with no case there, such as ITEM_4 or ITEM_8 to
     * ITEM_14, fall through to default, and a click on them does nothing.
     */
    public final static int ITEM_TAB_FIRST=0;
    public final static int ITEM_TAB_SECOND=1;
    public final static int ITEM_HOMEWORK=2;
    public final static int ITEM_HOMEWORK_ALT=3;
    public final static int ITEM_4=4;
    public final static int ITEM_ERROR_BOOK=5;
    public final static int ITEM_DISCUSS=6;
    public final static int ITEM_ANSWER=7;
    public final static int ITEM_8=8;
    public final static int ITEM_9=9;
    public final static int ITEM_10=10;
    public final static int ITEM_11=11;
    public final static int ITEM_12=12;
    public final static int ITEM_13=13;
    public final static int ITEM_14=14;
    public final static int ITEM_HEALTH_REPORT=15;
    public final static int ITEM_PEN_SYNC=16;
    @Override
    public void initView(View view) {
        recyclerView = getContentViewBinding().itemList;
        /**
         * 初始化工作台数据
         */
        initWorkbenchModels();
        // initWorkbenchModels must run before the adapter is created, because the adapter receives
        // the workbenchModels list that it fills.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(new WorkbenchGroupAdapter(mActivity, workbenchModels,
                R.layout.adapter_workbench_model_item, itemClickListener));
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The clicked view's tag must hold a WorkbeachBean. Any other object makes the cast
            // throw ClassCastException, and a null tag fails when itemBean.id is read.
            WorkbeachBean itemBean = (WorkbeachBean) view.getTag();
            // This cast runs on every click, so hosting the fragment in any activity other than
            // MainActivity throws here, even for items that never use mainActivity.
            MainActivity mainActivity = ((MainActivity) getActivity());
            switch (itemBean.id) {
                case ITEM_HOMEWORK:
                case ITEM_HOMEWORK_ALT:
                    // Both homework ids open the same list with the same filter argument.
                    HomeworkJobListActivity.launch(mActivity, "t,m,c,a");
                    break;
                case ITEM_ANSWER:
                    startActivity(new Intent(mActivity, AnswerQuestionListActivity.class));
                    break;
                case ITEM_TAB_FIRST:
                    mainActivity.selectHomeTab(0);
                    break;
                case ITEM_TAB_SECOND:
                    mainActivity.selectHomeTab(1);
                    break;
                case ITEM_ERROR_BOOK:
                    startActivity(new Intent(getActivity(), ErrorBookListActivity.class));
                    break;
                case ITEM_HEALTH_REPORT:
                    Intent intent = new Intent(mActivity, HealthReportActivity.class);
                    startActivity(intent);
                    break;
                // intent here is the variable declared in the ITEM_HEALTH_REPORT case. Java scopes
                // it to the whole switch block, and each branch assigns it before startActivity
                // reads it.
                case ITEM_PEN_SYNC:

                    //笔迹同步状态
                    if (ParamsKey.IS_BB_PEN) {
                        intent = new Intent(mActivity, BBPenOfflineActivity.class);
                    } else {
                        intent = new Intent(mActivity, PenOfflineActivity.class);
                    }
                    startActivity(intent);
                    break;
                case ITEM_DISCUSS:
                    startActivity(new Intent(mActivity, DiscussListActivity.class));
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Builds a single group titled 学习 holding the error book item and, unless
     * ParamsKey.IS_WENZHONG_K12 is set, the pen sync item; IS_INK_SCREEN swaps both icons for
     * their _msp variants. So the group has one item when that flag is set and two otherwise. Of
     * the ids itemClickListener handles, only ITEM_ERROR_BOOK and ITEM_PEN_SYNC are produced here.
     */
    private void initWorkbenchModels() {
        workbenchModels = new ArrayList<>();

        List<WorkbeachBean> worklistDatas = new ArrayList<>();
        //学习
        worklistDatas.add(new WorkbeachBean(ITEM_ERROR_BOOK, "错题本", ParamsKey.IS_INK_SCREEN ? R.drawable.icon_school_errorbook_msp : R.drawable.icon_school_errorbook));
        if (!ParamsKey.IS_WENZHONG_K12) {
            worklistDatas.add(new WorkbeachBean(ITEM_PEN_SYNC, "笔迹上传", ParamsKey.IS_INK_SCREEN ? R.drawable.icon_school_synchronization_msp : R.drawable.icon_school_synchronization));
        }
        workbenchModels.add(new WorkbeanchModel("学习", worklistDatas));
        worklistDatas = new ArrayList<>();
    }

    @Override
    public BasePresent providePresent() {
        // Returns null, so this fragment runs without a presenter.
        return null;
    }

    @Override
    public void loadData() {

    }

    private RecyclerView recyclerView;
}

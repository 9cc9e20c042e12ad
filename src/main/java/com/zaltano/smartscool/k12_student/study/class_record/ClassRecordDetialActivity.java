/*
 * Shows one day's classroom record for one subject. The record and the student's year/term data
 * come from the launching intent. loadData builds a request from the year and term of the user
 * data and the date and subject of the record, and passes this screen to the presenter. showRecord
 * fills the header and a timeline list of interactions. In that list, assessment rows show a
 * coloured evaluation line. Other rows show their type colour, counts for question items, and a
 * click handler. Evaluation items that are not of type "q" open the test screen with answers
 * shown.
 */
package com.zaltano.smartscool.k12_student.study.class_record;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.BaseRecyclerAdapter;
import com.base.YsRefreshActivity;
import com.zaltano.acc369common.accutils.Validate;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.view.util.TextTwoColorUtils;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ClassRecordBean;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;
import com.zaltano.smartscool.k12_student.presenter.ClassRecordPresenter;

import app.databinding.ClassRecordDetailBinding;
import app.databinding.RecordItemBinding;

/**
 * 描 述：行为记录详情
 */
public class ClassRecordDetialActivity extends YsRefreshActivity<ClassRecordPresenter, ClassRecordDetailBinding> {


    /**
     * Both beans come from intent extras, and loadData reads fields from both, so the launching
     * screen must pass "recordBean" and "listBean".
     */
    private ClassRecordBean recordBean;
    private UserDataBean.ListBean listBean;

    private RecyclerView recyclerView;


    /**
     * Passed to the list adapter; it expects the clicked view's tag to hold the
     * ClassRecordBean.Interact of that row.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClassRecordBean.Interact itm = (ClassRecordBean.Interact) v.getTag();
            // Writing the comparison as "q".equals keeps a null interType from throwing. Only
            // evaluation items of another type open the test screen; other taps are ignored.
            if (!"q".equals(itm.interType) && itm.isCepingType()) {
                // The test screen gets the job id and paper name, and is told to show and set
                // answers.
                Intent intent = new Intent(mActivity, StudentTestActivity.class);
                intent.putExtra("jobId", itm.jobId);
                intent.putExtra("showAnswer", true);
                intent.putExtra("isSetAnswer", true);
                intent.putExtra("paperMode", 2);
                intent.putExtra("paperName", itm.describContent);
                startActivity(intent);
            }

        }
    };

    @Override
    public ClassRecordPresenter providePresent() {
        return new ClassRecordPresenter(mActivity);
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        recordBean = (ClassRecordBean) getIntent().getSerializableExtra("recordBean");
        listBean = (UserDataBean.ListBean) getIntent().getSerializableExtra("listBean");
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);

        recyclerView = getContentViewBinding().recyclerView;
        // Vertical scrolling is turned off for the list itself, so its rows move only with
        // whatever contains the RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity) {
            //此处重写了canScrollVertically方法
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


    }

    @Override
    public void loadData() {
        // The detail request combines the year and term from the user data with the date and
        // subject from the record.
        ClassRecordPresenter.StudentInteractionAllDay bean = new ClassRecordPresenter.StudentInteractionAllDay();
        bean.yearId = listBean.getYearId();
        bean.termId = listBean.getTermId();
        bean.dateName = recordBean.dateName;
        bean.subjectId = recordBean.subjectId;
        mPresent.studentDaySubjectInteraDetail(this, bean);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_class_record_detial_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * Each call sets a new adapter over value.interactList, so the list is fully rebuilt from the
     * given record.
     */
    public void showRecord(ClassRecordBean value) {
        TopbarMenu.setTitle(mActivity, value.content);
        getContentViewBinding().thirdText.setText(String.format("科目：%s", value.subjectName));
        getContentViewBinding().firstText.setText(String.format("班级：%s", value.gradeName + value.className));
        getContentViewBinding().fourthText.setText(String.format("时间：%s", value.dateTimeName));
        getContentViewBinding().secondText.setText(value.interactDescribe);
        recyclerView.setAdapter(new BaseRecyclerAdapter<ClassRecordBean.Interact>(mActivity, value.interactList, R.layout.adapter_record_item_layout, itemClickListener) {
            @Override
            public void setItemData(BaseViewHolder holder, int position, ClassRecordBean.Interact item) {
                RecordItemBinding itemBinding = (RecordItemBinding) holder.getBinding();

                // Assessment rows use one fixed icon colour, show no question details, and get no
                // tag or click listener on the item container in this branch.
                if (item.isAssessment) {
                    itemBinding.iconView.setColorFilter(mContext.getResources().getColor(R.color.ketangpingjia), PorterDuff.Mode.SRC_IN);
                    // The first and last rows get circle_record and the middle rows get
                    // circle_record3; with four items, positions 0 and 3 get circle_record.
                    if (position == 0 || position == value.interactList.size() - 1) {
                        itemBinding.iconView.setImageResource(R.drawable.circle_record);
                    } else {
                        itemBinding.iconView.setImageResource(R.drawable.circle_record3);
                    }
                    itemBinding.timeView.setText(Validate.longToStrng(item.interactAtTime, "HH:mm:ss"));
                    // The divider is hidden only on the last row, so the timeline line ends at the
                    // final item.
                    itemBinding.divider.setVisibility(position == value.interactList.size() - 1 ? View.GONE : View.VISIBLE);
                    itemBinding.statusView.setText(item.name);
                    // The label stays black, and the evaluation text turns red only for a negative
                    // score, e.g. a score of -2 shows in red and 0 in black.
                    TextTwoColorUtils.setTwoColorText(itemBinding.scoreView, "课堂评价：", item.describContent,
                            Color.parseColor("#000000"),
                            Color.parseColor(item.score < 0 ? "#EF3939" : "#000000"));
                    itemBinding.detailContainer.setVisibility(View.GONE);
                } else {
                    itemBinding.divider.setVisibility(position == value.interactList.size() - 1 ? View.GONE : View.VISIBLE);
                    itemBinding.statusView.setText(item.name);
                    itemBinding.timeView.setText(Validate.longToStrng(item.interactAtTime, "HH:mm:ss"));
                    //控制 item 状态显示
                    if ("q".equals(item.interType) || "".equals(item.getInterType())) {
                        itemBinding.detailContainer.setVisibility(View.VISIBLE);
                        itemBinding.countView.setText(String.format("题目总数：%s道", item.questionCount));
                        itemBinding.titleView.setText(String.format("正确题数：%s道            正确率：%s", item.rightCount, item.rightAccuracy));
                    } else {
                        itemBinding.detailContainer.setVisibility(View.GONE);
                    }
                    //给布局添加「tag」，点击之后获取item对象
                    itemBinding.itemContainer.setTag(item);
                    //给条目设置点击事件
                    itemBinding.itemContainer.setOnClickListener(mOnClickListener);
                    if (item.isCepingType()) {
                        itemBinding.scoreView.setText(String.format("老师下发了测评任务：%s", item.describContent));
                    } else {
                        itemBinding.scoreView.setText(item.describContent);
                    }
                    // The icon colour depends on the interaction type: "b", "c" and "q" each have
                    // their own colour, and any other type gets the default.
                    switch (item.getInterType()) {
                        case "b":
                            itemBinding.iconView.setColorFilter(mContext.getResources().getColor(R.color.c5), PorterDuff.Mode.SRC_IN);
                            break;
                        case "c":
                            itemBinding.iconView.setColorFilter(mContext.getResources().getColor(R.color.c7), PorterDuff.Mode.SRC_IN);
                            break;
                        case "q":
                            itemBinding.iconView.setColorFilter(mContext.getResources().getColor(R.color.c6), PorterDuff.Mode.SRC_IN);
                            break;
                        default:
                            itemBinding.iconView.setColorFilter(mContext.getResources().getColor(R.color.c8), PorterDuff.Mode.SRC_IN);
                            break;
                    }
                    if (position == 0 || position == value.interactList.size() - 1) {
                        itemBinding.iconView.setImageResource(R.drawable.circle_record);
                    } else {
                        itemBinding.iconView.setImageResource(R.drawable.circle_record3);
                    }
                }
                // The arrow appears for every evaluation item, in both branches, whether or not a
                // tap on it opens the test screen.
                itemBinding.arrowView.setVisibility(item.isCepingType() ? View.VISIBLE : View.GONE);
            }
        });
    }
}

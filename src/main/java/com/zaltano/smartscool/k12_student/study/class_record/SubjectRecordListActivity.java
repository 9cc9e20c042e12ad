/*
 * Lists one day's class-interaction records for a single subject, and opens a detail screen when a
 * record is tapped. initParams reads three extras from the launching Intent: the year/term holder,
 * the subject and the record that led here. initView and loadData both dereference these extras,
 * so all three must be supplied. loadData builds a request from them and hands it to the presenter
 * together with this activity. showRecordList binds each returned record to a row and colours the
 * row by its counts, evaluation state and subject.
 */
package com.zaltano.smartscool.k12_student.study.class_record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.BaseRecyclerAdapter;
import com.base.YsRefreshActivity;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ClassRecordBean;
import com.zaltano.smartscool.k12_student.presenter.ClassRecordPresenter;

import com.zaltano.smartscool.k12_student.databinding.AdapterClassRecordSubjectLayoutBinding;
import app.databinding.SubjectRecordListBinding;

import java.util.List;

/**
 * 班级记录某一科目列表
 */
public class SubjectRecordListActivity extends YsRefreshActivity<ClassRecordPresenter,SubjectRecordListBinding> {

    private RecyclerView recyclerView;
    /**
     * Supplies the year and term ids for the request, and is forwarded unchanged to the detail
     * screen.
     */
    private UserDataBean.ListBean listBean;
    /**
     * Supplies only the subjectId used in the request.
     */
    private SubjectClassBean subjectBean;
    /**
     * The record that opened this screen; its content becomes the title and its dateName selects
     * the day to load.
     */
    private ClassRecordBean recordBean;

    /**
     * Installs a new adapter on each call instead of updating the current one, so every call
     * redraws the whole list from the given records.
     */
    public void showRecordList(List<ClassRecordBean> datas) {
        recyclerView.setAdapter(new BaseRecyclerAdapter<ClassRecordBean>(mActivity, datas, R.layout.adapter_class_record_subject_layout,itemClickListener) {
            @Override
            public void setItemData(BaseViewHolder holder, int position, ClassRecordBean item) {
                AdapterClassRecordSubjectLayoutBinding binding = (AdapterClassRecordSubjectLayoutBinding) holder.getBinding();
                // The record is stored as the row's tag so that a click handler can recover it;
                // itemClickListener casts this tag back to ClassRecordBean.
                binding.itemLayout.setTag(item);
                binding.itemLayout.setOnClickListener(mOnClickListener);
                binding.tvSubject.setText(item.subjectName);
                binding.tvContent.setText(item.content);
                // Grade and class names are joined with no separator, so a gradeName of "G7" and a
                // className of "C2" give "班级：G7C2".
                binding.tvClass.setText(String.format("班级：%s",item.gradeName+item.className));
                // Each count is appended to "" to make it text, because TextView.setText(int)
                // would treat a bare int as a string resource id.
                binding.tvRollCallCount.setText(item.rollCallCount + "");
                binding.tvResponCount.setText(item.responCount + "");
                binding.tvQueriesCount.setText(item.queriesCount + "");
                binding.tvSmallTestCount.setText(item.smallTestCount + "");
                binding.tvScoreSum.setText(item.scoreSum + "");
                // Each of the four counters follows the same rule: a zero greys both the number
                // and its label with black8; otherwise the number is black and the label black2.
                if (item.rollCallCount == 0) {
                    binding.tvRollCallCount.setTextColor(getResources().getColor(R.color.black8));
                    binding.tvRollCallLabel.setTextColor(getResources().getColor(R.color.black8));
                }else{
                    binding.tvRollCallCount.setTextColor(getResources().getColor(R.color.black));
                    binding.tvRollCallLabel.setTextColor(getResources().getColor(R.color.black2));
                }
                if (item.responCount == 0) {
                    binding.tvResponCount.setTextColor(getResources().getColor(R.color.black8));
                    binding.tvResponLabel.setTextColor(getResources().getColor(R.color.black8));
                }else{
                    binding.tvResponCount.setTextColor(getResources().getColor(R.color.black));
                    binding.tvResponLabel.setTextColor(getResources().getColor(R.color.black2));
                }
                if (item.queriesCount == 0) {
                    binding.tvQueriesCount.setTextColor(getResources().getColor(R.color.black8));
                    binding.tvQueriesLabel.setTextColor(getResources().getColor(R.color.black8));
                }else{
                    binding.tvQueriesCount.setTextColor(getResources().getColor(R.color.black));
                    binding.tvQueriesLabel.setTextColor(getResources().getColor(R.color.black2));
                }
                if (item.smallTestCount == 0) {
                    binding.tvSmallTestCount.setTextColor(getResources().getColor(R.color.black8));
                    binding.tvSmallTestLabel.setTextColor(getResources().getColor(R.color.black8));
                }else{
                    binding.tvSmallTestCount.setTextColor(getResources().getColor(R.color.black));
                    binding.tvSmallTestLabel.setTextColor(getResources().getColor(R.color.black2));
                }
                // When the record is evaluated, the score is black whatever its sign and its label
                // is black2; when it is not evaluated, both are greyed.
                if (item.isEvaluated){
                    if (item.scoreSum >= 0) {
                        binding.tvScoreSum.setTextColor(getResources().getColor(R.color.black));
                    } else {
                        binding.tvScoreSum.setTextColor(getResources().getColor(R.color.black));
                    }
                    binding.tvScoreLabel.setTextColor(getResources().getColor(R.color.black2));
                }else{
                    binding.tvScoreSum.setTextColor(getResources().getColor(R.color.black8));
                    binding.tvScoreLabel.setTextColor(getResources().getColor(R.color.black8));
                }
                // The subject badge's text colour, given as full-alpha ARGB, and its background
                // are chosen by subject name. A name outside the ten listed falls to the default,
                // which reuses the 语文 styling. A null name skips the styling and leaves whatever
                // the view already had.
                if (item.subjectName!=null){
                    switch (item.subjectName){
                        case "语文" :
                            binding.tvSubject.setTextColor(0xFF26B349);
                            binding.tvSubject.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
                            break;
                        case "数学" :
                            binding.tvSubject.setTextColor(0xFF3B90FF);
                            binding.tvSubject.setBackgroundResource(R.drawable.task_list_subject_bg_shuxue);
                            break;
                        case "英语" :
                            binding.tvSubject.setTextColor(0xFFF76363);
                            binding.tvSubject.setBackgroundResource(R.drawable.task_list_subject_bg_yingyu);
                            break;
                        case "历史" :
                            binding.tvSubject.setTextColor(0xFFB75AE7);
                            binding.tvSubject.setBackgroundResource(R.drawable.task_list_subject_bg_lishi);
                            break;
                        case "政治" :
                            binding.tvSubject.setTextColor(0xFF00BEAE);
                            binding.tvSubject.setBackgroundResource(R.drawable.task_list_subject_bg_zhengzhi);
                            break;
                        case "地理" :
                            binding.tvSubject.setTextColor(0xFFD69C00);
                            binding.tvSubject.setBackgroundResource(R.drawable.task_list_subject_bg_dili);
                            break;
                        case "化学" :
                            binding.tvSubject.setTextColor(0xFF6774F3);
                            binding.tvSubject.setBackgroundResource(R.drawable.task_list_subject_bg_huaxue);
                            break;
                        case "物理" :
                            binding.tvSubject.setTextColor(0xFF4D5EA8);
                            binding.tvSubject.setBackgroundResource(R.drawable.task_list_subject_bg_wuli);
                            break;
                        case "生物" :
                            binding.tvSubject.setTextColor(0xFFF345B8);
                            binding.tvSubject.setBackgroundResource(R.drawable.task_list_subject_bg_shengwu);
                            break;
                        case "信息" :
                            binding.tvSubject.setTextColor(0xFFFF7D4A);
                            binding.tvSubject.setBackgroundResource(R.drawable.task_list_subject_bg_xinxi);
                            break;
                        default:
                            binding.tvSubject.setTextColor(0xFF26B349);
                            binding.tvSubject.setBackgroundResource(R.drawable.task_list_subject_bg_yuwen);
                    }
                }

            }
        });

    }

    @Override
    public ClassRecordPresenter providePresent() {
        // The presenter is built with this activity as its context.
        return new ClassRecordPresenter(mActivity);
    }

    @Override
    public void initParams (Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        // The extras are read under the keys "listBean", "subject" and "recordBean". A missing
        // extra yields null, and a value of the wrong type throws ClassCastException here.
        listBean = (UserDataBean.ListBean) getIntent().getSerializableExtra("listBean");
        subjectBean = (SubjectClassBean) getIntent().getSerializableExtra("subject");
        recordBean = (ClassRecordBean) getIntent().getSerializableExtra("recordBean");
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        // The screen title is the content text of the record that opened it.
        TopbarMenu.setTitle(mActivity,recordBean.content);
        recyclerView = getContentViewBinding().recordRecycler;
        // Rows are stacked vertically, one record per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void loadData() {
        // The request names a year, a term, a date and a subject. The date comes from the opening
        // record, so the list covers that record's day.
        ClassRecordPresenter.StudentInteractionAllDay param = new ClassRecordPresenter.StudentInteractionAllDay();
        param.yearId = listBean.getYearId();
        param.termId = listBean.getTermId();
        param.dateName = recordBean.dateName;
        param.subjectId = subjectBean.getSubjectId();
        // This activity is passed along with the request as the target for the result.
        mPresent.studentDaySubjectInteraList(SubjectRecordListActivity.this, param);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_subject_record_list_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * This field is initialised when the activity is constructed, so it is already set by the time
     * showRecordList hands it to an adapter. The listener reads the record from the tapped view's
     * tag and forwards it with listBean, but not the subject.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mActivity, ClassRecordDetialActivity.class);
            intent.putExtra("recordBean",(ClassRecordBean)v.getTag());
            intent.putExtra("listBean",listBean);
            startActivity(intent);
        }
    };
}

/*
 * Renders the score-report tab for the exam held by the host ExamDetialActivity: a per-subject
 * score list, a bar chart of how many students fall in each score band, and a line chart of score
 * rates across exams. initView builds two identical subject-level requests from the exam id, the
 * first subject and the current user. loadData always sends the exam-wide score request and sends
 * the other two only when those requests exist. showGeneralScores, showOverallLevel and
 * showScoreTrend turn results into views, falling back to empty views when there is no data. Taps
 * on either chart show a centered custom toast describing the tapped point.
 */
package com.zaltano.smartscool.k12_student.study.exam;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.YsRefreshFragment;
import com.google.gson.Gson;
import com.widget.AiLineChartView;
import com.widget.AiVerticalBarView;
import com.widget.LineChartView;
import com.widget.TwoLevelData;
import com.widget.VerticalBarView;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ExamScoreOverallLevel;
import com.zaltano.smartscool.k12_student.entity.bean.ExamScoreTrendLevel;
import com.zaltano.smartscool.k12_student.entity.bean.ExamTask;
import com.zaltano.smartscool.k12_student.entity.bean.ScoreGeneralBean;
import com.zaltano.smartscool.k12_student.presenter.ExamTaskPresent;

import app.databinding.StudyReportBinding;
import app.databinding.StudyReportFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class ExamReportFragment extends YsRefreshFragment<ExamTaskPresent, StudyReportFragmentBinding> implements LineChartView.OnLineChartListener,
        VerticalBarView.OnVerticalBarClick {
    private RecyclerView reportList;
    private AiVerticalBarView barChart;
    private AiLineChartView lineChart;
    private TextView titleText, summaryText;
    private List<SubjectClassBean> subjects;
    /**
     * Both stay null when the exam has no subjects, which makes loadData skip the band and trend
     * requests.
     */
    private ExamTaskPresent.StudentScoreGeneral scoreOverallRequest, scoreTrendRequest;

    @Override
    public void initView(View view) {
        reportList = getContentViewBinding().reportList;
        barChart = getContentViewBinding().barChart;
        lineChart = getContentViewBinding().lineChart;
        // Charts start empty so nothing stale is drawn before their data arrives.
        barChart.showEmptyView();
        lineChart.showEmptyView();
        titleText = getContentViewBinding().titleText;
        summaryText = getContentViewBinding().summaryText;
        subjects = getExamTask().subjects;
        if (!CollectionUtil.isEmpty(subjects)) {
            scoreOverallRequest = new ExamTaskPresent.StudentScoreGeneral(getExamTask().examId, subjects.get(0).getSubjectId(), MyApplication.getInstance().getUserIdString());
            scoreTrendRequest = new ExamTaskPresent.StudentScoreGeneral(getExamTask().examId, subjects.get(0).getSubjectId(), MyApplication.getInstance().getUserIdString());
            titleText.setText(subjects.get(0).getSubjectName());
            summaryText.setText(subjects.get(0).getSubjectName());
        }
        // Subject titles appear only when there are two or more subjects; with none or one they
        // are hidden.
        titleText.setVisibility(CollectionUtil.isEmpty(subjects) || subjects.size() == 1 ? View.GONE : View.VISIBLE);
        summaryText.setVisibility(CollectionUtil.isEmpty(subjects) || subjects.size() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public ExamTaskPresent providePresent() {
        return new ExamTaskPresent(mActivity);
    }

    @Override
    public void loadData() {
        // This request carries only the exam id, so it returns rows for every subject.
        mPresent.selectOneStudentScoreGeneral(this, new ExamTaskPresent.StudentScoreGeneral(getExamTask().examId));
        if (scoreOverallRequest != null) {
            mPresent.getStudentExamScoreOverallLevel(this, scoreOverallRequest);
        }
        if (scoreTrendRequest != null) {
            mPresent.getStudentExamScoreTendency(this, scoreTrendRequest);
        }
    }

    public void showGeneralScores(List<ScoreGeneralBean> list) {
        ((ExamDetialActivity) mActivity).scoreList = list;
        if (!CollectionUtil.isEmpty(list)) {
            showContentView();
            // Replaces the subject names set in initView with the first returned row's subject
            // name.
            getContentViewBinding().titleText.setText(list.get(0).subjectName);
            getContentViewBinding().summaryText.setText(list.get(0).subjectName);

            reportList.setLayoutManager(new LinearLayoutManager(mActivity));
            reportList.setHasFixedSize(true);
            //不滑动
            reportList.setNestedScrollingEnabled(false);
            reportList.setAdapter(new BaseRecyclerAdapter<ScoreGeneralBean>(mActivity, list, R.layout.adapter_study_report_layout, null) {
                @Override
                public void setItemData(BaseViewHolder holder, int position, ScoreGeneralBean item) {
                    // The binding's field names do not match their content: countText gets the
                    // subject name, accuracyText the average, scoreText the score, timeText the
                    // highest score and titleText the total.
                    StudyReportBinding binding = (StudyReportBinding) holder.getBinding();
                    binding.countText.setText(item.subjectName);
                    binding.accuracyText.setText(item.avgScoreStr);
                    binding.scoreText.setText(item.scoreStr);
                    binding.timeText.setText(item.hightScoreStr);
                    binding.titleText.setText(item.totalScore + "");
                }
            });
        } else {
            showEmptyView();
        }
    }

    public void showOverallLevel(ExamScoreOverallLevel data) {
        List<ExamScoreOverallLevel.ScoreListBean> scoreList = data.scoreList;
        if (CollectionUtil.isEmpty(scoreList)) {
            barChart.showEmptyView();
        } else {
            barChart.showContentView();
            List<TwoLevelData> lists = new ArrayList<>();
            for (int i = 0; i < scoreList.size(); i++) {
                ExamScoreOverallLevel.ScoreListBean scoreListBean = scoreList.get(i);
                TwoLevelData data1 = new TwoLevelData();
                data1.indexName = scoreListBean.xAxisName;
                data1.dataStatVoList = new ArrayList<>();
                // One bar per score band with a single unnamed series; a band with count 12 gets
                // the value 12 and the label "12人".
                data1.dataStatVoList.add(new TwoLevelData.DataStatVoListBean("", scoreListBean.count, scoreListBean.count + "人"));
                // Flags the band that contains this student's own score.
                data1.isMyLocation = scoreListBean.isMeInclude;
                lists.add(data1);
            }
            showBarData(lists);
        }
    }


    public void showScoreTrend(List<ExamScoreTrendLevel> data) {
        // A line needs at least two points, so a single trend entry shows the empty view just as
        // no entries do.
        if (!CollectionUtil.isEmpty(data) && data.size() != 1) {
            lineChart.showContentView();
            List<TwoLevelData> lists = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                ExamScoreTrendLevel examScoreTrendLevel = data.get(i);
                TwoLevelData data1 = new TwoLevelData();
                data1.indexName = examScoreTrendLevel.axisName;
                data1.dataStatVoList = new ArrayList<>();
                // Two series per exam, the student's own and the class's; rates are scaled by 100
                // for plotting, so 0.85 becomes 85, while the labels keep the server's strings.
                data1.dataStatVoList.add(new TwoLevelData.DataStatVoListBean("我的", examScoreTrendLevel.studentSoreRate * 100, examScoreTrendLevel.studentSoreRateStr));
                data1.dataStatVoList.add(new TwoLevelData.DataStatVoListBean("班级", examScoreTrendLevel.classSoreRate * 100, examScoreTrendLevel.classSoreRateStr));
                lists.add(data1);
            }
            AspLog.e("TAGGG", new Gson().toJson(lists));
            showLineData(lists);
        } else {
            lineChart.showEmptyView();
        }

    }

    public void showBarData(List<TwoLevelData> data) {
        // Passes this fragment as the tap listener so bar taps reach VerticalBarClick; the two
        // strings are the axis captions for people count and score.
        barChart.buildDate(data, this, "人数", "分数");
        barChart.hideIndicate();
    }

    public void showLineData(List<TwoLevelData> data) {
        lineChart.buildDate(data, this, "得分率", "");
    }

    @Override
    public void onLineChartClick(View view, float x, float y, TwoLevelData data) {
        String message = "";
        for (int i = 0; i < data.dataStatVoList.size(); i++) {
            TwoLevelData.DataStatVoListBean bean = data.dataStatVoList.get(i);
            // Builds one line per series, with a newline between lines but not after the last; a
            // point with both series gives a two-line message.
            message += String.format("%s%s得分率:%s%s", bean.dataName, data.indexName, bean.totalScoreStr, i == data.dataStatVoList.size() - 1 ? "" : "\n");
        }
        ToastUtil.ToastCustomView(mActivity, R.layout.ai_toast_layout, message, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    @Override
    public void VerticalBarClick(int who, TwoLevelData data) {
        // Reads only the first series, which matches the single series per band built in
        // showOverallLevel; the count is formatted by formatZeroDecimalPoint.
        String message = String.format("%s区间人数为：%s", data.indexName, StringUtil.formatZeroDecimalPoint(data.dataStatVoList.get(0).totalScore));
        ToastUtil.ToastCustomView(mActivity, R.layout.ai_toast_layout, message, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public ExamTask getExamTask() {
        // Reads the host's field on each call, so the fragment only works when attached to
        // ExamDetialActivity.
        return ((ExamDetialActivity) mActivity).examTask;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_study_report_layout;
    }
}

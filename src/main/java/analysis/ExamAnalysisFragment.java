/*
 * Shows a student's analysis of one exam subject: a summary header plus three collapsible tables
 * for question types, single questions and knowledge points. loadData builds one
 * StudentScoreGeneral from the exam id, the subject picked in the host ExamDetialActivity and the
 * current user id, then makes four presenter calls, passing this fragment with each. The public
 * show methods take the matching result types and each fills only its own views. Each table row is
 * a list of FormTopBean label/value cells, and the whole row list is shared by a left and a right
 * adapter. Tapping an arrow image folds or unfolds its table.
 */
package analysis;

import android.view.View;
import android.widget.ImageView;

import com.MyApplication;
import com.base.YsRefreshFragment;
import com.widget.ExamAnalysisFormRightAdapter;
import com.widget.FormListView;
import com.widget.NoRelateLeftAdapter;
import com.zaltano.acc369common.data.FormDataBean;
import com.zaltano.acc369common.data.FormTopBean;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ExamAnalysisGrneral;
import com.zaltano.smartscool.k12_student.entity.bean.ExamAnalysisKnowledge;
import com.zaltano.smartscool.k12_student.entity.bean.ExamAnalysisQuestion;
import com.zaltano.smartscool.k12_student.entity.bean.ExamAnalysisQuestionType;
import com.zaltano.smartscool.k12_student.entity.bean.ExamTask;
import com.zaltano.smartscool.k12_student.presenter.ExamTaskPresent;
import com.zaltano.smartscool.k12_student.study.exam.ExamDetialActivity;

import app.databinding.PaperAnalysisFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class ExamAnalysisFragment extends YsRefreshFragment<ExamTaskPresent, PaperAnalysisFragmentBinding> implements View.OnClickListener {

    private FormListView typeListView;
    private FormListView questionListView;
    private FormListView knowledgeListView;

    private ImageView typeArrow;
    private ImageView questionArrow;
    private ImageView knowledgeArrow;

    /**
     * Request parameters shared by all four analysis calls; null until loadData finds a selected
     * subject.
     */
    private ExamTaskPresent.StudentScoreGeneral generalScore;
    @Override
    public ExamTaskPresent providePresent() {
        // Builds the presenter with the host activity as its context.
        return new ExamTaskPresent(mActivity);
    }

    @Override
    public void initView(View view) {

        typeListView = getContentViewBinding().thirdList;
        questionListView = getContentViewBinding().secondList;
        knowledgeListView = getContentViewBinding().firstList;

        typeArrow = getContentViewBinding().iconFirst;
        questionArrow = getContentViewBinding().iconSecond;
        knowledgeArrow = getContentViewBinding().iconThird;

        // Registering the arrows here is what routes their taps to onClick; without it the tables
        // could not be folded.
        typeArrow.setOnClickListener(this);
        questionArrow.setOnClickListener(this);
        knowledgeArrow.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        // The host must be an ExamDetialActivity; any other host makes this cast throw
        // ClassCastException.
        SubjectClassBean bean = ((ExamDetialActivity)mActivity).getSubject();
        // With no subject selected, nothing is requested and all four areas keep their current
        // content.
        if(bean !=  null){
            // getExamTask() must return a non-null task here, or reading examId throws
            // NullPointerException.
            generalScore = new ExamTaskPresent.StudentScoreGeneral(getExamTask().examId, bean.getSubjectId(), MyApplication.getInstance().getUserIdString());
            // The same parameter object goes to every request. Since each show method touches
            // separate views, the order in which results arrive does not matter to the screen.
            mPresent.getStudentExamTestAnalyseGeneral( this, generalScore);
            mPresent.getStudentExamQuestionTypesAnalyse(this,generalScore);
            mPresent.getStudentExamQuestionAnalyse(this,generalScore);
            mPresent.getStudentExamKnowledgeAnalyse(this,generalScore);

        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_paper_anilysis_layout;
    }

    @Override
    public void onClick(View v) {
        // Each branch flips one table between VISIBLE and GONE and swaps its arrow: arrow_up_grey
        // while hidden, arrow_down_grey while shown. A table left INVISIBLE counts as not visible,
        // so the next tap shows it.
        switch (v.getId()){
            case R.id.image1:
                if(typeListView.getVisibility() == View.VISIBLE){
                    typeListView.setVisibility( View.GONE );
                    typeArrow.setImageResource( R.drawable.arrow_up_grey );
                }
                else{
                    typeListView.setVisibility( View.VISIBLE );
                    typeArrow.setImageResource( R.drawable.arrow_down_grey );
                }
                break;
            case R.id.image2:
                if(questionListView.getVisibility() == View.VISIBLE){
                    questionListView.setVisibility( View.GONE );
                    questionArrow.setImageResource( R.drawable.arrow_up_grey );
                }
                else{
                    questionListView.setVisibility( View.VISIBLE );
                    questionArrow.setImageResource( R.drawable.arrow_down_grey );
                }
                break;
            case R.id.image3:
                if(knowledgeListView.getVisibility() == View.VISIBLE){
                    knowledgeListView.setVisibility( View.GONE );
                    knowledgeArrow.setImageResource( R.drawable.arrow_up_grey );
                }
                else{
                    knowledgeListView.setVisibility( View.VISIBLE );
                    knowledgeArrow.setImageResource( R.drawable.arrow_down_grey );
                }
                break;
            default:
                break;
        }
    }

    public void showGeneralAnalysis(ExamAnalysisGrneral data) {
        // Fills the header: totalScore formatted by formatZeroDecimalPoint, the question count as
        // text, then "count | rate" for objective and subjective questions. For example,
        // objectiveCount 12 and objectiveRateStr "80%" show as "12 | 80%". data must not be null.
        getContentViewBinding().timeText.setText(StringUtil.formatZeroDecimalPoint(data.totalScore));
        getContentViewBinding().scoreText.setText(data.questionCount+"");
        getContentViewBinding().nameText.setText(String.format("%s | %s", data.objectiveCount, data.objectiveRateStr));
        getContentViewBinding(). summaryText.setText(String.format("%s | %s", data.subjectiveCount, data.subjectiveRateStr));
    }



    public void showQuestionTypeAnalysis(List<ExamAnalysisQuestionType> data)
    {
        List<FormDataBean> formDataBeanList = new ArrayList<>();
        // When CollectionUtil reports the list empty, the table shows its no-data view and returns
        // before get(0) below is reached.
        if (CollectionUtil.isEmpty( data)) {
            typeListView.showNoData();
            return;
        }
        // Each item becomes one row of eight cells in fixed order. Scores go through
        // formatZeroDecimalPoint, rates use the ready-made strings, and counts become text by
        // concatenation.
        for(int i=0;i<data.size();i++){
            ExamAnalysisQuestionType bean = data.get(i);
            List<FormTopBean> topBeanList = new ArrayList<>();
            topBeanList.add(new FormTopBean("题型",bean.questionTypeName));
            topBeanList.add( new FormTopBean("对应题号",bean.getShowQuestionNo()) );
            topBeanList.add(new FormTopBean("题数",bean.questionCount + ""));
            topBeanList.add(new FormTopBean("分数",StringUtil.formatZeroDecimalPoint(bean.questionScore)));
            topBeanList.add(new FormTopBean("我的得分",StringUtil.formatZeroDecimalPoint(bean.myScore)));
            topBeanList.add(new FormTopBean("班级平均分",StringUtil.formatZeroDecimalPoint(bean.classAvgScore)));
            topBeanList.add(new FormTopBean("我的得分率",bean.myScoreRateStr));
            topBeanList.add(new FormTopBean("班级得分率",bean.classAvgScoreRateStr));
            formDataBeanList.add(new FormDataBean(topBeanList));
        }
        //在列表开头重复第一条数据
        formDataBeanList.add(0,formDataBeanList.get(0));
        // Both adapters get the same list, duplicated first row included, so they see the same row
        // count. Three items give four rows, and the first two are identical.
        typeListView.buildFormView(new NoRelateLeftAdapter(mActivity, formDataBeanList, null),
                new ExamAnalysisFormRightAdapter(mActivity, formDataBeanList, null));
    }


    public void showQuestionAnalysis(List<ExamAnalysisQuestion> data)
    {
        List<FormDataBean> formDataBeanList = new ArrayList<>();
        // Same empty check as the type table; the list is non-empty past this point, so the
        // duplication below is safe.
        if (CollectionUtil.isEmpty( data)) {
            questionListView.showNoData();
            return;
        }
        // Rows are keyed by question: number, type, score, difficulty name, then my and class
        // scores and rates. The class rate comes from classScoreRateStr here, not
        // classAvgScoreRateStr.
        for(int i=0;i<data.size();i++){
            ExamAnalysisQuestion bean = data.get(i);
            List<FormTopBean> topBeanList = new ArrayList<>();
            topBeanList.add(new FormTopBean("题号",bean.questionNo+""));
            topBeanList.add(new FormTopBean("题型",bean.questionTypeName));
            topBeanList.add(new FormTopBean("分数",StringUtil.formatZeroDecimalPoint(bean.questionScore)));
            topBeanList.add( new FormTopBean("难度", bean.difficultyTypeName));
            topBeanList.add(new FormTopBean("我的得分",StringUtil.formatZeroDecimalPoint(bean.myScore)));
            topBeanList.add(new FormTopBean("班级平均分",StringUtil.formatZeroDecimalPoint(bean.classAvgScore)));
            topBeanList.add(new FormTopBean("我的得分率",bean.myScoreRateStr));
            topBeanList.add(new FormTopBean("班级得分率",bean.classScoreRateStr));
            formDataBeanList.add(new FormDataBean(topBeanList));
        }
        //在列表开头重复第一条数据
        formDataBeanList.add(0,formDataBeanList.get(0));
        // Left and right adapters again share one list, so the question table's two parts keep
        // equal length.
        questionListView.buildFormView(new NoRelateLeftAdapter(mActivity, formDataBeanList, null),
                new ExamAnalysisFormRightAdapter(mActivity, formDataBeanList, null));
    }

    public void showKnowledgeAnalysis(List<ExamAnalysisKnowledge> data)
    {
        List<FormDataBean> formDataBeanList = new ArrayList<>();
        // An empty result shows no-data in the knowledge table only; the other tables are
        // untouched.
        if (CollectionUtil.isEmpty( data)) {
            knowledgeListView.showNoData();
            return;
        }
        // Rows are keyed by knowledge point, with its question numbers from getShowQuestionNo(),
        // its question count and its total score taken from score.
        for(int i=0;i<data.size();i++){
            ExamAnalysisKnowledge bean = data.get(i);
            List<FormTopBean> topBeanList = new ArrayList<>();
            topBeanList.add(new FormTopBean("知识点",bean.knowledgeName));
            topBeanList.add(new FormTopBean("对应题号",bean.getShowQuestionNo()));
            topBeanList.add(new FormTopBean("题数",bean.questionCount+""));
            topBeanList.add( new FormTopBean("分数", StringUtil.formatZeroDecimalPoint(bean.score)));
            topBeanList.add(new FormTopBean("我的得分",StringUtil.formatZeroDecimalPoint(bean.myScore)));
            topBeanList.add(new FormTopBean("班级平均分",StringUtil.formatZeroDecimalPoint(bean.classAvgScore)));
            topBeanList.add(new FormTopBean("我的得分率",bean.myScoreRateStr));
            topBeanList.add(new FormTopBean("班级得分率",bean.classAvgScoreRateStr));
            formDataBeanList.add(new FormDataBean(topBeanList));
        }
        //在列表开头重复第一条数据
        formDataBeanList.add(0,formDataBeanList.get(0));
        // As in the other tables, the leading duplicate row is handed to both adapters.
        knowledgeListView.buildFormView(new NoRelateLeftAdapter(mActivity, formDataBeanList, null),
                new ExamAnalysisFormRightAdapter(mActivity, formDataBeanList, null));
    }

    public ExamTask getExamTask(){
        // Reads examTask from the host on every call rather than caching it, so changes made in
        // the activity are seen on the next load.
        return ((ExamDetialActivity)mActivity).examTask;
    }
}

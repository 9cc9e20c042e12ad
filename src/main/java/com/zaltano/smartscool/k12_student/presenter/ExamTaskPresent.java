/*
 * Fetches a student's exam list, filter options, report scores, answer images and analysis data
 * from the exam HTTP endpoints, and hands each result to a screen. Every public method sends one
 * request bean through the ExamTaskService proxy that mManager supplies, runs the call on the
 * RxJava IO scheduler and delivers callbacks on the Android main thread. In onSuccess most methods
 * branch on the response's state flag: true forwards the data, false shows the server's message as
 * a toast. getAllExam reports only through mBaseView, and getSubjectlist sends its failures there;
 * all other outcomes go to the fragment or activity passed in as an argument.
 */
package com.zaltano.smartscool.k12_student.presenter;

import android.content.Context;

import com.https.RetrofitHelper;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.presenter.BasePresent;
import com.response.BaseListResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.ExamTypes;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.PeriodBean;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_student.entity.bean.ExamAnalysisGrneral;
import com.zaltano.smartscool.k12_student.entity.bean.ExamAnalysisKnowledge;
import com.zaltano.smartscool.k12_student.entity.bean.ExamAnalysisQuestion;
import com.zaltano.smartscool.k12_student.entity.bean.ExamAnalysisQuestionType;
import com.zaltano.smartscool.k12_student.entity.bean.ExamScoreOverallLevel;
import com.zaltano.smartscool.k12_student.entity.bean.ExamScoreTrendLevel;
import com.zaltano.smartscool.k12_student.entity.bean.ExamTask;
import com.zaltano.smartscool.k12_student.entity.bean.HomeBookDownloadBean;
import com.zaltano.smartscool.k12_student.entity.bean.ScoreGeneralBean;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;
import com.zaltano.smartscool.k12_student.main.frament.ExamTaskListFragment;
import com.zaltano.smartscool.k12_student.study.exam.ExamDetialActivity;
import com.zaltano.smartscool.k12_student.study.exam.ExamReportFragment;

import analysis.ExamAnalysisFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The presenter is typed on the generic BaseView, which only getAllExam and getSubjectlist use.
 * Most methods instead take a concrete fragment or activity and call it directly from the
 * main-thread callback, so the object the caller passes is the one that receives the result.
 */
public class ExamTaskPresent extends BasePresent<BaseView, ExamTaskPresent.ExamTaskManager> {

    public ExamTaskPresent(Context context) {
        super(context);
    }

    /**
     * Builds the manager for this presenter from mContext; each call creates a new ExamTaskManager
     * instance.
     */
    @Override
    public ExamTaskManager privadeManager() {
        return new ExamTaskManager(mContext);
    }

    /**
     * A non-static inner class, so every manager keeps a reference to the presenter that created
     * it.
     */
    public  class ExamTaskManager extends BaseManager<ExamTaskService> {
        public ExamTaskManager(Context context) {
            super(context);
        }

        @Override
        public ExamTaskService getBaseService() {
            // Asks RetrofitHelper for an ExamTaskService proxy. The request methods below call
            // this once per request and do not keep the returned proxy.
            return RetrofitHelper.getInstance(mContext).privideServer(ExamTaskService.class);
        }
    }

    /**
     * Loads one page of the student's exams using the filters and paging in bean. There are four
     * outcomes. A true state with a non-empty list calls onSuccess with the whole
     * BaseListResponse. A true state with null data or an empty list calls onNoData with an empty
     * string. A false state calls onError(true, server message). A transport failure calls
     * onError(false, fixed network text), so the boolean tells a server-reported error apart from
     * a failed call.
     */
    public void getAllExam(ExamListRequestBean bean) {
        // subscribeOn moves the HTTP call onto the IO scheduler, and observeOn makes both
        // callbacks run on the main thread, where the view methods are invoked.
        mManager.getBaseService().getAllAchievement(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<ExamTask>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<ExamTask>> examTask) {
                        if (examTask.state) {
                            // data is checked for null before its list is read, so a successful
                            // response with no body counts as "no data" rather than throwing.
                            if (examTask.data != null && !CollectionUtil.isEmpty(examTask.data.list)) {
                                mBaseView.onSuccess(examTask.data);
                            } else {
                                mBaseView.onNoData("");
                            }
                        } else {
                            mBaseView.onError(true, examTask.message);
                        }
                    }
                });
    }

    /**
     * Asks the server for a downloadable study-report PDF; the observer is given a progress text
     * along with the context. callback.onDownloadUrlReceived runs only when state is true and data
     * is non-null. A true state with null data produces no callback and no toast, and a false
     * state toasts the server message.
     */
    public void getTaskStatisticPdfDownUrl(ExamTaskListFragment callback,ExerciseBookPresenter.ExerciseBookService.TaskStatisticPdfDownUrl taskPdfBean){
        mManager.getBaseService().getTaskStatisticPdfDownUrl(taskPdfBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<HomeBookDownloadBean>>(mContext, "正在生成学情报告，请稍等") {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<HomeBookDownloadBean> response) {
                        if(response.state){
                            if(null!=response.data){
                                callback.onDownloadUrlReceived(response.data);
                            }
                        }else{
                            Toast(response.message);
                        }
                    }
                });
    }

    /**
     * Loads the subjects for the filter bar. The whole SubjectListResponse goes to
     * fragment.onSubjectListLoaded without any state check, so the fragment must handle
     * server-side errors itself. A transport failure goes to mBaseView.onError, not to the
     * fragment.
     */
    public void getSubjectlist(ExamTaskListFragment fragment, PaperJobListService.SubjectListRequestBean bean) {
        mManager.getBaseService().requestSubjectListApi(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<SubjectListResponse>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(SubjectListResponse response) {
                        fragment.onSubjectListLoaded(response);


                    }
                });
    }

    /**
     * Builds the period filter list for the fragment. It always starts with an "all" entry whose
     * type is null, followed by one PeriodBean per exam type in server order. For example, two
     * returned types A and B give three entries: all, A and B. When state is false the toast is
     * shown and the fragment still receives the list holding only the "all" entry. On a transport
     * failure setPeriods is not called.
     */
    public void getYearAndGradeAndStudySection(ExamTaskListFragment fragment,YearAndGradeAndStudySection bean) {
        mManager.getBaseService().getYearAndGradeAndStudySection(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExamTypes>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExamTypes>  examTypes) {
                        List<PeriodBean> list = new ArrayList<>();
                        // The null type marks the "all" choice, so a filter built from it carries
                        // no exam type.
                        PeriodBean periodBean = new PeriodBean(null,"全部");
                        list.add(periodBean);
                        if (examTypes.state) {
                            // Both a null data object and a null examTypes field lead to the same
                            // result: only the "all" entry is set.
                            List<ExamTypes.ExamType> lists = examTypes.data == null ? null : examTypes.data.examTypes;
                            if (!CollectionUtil.isEmpty(lists)) {
                                for (ExamTypes.ExamType type : lists) {
                                    list.add(new PeriodBean(type.type,type.name));
                                }
                            }
                            fragment.setPeriods(list);
                        }else {
                            Toast(examTypes.message);
                            fragment.setPeriods(list);
                        }

                    }
                });
    }

    /**
     * 查询学生考试基本信息统计
     */
    public void selectOneStudentScoreGeneral(ExamReportFragment fragment,StudentScoreGeneral bean) {
        // Loads the headline scores for one exam. fragment.finishRefresh runs on every path, so a
        // pull-to-refresh indicator stops whether the call succeeds, is refused or fails.
        mManager.getBaseService().selectOneStudentScoreGeneral(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<ScoreGeneralBean>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                        fragment.finishRefresh();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ScoreGeneralBean>> listBaseResponse) {
                        if (listBaseResponse.state) {
                            fragment.showGeneralScores(listBaseResponse.data);
                            fragment.finishRefresh();
                        }else {
                            Toast(listBaseResponse.message);
                            fragment.finishRefresh();
                            // A refused request replaces any scores shown before with an empty
                            // list. A transport failure leaves the existing scores on screen.
                            fragment.showGeneralScores(new ArrayList<>());
                        }
                    }
                });
    }

    /**
     * Loads the scanned pages of the student's answer sheet for the exam or subject described by
     * bean. openOriginalScan receives the list only when it is non-empty. An empty or null list
     * shows a "no original images" toast instead.
     */
    public void selectStudentAnswerPicture(ExamDetialActivity activity,StudentScoreGeneral bean) {
        mManager.getBaseService().selectStudentAnswerPicture(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BookOriginal>> listBaseResponse) {
                        if (listBaseResponse.state) {
                            if (CollectionUtil.isEmpty(listBaseResponse.data)) {
                                Toast("暂无原图数据信息");
                            }else {
                                activity.openOriginalScan(listBaseResponse.data);
                            }
                        }else {
                            Toast(listBaseResponse.message);
                        }
                    }
                });
    }




    /**
     * 查询学生考试知识点分析
     */
    public void getStudentExamKnowledgeAnalyse(ExamAnalysisFragment fragment,StudentScoreGeneral bean) {
        // Loads per-knowledge-point results for the analysis screen. On a true state, data goes to
        // the fragment without a null or empty check. This call never ends the fragment's refresh.
        mManager.getBaseService().getStudentExamKnowledgeAnalyse(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<ExamAnalysisKnowledge>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ExamAnalysisKnowledge>> listBaseResponse) {
                        if (listBaseResponse.state) {
                            fragment.showKnowledgeAnalysis(listBaseResponse.data);
                        }else {
                            Toast(listBaseResponse.message);
                        }
                    }
                });
    }


    /**
     * 查询学生考试题型分析
     */
    public void getStudentExamQuestionTypesAnalyse(ExamAnalysisFragment fragment,StudentScoreGeneral bean) {
        // Loads the per-question-type analysis. It uses the same state branching as the knowledge
        // analysis, and data is forwarded unchecked.
        mManager.getBaseService().getStudentExamQuestionTypesAnalyse(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<ExamAnalysisQuestionType>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ExamAnalysisQuestionType>> listBaseResponse) {
                        if (listBaseResponse.state) {
                            fragment.showQuestionTypeAnalysis(listBaseResponse.data);
                        }else {
                            Toast(listBaseResponse.message);
                        }
                    }
                });
    }


    /**
     * 全卷问题分析
     */
    public void getStudentExamQuestionAnalyse(ExamAnalysisFragment fragment,StudentScoreGeneral bean) {
        // Loads the whole-paper per-question analysis. Data goes unchecked to
        // showQuestionAnalysis.
        mManager.getBaseService().getStudentExamQuestionAnalyse(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<ExamAnalysisQuestion>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ExamAnalysisQuestion>> listBaseResponse) {
                        if (listBaseResponse.state) {
                            fragment.showQuestionAnalysis(listBaseResponse.data);
                        }else {
                            Toast(listBaseResponse.message);
                        }
                    }
                });
    }

    /**
     * 获取学生各科总体水平
     */
    public void getStudentExamScoreOverallLevel(ExamReportFragment fragment,StudentScoreGeneral bean) {
        // Loads one ExamScoreOverallLevel object, not a list, describing the student's overall
        // level across subjects. It is shown in the report fragment.
        mManager.getBaseService().getStudentExamScoreOverallLevel(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExamScoreOverallLevel>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExamScoreOverallLevel> listBaseResponse) {
                        if (listBaseResponse.state) {
                            fragment.showOverallLevel(listBaseResponse.data);
                        }else {
                            Toast(listBaseResponse.message);
                        }
                    }
                });
    }

    /**
     * 获取学生各科成绩趋势
     */
    public void getStudentExamScoreTendency(ExamReportFragment fragment,StudentScoreGeneral bean) {
        // Loads the list of score-trend points for the report fragment's trend display. Like the
        // other report calls except the general scores, it does not end the refresh.
        mManager.getBaseService().getStudentExamScoreTendency(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<ExamScoreTrendLevel>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ExamScoreTrendLevel>> listBaseResponse) {
                        if (listBaseResponse.state) {
                            fragment.showScoreTrend(listBaseResponse.data);
                        }else {
                            Toast(listBaseResponse.message);
                        }
                    }
                });
    }

    /**
     * 查询学生考试总体情况统计
     */
    public void getStudentExamTestAnalyseGeneral(ExamAnalysisFragment fragment,StudentScoreGeneral bean) {
        // Loads the exam's general analysis. Among the requests that feed ExamAnalysisFragment,
        // this is the only one that calls finishRefresh, which it does on success, refusal and
        // failure. The fragment's refresh indicator therefore depends on this request completing.
        mManager.getBaseService().getStudentExamTestAnalyseGeneral(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExamAnalysisGrneral>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                        fragment.finishRefresh();
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExamAnalysisGrneral> listBaseResponse) {
                        if (listBaseResponse.state) {
                            fragment.showGeneralAnalysis(listBaseResponse.data);
                            fragment.finishRefresh();
                        }else {
                            Toast(listBaseResponse.message);
                            fragment.finishRefresh();
                        }
                    }
                });
    }



    /**
     * Retrofit endpoint definitions. Each method issues a POST to a path relative to the Retrofit
     * base URL, with the argument bean serialized as the request body by the configured converter.
     * All but requestSubjectListApi wrap their payload in BaseResponse, which supplies the state,
     * message and data fields read above.
     */
    public interface ExamTaskService {
        /**
         * 查询学生所有考试列表
         */
        @POST("examApi/selectStudentExamAll")
        Observable<BaseResponse<BaseListResponse<ExamTask>>> getAllAchievement(@Body ExamListRequestBean examListRequestBean);

        /**
         * 查询考试类型
         */
        @POST("examApi/getYearAndGradeAndStudySection")
        Observable<BaseResponse<ExamTypes>> getYearAndGradeAndStudySection(@Body YearAndGradeAndStudySection yearAndGradeAndStudySection);

        /**
         * 查询学生考试单个考试的信息
         */
        @POST("examApi/selectOneStudentScoreGeneral")
        Observable<BaseResponse<List<ScoreGeneralBean>>> selectOneStudentScoreGeneral(@Body StudentScoreGeneral examListRequestBean);

        /**
         * 查询学生答题原图
         */
        @POST("examApi/selectStudentAnswerPicture")
        Observable<BaseResponse<List<BookOriginal>>> selectStudentAnswerPicture(@Body StudentScoreGeneral studentScoreGeneral);


        /**
         * 查询每个考试学生总体情况分析信息
         */
        @POST("examApi/getStudentExamTestAnalyseGeneral")
        Observable<BaseResponse<ExamAnalysisGrneral>> getStudentExamTestAnalyseGeneral(@Body StudentScoreGeneral studentScoreGeneral);

        /**
         * 查询每个考试题型分析信息
         */
        @POST("examApi/getStudentExamQuestionTypesAnalyse")
        Observable<BaseResponse<List<ExamAnalysisQuestionType>>> getStudentExamQuestionTypesAnalyse(@Body StudentScoreGeneral studentScoreGeneral);


        /**
         * 查询每个考试全卷问题分析
         */
        @POST("examApi/getStudentExamQuestionAnalyse")
        Observable<BaseResponse<List<ExamAnalysisQuestion>>> getStudentExamQuestionAnalyse(@Body StudentScoreGeneral studentScoreGeneral);

        /**
         * 查询每个考试各科考试情况水平
         */
        @POST("examApi/getStudentExamScoreOverallLevel")
        Observable<BaseResponse<ExamScoreOverallLevel>> getStudentExamScoreOverallLevel(@Body StudentScoreGeneral studentScoreGeneral);

        /**
         * Score-trend endpoint for one student's exam; its body uses the shared
         * StudentScoreGeneral bean.
         */
        @POST("examApi/getStudentExamScoreTendency")
        Observable<BaseResponse<List<ExamScoreTrendLevel>>> getStudentExamScoreTendency(@Body StudentScoreGeneral studentScoreGeneral);

        /**
         * 查询每个考试知识点分析信息
         */
        @POST("examApi/getStudentExamKnowledgeAnalyse")
        Observable<BaseResponse<List<ExamAnalysisKnowledge>>> getStudentExamKnowledgeAnalyse(@Body StudentScoreGeneral studentScoreGeneral);

        /***
         * 生成作业统计pdf信息
         */
        @POST("inclass/getTaskStatisticPdfDownUrl")
        Observable<BaseResponse<HomeBookDownloadBean>> getTaskStatisticPdfDownUrl(@Body ExerciseBookPresenter.ExerciseBookService.TaskStatisticPdfDownUrl taskStatisticPdfDownUrl);

        /***
         * 查询科目列表信息
         */
        @POST("preview/querySubjectsByStudentIdApi")
        Observable<SubjectListResponse> requestSubjectListApi(@Body PaperJobListService.SubjectListRequestBean requestBean);
    }

    /**
     * Request body for the exam list: subject, exam type, school year and term filters plus
     * paging. The ints default to 0 and the strings to null when the caller does not set them.
     */
    public static class ExamListRequestBean implements Serializable {
        public String subjectId;
        public String type;
        public int pageNum;
        public int pageSize;
        public String yearId;
        public String termId;
    }

    /**
     * Request body for the filter-options endpoint. pageType is the only field sent.
     */
    public static class YearAndGradeAndStudySection implements Serializable {
        public String pageType;

        public YearAndGradeAndStudySection(String pageType) {
            this.pageType = pageType;
        }
    }

    /**
     * Shared request body for every per-exam endpoint. Each constructor fills a subset of the
     * fields and leaves the rest null; jobId and classId can only be set by assigning the public
     * fields directly.
     */
    public static class StudentScoreGeneral {
        public String examId;
        public String studentUserId;
        public String subjectId;
        public String jobId;
        public String classId;

        public StudentScoreGeneral(){

        }

        /**
         * Here the second argument is the student user id.
         */
        public StudentScoreGeneral(String examId,String studentUserId){
            this.examId = examId;
            this.studentUserId = studentUserId;
        }
        /**
         * Argument order is exam, subject, student. This differs from the two-argument
         * constructor, where the second argument is the student, so swapping constructors changes
         * which field a value lands in.
         */
        public StudentScoreGeneral(String examId,String subjectId,String studentUserId){
            this.examId = examId;
            this.subjectId = subjectId;
            this.studentUserId = studentUserId;
        }
        public StudentScoreGeneral(String examId){
            this.examId = examId;
        }


    }
}

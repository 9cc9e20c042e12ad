/*
 * Presenter for the student exercise-book and error-book screens, built on one Retrofit interface,
 * ExerciseBookService, and the request beans nested in it. ExerciseBookManager supplies that
 * interface through RetrofitHelper. Each public method sends one POST on the io scheduler and
 * handles the reply on the Android main thread inside a DialogObserver. List-style results go to
 * the inherited mBaseView through onSuccess, onNoData or onError; results for one screen go to the
 * fragment or activity passed in, and failures on those paths become toasts.
 * queryPreviewJobListApi also reads and resets HomeBookListFragment.needReload, so what that call
 * returns depends on the fragment's earlier state.
 */
package com.zaltano.smartscool.k12_student.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.https.RetrofitHelper;
import com.k12_common.excerciseBook.bean.BookOverViewBean;
import com.k12_common.excerciseBook.bean.TmtrixTestBookQuestionAnswerBean;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.presenter.BasePresent;
import com.response.BaseListResponse;
import com.response.BookErrorQuestionList;
import com.view.BaseView;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.PdfBean;
import com.zaltano.acc369common.model.bean.PollingBean2;
import com.zaltano.acc369common.model.smartbean.PaperTmatrixBean;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.entity.bean.BaseErrorBean;
import com.zaltano.smartscool.k12_student.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_student.entity.bean.ExportPayTip;
import com.zaltano.smartscool.k12_student.entity.bean.HomeBookBean;
import com.zaltano.smartscool.k12_student.entity.bean.HomeBookDownloadBean;
import com.zaltano.smartscool.k12_student.entity.bean.HomeErrorBean;
import com.zaltano.smartscool.k12_student.entity.bean.QuestionAnswerGeneralBean;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.exerciseBook.BookChapterSelectActivity;
import com.zaltano.smartscool.k12_student.exerciseBook.ChapterDetailStudentActivity;
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;
import com.zaltano.smartscool.k12_student.main.frament.HomeBookListFragment;
import com.zaltano.smartscool.k12_student.study.errorbook.ScanCheckErrorActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.ErrorBookFragment;

import exercise.book.ui.BookOverviewFragment;
import exercise.book.ui.MyExerciseBookFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The type arguments fix mBaseView as a BaseView and mManager as an ExerciseBookManager. Every
 * request method below reaches the network through mManager.getBaseService() and reports back
 * through mBaseView, a toast or a screen passed as an argument.
 */
public class ExerciseBookPresenter extends BasePresent<BaseView,ExerciseBookPresenter.ExerciseBookManager>
{

    /**
     * The context goes to BasePresent as mContext. It is reused both to build the manager and as
     * the context of every DialogObserver created below.
     */
    public ExerciseBookPresenter(Context context)
    {
        super(context);
    }

    /**
     * Builds a fresh manager on mContext. ExerciseBookManager is a non-static inner class, so each
     * instance also holds a reference to this presenter.
     */
    @Override
    public ExerciseBookManager privadeManager() {
        return new ExerciseBookManager(mContext);
    }


    /**
     * Fetches the student's test-book list and sends it to one of two places. With requestHomework
     * true the list goes straight to the fragment's loadPreviewJobList; otherwise it goes to
     * mBaseView.
     */
    public void getHomeBookList(HomeBookListFragment homeBookListFragment, ExerciseBookListBean bean, boolean requestHomework) {
        mManager.getBaseService().studentTestBookList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<HomeBookBean>>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<HomeBookBean>> response) {
                        // When state is false the server's own message is shown through onError
                        // with the flag true. Transport failures use the flag false with a fixed
                        // network-error text, and this pattern is repeated in the other list
                        // methods.
                        if (response.state){
                            if (requestHomework){
                                // On the homework path an empty or null list is replaced by a new
                                // empty ArrayList. loadPreviewJobList therefore gets a non-null
                                // list and is called even when there is nothing to show.
                                if (!CollectionUtil.isEmpty(response.data.list)){
                                    homeBookListFragment.loadPreviewJobList(response.data.list);
                                }else {
                                    homeBookListFragment.loadPreviewJobList(new ArrayList<>());
                                }
                            }else {
                                // On the view path an empty page is reported through onNoData
                                // instead of onSuccess. The view then has to handle the end of the
                                // list separately from a page that has data.
                                if (!CollectionUtil.isEmpty(response.data.list)){
                                    mBaseView.onSuccess(response.data);
                                }else {
                                    mBaseView.onNoData("暂无更多的数据了");
                                }
                            }
                        }else{
                            mBaseView.onError(true,response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        mBaseView.onError(false,"网络异常，请检查您的网络");
                    }
                });
    }


    public interface ExerciseBookService {

        /**查询首页试题任务列表 */
        @POST("tmatrixTestBookAPI/studentTestBookList")
        Observable<BaseResponse<BaseListResponse<HomeBookBean>>> studentTestBookList(@Body ExerciseBookListBean bean);

        /**
         * Uses the same request bean and reply type as studentTestBookList. Only
         * queryPreviewJobListApi in this presenter calls it, and that method merges the reply with
         * list items the caller already holds.
         */
        @POST("preview/queryPreviewJobListApiNew")
        Observable<BaseResponse<BaseListResponse<HomeBookBean>>> queryPreviewJobListApi(@Body ExerciseBookListBean bean);

        @POST("preview/querySubjectsByStudentIdApi")
        Observable<SubjectListResponse> requestSubjectListApi(@Body PaperJobListService.SubjectListRequestBean bean);

        @POST("tmatrixTestBookAPI/getTmatrixErrorBookList")
        Observable<BaseResponse<BaseListResponse<HomeErrorBean>>> getTmatrixErrorBookList(@Body TmatrixErrorBookList list);

        /**
         * Retrofit resolves a path with a leading slash against the host root, dropping any path
         * segment in the base URL. Paths without the slash are appended to the base URL, so the
         * two styles in this interface can reach different prefixes.
         */
        @POST("/tmatrixTestBookAPI/studentDirectory")
        Observable<BaseResponse<List<BookTaskChapter>>> studentChapterDirectory(@Body ChapterDirectoryBean bean);

        @POST("tmatrixTestBookAPI/selectStudentTestBookTreeDetailByChapterId")
        Observable<BaseResponse<BookErrorQuestionList>> selectStudentTestBookTreeDetailByChapterId(@Body SelectStudentTestBookBean body);

        @POST("tmatrixTestBookAPI/findStuAnswerPicByTmatrixTestBookChapterId")
        Observable<BaseResponse<List<BookOriginal>>> findStuAnswerPicByTmatrixTestBookId(@Body StudentQuestionAnswerGeneral general);

        /**
         * The reply type is the same HomeBookDownloadBean as getTaskStatisticPdfDownUrl. The two
         * presenter methods hand it to different fragment callbacks.
         */
        @POST("inclass/downloadPaperTmatrix")
        Observable<BaseResponse<HomeBookDownloadBean>> getPaperTmatrixByJobId(@Body PaperTmatrixBean bean);

        /**
         * Returns the same StudentDownloadPermission bean as checkStudentUsePermission. Here only
         * its shortLinkAndQr and state fields are filled from the WXShortLinkUrl request's version
         * and query.
         */
        @POST("user/getWXShortLinkUrl")
        Observable<BaseResponse<StudentDownloadPermission>> requestWXShortLinkUrl(@Body WXShortLinkUrl url);

        @POST("errorBookAPI/checkStudentUsePermission")
        Observable<BaseResponse<StudentDownloadPermission>> checkStudentUsePermission(@Body CheckStudentUsePermission permission);

        /**
         * Takes a TaskStatisticPdfDownUrl body, so of that bean's fields ttbpUserIds is the one
         * relevant to this call.
         */
        @POST("tmatrixTestBookAPI/getTmatrixErrorBookStateListByTtbpUserIds")
        Observable<BaseResponse<List<BaseErrorBean>>> getTmatrixErrorBookStateListByTtbpUserIds(@Body TaskStatisticPdfDownUrl url);

        /**
         * The request body type is declared in TaskWrongListPresent, not in this interface.
         */
        @POST("tmatrixTestBookAPI/previewTmatrixErrorBookPic")
        Observable<BaseResponse<List<PdfBean>>> getTmatrixTestBookPages(@Body TaskWrongListPresent.AddToBasketByErrorDataId id);

        @POST("inclass/getTaskStatisticPdfDownUrl")
        Observable<BaseResponse<HomeBookDownloadBean>> getTaskStatisticPdfDownUrl(@Body TaskStatisticPdfDownUrl url);

        /**
         * Declared with a raw BaseResponse because the caller reads only the state flag and no
         * data.
         */
        @POST("errorBookAPI/updateErrorBookUseStatistic")
        Observable<BaseResponse> updateErrorBookUseStatistic(@Body UpdateErrorBookUseStatistic statistic);

        @POST("tmatrixTestBookAPI/getStudentTotalAnswerGeneral")
        Observable<BaseResponse<BookOverViewBean>> getStudentTotalAnswerGeneral(@Body TestBookQuestionAnswerRequest request);

        /**
         * The leading slash makes this path root-relative, unlike getStudentTotalAnswerGeneral,
         * which takes the same request type.
         */
        @POST("/tmatrixTestBookAPI/selectMyTmatrixTestBookQuestionAnswerList")
        Observable<BaseResponse<BaseListResponse<TmtrixTestBookQuestionAnswerBean>>> selectMyTmatrixTestBookQuestionAnswerList(@Body TestBookQuestionAnswerRequest request);

        @POST("tmatrixTestBookAPI/getMyQuestionAnswerGeneral")
        Observable<BaseResponse<QuestionAnswerGeneralBean>> getMyQuestionAnswerGeneral(@Body MyQuestionAnswerGeneral general);

        @POST("/tmatrixTestBookAPI/getMyTmatrixTestBookErrorQuestionAnswerListByStudent")
        Observable<BaseResponse<BaseListResponse<TmtrixTestBookQuestionAnswerBean>>> getMyTmatrixTestBookErrorQuestionAnswerListByStudent(@Body BookErrorQuestionAnswerListRequst requst);

        @POST("/tmatrixTestBookAPI/getOneTmatrixErrorBookByTtbpUserId")
        Observable<BaseResponse<PollingBean2>> getOneTmatrixErrorBookByTtbpUserId(@Body TaskWrongListPresent.CreateExamErrorBook book);

        @POST("errorBookAPI/getErrorMessageBean")
        Observable<BaseResponse<ExportPayTip>> getErrorMessageBean(@Body TaskWrongListPresent.SelectPersonalTmatrixErrorQuestion request);

        /**
         * Paging here uses int fields, while TmatrixErrorBookList and ExerciseBookListBean carry
         * paging as Strings. Each is serialized with its own type.
         */
        class BookErrorQuestionAnswerListRequst{
            public int pageNum;
            public int pageSize;
            public String classId;
            public String tmatrixTestBookChapterId;

            /**
             * Every field is set through this constructor; no field is changed after construction
             * in the shown code.
             */
            public BookErrorQuestionAnswerListRequst(int pageNum, int pageSize, String classId, String tmatrixTestBookChapterId) {
                this.pageNum = pageNum;
                this.pageSize = pageSize;
                this.classId = classId;
                this.tmatrixTestBookChapterId = tmatrixTestBookChapterId;
            }
        }

        /**
         * Shared by the overview call and the paged answer-list call. Which fields a caller fills
         * decides which request the server receives.
         */
        class TestBookQuestionAnswerRequest {
            public String tmatrixTestBookId;
            public String tmatrixTestBookChapterId;
            public String classId;
            public int pageNum;
            public int pageSize;

            /**
             * yearId and termId have no constructor parameter. They stay null unless assigned
             * directly after construction.
             */
            public String yearId;
            public String termId;

            /**
             * The no-argument form leaves every String null and pageNum and pageSize at 0.
             */
            public TestBookQuestionAnswerRequest(){}


            /**
             * Fills everything except yearId and termId. The parameter order (paging, class,
             * chapter, book) differs from the field declaration order.
             */
            public TestBookQuestionAnswerRequest(int pageNum,int pageSize,String classId,String tmatrixTestBookChapterId,String tmatrixTestBookId) {
                this.pageNum = pageNum;
                this.pageSize = pageSize;
                this.classId = classId;
                this.tmatrixTestBookChapterId = tmatrixTestBookChapterId;
                this.tmatrixTestBookId = tmatrixTestBookId;
            }
        }

        /**
         * Has the same three fields as the presenter-level StudentQuestionAnswerGeneral but is a
         * separate type, because each service method declares its own body class.
         */
        class MyQuestionAnswerGeneral{
            public String studentId;
            public String tmatrixTestBookId;
            public String tmatrixTestBookChapterId;

            public MyQuestionAnswerGeneral(String studentId, String tmatrixTestBookId, String tmatrixTestBookChapterId) {
                this.studentId = studentId;
                this.tmatrixTestBookId = tmatrixTestBookId;
                this.tmatrixTestBookChapterId = tmatrixTestBookChapterId;
            }
        }

        /**
         * No constructor, so every field, including the paging values as Strings, must be assigned
         * before the object is sent.
         */
        class TmatrixErrorBookList{
            public String pageNum;
            public String pageSize;
            public String termId;
            public String subjectId;
            public String yearId;
            public String errorBookType;
        }

        /**
         * Besides being sent, this body is passed back to the screen callbacks of each
         * selectStudentTestBookTreeDetailByChapterId overload, so the screen knows which book and
         * chapter the result belongs to.
         */
        class SelectStudentTestBookBean{
            public String tmatrixTestBookId;
            public String title;
            public String tmatrixTestBookChapterId;
            public String ttbpUserId;
        }

        /**
         * The one-argument constructor leaves onlyShowErrorChapter at its default of false, so the
         * full chapter directory is requested.
         */
        class ChapterDirectoryBean{
            public String tmatrixTestBookId;
            public boolean onlyShowErrorChapter;

            public ChapterDirectoryBean(String tmatrixTestBookId) {
                this.tmatrixTestBookId = tmatrixTestBookId;
            }

            public ChapterDirectoryBean(String tmatrixTestBookId, boolean onlyShowErrorChapter) {
                this.tmatrixTestBookId = tmatrixTestBookId;
                this.onlyShowErrorChapter = onlyShowErrorChapter;
            }
        }

        /**
         * Sent by both checkStudentUsePermission overloads. All fields are public Strings with no
         * constructor, so unset fields are sent as null.
         */
        class CheckStudentUsePermission{
             public String subjectId;
             public String termId;
            public String yearId;
            public String gradeId;
            public String schoolId;

            public String useType;
            public String studentUserId;

            public String errorBookType;
        }

        /**
         * Reply bean shared by the permission check and the short-link request. Both fields are
         * Strings, state included, so callers compare it as text.
         */
        class StudentDownloadPermission{
            public String state;
            public String shortLinkAndQr;
        }


        /**
         * Both values are set only through this constructor.
         */
        class WXShortLinkUrl{

            public String version;
            public String query;

            public WXShortLinkUrl(String version, String query) {
                this.version = version;
                this.query = query;
            }
        }

        /**
         * Used as the body of two different endpoints, the PDF report URL and the error-book state
         * list. Each call reads a different subset of these fields.
         */
        class TaskStatisticPdfDownUrl{
            public String dataId;
            public String studentId;
            public String subjectId;
            public String type;
            public String ttbpUserIds;//错题本id 列表
        }

        /**
         * The constructor fills only studentUserId and useType. The other five fields must be
         * assigned by the caller, or they are sent as null.
         */
        class UpdateErrorBookUseStatistic{
            /**
             * "ttbpUserId": "",
             * "termId": "",
             * "subjectId": "",
             * "yearId": "",
             * "studentUserId": "",
             * "exportType": "",
             * "useType": ""
             */
            public String ttbpUserId;
            public String termId;
            public String subjectId;
            public String yearId;
            public String studentUserId;
            public String exportType;
            public String useType;

            public UpdateErrorBookUseStatistic(String studentUserId, String useType) {
                this.studentUserId = studentUserId;
                this.useType = useType;
            }
        }
    }

    /**
     * Request body for findStuAnswerPicByTmatrixTestBookId. It is nested in the presenter rather
     * than in the service interface, unlike the other request beans.
     */
    public static class StudentQuestionAnswerGeneral {
        public String studentId;
        public String tmatrixTestBookId;
        public String tmatrixTestBookChapterId;

        public StudentQuestionAnswerGeneral(String studentId, String tmatrixTestBookId, String tmatrixTestBookChapterId) {
            this.studentId = studentId;
            this.tmatrixTestBookId = tmatrixTestBookId;
            this.tmatrixTestBookChapterId = tmatrixTestBookChapterId;
        }
    }

    /**
     * Request bean for both the test-book list and the preview-job list. All values are Strings,
     * including paging.
     */
    public static class ExerciseBookListBean {
        public String subjectId;
        public String termId;
        public String yearId;
        public String bookType;
        /**
         * queryPreviewJobListApi compares this to the text "1" to tell a first-page request from a
         * later page, so it must hold exactly "1" for the first page.
         */
        public String startPage;
        public String pageSize;
        public String dataType;
    }

    /**
     * Inner class of the presenter. It ties BaseManager to this presenter's ExerciseBookService.
     */
    public class ExerciseBookManager extends BaseManager {
        public ExerciseBookManager(Context context) {
            super(context);
        }
        @Override
        public ExerciseBookService getBaseService() {
            // Asks RetrofitHelper for the service on each call; this method keeps no reference to
            // the result.
            return RetrofitHelper.getInstance(mContext).privideServer(ExerciseBookService.class);
        }
    }

    /**
     * Loads the subject list and passes the whole response object to the fragment without checking
     * its contents. Only a transport failure goes to mBaseView.
     */
    public void getSubjectlist(HomeBookListFragment homeBookListFragment, PaperJobListService.SubjectListRequestBean bean) {
        mManager.getBaseService().requestSubjectListApi(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<SubjectListResponse>(mContext) {
                    @Override
                    public void onSuccess(SubjectListResponse subjectListResponse) {
                        homeBookListFragment.onSubjectListLoaded(subjectListResponse);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        mBaseView.onError(false,"网络异常，请检查您的网络");
                    }
                });
    }

    public void queryPreviewJobListApi(HomeBookListFragment homeBookListFragment,ExerciseBookListBean bean,List<HomeBookBean> datas) {
        // The extra DialogObserver argument is false only for a first-page request made while the
        // caller already holds items, and true in every other case. For example, startPage "2"
        // gives true, startPage "1" with an empty datas list gives true, and startPage "1" with
        // four items in datas gives false.
        mManager.getBaseService().queryPreviewJobListApi(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<HomeBookBean>>>(mContext,( !"1".equals(bean.startPage))|| ("1".equals(bean.startPage) && CollectionUtil.isEmpty(datas))) {
                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<HomeBookBean>> response) {
                        if (response.state){
                            // A null list is replaced by an empty one so the addAll below has a
                            // list to insert into.
                            if (null == response.data.list){
                                response.data.list = new ArrayList<>();
                            }

                            // 未重新加载时，把已有数据放到列表前面
                            if (!homeBookListFragment.needReload){
                                // When the fragment does not need a reload, the items it already
                                // holds are put in front of the new page, and total grows by the
                                // same count. For example, a reply of 10 items with total 30 plus
                                // 4 existing items gives a list of 14 and a total of 34.
                                response.data.list.addAll(0,datas);
                                response.data.total += datas.size();
                            }

                            // The empty check runs after the merge, so a first page that comes
                            // back empty still reaches onSuccess when existing items were merged
                            // in.
                            if (CollectionUtil.isEmpty(response.data.list)){
                                mBaseView.onNoData("");
                            }else{
                                mBaseView.onSuccess(response.data);
                            }
                        }else{
                            mBaseView.onError(true,response.message);
                        }
                        // needReload is reset to true after every reply that arrives, whether
                        // state is true or false. A transport failure skips this line and leaves
                        // the flag unchanged.
                        homeBookListFragment.needReload = true;
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        mBaseView.onError(false,"网络异常，请检查您的网络");
                    }
                });
    }


    /**
     * The mode argument is not sent to the server. It is stamped onto every returned item before
     * the page is handed to mBaseView.
     */
    public void getTmatrixErrorBookList(ExerciseBookService.TmatrixErrorBookList list, int mode) {
        mManager.getBaseService().getTmatrixErrorBookList(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<HomeErrorBean>>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<HomeErrorBean>> response) {
                        if (response.state){
                            // Unlike getHomeBookList, this checks response.data for null before
                            // reading its list. A null data and an empty list both end in
                            // onNoData.
                            if (null != response.data && !CollectionUtil.isEmpty(response.data.list)){
                                for (int i = 0; i < response.data.list.size(); i++) {
                                    response.data.list.get(i).mode = mode;
                                }
                                mBaseView.onSuccess(response.data);
                            }else{
                                mBaseView.onNoData("暂无数据");
                            }
                        }else{
                            mBaseView.onError(true,response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        mBaseView.onError(false,"网络异常");
                    }
                });
    }

    /**
     * Loads a book's chapter directory. Depending on the bean, this is all chapters or only those
     * that have errors.
     */
    public void getChapterList(ExerciseBookService.ChapterDirectoryBean bean) {
        mManager.getBaseService().studentChapterDirectory(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookTaskChapter>>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<BookTaskChapter>> response) {
                        if (response.state){
                            // An empty or null chapter list goes to onNoData instead of onSuccess.
                            if (CollectionUtil.isEmpty(response.data)){
                                mBaseView.onNoData("暂无数据");
                            }else{
                                // The plain List reply is copied into a new BaseListResponse with
                                // a fresh ArrayList, so mBaseView gets the same list-wrapper shape
                                // as the paged calls. Only list is set; total keeps its default.
                                BaseListResponse response1 = new BaseListResponse();
                                response1.list = new ArrayList<>();
                                response1.list.addAll(response.data);
                                mBaseView.onSuccess(response1);
                            }
                        }else{
                            mBaseView.onError(true,response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        mBaseView.onError(false,"网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * Fetches the original answer pictures for one chapter. The activity is called only when at
     * least one picture comes back; otherwise a toast is shown.
     */
    public void findStuAnswerPicByTmatrixTestBookId(ChapterDetailStudentActivity chapterDetailStudentActivity, StudentQuestionAnswerGeneral general) {
        mManager.getBaseService().findStuAnswerPicByTmatrixTestBookId(general)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<List<BookOriginal>> response) {
                        if (response.state){
                            if (CollectionUtil.isEmpty(response.data)){
                                Toast("暂无原图数据信息");
                            }else {
                                chapterDetailStudentActivity.openBookOriginalScan(response.data);
                            }
                        }else{
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Same endpoint as the other getHomeBookList overload. This one always reports to mBaseView
     * and stamps the caller's mode onto every item, as getTmatrixErrorBookList does.
     */
    public void getHomeBookList(ExerciseBookListBean bean, int mode) {
        mManager.getBaseService().studentTestBookList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<HomeBookBean>>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<HomeBookBean>> response) {
                        if (response.state){
                            if (!CollectionUtil.isEmpty(response.data.list)){
                                // The loop writes mode into the response objects themselves, so
                                // the view receives beans that already carry it.
                                for (int i = 0; i < response.data.list.size(); i++) {
                                    response.data.list.get(i).mode = mode;
                                }
                                mBaseView.onSuccess(response.data);
                            }else {
                                mBaseView.onNoData("暂无更多的数据了");
                            }
                        }else{
                            mBaseView.onError(true,response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        mBaseView.onError(false,"网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * The DialogObserver gets a text argument here instead of the default constructor. The reply
     * goes to the fragment's analysis-download callback.
     */
    public void getTaskStatisticPdfDownUrl(HomeBookListFragment homeBookListFragment,ExerciseBookService.TaskStatisticPdfDownUrl url) {
        mManager.getBaseService().getTaskStatisticPdfDownUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<HomeBookDownloadBean>>(mContext,"正在生成学情报告，请稍等") {
                    @Override
                    public void onSuccess(BaseResponse<HomeBookDownloadBean> response) {
                        if (response.state){
                            // With state true but a null data, neither the fragment nor a toast is
                            // called, so the user sees no result.
                            if (null != response.data){
                                homeBookListFragment.onAnalyzeDownloadUrl(response.data);
                            }
                        }else{
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Unlike the report call above, a null data here is reported with a toast instead of being
     * passed over in silence.
     */
    public void getPaperTmatrixByJobId(HomeBookListFragment homeBookFragment, PaperTmatrixBean bean) {
        mManager.getBaseService().getPaperTmatrixByJobId(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<HomeBookDownloadBean>>(mContext,"正在连接服务器...") {
                    @Override
                    public void onSuccess(BaseResponse<HomeBookDownloadBean> response) {
                        if (response.state){
                            if (null != response.data){
                                homeBookFragment.onQuestionDownloadUrl(response.data);
                            }else{
                                Toast("当前任务尚未铺码！");
                            }
                        }else{
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Fetches progress states for the error books named by ttbpUserIds and hands them to the
     * fragment for merging. DialogObserver is built with false here.
     */
    public void getTmatrixErrorBookStateListByTtbpUserIds(ErrorBookFragment errorbookFragment, ExerciseBookService.TaskStatisticPdfDownUrl url) {
        mManager.getBaseService().getTmatrixErrorBookStateListByTtbpUserIds(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BaseErrorBean>>>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse<List<BaseErrorBean>> response) {
                        if (response.state){
                            // Only state is checked, so a null data can reach
                            // mergeProgressUpdates. A false state and a transport failure both
                            // leave the fragment untouched.
                            errorbookFragment.mergeProgressUpdates(response.data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {

                    }
                });
    }

    /**
     * Reports a usage event for the error book. The reply's state is read into a local and nothing
     * else follows, and a failure is handled with an empty body, so neither outcome reaches the
     * user or the view.
     */
    public void updateErrorBookUseStatistic(ExerciseBookService.UpdateErrorBookUseStatistic statistic) {
        mManager.getBaseService().updateErrorBookUseStatistic(statistic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        boolean state = response.state;
                    }

                    @Override
                    public void onFailure(Throwable error) {

                    }
                });
    }

    //查询题目答案
    public void getStudentTotalAnswerGeneral(BookOverviewFragment bookOverviewFragment, ExerciseBookService.TestBookQuestionAnswerRequest request) {
        // Sends the book or chapter overview request and passes the reply data to
        // bookOverviewFragment.bindOverview when state is true. A false state or a failure shows a
        // toast.
        mManager.getBaseService().getStudentTotalAnswerGeneral(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BookOverViewBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BookOverViewBean> response) {
                        if (response.state){
                            bookOverviewFragment.bindOverview(response.data);
                        }else{
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Loads the summary for one student, book and chapter, and binds the reply data to the
     * fragment without a null check on that data.
     */
    public void getMyQuestionAnswerGeneral(MyExerciseBookFragment myExcerciseBookFragment, ExerciseBookService.MyQuestionAnswerGeneral general) {
        mManager.getBaseService().getMyQuestionAnswerGeneral(general)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<QuestionAnswerGeneralBean>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<QuestionAnswerGeneralBean> response) {
                        if (response.state){
                            myExcerciseBookFragment.bindSummary(response.data);
                        }else {
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Paged list of error answers for one chapter and class. A non-empty page goes to mBaseView;
     * an empty one goes to onNoData.
     */
    public void getMyTmatrixTestBookErrorQuestionAnswerListByStudent(ExerciseBookService.BookErrorQuestionAnswerListRequst requst) {
        mManager.getBaseService().getMyTmatrixTestBookErrorQuestionAnswerListByStudent(requst)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<TmtrixTestBookQuestionAnswerBean>>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<TmtrixTestBookQuestionAnswerBean>> response) {
                        if (response.state){
                            if (!CollectionUtil.isEmpty(response.data.list)){
                                // The page is copied into a new raw BaseListResponse with total,
                                // list and message. The list reference itself is reused, not
                                // copied.
                                BaseListResponse baseListResponse = new BaseListResponse();
                                baseListResponse.total = response.data.total;
                                baseListResponse.list = response.data.list;
                                baseListResponse.message = response.data.message;
                                mBaseView.onSuccess(baseListResponse);
                            }else{
                                mBaseView.onNoData("暂无数据");
                            }
                        }else {
                            mBaseView.onError(true,response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        mBaseView.onError(false,"网络异常，请检查您的网络");
                    }
                });
    }

    //查询所有题目答案
    public void selectMyTmatrixTestBookQuestionAnswerList(ExerciseBookService.TestBookQuestionAnswerRequest request) {
        // Same handling as getMyTmatrixTestBookErrorQuestionAnswerListByStudent, including the
        // rewrap into a raw BaseListResponse. It differs only in endpoint and request type.
        mManager.getBaseService().selectMyTmatrixTestBookQuestionAnswerList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<TmtrixTestBookQuestionAnswerBean>>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<TmtrixTestBookQuestionAnswerBean>> response) {
                        if (response.state){
                            if (!CollectionUtil.isEmpty(response.data.list)){
                                BaseListResponse baseListResponse = new BaseListResponse();
                                baseListResponse.total = response.data.total;
                                baseListResponse.list = response.data.list;
                                baseListResponse.message = response.data.message;
                                mBaseView.onSuccess(baseListResponse);
                            }else{
                                mBaseView.onNoData("暂无数据");
                            }
                        }else {
                            mBaseView.onError(true,response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        mBaseView.onError(false,"网络异常，请检查您的网络");
                    }
                });
    }

    /**
     * The three overloads of this name send the same request and differ only in which screen
     * receives the result. This one opens the question preview on the home book list.
     */
    public void selectStudentTestBookTreeDetailByChapterId(HomeBookListFragment homeBookListFragment, ExerciseBookService.SelectStudentTestBookBean body) {
        mManager.getBaseService().selectStudentTestBookTreeDetailByChapterId(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BookErrorQuestionList>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BookErrorQuestionList> response) {
                        if (response.state){
                            // The original request body is passed along with the data so the
                            // fragment knows which book and chapter it is showing.
                            homeBookListFragment.openQuestionPreview(response.data,body);
                        }else{
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Overload for the chapter selection screen. On success it starts that screen's chapter
     * preview with the reply data and the request.
     */
    public void selectStudentTestBookTreeDetailByChapterId(BookChapterSelectActivity bookChapterSelectActivity, ExerciseBookService.SelectStudentTestBookBean body) {
        mManager.getBaseService().selectStudentTestBookTreeDetailByChapterId(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BookErrorQuestionList>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BookErrorQuestionList> response) {
                        if (response.state){
                            bookChapterSelectActivity.startChapterPreview(response.data,body);
                        }else{
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Overload for the error-book screen. It routes the same reply to openErrorBookPreview.
     */
    public void selectStudentTestBookTreeDetailByChapterId(ErrorBookFragment errorBookFragment, ExerciseBookService.SelectStudentTestBookBean body) {
        mManager.getBaseService().selectStudentTestBookTreeDetailByChapterId(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BookErrorQuestionList>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<BookErrorQuestionList> response) {
                        if (response.state){
                            errorBookFragment.openErrorBookPreview(response.data,body);
                        }else{
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Permission check for the scan screen. DialogObserver is built with false, and the reply data
     * goes to onDownloadPermission when state is true.
     */
    public void checkStudentUsePermission(ScanCheckErrorActivity scanCheckErrorActivity, ExerciseBookService.CheckStudentUsePermission permission) {
        mManager.getBaseService().checkStudentUsePermission(permission)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExerciseBookService.StudentDownloadPermission>>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse<ExerciseBookService.StudentDownloadPermission> response) {
                        if (response.state){
                            scanCheckErrorActivity.onDownloadPermission(response.data);
                        }else{
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Same request as the overload above. The caller's action code is not sent to the server; it
     * is handed back with the permission data so the fragment knows what to do once permission is
     * known.
     */
    public void checkStudentUsePermission(ErrorBookFragment errorBookFragment, ExerciseBookService.CheckStudentUsePermission permission, int action) {
        mManager.getBaseService().checkStudentUsePermission(permission)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExerciseBookService.StudentDownloadPermission>>(mContext,false) {
                    @Override
                    public void onSuccess(BaseResponse<ExerciseBookService.StudentDownloadPermission> response) {
                        if (response.state){
                            errorBookFragment.handleDownloadPermission(response.data,action);
                        }else{
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Requests a short link and passes the resulting StudentDownloadPermission to the fragment. It
     * uses the default DialogObserver constructor, unlike the permission checks.
     */
    public void requestWXShortLinkUrl(ErrorBookFragment errorBookFragment, ExerciseBookService.WXShortLinkUrl url) {
        mManager.getBaseService().requestWXShortLinkUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExerciseBookService.StudentDownloadPermission>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ExerciseBookService.StudentDownloadPermission> response) {
                        if (response.state){
                            errorBookFragment.handleShortLinkPermission(response.data);
                        }else{
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Polls one error book's generation state and calls the fragment only when the URL the caller
     * needs is present. isDownloadQuestion chooses between questionDownLoadUrl and
     * answerDownLoadUrl, and mode only changes the toast wording: mode 2 uses the
     * personalized-paper wording, every other value uses the error-book wording.
     */
    public void getOneTmatrixErrorBookByTtbpUserId(int mode, ErrorBookFragment homeBookErrorFragment, TaskWrongListPresent.CreateExamErrorBook book, boolean isDownloadQuestion) {
        mManager.getBaseService().getOneTmatrixErrorBookByTtbpUserId(book)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<PollingBean2>>(mContext,"正在生成错题本") {
                    @Override
                    public void onSuccess(BaseResponse<PollingBean2> response) {
                        if (response.state){
                            // progress is compared as text. "0" shows the still-generating toast
                            // and "2" shows the generation-failed toast; any other value moves on
                            // to the URL checks.
                            if ("0".equals(response.data.progress)){
                                Toast(String.format("正在生成%s，请稍后再试", mode != 2 ? "错题本" : "个性化组卷"));
                            }else if ("2".equals(response.data.progress)){
                                Toast("生成错题本失败");
                            }else{
                                // For example, with mode 2, progress "1", isDownloadQuestion true
                                // and an empty questionDownLoadUrl, the user sees the
                                // personalized-paper still-generating toast and the fragment is
                                // not called.
                                if (isDownloadQuestion && TextUtils.isEmpty(response.data.questionDownLoadUrl)){
                                    Toast(String.format("正在生成%s，请稍后再试", mode != 2 ? "错题本" : "个性化组卷"));
                                    return;
                                }
                                // The answer URL is checked only when isDownloadQuestion is false,
                                // so an empty question URL does not block an answer download.
                                if (!isDownloadQuestion && TextUtils.isEmpty(response.data.answerDownLoadUrl)){
                                    Toast(String.format("正在生成%s，请稍后再试", mode != 2 ? "错题本" : "个性化组卷"));
                                    return;
                                }
                                // Reached only when the progress is neither "0" nor "2" and the
                                // needed URL is non-empty. The flag is passed on so the fragment
                                // opens the matching file.
                                homeBookErrorFragment.applyPollingResult(response.data,isDownloadQuestion);
                            }
                        }else{
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Loads preview page images for an error book. An empty or null list shows a toast instead of
     * calling previewImages.
     */
    public void getTmatrixTestBookPages(ErrorBookFragment errorBookFragment, TaskWrongListPresent.AddToBasketByErrorDataId id) {
        mManager.getBaseService().getTmatrixTestBookPages(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<PdfBean>>>(mContext,"正在生成错题本...") {
                    @Override
                    public void onSuccess(BaseResponse<List<PdfBean>> response) {
                        if (response.state){
                            if (CollectionUtil.isEmpty(response.data)){
                                Toast("暂无原图数据信息");
                            }else {
                                errorBookFragment.previewImages(response.data);
                            }
                        }else{
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Toast("网络异常");
                    }
                });
    }

    /**
     * Fetches the export payment tip and shows it in a dialog together with the original request,
     * so the dialog can act on the same selection.
     */
    public void getErrorMessageBean(ErrorBookFragment errorBookFragment, TaskWrongListPresent.SelectPersonalTmatrixErrorQuestion request) {
        mManager.getBaseService().getErrorMessageBean(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExportPayTip>>(mContext) {
                    @Override
                    public void onSuccess(BaseResponse<ExportPayTip> response) {
                        if (response.state){
                            errorBookFragment.showPayTipDialog(request,response.data);
                        }else{
                            Toast(response.message);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Toast("网络异常");
                    }
                });
    }


}

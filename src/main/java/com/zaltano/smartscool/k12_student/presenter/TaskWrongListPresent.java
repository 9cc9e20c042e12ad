/*
 * Presenter behind the student error-book screens: it turns screen actions into HTTP POST calls
 * through the nested Retrofit interface and routes each reply back to the screen. Every public
 * method builds an Observable that runs on the RxJava io scheduler, delivers on the Android main
 * thread, and is subscribed with a DialogObserver. On success each method checks the response's
 * state flag, then calls either the generic base view (onSuccess, onNoData or onError) or a method
 * on the activity or fragment passed in; transport failures become a toast or onError(false, ...).
 * The presenter shares mContext, mBaseView and mManager from its base class. One flow needs a
 * fixed order: the task list is fetched first and the classroom list second, so the two can be
 * merged before the view sees them.
 */
package com.zaltano.smartscool.k12_student.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.MyApplication;
import com.https.RetrofitHelper;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.presenter.BasePresent;
import com.response.BaseListResponse;
import com.response.ErrorQuestionListResponse;
import com.response.ResultListResponse;
import com.view.BaseView;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.ErrorQuestionBean;
import com.zaltano.acc369common.model.bean.PdfBean;
import com.zaltano.acc369common.model.bean.PollingBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.QuestionKnowledge;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.entity.bean.BookOriginal;
import com.zaltano.smartscool.k12_student.entity.bean.ExportPayTip;
import com.zaltano.smartscool.k12_student.entity.bean.SpreadCodeRecord;
import com.zaltano.smartscool.k12_student.entity.bean.TaskWrongBean;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;
import com.zaltano.smartscool.k12_student.httpservice.VerticalPaperService;
import com.zaltano.smartscool.k12_student.paper.PaperPreviewActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.ErrorBookChapterSelectActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.ErrorBookBaseFragment;
import com.zaltano.smartscool.k12_student.study.errorbook.ErrorTaskListFragment;
import com.zaltano.smartscool.k12_student.study.errorbook.ErrorQuestionSelectedActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.ExamErrorQuestionActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.HomeBookErrorQActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.ReplaceQuestionActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.SpreadcodeRecordActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.SubjectErrorBookActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.WrongQuestionPresent;
import com.zaltano.smartscool.k12_student.study.errorbook.WrongQuestionTaskListActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Generic parameters tie mBaseView to the plain BaseView and mManager to the inner
 * TaskWrongListManager, which is why methods below can call requestTaskWrongListApi on mManager
 * without a cast. Most methods skip the manager's own helpers and go straight to
 * mManager.getBaseService(), adding the io/main scheduling themselves.
 */
public class TaskWrongListPresent extends BasePresent<BaseView, TaskWrongListPresent.TaskWrongListManager> {
    /**
     * Raw Observable written only by the two manager request methods. Each call replaces it with
     * the latest chain, so it holds whichever task-list request was built last, not a queue of
     * them.
     */
    private Observable observable;

    /**
     * The context is kept by the base class as mContext. Several callbacks below test it with
     * instanceof to find out which activity to notify, so the context passed here should be the
     * hosting activity.
     */
    public TaskWrongListPresent(Context context) {
        super(context);
    }

    /**
     * Factory hook for the manager type fixed in the class's generic parameters. Each call builds
     * a new TaskWrongListManager bound to the presenter's context.
     */
    @Override
    public TaskWrongListManager privadeManager() {
        return new TaskWrongListManager(mContext);
    }

    /**
     * Inner, non-static class, so its request methods can write the enclosing presenter's
     * observable field. It owns the typed service through BaseManager's mService.
     */
    public class TaskWrongListManager extends BaseManager<TaskErrorListService> {
        public TaskWrongListManager(Context context) {
            super(context);
        }

        /**
         * Builds the Retrofit implementation of TaskErrorListService from the RetrofitHelper
         * instance for this context. The presenter calls this directly for almost every endpoint,
         * so whatever base URL and converters RetrofitHelper sets up apply to all of them.
         */
        @Override
        public TaskErrorListService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(TaskErrorListService.class);
        }

        /**
         * Wraps the three paging arguments in a TaskWrongListRequestBean, leaving yearId, termId
         * and errorPaperId null. The returned chain does the network work on the io scheduler and
         * emits on the main thread, so subscribers may touch views directly.
         */
        public Observable<ResultListResponse<TaskWrongBean>> requestTaskWrongListApi(String subjectId, int pageNum, int pageSize) {
            TaskWrongListRequestBean bean = new TaskWrongListRequestBean(subjectId, pageNum, pageSize);
            observable = mService.requestTaskWrongListApi(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * Same as the three-argument form, except that the bean also carries the school-year and
         * term ids. Passing null for either gives the same body as the shorter overload.
         */
        public Observable<ResultListResponse<TaskWrongBean>> requestTaskWrongListApi(String subjectId, int pageNum, int pageSize, String yearId, String termId) {
            TaskWrongListRequestBean bean = new TaskWrongListRequestBean(subjectId, pageNum, pageSize, yearId, termId);
            observable = mService.requestTaskWrongListApi(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

    }

    /**
     * Loads one page of task error items with no year or term filter. It uses the manager helper,
     * so the shared observable field is updated as a side effect.
     */
    public void getTaskWrongList(String subjectId, int pageNum, int pageSize) {
        // The DialogObserver gets true as its second argument here, while most other calls pass
        // only the context or false. The flag is passed straight through to the DialogObserver
        // constructor.
        DialogObserver observer = new DialogObserver<ResultListResponse<TaskWrongBean>>(mContext, true) {

            @Override
            public void onFailure(Throwable e) {
                // Any transport or parsing failure ends here, with the fixed network-error text;
                // the first argument false separates these from server-reported errors, which pass
                // true.
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultListResponse<TaskWrongBean> dataResponse) {
                // This overload never reads dataResponse.state, so a reply that the server marks
                // as failed but that still has a non-empty list is shown as success. A null data,
                // a null list or zero items all give the "no more data" message, which a paging
                // screen can read as reaching the last page.
                if (dataResponse.data == null || dataResponse.data.list == null || dataResponse.data.list.size() == 0) {
                    //没有更多
                    mBaseView.onNoData("没有更多数据啦");
                } else {
                    // Hands over the whole data object, not just the list, so paging fields that
                    // travel with it reach the view.
                    mBaseView.onSuccess(dataResponse.data);
                }


            }
        };
        mManager.requestTaskWrongListApi(subjectId, pageNum, pageSize).subscribe(observer);
    }

    /**
     * Year- and term-filtered variant of the page load. Unlike the overload above, it checks the
     * server's state flag before looking at the list.
     */
    public void getTaskWrongList(String subjectId, int pageNum, int pageSize,String yearId,String termId) {
        DialogObserver observer = new DialogObserver<ResultListResponse<TaskWrongBean>>(mContext, true) {

            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultListResponse<TaskWrongBean> dataResponse) {
                // Order of checks: a failed state wins over any list content. With state true, an
                // empty or missing list still maps to onNoData rather than onSuccess with nothing
                // in it.
                if (dataResponse.state) {
                    if (dataResponse.data == null || dataResponse.data.list == null || dataResponse.data.list.size() == 0) {
                        //没有更多
                        mBaseView.onNoData("没有更多数据啦");
                    } else {
                        mBaseView.onSuccess(dataResponse.data);
                    }
                }else {
                    // The true flag marks this as a server-side rejection, so the view shows the
                    // server's message text instead of the fixed network text.
                    mBaseView.onError(true,dataResponse.message);
                }



            }
        };
        // The manager stores this chain in the observable field before it is subscribed.
        mManager.requestTaskWrongListApi(subjectId, pageNum, pageSize,yearId,termId).subscribe(observer);
    }


    /**
     * Fetches the student's subject list. The result is delivered only when the presenter was
     * built with a WrongQuestionTaskListActivity as its context; with any other context a
     * successful reply is dropped without a message.
     */
    public void getClasslist(PaperJobListService.SubjectListRequestBean bean) {
        mManager.getBaseService().requestSubjectListApi(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<SubjectListResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(SubjectListResponse subjectListResponse) {
                        // The response is passed through whole, with no state or emptiness check,
                        // so the activity has to deal with a failed or empty subject list itself.
                        if (mContext instanceof WrongQuestionTaskListActivity)
                            ((WrongQuestionTaskListActivity) mContext).onSubjectListLoaded(subjectListResponse);
                    }
                });
    }

    /**
     * First half of a two-request chain: it loads the task error list, and only when that succeeds
     * does it ask for the classroom error list with the second bean. The view then gets a single
     * merged list, or an error if either step fails.
     */
    public void getTaskWrongList(TaskWrongListRequestBean bean, SelectStudentExamErrorBookList request) {
        // Calls the service directly rather than through the manager helper, so the shared
        // observable field is left alone for this request.
        mManager.getBaseService().requestTaskWrongListApi(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<ResultListResponse<TaskWrongBean>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(ResultListResponse<TaskWrongBean> dataResponse) {
                        if (dataResponse.state) {
                            // The whole first response, not just its list, goes forward, because
                            // the second step needs both its list and its total for the merge.
                            selectStudentClassroomErrorBookListBySubjectId(request, dataResponse);
                        } else {
                            // If the first request is rejected, the classroom request is never
                            // sent and the view sees only this error.
                            mBaseView.onError(true, dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Loads the chapter directory of the student's book and reshapes it so the view receives the
     * same BaseListResponse wrapper it gets from the other list calls.
     */
    public void getChapterList(ExerciseBookPresenter.ExerciseBookService.ChapterDirectoryBean bean) {
        mManager.getBaseService().studentChapterDirectory(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookTaskChapter>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        // Failures here raise only a toast; mBaseView.onError is not called, so a
                        // loading state that the view leaves on until onError arrives stays as it
                        // is.
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BookTaskChapter>> dataResponse) {
                        if (dataResponse.state) {
                            // The server's state is checked first; a true state with a null or
                            // empty chapter list becomes onNoData with the "no data yet" message.
                            if (CollectionUtil.isEmpty(dataResponse.data)) {
                                mBaseView.onNoData("暂无数据");
                            } else {
                                // A fresh wrapper is made and the chapters are copied into a new
                                // ArrayList. Only list is set, so any total or paging fields in
                                // the wrapper keep their defaults.
                                BaseListResponse<BookTaskChapter> listResponse = new BaseListResponse<>();
                                listResponse.list = new ArrayList<>();
                                listResponse.list.addAll(dataResponse.data);
                                mBaseView.onSuccess(listResponse);
                            }
                        } else {
                            mBaseView.onError(true, dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Fetches the error questions of one assignment. Before the list reaches the view, every item
     * is marked isNoScoreMode = true, so the screen that draws them gets the flag already set.
     */
    public void queryJobErrorQuestionListApi(QueryStudentExamSubjectQuestionList bean) {
        mManager.getBaseService().queryJobErrorQuestionListApi(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ErrorQuestionListResponse>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ErrorQuestionListResponse> dataResponse) {
                        if (dataResponse.state) {
                            if (dataResponse.data != null && !CollectionUtil.isEmpty(dataResponse.data.list)) {
                                // Changes the response objects in place; the view receives the
                                // same list instance with the flag already set on each entry.
                                for (int i = 0; i < dataResponse.data.list.size(); i++) {
                                    dataResponse.data.list.get(i).isNoScoreMode = true;
                                }
                                mBaseView.onSuccess(dataResponse.data);
                            } else {
                                // An empty string is passed, so the view shows its own empty state
                                // without a server-supplied message.
                                mBaseView.onNoData("");
                            }
                        } else {
                            mBaseView.onError(true, dataResponse.message);
                        }
                    }
                });

    }

    /**
     * Fetches an exam's question list for one subject and student. The body type is shared with
     * the assignment query above, but here the items are passed on without marking isNoScoreMode.
     */
    public void queryStudentExamSubjectQuestionList(QueryStudentExamSubjectQuestionList bean) {
        mManager.getBaseService().queryStudentExamSubjectQuestionList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ErrorQuestionListResponse>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ErrorQuestionListResponse> dataResponse) {
                        if (dataResponse.state) {
                            // Both a null data object and an empty list count as no data; only a
                            // non-empty list reaches onSuccess.
                            if (dataResponse.data != null && !CollectionUtil.isEmpty(dataResponse.data.list)) {
                                mBaseView.onSuccess(dataResponse.data);
                            } else {
                                mBaseView.onNoData("");
                            }
                        } else {
                            mBaseView.onError(true, dataResponse.message);
                        }
                    }
                });

    }

    /**
     * Loads the exam error book list for the filters in the bean. Its empty-list message differs
     * slightly in wording from the task list's, but both go through onNoData.
     */
    public void selectStudentExamErrorBookList(SelectStudentExamErrorBookList bean) {
        mManager.getBaseService().selectStudentExamErrorBookList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<TaskWrongBean>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<TaskWrongBean>> dataResponse) {
                        if (dataResponse.state) {
                            if (dataResponse.data != null && !CollectionUtil.isEmpty(dataResponse.data.list)) {
                                mBaseView.onSuccess(dataResponse.data);
                            } else {
                                mBaseView.onNoData("没有更多的数据了");
                            }
                        } else {
                            mBaseView.onError(true, dataResponse.message);
                        }
                    }
                });

    }

    /**
     * Second half of the chain begun by getTaskWrongList(bean, request). It fetches classroom
     * errors and appends them after the task errors already loaded, so task items come first in
     * the merged list.
     */
    public void selectStudentClassroomErrorBookListBySubjectId(SelectStudentExamErrorBookList bean,ResultListResponse<TaskWrongBean> taskListResponse) {
        // The second argument false is passed to the DialogObserver constructor here, unlike the
        // first half of the chain, which passes only the context.
        mManager.getBaseService().selectStudentClassroomErrorBookListBySubjectId(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<TaskWrongBean>>>(mContext, false) {

                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<TaskWrongBean>> dataResponse) {
                        if (dataResponse.state) {
                            // When the first response has a list, that same list object is reused
                            // and grown by addAll below, so the caller's taskListResponse is
                            // changed as well.
                            List<TaskWrongBean> allList = taskListResponse.data != null ? taskListResponse.data.list : null;
                            if (allList == null) {
                                // A missing first list is replaced by an empty one, so classroom
                                // items alone still reach the view.
                                allList = new ArrayList<>();
                            }
                            if (dataResponse.data != null && !CollectionUtil.isEmpty(dataResponse.data.list)) {
                                allList.addAll(dataResponse.data.list);
                            }
                            // No data only when both sources are empty; one non-empty source is
                            // enough for onSuccess.
                            if (CollectionUtil.isEmpty(allList)) {
                                mBaseView.onNoData("没有更多数据啦");
                            } else {
                                BaseListResponse<TaskWrongBean> listResponse = new BaseListResponse<>();
                                listResponse.list = allList;
                                // The total is summed only when both responses carry data. For
                                // example, a task page of 10 items with total 25 and a classroom
                                // reply of 3 items with total 3 gives a list of 13 and a total of
                                // 28. If either data object is null, total keeps the wrapper's
                                // default even though the list may have items.
                                if (taskListResponse.data != null && dataResponse.data != null) {
                                    listResponse.total = taskListResponse.data.total + dataResponse.data.total;
                                }
                                mBaseView.onSuccess(listResponse);
                            }

                        } else {
                            // A rejected classroom request reports an error even though the task
                            // list was already loaded; those task items are not shown.
                            mBaseView.onError(true, dataResponse.message);
                        }
                    }
                });

    }

    /**
     * Single-source form of the classroom error list request, used without a preceding task-list
     * request. Its failure message is the shorter network-error text.
     */
    public void selectStudentClassroomErrorBookListBySubjectId(SelectStudentExamErrorBookList bean) {
        mManager.getBaseService().selectStudentClassroomErrorBookListBySubjectId(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<TaskWrongBean>>>(mContext, false) {

                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<TaskWrongBean>> dataResponse) {
                        if (dataResponse.state) {
                            // With a true state, a non-empty list goes to the view; a missing or
                            // empty one gives onNoData with an empty message.
                            if (dataResponse.data != null && !CollectionUtil.isEmpty(dataResponse.data.list)) {
                                mBaseView.onSuccess(dataResponse.data);
                            } else {
                                mBaseView.onNoData("");
                            }
                        } else {
                            mBaseView.onError(true, dataResponse.message);
                        }
                    }
                });

    }

    /**
     * Asks for the student's personal error questions in the bean's time range and subject, then
     * opens the selection screen on the given activity when there are any.
     */
    public void selectPersonalTmatrixErrorQuestionList(SubjectErrorBookActivity activity, SelectPersonalTmatrixErrorQuestion bean) {
        mManager.getBaseService().selectPersonalTmatrixErrorQuestionList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ErrorQuestionBean>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ErrorQuestionBean> dataResponse) {
                        if (dataResponse.state) {
                            // Reads data.list without a null check on data, so this path relies on
                            // the server sending a data object whenever state is true. An empty
                            // list shows the "no errors in this period" toast and does not open
                            // the screen.
                            if (CollectionUtil.isEmpty(dataResponse.data.list)) {
                                Toast("当前时间段暂无错题");
                            } else {
                                // Only the question list is handed over; the rest of the
                                // ErrorQuestionBean stays here.
                                activity.openSelectedQuestions(dataResponse.data.list);
                            }
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });

    }

    /**
     * Asks the server whether the student may use the download feature and passes the permission
     * object to the activity.
     */
    public void checkStudentUsePermission(SubjectErrorBookActivity activity, ExerciseBookPresenter.ExerciseBookService.CheckStudentUsePermission permission) {
        mManager.getBaseService().checkStudentUsePermission(permission)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExerciseBookPresenter.ExerciseBookService.StudentDownloadPermission>>(mContext, false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExerciseBookPresenter.ExerciseBookService.StudentDownloadPermission> dataResponse) {
                        // A rejected reply neither calls the activity nor shows a toast, so the
                        // activity hears back only when the server accepts.
                        if (dataResponse.state) {
                            if (dataResponse.state) {
                                activity.onUsePermissionChecked(dataResponse.data);
                            } else {
                                Toast(dataResponse.message);
                            }
                        }
                    }
                });
    }

    /**
     * Requests a short link from the user service. The reply uses the same
     * StudentDownloadPermission type as the permission check, and its data goes to
     * onShortLinkLoaded unchanged.
     */
    public void requestWXShortLinkUrl(SubjectErrorBookActivity activity, ExerciseBookPresenter.ExerciseBookService.WXShortLinkUrl url) {
        mManager.getBaseService().requestWXShortLinkUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExerciseBookPresenter.ExerciseBookService.StudentDownloadPermission>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExerciseBookPresenter.ExerciseBookService.StudentDownloadPermission> dataResponse) {
                        if (dataResponse.state) {
                            activity.onShortLinkLoaded(dataResponse.data);
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }


    /**
     * Asks the server to build an error book from the chosen questions, then tells other screens
     * through a local broadcast, records a usage statistic, and closes the activity. The two
     * booleans choose the label: fromBasket wins, then isPushQuestions, then the plain error-book
     * label.
     */
    public void createErrorBook(ErrorQuestionSelectedActivity activity, BuildErrorBook request,
                                final String subjectId, boolean fromBasket, boolean isPushQuestions) {
        mManager.getBaseService().createErrorBook(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext, String.format("正在生成%s...",
                        fromBasket ? "个性化组卷" : (isPushQuestions ? "举一反三" : "错题本"))) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.state) {
                            Toast(String.format("生成%s成功",
                                    fromBasket ? "个性化组卷" : (isPushQuestions ? "举一反三" : "错题本")));
                            // Fixed action string for the local broadcast. Receivers registered
                            // under this action learn which list changed and for which subject.
                            Intent intent = new Intent("com.zaltano.appcommon.error_list_changed");
                            // The index extra comes from request.isPushQuestions, not from the
                            // isPushQuestions parameter, so the broadcast follows what was sent to
                            // the server. The parameter only picks the label text.
                            intent.putExtra("index", request.isPushQuestions?1:0);
                            intent.putExtra("subjectId", subjectId);
                            // Sets the same extra a second time; the later putExtra replaces the
                            // earlier value. With fromBasket true and request.isPushQuestions
                            // false, index ends as 2, not 0.
                            if (fromBasket) {
                                intent.putExtra("index", 2);
                            }
                            BroadcastReceiverUtil.sendLocalBroadcast(intent);
                            // The statistic starts with the current user's id from MyApplication
                            // and the fixed use type passed here; the fields below fill in the
                            // rest.
                            UpdateErrorBookUseStatistic obj = new UpdateErrorBookUseStatistic(MyApplication.getInstance().getUserIdString(), "e");
                            // exportType follows the request's isPushQuestions first, then
                            // fromBasket. A pushed request gives "2" even when fromBasket is true,
                            // while the broadcast index for the same case is 2, so the two values
                            // use different orders of precedence.
                            if (request.isPushQuestions) {
                                obj.exportType = "2";
                            } else {
                                if (fromBasket)
                                    obj.exportType = "3";
                                else
                                    obj.exportType = "1";
                            }

                            // Year, term and subject are copied from the activity only when those
                            // objects exist; otherwise the statistic is sent with those fields
                            // null.
                            if (activity.semester != null) {
                                obj.yearId = activity.semester.getYearId();
                                obj.termId = activity.semester.getTermId();
                            }
                            if(activity.subjectError!=null){
                                obj.subjectId = activity.subjectError.subjectId;
                            }
                            // Fire-and-forget: its outcome does not affect the rest of this
                            // method.
                            updateErrorBookUseStatistic(obj);

                            // The activity closes right after the statistic request is subscribed,
                            // without waiting for its reply.
                            activity.finish();
                        } else {
                            Toast(baseResponse.message);
                        }
                    }
                });
    }

    /**
     * Starts or checks the build of an exam error book for the preview screen. A true state means
     * the server accepted the job and the activity shows its progress state.
     */
    public void createExamErrorBook(PaperPreviewActivity activity, CreateExamErrorBook request) {
        mManager.getBaseService().createExamErrorBook(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.state) {
                            // request.isPushQuestions is passed so the activity knows which kind
                            // of book it is waiting for.
                            activity.showSpreadCodeProgress(request.isPushQuestions);
                        } else {
                            // A failed state whose message starts with "http" is treated as the
                            // address of a file that is already available, not as an error. So
                            // state false with an "http…" message downloads the file again, while
                            // any other message becomes a toast.
                            if (baseResponse.message != null && baseResponse.message.startsWith("http")) {
                                activity.redownloadPdf(baseResponse.message);
                            } else
                                Toast(baseResponse.message);
                        }
                    }
                });
    }

    /**
     * Same request as the preview overload, for the record screen. The record item goes to
     * startMaking so the activity knows which row is being built.
     */
    public void createExamErrorBook(SpreadcodeRecordActivity activity, CreateExamErrorBook request, SpreadCodeRecord data) {
        mManager.getBaseService().createExamErrorBook(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.state) {
                            activity.startMaking(data);
                        } else {
                            if (baseResponse.message != null && baseResponse.message.startsWith("http")) {
                                // The early return stops the toast below, so a ready address is
                                // not also shown as an error message.
                                activity.onPaperReady(baseResponse.message);
                                return;
                            }
                            Toast(baseResponse.message);
                        }
                    }
                });
    }

    /**
     * Fragment variant. When the server sends back a ready address, the address is stored on the
     * TaskWrongBean before the download starts, so the item keeps it afterwards.
     */
    public void createExamErrorBook(ErrorBookBaseFragment fragment, CreateExamErrorBook request, TaskWrongBean data) {
        mManager.getBaseService().createExamErrorBook(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.state) {
                            fragment.startGenerating(data);
                        } else {
                            if (baseResponse.message != null && baseResponse.message.startsWith("http")) {
                                // Overwrites any earlier downLoadUrl on this item with the address
                                // from the reply.
                                data.downLoadUrl = baseResponse.message;
                                fragment.downloadErrorBook(data);
                                return;
                            }
                            Toast(baseResponse.message);
                        }
                    }
                });
    }

    /**
     * Chapter-selection variant. Acceptance shows the preparing state; a ready address downloads
     * at once.
     */
    public void createExamErrorBook(ErrorBookChapterSelectActivity activity, CreateExamErrorBook request) {
        mManager.getBaseService().createExamErrorBook(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.state) {
                            activity.showPaperPreparing();
                        } else {
                            if (baseResponse.message != null && baseResponse.message.startsWith("http")) {
                                activity.downloadPdf(baseResponse.message);
                                return;
                            }
                            Toast(baseResponse.message);
                        }
                    }
                });
    }

    /**
     * Adds a question to the student's favourites and, on success, tells the activity to show the
     * favoured state on the given image at the given position.
     */
    public void insertQuestionFavor(ExamErrorQuestionActivity activity, ImageView img, int pos, WrongQuestionPresent.WroneQuestionService.QuestionFavor bean) {
        mManager.getBaseService().insertQuestionFavor(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse dataResponse) {
                        if (dataResponse.state) {
                            activity.updateFavorState(img, true, pos);
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Removes a favourite; the activity's update is called with false on the same image and
     * position, so the icon flips only after the server confirms.
     */
    public void deleteQuestionFavor(ExamErrorQuestionActivity activity, ImageView img, int pos, WrongQuestionPresent.WroneQuestionService.QuestionFavor bean) {
        mManager.getBaseService().deleteQuestionFavor(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse dataResponse) {
                        if (dataResponse.state) {
                            activity.updateFavorState(img, false, pos);
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Reads the question ids currently in the basket and shows their count on the
     * chapter-selection screen. The body is an untyped Object, so callers choose its shape.
     */
    public void requestBasketQuestion(ErrorBookChapterSelectActivity activity, Object bean) {
        mManager.getBaseService().requestBasketQuestion(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<Question>>>(mContext, false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Question>> dataResponse) {
                        if (dataResponse.state) {
                            // Both a null and an empty list give a count of 0; otherwise the count
                            // is the list size.
                            if (CollectionUtil.isEmpty(dataResponse.data))
                                activity.updateSumView(0);
                            else
                                activity.updateSumView(dataResponse.data.size());
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Subject screen variant of the basket count; same zero handling, different activity method.
     */
    public void requestBasketQuestion(SubjectErrorBookActivity activity, Object bean) {
        mManager.getBaseService().requestBasketQuestion(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<Question>>>(mContext, false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Question>> dataResponse) {
                        if (dataResponse.state) {
                            if (CollectionUtil.isEmpty(dataResponse.data))
                                activity.updateBasketCount(0);
                            else
                                activity.updateBasketCount(dataResponse.data.size());
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Replace-question variant. Besides the count, it passes the list to setQuestionIds, so the
     * activity learns which questions are already in the basket.
     */
    public void requestBasketQuestion(ReplaceQuestionActivity activity, Object bean) {
        mManager.getBaseService().requestBasketQuestion(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<Question>>>(mContext, false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Question>> dataResponse) {
                        if (dataResponse.state) {
                            if (CollectionUtil.isEmpty(dataResponse.data))
                                activity.updateBasketCount(0);
                            else
                                activity.updateBasketCount(dataResponse.data.size());
                            // Called on every true-state reply, including an empty one, so the
                            // activity receives the list exactly as sent, which may be null.
                            activity.setQuestionIds(dataResponse.data);
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Exam-error screen variant of the basket count.
     */
    public void requestBasketQuestion(ExamErrorQuestionActivity activity, Object bean) {
        mManager.getBaseService().requestBasketQuestion(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<Question>>>(mContext, false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Question>> dataResponse) {
                        if (dataResponse.state) {
                            if (CollectionUtil.isEmpty(dataResponse.data))
                                activity.updateBasketCount(0);
                            else
                                activity.updateBasketCount(dataResponse.data.size());
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Loads the full basket preview, fills in knowledge-point names, then opens the preview on the
     * chapter-selection screen at position 0.
     */
    public void basketPreview(ErrorBookChapterSelectActivity activity, BasketPreviewRequestBean bean) {
        mManager.getBaseService().requestBasketPreview(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<Question>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Question>> dataResponse) {
                        if (dataResponse.state) {
                            // A true state with no questions does nothing: no toast and no
                            // onNoData, so the screen stays as it was.
                            if (!CollectionUtil.isEmpty(dataResponse.data)) {
                                // Must run before the hand-off, so the questions arrive with their
                                // knowledges lists already filled.
                                buildKnowledge(dataResponse.data);
                                activity.openBasketPreview(dataResponse.data, 0);
                            }
                        } else {
                            // A failed reply with a null message shows nothing.
                            if (dataResponse.message != null)
                                Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Subject screen variant of the basket preview; same order: fill knowledge names, then show
     * from index 0.
     */
    public void basketPreview(SubjectErrorBookActivity activity, BasketPreviewRequestBean bean) {
        mManager.getBaseService().requestBasketPreview(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<Question>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Question>> dataResponse) {
                        if (dataResponse.state) {
                            if (!CollectionUtil.isEmpty(dataResponse.data)) {
                                buildKnowledge(dataResponse.data);
                                activity.showBasketQuestions(dataResponse.data, 0);
                            }
                        } else {
                            if (dataResponse.message != null)
                                Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Exam-error screen variant of the basket preview.
     */
    public void basketPreview(ExamErrorQuestionActivity activity, BasketPreviewRequestBean bean) {
        mManager.getBaseService().requestBasketPreview(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<Question>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Question>> dataResponse) {
                        if (dataResponse.state) {
                            if (!CollectionUtil.isEmpty(dataResponse.data)) {
                                buildKnowledge(dataResponse.data);
                                activity.openBasketSelection(dataResponse.data, 0);
                            }
                        } else {
                            if (dataResponse.message != null)
                                Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Replace-question variant. It does not call buildKnowledge, and it passes the caller's index
     * instead of 0, so the activity returns to the question it was on.
     */
    public void basketPreview(ReplaceQuestionActivity activity, BasketPreviewRequestBean bean, int index) {
        mManager.getBaseService().requestBasketPreview(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<Question>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Question>> dataResponse) {
                        if (dataResponse.state) {
                            if (!CollectionUtil.isEmpty(dataResponse.data)) {
                                activity.backToPreview(dataResponse.data, index);
                            }
                        } else {
                            if (dataResponse.message != null)
                                Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Copies each knowledge point's name from knowledgeList into the question's knowledges list.
     * For composite questions only the children are processed; the parent's own knowledgeList is
     * not read.
     */
    private void buildKnowledge(List<Question> questions) {
        //提取知识点
        for (int i = 0; i < questions.size(); i++) {
            Question q = questions.get(i);
            // PaperUtil.isZongheti decides whether the question is handled through its
            // childQuestions; that list must be non-null on such questions.
            if (PaperUtil.isZongheti(q)) {
                //综合体
                for (int j = 0; j < q.childQuestions.size(); j++) {
                    Question child = q.childQuestions.get(j);
                    // Skips questions with a null or empty knowledgeList; the target knowledges
                    // list must already exist when there is anything to add.
                    if (!CollectionUtil.isEmpty(child.knowledgeList)) {

                        for (QuestionKnowledge map : child.knowledgeList) {
                            child.knowledges.add(map.name);
                        }
                    }
                }
            } else {
                if (!CollectionUtil.isEmpty(q.knowledgeList)) {

                    for (QuestionKnowledge map : q.knowledgeList) {
                        q.knowledges.add(map.name);
                    }
                }
            }
        }
    }

    /**
     * Deletes a basket question for the selected-questions screen. On success the question is
     * removed only when the presenter's context is an ErrorQuestionSelectedActivity.
     */
    public void deleteFromBasket(Question q, VerticalPaperService.DeleteFromBasketRequestBean bean) {
        // This overload takes the VerticalPaperService bean, so Java picks the service method that
        // returns a plain BaseResponse, even though another service method posts to the same path.
        mManager.getBaseService().requestDeleteFromBasket(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse dataResponse) {
                        if (dataResponse.state) {
                            if (mContext instanceof ErrorQuestionSelectedActivity)
                                ((ErrorQuestionSelectedActivity) mContext).removeQuestion(q);
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Position-based delete for the paper preview screen; the position and question go to
     * PaperPreviewActivity.removeQuestion only when the context is that activity.
     */
    public void deleteFromBasket(int position, Question q, VerticalPaperService.DeleteFromBasketRequestBean bean) {
        mManager.getBaseService().requestDeleteFromBasket(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse dataResponse) {
                        if (dataResponse.state) {
                            if (mContext instanceof PaperPreviewActivity)
                                ((PaperPreviewActivity) mContext).removeQuestion(position, q);
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    //update错题使用统计
    public void updateErrorBookUseStatistic(UpdateErrorBookUseStatistic bean) {
        // Posts the usage statistic. The reply and any failure are ignored, so the caller gets no
        // signal either way.
        mManager.getBaseService().updateErrorBookUseStatistic(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext, false) {

                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.state) {
                        } else {
                        }
                    }
                });

    }

    /*** 试卷原图**/
    public void selectStudentAnswerPicture(PaperPreviewActivity activity, ExamTaskPresent.StudentScoreGeneral bean) {
        // Loads the scanned answer pages of an exam for the preview screen. An empty result shows
        // the "no original image data" toast instead of opening the viewer.
        mManager.getBaseService().selectStudentAnswerPicture(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BookOriginal>> dataResponse) {
                        if (dataResponse.state) {
                            if (CollectionUtil.isEmpty(dataResponse.data))
                                Toast("暂无原图数据信息");
                            else
                                activity.openOriginalScan(dataResponse.data);
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    /*** 原图**/
    public void findStuAnswerPicByTmatrixTestBookChapterId(PaperPreviewActivity activity, VerticalPaperService.findStuAnswerPic bean) {
        // Same viewer flow as the exam scan above, but the pages are looked up by a book chapter
        // id.
        mManager.getBaseService().findStuAnswerPicByTmatrixTestBookChapterId(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookOriginal>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BookOriginal>> dataResponse) {
                        if (dataResponse.state) {
                            if (CollectionUtil.isEmpty(dataResponse.data))
                                Toast("暂无原图数据信息");
                            else
                                activity.openOriginalScan(dataResponse.data);
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Polls the build status of a book job for the fragment. Only two values of data.state lead
     * anywhere: 1 reports failure with the reply's message, and 3 reports success with data.url;
     * any other value does nothing, and a caller that polls again keeps waiting.
     */
    public void getCreateSchedule(ErrorBookBaseFragment fragment, CreateExamErrorBook bean) {
        mManager.getBaseService().getCreateSchedule(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<PollingBean>>(mContext, false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<PollingBean> dataResponse) {
                        if (dataResponse.state) {
                            // Reads data.state without a null check on data, so this relies on the
                            // server always sending a data object when the outer state is true.
                            if (dataResponse.data.state == 1) {
                                fragment.onGenerateFailed(dataResponse.message);
                            } else if (dataResponse.data.state == 3) {
                                fragment.onGenerateSuccess(dataResponse.data.url);
                            }
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Same polling logic for the preview screen; state 1 and 3 map to the activity's failure and
     * success methods.
     */
    public void getCreateSchedule(PaperPreviewActivity activity, CreateExamErrorBook bean) {
        mManager.getBaseService().getCreateSchedule(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<PollingBean>>(mContext, false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<PollingBean> dataResponse) {
                        if (dataResponse.state) {
                            if (dataResponse.data.state == 1) {
                                activity.onSpreadCodeFailed(dataResponse.message);
                            } else if (dataResponse.data.state == 3) {
                                activity.onSpreadCodeSuccess(dataResponse.data.url);
                            }
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Same polling logic for the record screen; state 3 goes to onPaperReady, which
     * createExamErrorBook also calls when a reply already carries an address.
     */
    public void getCreateSchedule(SpreadcodeRecordActivity activity, CreateExamErrorBook bean) {
        mManager.getBaseService().getCreateSchedule(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<PollingBean>>(mContext, false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<PollingBean> dataResponse) {
                        if (dataResponse.state) {
                            if (dataResponse.data.state == 1) {
                                activity.onMakeFailed(dataResponse.message);
                            } else if (dataResponse.data.state == 3) {
                                activity.onPaperReady(dataResponse.data.url);
                            }
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    /*** 添加到组卷篮**/
    public void addToBasket(ExamErrorQuestionActivity activity, ImageView img, int pos, WrongQuestionPresent.WroneQuestionService.AddToBasketRequestBean bean) {
        // Adds one question to the basket. The Integer in the reply is passed to the activity
        // along with the image and position, so the activity can refresh both the icon and its
        // count.
        mManager.getBaseService().requestAddToBasket(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<Integer>>(mContext, true) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Integer> dataResponse) {
                        if (dataResponse.state) {
                            activity.updateBasketState(img, true, pos, dataResponse.data);
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    /*** 从组卷篮删除**/
    public void deleteFromBasket(ExamErrorQuestionActivity activity, ImageView img, int pos, WrongQuestionPresent.WroneQuestionService.DeleteFromBasketRequestBean bean) {
        // Removes one question from the basket for the exam-error screen. The WrongQuestionPresent
        // bean type selects the service method whose reply carries an Integer, which goes to
        // updateBasketState with false.
        mManager.getBaseService().requestDeleteFromBasket(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<Integer>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Integer> dataResponse) {
                        if (dataResponse.state) {
                            activity.updateBasketState(img, false, pos, dataResponse.data);
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }


    /*** =================== 原题本  ======================**/
    //选择原题本 -- 获取原题本列表数据
    public void queryStudentTmatrixErrorQuestionList(HomeBookErrorQActivity activity, AddToBasketByErrorDataId bean) {
        // Loads the error questions of an original book for the chosen data. Results go to the
        // generic base view, not to the activity passed in.
        mManager.getBaseService().queryStudentTmatrixErrorQuestionList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ErrorQuestionListResponse>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ErrorQuestionListResponse> dataResponse) {
                        if (dataResponse.state) {
                            if (dataResponse.data != null && !CollectionUtil.isEmpty(dataResponse.data.list)) {
                                mBaseView.onSuccess(dataResponse.data);
                            } else {
                                // True state with a missing or empty list gives onNoData with the
                                // "no errors" text.
                                mBaseView.onNoData("没有错题");
                            }
                        } else {
                            mBaseView.onError(true, dataResponse.message);
                        }
                    }
                });
    }

    //获取原图
    public void getTmatrixTestBookPages(SpreadcodeRecordActivity activity, AddToBasketByErrorDataId bean) {
        // Loads the page images of a book for the record screen; an empty list shows the "no
        // original image" toast.
        mManager.getBaseService().getTmatrixTestBookPages(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<PdfBean>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<PdfBean>> dataResponse) {
                        if (dataResponse.state) {
                            if (CollectionUtil.isEmpty(dataResponse.data))
                                Toast("暂无原图数据信息");
                            else
                                activity.getTmatrixTestBookPages(dataResponse.data);
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }


    /**
     * Adds the questions of one error item to the basket. The reply's Integer and message both go
     * to the fragment's badge update, so the message is used even on success.
     */
    public void addToBasketByErrorDataId(ErrorBookBaseFragment activity, AddToBasketByErrorDataId bean) {
        mManager.getBaseService().addToBasketByErrorDataId(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<Integer>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Integer> dataResponse) {
                        if (dataResponse.state) {
                            activity.updateCountBadge(dataResponse.data, dataResponse.message);
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Task-list fragment variant; only the Integer from the reply reaches addBasketSuccess.
     */
    public void addToBasketByErrorDataId(ErrorTaskListFragment fragment, AddToBasketByErrorDataId bean) {
        mManager.getBaseService().addToBasketByErrorDataId(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<Integer>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Integer> dataResponse) {
                        if (dataResponse.state) {
                            fragment.addBasketSuccess(dataResponse.data);
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Adds a whole book's errors to the basket from the chapter-selection screen, passing the
     * count and server message to the activity.
     */
    public void addErrorTmatrixTestBookToBasket(ErrorBookChapterSelectActivity activity, AddToBasketByErrorDataId bean) {
        mManager.getBaseService().addErrorTmatrixTestBookToBasket(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<Integer>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Integer> dataResponse) {
                        if (dataResponse.state) {
                            activity.updateBasketCount(dataResponse.data, dataResponse.message);
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Fragment variant of adding a whole book to the basket.
     */
    public void addErrorTmatrixTestBookToBasket(ErrorBookBaseFragment fragment, AddToBasketByErrorDataId bean) {
        mManager.getBaseService().addErrorTmatrixTestBookToBasket(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<Integer>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Integer> dataResponse) {
                        if (dataResponse.state) {
                            fragment.updateCountBadge(dataResponse.data, dataResponse.message);
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }


    /**
     * Asks for the export tip before exporting. The same request bean is handed to
     * showPayTipDialog with the tip, so the activity has both the query and the server's tip at
     * once.
     */
    public void getErrorMessageBean(SubjectErrorBookActivity activity, SelectPersonalTmatrixErrorQuestion bean) {
        mManager.getBaseService().getErrorMessageBean(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<ExportPayTip>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<ExportPayTip> dataResponse) {

                        if (dataResponse.state) {
                            activity.showPayTipDialog(bean, dataResponse.data);
                        } else {
                            Toast(dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Loads one page of the book build records for the record screen.
     */
    public void getTmatrixRecordList(SpreadcodeRecordActivity activity, TmatrixRecordList bean) {
        mManager.getBaseService().getTmatrixRecordList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<SpreadCodeRecord>>>(mContext, false) {

                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<SpreadCodeRecord>> dataResponse) {

                        if (dataResponse.state) {
                            // Reads data.list without a null check on data. A true state with an
                            // empty list becomes onNoData with an empty message.
                            if (CollectionUtil.isEmpty(dataResponse.data.list)) {
                                mBaseView.onNoData("");
                            }
                            else {
                                mBaseView.onSuccess(dataResponse.data);
                            }
                        } else {
                            mBaseView.onError(true, dataResponse.message);
                        }
                    }
                });
    }

    /**
     * Request body shared by the personal error-question query and the export-tip query. The
     * fields are strings, so the time values are sent in whatever text form the caller puts in.
     */
    public static class SelectPersonalTmatrixErrorQuestion {

        public String startTime;
        public String endTime;
        public String subjectId;
        public String type;
    }

    /**
     * Paging request for the record list. The constructor takes pageNum before pageSize, matching
     * TaskWrongListRequestBean's order but not this class's field order.
     */
    public static class TmatrixRecordList {

        public String subjectId;
        public int timeType;
        public int pageSize;
        public int pageNum;

        public TmatrixRecordList(String subjectId, int timeType, int pageNum, int pageSize) {
            this.subjectId = subjectId;
            this.timeType = timeType;
            this.pageNum = pageNum;
            this.pageSize = pageSize;
        }
    }

    /**
     * Body for the usage statistic. The constructor fills only the user and use type;
     * createErrorBook sets exportType and, when known, year, term and subject. ttbpUserId is left
     * null by the code here.
     */
    public static class UpdateErrorBookUseStatistic {
        public String studentUserId;
        public String useType;
        public String exportType;
        public String yearId;
        public String termId;
        public String subjectId;
        public String ttbpUserId;

        public UpdateErrorBookUseStatistic(String studentUserId, String useType) {
            this.studentUserId = studentUserId;
            this.useType = useType;
        }
    }

    /**
     * Request body shared by several book and basket endpoints. The no-argument constructor leaves
     * every field null for callers to fill; the two-argument one sets only the data and subject
     * ids.
     */
    public static class AddToBasketByErrorDataId {

        public String dataId;
        public String subjectId;
        public String tmatrixTestBookId;
        public String tmatrixTestBookChapterId;
        public String pageType;
        public String ttbpUserId;

        public AddToBasketByErrorDataId() {
        }

        public AddToBasketByErrorDataId(String dataId, String subjectId) {
            this.dataId = dataId;
            this.subjectId = subjectId;
        }
    }

    /**
     * Body for both creating a book job and polling its status. isPushQuestions starts as true, so
     * the empty and single-id constructors send true unless the caller changes the field.
     */
    public static class CreateExamErrorBook {

        public boolean isPushQuestions = true;
        public String dataId;
        public String type;

        public String ttbpUserId;

        public CreateExamErrorBook() {
        }

        public CreateExamErrorBook(String dataId) {
            this.dataId = dataId;
        }

        public CreateExamErrorBook(String dataId, String type, boolean isPushQuestions) {
            this.dataId = dataId;
            this.type = type;
            this.isPushQuestions = isPushQuestions;
        }
    }

    /**
     * Declares no fields, so any serialized body comes only from fields a subclass adds.
     */
    public static class BasketPreviewRequestBean {
    }

    /**
     * Body for the task error list. Fields a constructor does not set stay null, or 0 for the
     * paging ints.
     */
    public static class TaskWrongListRequestBean {

        public String subjectId;
        public int pageNum;
        public int pageSize;
        public String yearId;
        public String termId;
        public String errorPaperId;

        public TaskWrongListRequestBean(String subjectId, int pageNum, int pageSize) {
            this.subjectId = subjectId;
            this.pageNum = pageNum;
            this.pageSize = pageSize;
        }

        /**
         * This form sets no paging values, so pageNum and pageSize are sent as 0, and it is the
         * only constructor that sets errorPaperId.
         */
        public TaskWrongListRequestBean(String subjectId, String yearId, String termId, String errorPaperId) {
            this.subjectId = subjectId;
            this.yearId = yearId;
            this.termId = termId;
            this.errorPaperId = errorPaperId;
        }

        public TaskWrongListRequestBean(String subjectId, int pageNum, int pageSize, String yearId, String termId) {
            this.subjectId = subjectId;
            this.pageNum = pageNum;
            this.pageSize = pageSize;
            this.yearId = yearId;
            this.termId = termId;
        }
    }

    /**
     * Filter body shared by the exam error list and the classroom error list endpoints. The
     * chained getTaskWrongList sends the same object to the classroom request after the task list
     * loads.
     */
    public static class SelectStudentExamErrorBookList {
        public String subjectId;
        public String jobId;
        public String type;
        public int pageNum;
        public int pageSize;
        public String dataType;
        public String termId;
        public String yearId;
    }

    /**
     * Body for both the assignment and the exam question queries. onlyShowErrorQuestion is false
     * unless the four-argument constructor is used or the field is set directly.
     */
    public static class QueryStudentExamSubjectQuestionList {
        public boolean onlyShowErrorQuestion;

        public String examId;
        public String jobId;

        public String subjectId;
        public String studentUserId;

        public QueryStudentExamSubjectQuestionList() {
        }

        public QueryStudentExamSubjectQuestionList(String examId) {
            this.examId = examId;
        }

        public QueryStudentExamSubjectQuestionList(String examId, String subjectId, String studentUserId) {
            this.examId = examId;
            this.subjectId = subjectId;
            this.studentUserId = studentUserId;
        }

        public QueryStudentExamSubjectQuestionList(String examId, String subjectId, String studentUserId, boolean onlyShowErrorQuestion) {
            this.examId = examId;
            this.subjectId = subjectId;
            this.studentUserId = studentUserId;
            this.onlyShowErrorQuestion = onlyShowErrorQuestion;
        }
    }


    /**
     * Typed view contract for screens that take a page of task error items.
     */
    public interface TaskWrongListView extends BaseView<BaseListResponse<TaskWrongBean>> {

    }

    /**
     * Retrofit description of every endpoint the presenter uses. Each method posts its argument as
     * the request body through RetrofitHelper's converter and returns an Observable of the reply
     * type.
     */
    public interface TaskErrorListService {
        /**
         * Backs both manager helpers and the chained task-list load.
         */
        @POST("errorBook/selectStudentTmatrixErrorBookListBySubjectId")
        Observable<ResultListResponse<TaskWrongBean>> requestTaskWrongListApi(@Body TaskWrongListRequestBean taskWrongListRequestBean);

        @POST("examApi/selectStudentAnswerPicture")
        Observable<BaseResponse<List<BookOriginal>>> selectStudentAnswerPicture(@Body ExamTaskPresent.StudentScoreGeneral bean);

        /**
         * Shares its reply shape with the classroom list endpoint, which is what lets the two
         * lists be merged directly.
         */
        @POST("examApi/selectStudentExamErrorBookList")
        Observable<BaseResponse<BaseListResponse<TaskWrongBean>>> selectStudentExamErrorBookList(@Body SelectStudentExamErrorBookList bean);

        @POST("errorBook/selectStudentClassroomErrorBookListBySubjectId")
        Observable<BaseResponse<BaseListResponse<TaskWrongBean>>> selectStudentClassroomErrorBookListBySubjectId(@Body SelectStudentExamErrorBookList bean);

        /**
         * Shares its body and reply type with the exam question query below; only the path
         * differs.
         */
        @POST("errorBook/queryJobErrorQuestionListApi")
        Observable<BaseResponse<ErrorQuestionListResponse>> queryJobErrorQuestionListApi(@Body QueryStudentExamSubjectQuestionList bean);

        @POST("examApi/queryStudentExamErrorQuestionList")
        Observable<BaseResponse<ErrorQuestionListResponse>> queryStudentExamSubjectQuestionList(@Body QueryStudentExamSubjectQuestionList bean);

        @POST("errorBookAPI/createErrorBook")
        Observable<BaseResponse> createErrorBook(@Body BuildErrorBook request);

        /**
         * Used both to start a build and by the callers that get a ready address back in the
         * message of a failed reply.
         */
        @POST("tmatrixTestBookAPI/createExamErrorBook")
        Observable<BaseResponse> createExamErrorBook(@Body CreateExamErrorBook request);

        /**
         * Same body type as the create call, so one CreateExamErrorBook can start a job and then
         * poll it.
         */
        @POST("tmatrixTestBookAPI/getCreateSchedule")
        Observable<BaseResponse<PollingBean>> getCreateSchedule(@Body CreateExamErrorBook request);

        /**
         * Declared here alongside the favourite insert and delete calls, on the same body type.
         */
        @POST("questionFavorApi/selectFavorQuestionIds")
        Observable<BaseResponse<List<String>>> selectFavorQuestionIds(@Body WrongQuestionPresent.WroneQuestionService.QuestionFavor bean);

        @POST("questionFavorApi/insertQuestionFavor")
        Observable<BaseResponse> insertQuestionFavor(@Body WrongQuestionPresent.WroneQuestionService.QuestionFavor bean);

        @POST("questionFavorApi/deleteQuestionFavor")
        Observable<BaseResponse> deleteQuestionFavor(@Body WrongQuestionPresent.WroneQuestionService.QuestionFavor bean);

        /**
         * The Integer in the reply is forwarded to the activity after an add.
         */
        @POST("generatePaperAPI/addToBasket")
        Observable<BaseResponse<Integer>> requestAddToBasket(@Body WrongQuestionPresent.WroneQuestionService.AddToBasketRequestBean bean);

        /**
         * Same path as the VerticalPaperService overload below; Java chooses between them by the
         * body's static type.
         */
        @POST("generatePaperAPI/deleteBasketQuestion")
        Observable<BaseResponse<Integer>> requestDeleteFromBasket(@Body WrongQuestionPresent.WroneQuestionService.DeleteFromBasketRequestBean bean);

        /**
         * Takes Object, so any bean can be posted; the reply lists the basket's questions.
         */
        @POST("generatePaperAPI/listQuestionIdsInBasket")
        Observable<BaseResponse<List<Question>>> requestBasketQuestion(@Body Object request);

        /**
         * Plain BaseResponse reply; chosen when the VerticalPaperService bean is passed.
         */
        @POST("generatePaperAPI/deleteBasketQuestion")
        Observable<BaseResponse> requestDeleteFromBasket(@Body VerticalPaperService.DeleteFromBasketRequestBean bean);

        /**
         * The preview reply carries full Question objects, which buildKnowledge changes in place.
         */
        @POST("generatePaperAPI/paperBasketpreview")
        Observable<BaseResponse<List<Question>>> requestBasketPreview(@Body BasketPreviewRequestBean bean);

        @POST("tmatrixTestBookAPI/findStuAnswerPicByTmatrixTestBookChapterId")
        Observable<BaseResponse<List<BookOriginal>>> findStuAnswerPicByTmatrixTestBookChapterId(@Body VerticalPaperService.findStuAnswerPic bean);

        /**
         * Its Integer reply feeds the badge and basket-count updates.
         */
        @POST("errorPaperAPI/addToBasketByErrorDataId")
        Observable<BaseResponse<Integer>> addToBasketByErrorDataId(@Body AddToBasketByErrorDataId bean);

        /**
         * Under Retrofit's rules, a path starting with "/" is resolved from the host root rather
         * than appended to the base URL's path.
         */
        @POST("/errorPaperAPI/addErrorTmatrixTestBookToBasket")
        Observable<BaseResponse<Integer>> addErrorTmatrixTestBookToBasket(@Body AddToBasketByErrorDataId bean);

        /**
         * The only caller ignores the reply.
         */
        @POST("errorBookAPI/updateErrorBookUseStatistic")
        Observable<BaseResponse> updateErrorBookUseStatistic(@Body UpdateErrorBookUseStatistic bean);


        /**
         * Shares its body type with the personal error-question list below.
         */
        @POST("errorBookAPI/getErrorMessageBean")
        Observable<BaseResponse<ExportPayTip>> getErrorMessageBean(@Body SelectPersonalTmatrixErrorQuestion bean);

        @POST(" tmatrixTestBookAPI/selectPersonalTmatrixErrorQuestionList")
        Observable<BaseResponse<ErrorQuestionBean>> selectPersonalTmatrixErrorQuestionList(@Body SelectPersonalTmatrixErrorQuestion bean);


        /**
         * Posts the same AddToBasketByErrorDataId body type as the basket-add endpoints.
         */
        @POST("tmatrixTestBookAPI/queryStudentTmatrixErrorQuestionList")
        Observable<BaseResponse<ErrorQuestionListResponse>> queryStudentTmatrixErrorQuestionList(@Body AddToBasketByErrorDataId bean);

        /**
         * Returns page descriptions that the record screen displays.
         */
        @POST("tmatrixTestBookAPI/getTmatrixTestBookPages")
        Observable<BaseResponse<List<PdfBean>>> getTmatrixTestBookPages(@Body AddToBasketByErrorDataId bean);

        /**
         * Paged reply whose list is checked for emptiness by getTmatrixRecordList.
         */
        @POST("tmatrixTestBookAPI/getTmatrixRecordList")
        Observable<BaseResponse<BaseListResponse<SpreadCodeRecord>>> getTmatrixRecordList(@Body TmatrixRecordList bean);



        /*** 获取科目列表**/
        @POST("preview/querySubjectsByStudentIdApi")
        Observable<SubjectListResponse> requestSubjectListApi(@Body PaperJobListService.SubjectListRequestBean subjectListRequestBean);

        /**
         * Replies with the same permission type that the short-link endpoint returns.
         */
        @POST("errorBookAPI/checkStudentUsePermission")
        Observable<BaseResponse<ExerciseBookPresenter.ExerciseBookService.StudentDownloadPermission>> checkStudentUsePermission(@Body ExerciseBookPresenter.ExerciseBookService.CheckStudentUsePermission permission);

        /**
         * Starts with "/", so like the basket-add path above it is resolved from the host root.
         */
        @POST("/tmatrixTestBookAPI/studentDirectory")
        Observable<BaseResponse<List<BookTaskChapter>>> studentChapterDirectory(@Body ExerciseBookPresenter.ExerciseBookService.ChapterDirectoryBean bean);

        /**
         * Shares the permission reply type; onShortLinkLoaded receives its data.
         */
        @POST("user/getWXShortLinkUrl")
        Observable<BaseResponse<ExerciseBookPresenter.ExerciseBookService.StudentDownloadPermission>> requestWXShortLinkUrl(@Body ExerciseBookPresenter.ExerciseBookService.WXShortLinkUrl bean);
    }

    /**
     * Body for createErrorBook. isPushQuestions here decides the broadcast index and the statistic
     * exportType, whatever label flag the caller passes separately.
     */
    public static class BuildErrorBook {
        public String questionIds;
        public String startTime;
        public String endTime;
        public String errorType;
        public String type;
        public boolean isCoverMask;
        public boolean isPushQuestions;
    }

    /**
     * Year and term are set by every constructor; subject, knowledge type and types are set only
     * by the longer forms and stay null otherwise.
     */
    public static class ErrorBookSubjectRequest {
        public String yearId;
        public String termId;
        public String subjectId;
        public String knowledgeType;
        public String types;

        public ErrorBookSubjectRequest(String yearId, String termId) {
            this.yearId = yearId;
            this.termId = termId;
        }

        public ErrorBookSubjectRequest(String yearId, String termId, String types) {
            this.yearId = yearId;
            this.termId = termId;
            this.types = types;
        }

        public ErrorBookSubjectRequest(String yearId, String termId, String subjectId, String knowledgeType) {
            this.yearId = yearId;
            this.termId = termId;
            this.subjectId = subjectId;
            this.knowledgeType = knowledgeType;
        }
    }
}

/*
 * Fetches a student's subjects, jobs, book chapters and answer pages over Retrofit and hands each
 * result to a fragment, an activity or the bound view. Every request comes from
 * PaperJobListService, runs on the io scheduler and is observed on the Android main thread, so
 * each DialogObserver callback can touch UI directly. Several methods take their callback target
 * as a parameter; getTaskList, getBookList and markPreviewJobRead report through mBaseView
 * instead, and the one-argument getClasslist picks its target from the runtime type of mContext.
 * PaperJobListManager supplies the service and wraps the task-list, read-state and mark-read calls
 * with the same scheduler pair.
 */
package com.zaltano.smartscool.k12_student.presenter;

import android.content.Context;

import com.https.RetrofitHelper;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.presenter.BasePresent;
import com.presenter.CommonBookTestPresent;
import com.view.BaseView;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.data.network.BookTestStudentInfo;
import com.zaltano.acc369common.data.network.StudentBookContent;
import com.zaltano.acc369common.model.AiHomeWorkBean;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.entity.response.JobTaskResponse;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;
import com.zaltano.smartscool.k12_student.main.frament.TaskListFragemnt;
import com.zaltano.smartscool.k12_student.main.frament.BookTaskFragment;
import com.zaltano.smartscool.k12_student.study.homework.BasePaperJobListActivity;
import com.zaltano.smartscool.k12_student.study.homework.HomeworkJobListActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter bound to PaperJobListView and PaperJobListManager; mContext, mManager and mBaseView
 * are inherited from BasePresent, since none is declared here.
 */
public class PaperJobListPresent extends BasePresent<PaperJobListPresent.PaperJobListView, PaperJobListPresent.PaperJobListManager> {

    /**
     * Written by PaperJobListManager.requestTaskListApi, which reaches this field because the
     * manager is a non-static inner class; it holds the most recently built task-list Observable.
     */
    private Observable observable;

    /**
     * Factory hook for BasePresent; each call builds a new manager tied to the current mContext.
     */
    @Override
    public PaperJobListManager privadeManager() {
        return new PaperJobListManager(mContext);
    }

    public PaperJobListPresent(Context context) {
        super(context);
    }

    /**
     * Loads the subject list and passes it to the given fragment; a network failure only shows a
     * toast, and this overload uses the DialogObserver constructor without a flag, unlike the
     * calls that pass false.
     */
    public void getClasslist(TaskListFragemnt fragemnt, PaperJobListService.SubjectListRequestBean bean) {
        mManager.getBaseService().requestSubjectListApi(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<SubjectListResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(SubjectListResponse subjectListResponse) {
                        fragemnt.onSubjectsLoaded(subjectListResponse);
                    }
                });
    }

    /**
     * Loads a test book's chapters and prepends a summary chapter before handing the list to the
     * fragment. The false passed to DialogObserver is the same flag getTaskList exposes as
     * isShowLoadindDialog, so no loading dialog is shown here. A network failure goes to
     * mBaseView.onError, not a toast.
     */
    public void getBookChapterList(BookTaskFragment fragment, PaperJobListService.StuAnswerPicByTmatrixTestBookId manager) {
        mManager.getBaseService().findStuAnswerPicByTmatrixTestBookId(manager).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookTaskChapter>>>(mContext, false) {
                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BookTaskChapter>> listBaseResponse) {
                        // A false state means the server rejected the request; its message is
                        // toasted and the fragment receives nothing.
                        if (listBaseResponse.state) {
                            long parentErrorNum = 0;
                            // A null or empty list is swapped for a new list so the summary entry
                            // can still be added; the fragment then gets one row, "all chapters",
                            // with an error count of 0.
                            if (CollectionUtil.isEmpty(listBaseResponse.data)) {
                                listBaseResponse.data = new ArrayList<>();
                            }
                            // Sums every chapter's error count into a long; for chapters with
                            // errorAnswerNum 3, 0 and 5, parentErrorNum ends at 8.
                            for (int i = 0; i < listBaseResponse.data.size(); i++) {
                                parentErrorNum += listBaseResponse.data.get(i).errorAnswerNum;
                            }
                            // Prepend an "all chapters" entry holding the total error count
                            BookTaskChapter parent = new BookTaskChapter();
                            parent.chapterName = "全部章节";
                            parent.errorAnswerNum = parentErrorNum;
                            // Copies the book id from the request bean so the summary row names
                            // the same book that was requested.
                            parent.tmatrixTestBookId = manager.tmatrixTestBookId;
                            // Inserting at index 0 puts the summary first and shifts each real
                            // chapter down one place; the response's own list is changed in place
                            // and then passed on.
                            listBaseResponse.data.add(0, parent);
                            fragment.loadChapters(listBaseResponse.data);
                        } else {
                            Toast(listBaseResponse.message);
                        }
                    }
                });
    }


    /**
     * Fetches content pages for the request in manager and forwards the data list unchanged to the
     * fragment; a false state toasts the server message and a network failure toasts a short fixed
     * message.
     */
    public void findPicByTestBookChapterId(BookTaskFragment fragment, CommonBookTestPresent.TestBookStudentInfoList manager) {
        mManager.getBaseService().findPicByTmatrixTestBookId(manager).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<BookContent>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<BookContent>> listBaseResponse) {
                        if (listBaseResponse.state) {
                            fragment.onBookContentsLoaded(listBaseResponse.data);
                        } else {
                            Toast(listBaseResponse.message);
                        }
                    }
                });
    }

    /**
     * studentInfo is not sent to the server; it is only passed back to the fragment alongside the
     * fetched answer pages so both arrive together in openStudentAnswers. No loading dialog is
     * shown because of the false flag.
     */
    public void findStuAnswerPicByTmatrixTestBookId(BookTaskFragment fragment, BookTestStudentInfo studentInfo, CommonBookTestPresent.TestBookStudentInfoList info) {
        mManager.getBaseService().findStuAnswerPicByTmatrixTestBookId(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<StudentBookContent>>>(mContext, false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<StudentBookContent>> listBaseResponse) {
                        if (listBaseResponse.state) {
                            fragment.openStudentAnswers(studentInfo, listBaseResponse.data);
                        } else {
                            Toast(listBaseResponse.message);
                        }
                    }
                });
    }

    /**
     * Starts an AI challenge for the given job and opens AI mode in the fragment with the returned
     * data; the DialogObserver takes a loading message here, shown while the questions load.
     */
    public void startChallenge(TaskListFragemnt fragemnt, AiTaskPresent.AiTaskService.JobParticular particular) {
        mManager.getBaseService().startChallenge(particular)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<AiHomeWorkBean>>(mContext, "加载题目...") {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<AiHomeWorkBean> aiHomeWorkBeanBaseResponse) {
                        if (aiHomeWorkBeanBaseResponse.state) {
                            fragemnt.openAiMode(aiHomeWorkBeanBaseResponse.data);
                        } else {
                            Toast(aiHomeWorkBeanBaseResponse.message);
                        }
                    }
                });
    }

    /**
     * Loads the book list and reports through mBaseView. A server-side failure calls onError with
     * true and a network failure with false, so the view can tell the two apart. When state is
     * true, response.data is dereferenced before its list is checked.
     */
    public void getBookList(JobTaskRequestBean bean) {
        mManager.getBaseService().getBookList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<JobTaskResponse>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<JobTaskResponse> response) {
                        if (response.state) {
                            // An empty list becomes onNoData with a fixed message instead of
                            // onSuccess, so the view never receives an empty result as success.
                            if (CollectionUtil.isEmpty(response.data.list)) {
                                mBaseView.onNoData("暂无数据");
                            } else {
                                mBaseView.onSuccess(response.data);
                            }
                        } else {
                            mBaseView.onError(true, response.message);
                        }
                    }
                });
    }

    /**
     * Marks a preview job as read; the manager has already applied the schedulers, so this only
     * subscribes. A network failure is ignored and no dialog is shown.
     */
    public void markPreviewJobRead(JobReadBean bean) {
        mManager.markPreviewJobRead(bean).subscribe(new DialogObserver<ResponseBody>(mContext, false) {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                try {
                    // The body is read as raw text and parsed by hand. string() can throw
                    // IOException and getBoolean throws JSONException when "state" is absent or
                    // not a boolean; both are caught and only printed, so onMarkSuccess fires only
                    // for a parsed true.
                    JSONObject object = new JSONObject(responseBody.string());
                    boolean state = object.getBoolean("state");
                    if (state) {
                        mBaseView.onMarkSuccess();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * View contract for this presenter: the BaseView callbacks typed to JobTaskResponse, plus a
     * callback for a successful mark-read.
     */
    public interface PaperJobListView extends BaseView<JobTaskResponse> {
        void onMarkSuccess();
    }

    /**
     * Request body for the mark-read call, carrying only the job id.
     */
    public static class JobReadBean {
        public String jobId;

        public JobReadBean(String jobId) {
            this.jobId = jobId;
        }
    }

    /**
     * Request body for updateReadState; its four fields are filled in from the method's arguments.
     */
    public static class ReadStateRequestBean {
        public String jobId;
        public long studentUserId;
        public int total;
        public String finishState;

        public ReadStateRequestBean(String jobId, long studentUserId, int total, String finishState) {
            this.jobId = jobId;
            this.studentUserId = studentUserId;
            this.total = total;
            this.finishState = finishState;
        }
    }

    /**
     * Request body shared by getBookList and the task-list call; fields left unset by a
     * constructor keep Java defaults, 0 for numbers and null for strings.
     */
    public static class JobTaskRequestBean {
        public String subjectId;
        public String periodType;
        public long userId;
        public String dataType;
        public String classId;
        public int startPage;
        public int pageSize;
        public String yearId;
        public String termId;
        public String finishState;

        public JobTaskRequestBean() {
        }

        /**
         * Leaves userId, startPage and pageSize at 0 and finishState null, so this form sends no
         * paging or finish filter values.
         */
        public JobTaskRequestBean(String subjectId, String periodType, String classId, String yearId, String termId, String dataType) {
            this.subjectId = subjectId;
            this.periodType = periodType;
            this.classId = classId;
            this.dataType = dataType;
            this.termId = termId;
            this.yearId = yearId;
        }

        public JobTaskRequestBean(String subjectId, String periodType, long userId, String classId, String yearId, String termId, int startPage, int pageSize, String dataType, String finishState) {
            this.subjectId = subjectId;
            this.periodType = periodType;
            this.userId = userId;
            this.classId = classId;
            this.pageSize = pageSize;
            this.startPage = startPage;
            this.dataType = dataType;
            this.termId = termId;
            this.yearId = yearId;
            this.finishState = finishState;
        }
    }

    /**
     * Supplies PaperJobListService through RetrofitHelper on each getBaseService call; the wrapper
     * methods below go through mService from BaseManager and return Observables already set to io
     * subscription and main-thread observation.
     */
    public class PaperJobListManager extends BaseManager<PaperJobListService> {

        public PaperJobListManager(Context context) {
            super(context);
        }

        @Override
        public PaperJobListService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(PaperJobListService.class);
        }


        public Observable<ResponseBody> markPreviewJobRead(JobReadBean bean) {
            return mService.markPreviewJobRead(bean) //
                    .subscribeOn(Schedulers.io())//
                    .observeOn(AndroidSchedulers.mainThread());
        }


        /**
         * Builds the request bean from the ten arguments in the order the full JobTaskRequestBean
         * constructor expects, stores the resulting Observable in the presenter's field and
         * returns it for the caller to subscribe.
         */
        public Observable<JobTaskResponse> requestTaskListApi(String subjectId, String periodType, long userId, String classId, String yearId, String termId, int startPage, int pageSize, String dataType, String finishState) {
            JobTaskRequestBean requestBean = new JobTaskRequestBean(subjectId, periodType, userId, classId, yearId, termId, startPage, pageSize, dataType, finishState);
            observable = mService.requestTaskListApi(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return observable;
        }

        /**
         * Wraps the read-state update; the raw ResponseBody is returned untouched for the
         * presenter to handle.
         */
        public Observable<ResponseBody> updateReadState(String jobId, long studentUserId, int total, String finishState) {
            return mService.updateReadState(new ReadStateRequestBean(jobId, studentUserId, total, finishState))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

    }

    /**
     * Loads one page of jobs; isShowLoadindDialog decides whether DialogObserver shows a loading
     * dialog. The response is a bare JobTaskResponse rather than a BaseResponse, so there is no
     * state check and any successful reply is judged only by its list.
     */
    public void getTaskList(String subjectId, String periodType, long userId, String classId, String yearId, String termId, int startPage, int pageSize, String dataType, String finishState, boolean isShowLoadindDialog) {
        DialogObserver<JobTaskResponse> jobTaskResponseDialogObserver = new DialogObserver<JobTaskResponse>(mContext, isShowLoadindDialog) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(JobTaskResponse jobTaskResponse) {
                List<Job> list = jobTaskResponse.list;
                // Both a null list and a list of size 0 count as no data, for example a page past
                // the last job.
                if (list == null || list.size() == 0) {
                    mBaseView.onNoData("暂无数据");
                } else {
                    mBaseView.onSuccess(jobTaskResponse);
                }
            }
        };

        mManager.requestTaskListApi(subjectId, periodType, userId, classId, yearId, termId, startPage, pageSize, dataType, finishState)
                .subscribe(jobTaskResponseDialogObserver);
    }

    /**
     * Sends the read-state update without a dialog; both callbacks are empty, so neither the
     * result nor a failure reaches the user or the view.
     */
    public void updateReadState(String jobId, long studentUserId, int total, String finishState) {
        mManager.updateReadState(jobId, studentUserId, total, finishState)
                .subscribe(new DialogObserver<ResponseBody>(mContext, false) {
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {

                    }
                });
    }

    public void buildParentErrorNum(BookTaskChapter chapter) {
    }

    /**
     * Same request as the fragment overload of startChallenge, but the returned data opens AI mode
     * in the given activity.
     */
    public void startChallenge(HomeworkJobListActivity activity, AiTaskPresent.AiTaskService.JobParticular particular) {
        mManager.getBaseService().startChallenge(particular).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<AiHomeWorkBean>>(mContext, "加载题目...") {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<AiHomeWorkBean> aiHomeWorkBeanBaseResponse) {
                        if (aiHomeWorkBeanBaseResponse.state) {
                            activity.openAiMode(aiHomeWorkBeanBaseResponse.data);
                        } else {
                            Toast(aiHomeWorkBeanBaseResponse.message);
                        }
                    }
                });
    }

    /**
     * Loads the subject list and routes it by the runtime type of mContext:
     * BasePaperJobListActivity is checked first, then HomeworkJobListActivity. For any other
     * context the result is dropped. A network failure goes to mBaseView.onError rather than a
     * toast.
     */
    public void getClasslist(PaperJobListService.SubjectListRequestBean bean) {
        mManager.getBaseService().requestSubjectListApi(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<SubjectListResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(SubjectListResponse subjectListResponse) {
                        if (mContext instanceof BasePaperJobListActivity) {
                            ((BasePaperJobListActivity) mContext).showSubjectList(subjectListResponse);
                        } else if (mContext instanceof HomeworkJobListActivity) {
                            ((HomeworkJobListActivity) mContext).onSubjectListLoaded(subjectListResponse);
                        }
                    }
                });
    }
}

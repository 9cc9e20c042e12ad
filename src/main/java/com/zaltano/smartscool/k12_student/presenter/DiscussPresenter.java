/*
 * Sends discussion and reply requests for the answer and discussion screens, and routes each
 * result back to the screen that asked for it. Each public method subscribes a DialogObserver to
 * an Observable. Most of these come from DiscussManager, but getClasslist uses its base service
 * directly. Each onSuccess then branches on the response: a write counts as done only when the
 * response's state is true and its data equals 1, and otherwise the server message is toasted.
 * Results reach the UI in three ways: through a fragment or activity passed as an argument,
 * through mBaseView for list data, or through a cast of mContext, which decides which activity the
 * presenter must be built on. A network failure toasts a fixed message in every method except
 * getClasslist.
 */
package com.zaltano.smartscool.k12_student.presenter;

import android.content.Context;
import android.view.View;

import com.https.RetrofitHelper;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.presenter.BasePresent;
import com.response.ResultListResponse;
import com.response.ResultResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;
import com.zaltano.smartscool.k12_student.httpservice.server.DiscussService;
import com.zaltano.smartscool.k12_student.study.answer.AddAnswerActivity;
import com.zaltano.smartscool.k12_student.study.answer.AllAnswerFragment;
import com.zaltano.smartscool.k12_student.study.answer.AnswerDetialActivity;
import com.zaltano.smartscool.k12_student.study.answer.AnswerQuestionListActivity;
import com.zaltano.smartscool.k12_student.study.answer.DiscussListFragment;
import com.zaltano.smartscool.k12_student.study.discuss.DiscussDetialActivity;
import com.zaltano.smartscool.k12_student.study.discuss.DiscussListActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DiscussPresenter extends BasePresent<BaseView, DiscussPresenter.DiscussManager> {
    public DiscussPresenter(Context context) {
        super(context);
    }

    @Override
    public DiscussManager privadeManager() {
        // Returns a new DiscussManager on the presenter's context. mManager is typed as this
        // manager, so the Observables it returns already run on Schedulers.io() and deliver on the
        // main thread.
        return new DiscussManager(mContext);
    }

    /**
     * Closes a discussion from DiscussListFragment and, on success, calls the fragment's
     * sendClassListChanged. The overloads below send the same request and differ only in which
     * screen is told and how.
     */
    public void deleteDiscussion(DiscussService.CloseDiscussionRequest requestData, DiscussListFragment readCorrectFrament) {
        mManager.closeDiscussion(requestData).subscribe(new DialogObserver<ResultResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultResponse response) {
                // Both checks must hold. A response with state true but data 0, for example, is
                // treated as a failure, and its message is toasted instead of refreshing the list.
                if (response.isState() && response.getData() == 1) {
                    readCorrectFrament.sendClassListChanged();
                } else {
                    Toast(response.getMessage());
                }
            }
        });
    }

    /**
     * The same close request for the all/own answer tabs (AllAnswerFragment, OwnAnswerFragment).
     */
    public void deleteDiscussion(DiscussService.CloseDiscussionRequest requestData, AllAnswerFragment allAnswerFragment) {
        // Same request and the same state-and-data check as above, but success goes to the
        // fragment's onDeleteItemSuccess instead of sendClassListChanged.
        mManager.closeDiscussion(requestData).subscribe(new DialogObserver<ResultResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultResponse response) {
                if (response.isState() && response.getData() == 1) {
                    allAnswerFragment.onDeleteItemSuccess();
                } else {
                    Toast(response.getMessage());
                }
            }
        });
    }

    /**
     * Overload for AnswerQuestionListActivity. Java picks among the three deleteDiscussion
     * versions by the static type of the second argument at the call site.
     */
    public void deleteDiscussion(DiscussService.CloseDiscussionRequest requestData, AnswerQuestionListActivity answerQuestionListActivity) {
        mManager.closeDiscussion(requestData).subscribe(new DialogObserver<ResultResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultResponse response) {
                if (response.isState() && response.getData() == 1) {
                    answerQuestionListActivity.sendClassListChanged();
                } else {
                    Toast(response.getMessage());
                }
            }
        });
    }

    /**
     * Deletes a reply and, on success, calls refreshAndBroadcast on the answer detail activity.
     * The DiscussDetialActivity overload below calls onReplyDeleted instead.
     */
    public void deleteReply(DiscussService.DeleteReplyRequest answerRequestData, AnswerDetialActivity answerDetialActivity) {
        mManager.deleteReply(answerRequestData).subscribe(new DialogObserver<ResultResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultResponse response) {
                if (response.isState() && response.getData() == 1) {
                    answerDetialActivity.refreshAndBroadcast();
                } else {
                    Toast(response.getMessage());
                }
            }
        });
    }

    public void deleteReply(DiscussService.DeleteReplyRequest answerRequestData, DiscussDetialActivity discussDetialActivity) {
        mManager.deleteReply(answerRequestData).subscribe(new DialogObserver<ResultResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultResponse response) {
                if (response.isState() && response.getData() == 1) {
                    discussDetialActivity.onReplyDeleted();
                } else {
                    Toast(response.getMessage());
                }
            }
        });
    }


    /**
     * Loads one page of discussions into mBaseView.
     */
    public void requestDiscussList(DiscussService.DiscussLisRequest requestData) {
        mManager.requestDiscussList(requestData).subscribe(new DialogObserver<ResultListResponse<DiscussEntity>>(mContext) {

            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultListResponse<DiscussEntity> response) {
                if (response.state) {
                    // Null data, a null list and an empty list all end in onNoData with a fixed
                    // message and never reach onSuccess, so the view gets at most one of the two
                    // callbacks. A false state only toasts and calls neither.
                    if (response.data == null || response.data.list == null || response.data.list.size() == 0) {
                        mBaseView.onNoData("暂无数据");
                        return;
                    } else {
                        mBaseView.onSuccess(response.data);
                    }
                } else {
                    Toast(response.message);
                }

            }
        });
    }

    /**
     * Loads the replies for a discussion and passes them to mBaseView, with the discussion entity
     * itself merged into the result.
     */
    public void requestReplyList(DiscussService.ReplyLisRequest requestData, DiscussEntity discussEntity) {
        mManager.requestReplyList(requestData).subscribe(new DialogObserver<ResultListResponse<DiscussEntity>>(mContext) {

            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultListResponse<DiscussEntity> response) {
                if (response.state) {
                    // Raises total by one on every page so the count includes the discussion
                    // entity. For example, a first page of 10 replies with total 10 becomes 11
                    // items with total 11.
                    response.data.total++;
                    // Only page 1 gets the entity inserted at index 0, so it heads the list once
                    // and later pages do not repeat it. pageNo is read from the request captured
                    // by this callback.
                    if (requestData.pageNo == 1) {
                        response.data.list.add(0, discussEntity);
                    }
                    mBaseView.onSuccess(response.data);
                } else {
                    Toast(response.message);
                }

            }
        });
    }

    public void getClasslist(PaperJobListService.SubjectListRequestBean requestBean) {
        // This request is built from getBaseService() rather than from a DiscussManager method, so
        // the thread switch is applied here.
        mManager.getBaseService().requestSubjectListApi(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new DialogObserver<SubjectListResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(SubjectListResponse response) {
                        // The subject list goes to whichever of the two list activities the
                        // presenter was built on. For any other context, the response is dropped
                        // without notice.
                        if (mContext instanceof DiscussListActivity) {
                            ((DiscussListActivity) mContext).handleSubjectList(response);
                        } else if (mContext instanceof AnswerQuestionListActivity) {
                            ((AnswerQuestionListActivity) mContext).onSubjectListResponse(response);
                        }
                    }
                });
    }

    public void addDiscussion(DiscussService.AddDiscussRequest requestData) {
        mManager.addDiscussion(requestData).subscribe(new DialogObserver<ResultResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultResponse response) {
                // Success casts mContext to AddAnswerActivity. This method therefore only works
                // from a presenter built on that activity; with any other context the cast throws
                // ClassCastException.
                if (response.isState() && response.getData() == 1) {
                    ((AddAnswerActivity) mContext).onPublishSuccess();
                } else {
                    Toast(response.getMessage());
                }
            }
        });
    }

    /**
     * Posts a reply and lets the hosting detail activity refresh. AnswerDetialActivity resets and
     * reloads, DiscussDetialActivity gets onReplyAdded, and any other host gets nothing on
     * success.
     */
    public void addReply(DiscussService.AddReplyLisRequest requestData) {
        mManager.addReply(requestData).subscribe(new DialogObserver<ResultResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultResponse response) {

                if (response.isState() && response.getData() == 1) {

                    if (mContext instanceof AnswerDetialActivity) {
                        ((AnswerDetialActivity) mContext).resetAndRefresh();
                    } else if (mContext instanceof DiscussDetialActivity) {
                        ((DiscussDetialActivity) mContext).onReplyAdded();
                    }

                } else {
                    Toast(response.getMessage());
                }

            }
        });
    }

    /**
     * Closes a discussion from AnswerDetialActivity. The View argument plays no part in the
     * request and is handed back unchanged to closeDiscussSucess on success.
     */
    public void closeDiscussion(View earliest, DiscussService.CloseDiscussionRequest requestData) {
        mManager.closeDiscussion(requestData).subscribe(new DialogObserver<ResultResponse>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultResponse response) {
                // The cast requires mContext to be an AnswerDetialActivity; otherwise a successful
                // close throws ClassCastException.
                if (response.isState() && response.getData() == 1) {
                    ((AnswerDetialActivity) mContext).closeDiscussSucess(earliest);
                } else {
                    Toast(response.getMessage());
                }
            }
        });
    }

    /**
     * A non-static inner class, so it is created from the presenter. Each method subscribes on
     * Schedulers.io() and observes on the main thread, so the presenter's callbacks can touch views
     * directly.
     */
    public class DiscussManager extends BaseManager<DiscussService> {

        public DiscussManager(Context context) {
            super(context);
        }

        public Observable<ResultResponse> deleteReply(DiscussService.DeleteReplyRequest requestData) {
            // Each method only configures the matching DiscussService call and does not transform
            // its result. The request runs once a presenter method calls subscribe on the returned
            // Observable.
            return mService.deleteReply(requestData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<ResultResponse> closeDiscussion(DiscussService.CloseDiscussionRequest requestData) {
            return mService.closeDiscussion(requestData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<ResultListResponse<DiscussEntity>> requestDiscussList(DiscussService.DiscussLisRequest discussLisRequest) {
            return mService.requestDiscussList(discussLisRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<ResultResponse> addDiscussion(DiscussService.AddDiscussRequest requestData) {
            return mService.addDiscussion(requestData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<ResultListResponse<DiscussEntity>> requestReplyList(DiscussService.ReplyLisRequest requestData) {
            return mService.requestReplyList(requestData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<ResultResponse> addReply(DiscussService.AddReplyLisRequest requestData) {
            return mService.addReply(requestData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public DiscussService getBaseService() {
            // Resolves DiscussService through the RetrofitHelper instance for mContext on every
            // call, without going through mService. getClasslist reaches requestSubjectListApi
            // this way.
            return RetrofitHelper.getInstance(mContext).privideServer(DiscussService.class);
        }
    }
}

/*
 * Presenter for the error book, the question basket and favourite questions. Each public method
 * sends one POST request through the WroneQuestionService interface, runs it on the RxJava io
 * scheduler and handles the result on the Android main thread in a DialogObserver. Results go
 * either to the generic mBaseView (list loads) or to the activity or fragment passed in as an
 * argument (basket and favourite toggles). WrongQuestionManager supplies the Retrofit service, and
 * the request beans at the bottom are the JSON bodies. replaceQuestion is the only method that
 * chains two requests, removing one basket question before adding another.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.https.RetrofitHelper;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.presenter.BasePresent;
import com.response.BaseListResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.entity.bean.MyPaperTask;
import com.zaltano.smartscool.k12_student.entity.response.WrongQuestionResponse;
import com.zaltano.smartscool.k12_student.httpservice.ErrorBookService;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 错题本相关网络请求
 */
public class WrongQuestionPresent extends BasePresent<BaseView, WrongQuestionPresent.WrongQuestionManager> {

    /**
     * The context is handed to the base presenter; mContext is later used both to build every
     * DialogObserver and to create the manager in privadeManager.
     */
    public WrongQuestionPresent(Context context) {
        super(context);
    }

    /**
     * 获取错题列表
     *
     * @param requestBody 请求参数
     */
    public void loadWrongQuestions(ErrorBookService.WrongQuestionRequestBody requestBody) {

        // Wrong-question list load: a network failure only shows a toast, and a successful but
        // empty list is reported through onNoData with an empty message. Otherwise the list is
        // wrapped in a BaseListResponse and passed to onSuccess.
        mManager.getBaseService().requestWrongQuestionApi(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<WrongQuestionResponse>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(WrongQuestionResponse response) {
                        // This response type has no state flag, so any reply that arrives is
                        // treated as success and only the list's emptiness is checked.
                        if (CollectionUtil.isEmpty(response.list)) {
                            mBaseView.onNoData("");
                        } else {
                            BaseListResponse listResponse = new BaseListResponse();
                            // The order is rebuilt from paperQuestionBean only when that bean is
                            // present. Without it the list keeps the server's order.
                            if (!CollectionUtil.isEmpty(response.list) && response.paperQuestionBean != null) {
                                //排序
                                response.list = PaperUtil.sortQuetionForErrorBook(response.paperQuestionBean, response.list);
                            }
                            // Only the list field of the new wrapper is filled, so the view must
                            // not rely on any other field of the wrapper here.
                            listResponse.list = response.list;
                            mBaseView.onSuccess(listResponse);
                        }
                    }
                });
    }


    /**
     * Unlike loadWrongQuestions, the result goes straight to the given activity rather than to
     * mBaseView. The untyped body object is sent as the request body exactly as the caller built
     * it.
     */
    public void loadBasketQuestions(final VerticalWrongQuestionActivity mView, Object object) {
        mManager.getBaseService().requestBasketQuestion(object)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<Question>>>(mContext, false) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Question>> basketResponse) {
                        // A false state means the server refused the request: its message is shown
                        // as a toast and neither the count nor the question list is touched.
                        if (basketResponse.state) {
                            if (CollectionUtil.isEmpty(basketResponse.data)) {
                                // An empty basket sets the count to zero. For example, data
                                // holding 3 questions gives updateBasketCount(3) on the next
                                // branch.
                                mView.updateBasketCount(0);
                            } else {
                                mView.updateBasketCount(basketResponse.data.size());
                            }
                            // The question list is always forwarded after the count, even when it
                            // is empty, so the activity can clear what it showed before.
                            mView.updateQuestions(basketResponse.data);
                        } else {
                            Toast(basketResponse.message);
                        }
                    }
                });
    }

    /**
     * 加入试题篮
     */
    public void addToBasketFromReplace(final ErrorQuestionListFragment mView, final ImageView v, final int postion, WroneQuestionService.AddToBasketRequestBean addToBasketRequestBean) {
        // Adds questions to the basket from the fragment screen. On success the fragment marks the
        // icon v at postion as added, and the Integer the server returns is passed along as the
        // last argument.
        mManager.getBaseService().requestAddToBasket(addToBasketRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<Integer>>(mContext, true) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Integer> basketResponse) {
                        if (basketResponse.state) {
                            // The boolean true tells updateBasketState that the question is now in
                            // the basket. The delete counterpart below passes false.
                            mView.updateBasketState(v, true, postion, basketResponse.data);
                        } else {
                            Toast(basketResponse.message);
                        }
                    }
                });

    }

    /**
     * Mirror of addToBasketFromReplace for removal. It uses the same updateBasketState call with
     * false and again forwards the server's Integer data.
     */
    public void deleteFromBasketFromReplace(final ErrorQuestionListFragment mView, final ImageView v, final int postion, WroneQuestionService.DeleteFromBasketRequestBean addToBasketRequestBean) {
        mManager.getBaseService().requestDeleteFromBasket(addToBasketRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<Integer>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<Integer> basketResponse) {
                        if (basketResponse.state) {
                            mView.updateBasketState(v, false, postion, basketResponse.data);
                        } else {
                            Toast(basketResponse.message);
                        }
                    }
                });

    }

    /**
     * 加入试题篮
     */
    public void addToBasketFromVertical(final VerticalWrongQuestionActivity mView, final ImageView v, final int postion, WroneQuestionService.AddToBasketRequestBean addToBasketRequestBean) {
        // Vertical-screen add. The response is read as a raw BaseResponse, so any data field is
        // ignored here. On success the icon is switched first and then requestBasketStatus asks
        // the activity to re-query the basket, so the count comes from the server rather than from
        // local arithmetic.
        mManager.getBaseService().requestAddToBasket(addToBasketRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext, true) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse basketResponse) {
                        if (basketResponse.state) {
                            mView.showBasketState(v, true, postion);
                            //更新试题篮数量
                            mView.requestBasketStatus();
                        } else {
                            Toast(basketResponse.message);
                        }
                    }
                });

    }

    /**
     * Vertical-screen removal. It follows the same two steps as addToBasketFromVertical, but shows
     * the icon as not in the basket.
     */
    public void deleteFromBasketFromVertical(final VerticalWrongQuestionActivity mView, final ImageView v, final int postion, WroneQuestionService.DeleteFromBasketRequestBean addToBasketRequestBean) {
        mManager.getBaseService().requestDeleteFromBasket(addToBasketRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse basketResponse) {
                        if (basketResponse.state) {
                            mView.showBasketState(v, false, postion);
                            //更新试题篮数量
                            mView.requestBasketStatus();
                        } else {
                            Toast(basketResponse.message);
                        }
                    }
                });

    }

    /**
     * Swaps one basket question for another in two sequential requests: deleteQuestion is removed
     * first, and addQuestion is added only after the server confirms that removal. If the add step
     * fails, the removal from the first step stays in place and nothing here restores
     * deleteQuestion.
     */
    public void replaceQuestion(Question deleteQuestion, final Question addQuestion, final String subjectId,
                                final int postion) {
        // deleteQuestion is dereferenced at once, so it must not be null. Only addQuestion,
        // subjectId and postion are final, because only they are read later inside the callbacks.
        WroneQuestionService.DeleteFromBasketRequestBean bean = new WroneQuestionService.DeleteFromBasketRequestBean(deleteQuestion.questionId);
        mManager.getBaseService().requestDeleteFromBasket(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext, false) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse basketResponse) {
                        if (basketResponse.state) {
                            // The add bean is built inside the first success callback, so no add
                            // is ever sent unless the delete succeeded. It carries a one-element
                            // id list together with the given subjectId.
                            WroneQuestionService.AddToBasketRequestBean bean = new WroneQuestionService.AddToBasketRequestBean();
                            List<String> questionIds = new ArrayList<>();
                            questionIds.add(addQuestion.questionId);
                            bean.questionIds = questionIds;
                            bean.subjectId = subjectId;
                            mManager.getBaseService().requestAddToBasket(bean)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new DialogObserver<BaseResponse>(mContext) {
                                        @Override
                                        public void onFailure(Throwable e) {
                                            Toast("网络异常，请检查您的网络");
                                        }

                                        @Override
                                        public void onSuccess(BaseResponse basketResponse) {
                                            if (basketResponse.state) {
                                                // The refresh path depends on the runtime type of
                                                // mContext, and a context of any other type gets no
                                                // preview refresh. The else-if has no braces, so it
                                                // governs only the previewBasket call under it.
                                                if (mContext instanceof ReplaceQuestionActivity) {
                                                    ((ReplaceQuestionActivity) mContext).previewBasket(postion);
                                                } else if (mContext instanceof VerticalWrongQuestionActivity)
                                                    ((VerticalWrongQuestionActivity) mContext).previewBasket(postion);
                                                // This local broadcast is sent after every
                                                // successful swap, whatever type mContext is, so
                                                // other screens listening for that action can
                                                // refresh.
                                                BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.class_list_changed"));
                                            } else {
                                                Toast(basketResponse.message);
                                            }
                                        }
                                    });
                        } else {
                            Toast(basketResponse.message);
                        }
                    }
                });
    }

    /**
     * The activity parameter bears the same name as its class and is used as the receiver of
     * finishReplace. A successful reply with no questions does nothing at all, and a server error
     * with a null message is dropped without a toast.
     */
    public void loadBasketPreview(final VerticalWrongQuestionActivity VerticalWrongQuestionActivity, TaskWrongListPresent.BasketPreviewRequestBean basketPreviewRequestBean, final int postion) {
        mManager.getBaseService().requestBasketPreview(basketPreviewRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<Question>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Question>> basketResponse) {
                        if (basketResponse.state) {
                            if (!CollectionUtil.isEmpty(basketResponse.data)) {
                                // finishReplace receives the preview list together with the
                                // postion the caller supplied, so the activity can tie the result
                                // back to the item that started the replacement.
                                VerticalWrongQuestionActivity.finishReplace(basketResponse.data, postion);
                            }
                        } else if (basketResponse.message != null) {
                            Toast(basketResponse.message);
                        }
                    }
                });
    }

    /**
     * 更新试题收藏状态
     */
    public void loadFavorQuestionIds(final VerticalWrongQuestionActivity mView, WroneQuestionService.QuestionFavor bean) {
        // Fetches the ids of the user's favourite questions and hands the whole id list to
        // updateFavorIds. A false state only shows the server message.
        mManager.getBaseService().selectFavorQuestionIds(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<String>>>(mContext, false) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<String>> basketResponse) {
                        if (basketResponse.state) {
                            mView.updateFavorIds(basketResponse.data);
                        } else {
                            Toast(basketResponse.message);
                        }
                    }
                });

    }

    /**
     * 加入收藏试题
     */
    public void insertFavorFromVertical(final VerticalWrongQuestionActivity verticalWrongQuestionActivity,
                                        final ImageView v, final int position, WroneQuestionService.QuestionFavor questionFavor) {
        // Adds a favourite. On success the star icon v at position is set to on, then
        // requestFavorIds makes the activity reload the id list through loadFavorQuestionIds.
        mManager.getBaseService().insertQuestionFavor(questionFavor)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse basketResponse) {
                        if (basketResponse.state) {
                            //设置收藏图标状态
                            verticalWrongQuestionActivity.showFavorState(v, true, position);
                            //刷新收藏数量
                            verticalWrongQuestionActivity.requestFavorIds();
                        } else {
                            Toast(basketResponse.message);
                        }
                    }
                });

    }

    /**
     * 删除收藏试题
     */
    public void deleteFavorFromVertical(final VerticalWrongQuestionActivity verticalWrongQuestionActivity,
                                        final ImageView v, final int position, WroneQuestionService.QuestionFavor questionFavor) {
        // Removes a favourite. It uses the same two-step update as insertFavorFromVertical, with
        // the icon set to off.
        mManager.getBaseService().deleteQuestionFavor(questionFavor)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse basketResponse) {
                        if (basketResponse.state) {
                            //设置收藏图标状态
                            verticalWrongQuestionActivity.showFavorState(v, false, position);
                            //刷新收藏数量
                            verticalWrongQuestionActivity.requestFavorIds();
                        } else {
                            Toast(basketResponse.message);
                        }
                    }
                });
    }

    /**
     * On the fragment screen a removed favourite is taken out of the list with removeItem(postion)
     * instead of having its icon toggled. No favourite ids are re-queried afterwards.
     */
    public void deleteFavorFromReplace(final ErrorQuestionListFragment mView, final int postion, WroneQuestionService.QuestionFavor questionFavor) {
        mManager.getBaseService().deleteQuestionFavor(questionFavor)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse basketResponse) {
                        if (basketResponse.state) {
                            mView.removeItem(postion);
                        } else {
                            Toast(basketResponse.message);
                        }
                    }
                });

    }

    /**
     * 加载收藏试题列表
     */
    public void loadFavorQuestions(WroneQuestionService.QuestionFavor questionFavor) {
        // Favourite list load. Errors go through mBaseView.onError: false for a network failure
        // and true with the server message when state is false. Null data and an empty list both
        // count as no data.
        mManager.getBaseService().selectFavorQuestionList(questionFavor)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<Question>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<Question>> response) {
                        if (response.state) {
                            if (response.data == null || CollectionUtil.isEmpty(response.data.list)) {
                                mBaseView.onNoData("");
                            } else {
                                // Student answers are hidden before display. A composite question
                                // has the flag cleared on each child and not on itself. Example:
                                // for [single question, composite with 2 children], the single
                                // question and both children get false, while the composite's own
                                // flag is left as it was.
                                for (int i = 0; i < response.data.list.size(); i++) {
                                    Question question = response.data.list.get(i);
                                    if (!PaperUtil.isZongheti(question)) {
                                        question.isShowStudentAnswer = false;
                                    } else {
                                        //综合题大题
                                        for (int b = 0; b < question.childQuestions.size(); b++) {
                                            Question question1 = question.childQuestions.get(b);
                                            question1.isShowStudentAnswer = false;
                                        }
                                    }
                                }

                                mBaseView.onSuccess(response.data);
                            }
                        } else {
                            mBaseView.onError(true, response.message);
                        }
                    }
                });
    }

    /**
     * 加载知识点下的错题列表
     */
    public void loadErrorAnswers(WroneQuestionService.VertialQuestionRequesBean bean) {
        // Loads wrong answers for one knowledge point, reporting errors and empty results exactly
        // as loadFavorQuestions does. Unlike that method, it leaves the isShowStudentAnswer flags
        // as the server sent them.
        mManager.getBaseService().selectStudentErrorAnswerByKonwledgeId(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseListResponse<Question>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseListResponse<Question>> response) {
                        if (response.state) {
                            if (response.data == null || CollectionUtil.isEmpty(response.data.list)) {
                                mBaseView.onNoData("");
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
     * Override of the base presenter's hook. It builds a new manager bound to this presenter's
     * mContext.
     */
    @Override
    public WrongQuestionManager privadeManager() {
        return new WrongQuestionManager(mContext);
    }

    /**
     * Inner (non-static) class, so each instance belongs to one presenter instance. Its only role
     * is to expose the Retrofit proxy for WroneQuestionService to the request methods above.
     */
    public class WrongQuestionManager extends BaseManager<WroneQuestionService> {

        public WrongQuestionManager(Context mContext) {
            super(mContext);
        }

        @Override
        public WroneQuestionService getBaseService() {
            // The service is requested from RetrofitHelper on every call, using the manager's own
            // context. The methods above call this once per request, and replaceQuestion calls it
            // once for each of its two steps.
            return RetrofitHelper.getInstance(mContext).privideServer(WroneQuestionService.class);
        }
    }

    /**
     * 错题Servicer
     */
    public interface WroneQuestionService {
        /**
         * 获取错题列表
         */
        @POST("/errorBook/queryErrorAnswerApi")
        Observable<WrongQuestionResponse> requestWrongQuestionApi(@Body ErrorBookService.WrongQuestionRequestBody requestBody);

        /**
         * 加入试题篮
         */
        @POST("generatePaperAPI/addToBasket")
        Observable<BaseResponse<Integer>> requestAddToBasket(@Body AddToBasketRequestBean addToBasketRequestBean);

        /**
         * 查询试题篮中的试题
         */
        @POST("generatePaperAPI/listQuestionIdsInBasket")
        Observable<BaseResponse<List<Question>>> requestBasketQuestion(@Body Object body);

        /**
         * 试题篮预览
         */
        @POST("generatePaperAPI/paperBasketpreview")
        Observable<BaseResponse<List<Question>>> requestBasketPreview(@Body TaskWrongListPresent.BasketPreviewRequestBean addToBasketRequestBean);

        /**
         * 删除错题
         */
        @POST("errorPaperAPI/deleteStudentErrorPaper")
        Observable<BaseResponse> deleteStudentErrorPaper(@Body TaskWrongListPresent.TaskWrongListRequestBean addToBasketRequestBean);

        /**
         * 查询错题组卷列表
         */
        @POST("errorPaperAPI/queryStudentErrorJobList")
        Observable<BaseResponse<BaseListResponse<MyPaperTask>>> queryStudentErrorJobList(@Body TaskWrongListPresent.TaskWrongListRequestBean redoErrorJobBean);

        /**
         * 错题重做
         */
        @POST("errorJobAPI/redoErrorJob")
        Observable<BaseResponse> redoErrorJob(@Body RedoErrorJobBean redoErrorJobBean);

        /**
         * 移出试题篮
         */
        @POST("generatePaperAPI/deleteBasketQuestion")
        Observable<BaseResponse<Integer>> requestDeleteFromBasket(@Body DeleteFromBasketRequestBean addToBasketRequestBean);

        /**
         * 查询收藏试题ID列表
         */
        @POST("questionFavorApi/selectFavorQuestionIds")
        Observable<BaseResponse<List<String>>> selectFavorQuestionIds(@Body QuestionFavor bean);

        /**
         * 新增收藏
         */
        @POST("questionFavorApi/insertQuestionFavor")
        Observable<BaseResponse> insertQuestionFavor(@Body QuestionFavor bean);

        /**
         * 删除收藏
         */
        @POST("questionFavorApi/deleteQuestionFavor")
        Observable<BaseResponse> deleteQuestionFavor(@Body QuestionFavor bean);


        /**
         * 查询收藏列表
         */
        @POST("questionFavorApi/selectFavorQuestionList")
        Observable<BaseResponse<BaseListResponse<Question>>> selectFavorQuestionList(@Body QuestionFavor bean);




        /*************************************知识点错误答案*****************************************************/
        @POST("errorBook/selectStudentErrorAnswerByKonwledgeId")
        Observable<BaseResponse<BaseListResponse<Question>>> selectStudentErrorAnswerByKonwledgeId(@Body VertialQuestionRequesBean bean);



        /*************************************public class*************************************************/
        class AddToBasketRequestBean {
            /**
             * Ids of the questions to add. replaceQuestion always sends exactly one id here,
             * paired with the subjectId its caller passed in.
             */
            public List<String> questionIds;
            public String subjectId;

        }

        /**
         * Body for the knowledge-point error query. The paging ints default to 0 when the caller
         * does not set them.
         */
        class VertialQuestionRequesBean {
            public String knowledgeId;
            public String termId;
            public String yearId;
            public String subjectId;
            public int pageSize;
            public int pageNo;
        }

        /**
         * Basket removal takes a single question id per request, so removing several questions
         * needs several calls.
         */
        class DeleteFromBasketRequestBean {
            public String questionId;

            public DeleteFromBasketRequestBean(String questionId) {
                this.questionId = questionId;
            }
        }

        /**
         * Body for the redo request: a single error-job id, set only through this constructor.
         */
        class RedoErrorJobBean {
            public String errorJobId;

            public RedoErrorJobBean(String errorJobId) {
                this.errorJobId = errorJobId;
            }
        }

        /**
         * One body type serves every favourite endpoint. Fields that a constructor does not set
         * stay at their Java defaults: null for the strings and 0 for the page numbers.
         */
        class QuestionFavor {
            public String questionId;
            public String subjectId;
            public int pageNum;
            public int pageSize;

            /**
             * Subject-only form, with no question id and no paging values.
             */
            public QuestionFavor(String subjectId) {
                this.subjectId = subjectId;
            }

            /**
             * Subject-plus-question form, identifying one question within a subject; the paging
             * fields stay at 0.
             */
            public QuestionFavor(String subjectId, String questionId) {
                this.subjectId = subjectId;
                this.questionId = questionId;
            }

            /**
             * Paged form for list queries; questionId stays null.
             */
            public QuestionFavor(String subjectId, int pageNum, int pageSize) {
                this.subjectId = subjectId;
                this.pageNum = pageNum;
                this.pageSize = pageSize;
            }
        }
    }

}

/*
 * Runs the error-book screens: it lists subjects and knowledge summaries, loads wrong questions,
 * submits corrected answers and self-scores, removes questions and fetches answer pictures. Each
 * method subscribes a DialogObserver and sends the outcome to one of three targets: mBaseView as
 * an ErrorBookView, a screen passed in as an argument, or mContext cast to a concrete activity.
 * Most responses arrive as a BaseResponse and are judged by its state flag. saveEmendAnswers and
 * saveRightRomed instead receive a raw ResponseBody and read state or message from the JSON
 * themselves. Throughout, onError(false, ...) marks a network failure and onError(true, ...) a
 * failure reported by the server.
 */
package com.zaltano.smartscool.k12_student.presenter;

import android.content.Context;
import android.widget.Toast;

import com.observer.DialogObserver;
import com.presenter.BasePresent;
import com.zaltano.smartscool.k12_student.entity.response.BaseQuestionApiResponse;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorAnswerBean;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorKnowLedgeTreeBean;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.entity.bean.SelfCommentBean;
import com.zaltano.smartscool.k12_student.entity.response.WrongQuestionResponse;
import com.zaltano.smartscool.k12_student.httpservice.ErrorBookService;
import com.zaltano.smartscool.k12_student.main.frament.ErrorBookSubjectFragment;
import com.zaltano.smartscool.k12_student.paper.ErrorBookPadActivity;
import com.zaltano.smartscool.k12_student.paper.ErrorBookTestActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.ErrorBookListActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.ErrorKnowledgeTreeFragment;
import com.zaltano.smartscool.k12_student.study.errorbook.SubmitErrorCheckActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import com.zaltano.smartscool.k12_student.manager.ErrorBookManager;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.zaltano.smartscool.k12_student.view.ErrorBookView;

/**
 * Presenter for the error-book screens. Some calls go through ErrorBookManager. Others take the
 * base service and set Schedulers.io() and the main thread themselves.
 */
public class ErrorBookPresent extends BasePresent<ErrorBookView, ErrorBookManager> {
    public ErrorBookPresent(Context context) {
        super(context);
    }

    @Override
    public ErrorBookManager privadeManager() {
        // Returns a new ErrorBookManager on mContext. Observables from its typed methods, such as
        // getWrongQuestionList, are subscribed here with no thread switch added, while calls made
        // through getBaseService() set Schedulers.io() and the main thread inline.
        return new ErrorBookManager(mContext);
    }

    /**
     * Activity overload of the subject-list request. It sends the same request as the fragment
     * overload below, but results go to showSubjects on ErrorBookListActivity instead of
     * showSubjectList on the fragment.
     */
    public void getErrorBookSubjectList(ErrorBookListActivity errorBookListActivity, TaskWrongListPresent.ErrorBookSubjectRequest taskWrongQuestion) {

        mManager.getBaseService().getErrorBookSubjectList(taskWrongQuestion).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<ErrorSubjectDetial>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        errorBookListActivity.onError(false, "网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ErrorSubjectDetial>> response) {
                        if (response.state) {

                            // A list that CollectionUtil.isEmpty reports as empty leads to
                            // onNoData with an empty message, instead of showing an empty subject
                            // list.
                            if (CollectionUtil.isEmpty(response.data)) {
                                errorBookListActivity.onNoData("");
                            } else {
                                errorBookListActivity.showSubjects(response.data);
                            }

                        } else {
                            errorBookListActivity.onError(true, response.message);
                        }
                    }
                });
    }

    public void getErrorBookSubjectList(ErrorBookSubjectFragment errorBookSubjectFragment, TaskWrongListPresent.ErrorBookSubjectRequest taskWrongQuestion) {

        mManager.getBaseService().getErrorBookSubjectList(taskWrongQuestion).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<ErrorSubjectDetial>>>(mContext) {

                    @Override
                    public void onFailure(Throwable e) {
                        errorBookSubjectFragment.onError(false, "网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ErrorSubjectDetial>> response) {
                        if (response.state) {

                            if (CollectionUtil.isEmpty(response.data)) {
                                errorBookSubjectFragment.onNoData("");
                            } else {
                                errorBookSubjectFragment.showSubjectList(response.data);
                            }

                        } else {
                            errorBookSubjectFragment.onError(true, response.message);
                        }
                    }
                });
    }

    /**
     * Takes an unwrapped WrongQuestionResponse, which has no state flag. A null response, a null
     * list and zero questions all count as no data; any other result goes to mBaseView.onSuccess.
     */
    public void getWrongQuestionList(String subjectId, String knowledgeId) {
        mManager.getWrongQuestionList(subjectId, knowledgeId)
                .subscribe(new DialogObserver<WrongQuestionResponse>(mContext, true) {
                    @Override
                    public void onFailure(Throwable e) {
                        mBaseView.onError(false, "网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(WrongQuestionResponse response) {

                        if (response == null || response.list == null || response.list.size() == 0) {

                            mBaseView.onNoData("试卷不存在或已删除");

                        } else {

                            mBaseView.onSuccess(response);
                        }

                    }
                });
    }

    /**
     * Wrapped variant of the wrong-question load. The state flag is checked before
     * response.data.list is tested for emptiness, so a server failure reaches onError(true, ...)
     * rather than onNoData.
     */
    public void requestWrongQuestionList(ErrorBookService.WrongQuestionListBean reuestBean) {
        mManager.requestWrongQuestionList(reuestBean).subscribe(new DialogObserver<BaseResponse<WrongQuestionResponse>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false, "网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse<WrongQuestionResponse> response) {

                if (response.state) {

                    if (CollectionUtil.isEmpty(response.data.list)) {
                        mBaseView.onNoData("试卷不存在或已删除");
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
     * Submits corrected answers and parses the raw body here. A true state finishes the
     * ErrorBookPadActivity held in mContext, so this call needs a presenter built on that
     * activity.
     */
    public void saveEmendAnswers(ErrorBookService.SaveEmendAnswersRequest answersRequest) {
        mManager.saveEmendAnswers(answersRequest).subscribe(new DialogObserver<ResponseBody>(mContext, "正在提交答案...") {
            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(mContext, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ResponseBody data) {

                try {
                    // data.string() reads the whole body and can throw IOException. A body that is
                    // not JSON, or has no boolean state field, throws JSONException. Either
                    // exception is only printed, with no toast, and the screen stays open; a false
                    // state likewise shows nothing.
                    JSONObject jsonObject = new JSONObject(data.string());
                    boolean state = jsonObject.getBoolean("state");

                    if (state) {

                        ((ErrorBookPadActivity) mContext).finishWithResult();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {

                    // Runs after every outcome of onSuccess, including a false state or a parse
                    // error, so LoadingDialogUtil's loading dialog is closed whether or not the
                    // answers were accepted.
                    LoadingDialogUtil.closeLoadingDialog();
                }
            }
        });
    }

    /**
     * Removes a question from the error book. Success is judged by the message field rather than
     * by state, and isRemoveFromSumbitButton is only passed through unchanged to
     * onRemovedQuestionSuccess.
     */
    public void saveRightRomed(ErrorBookService.SaveRightRomedRequest rightRomedRequest, boolean isRemoveFromSumbitButton) {

        mManager.saveRightRomed(rightRomedRequest).subscribe(new DialogObserver<ResponseBody>(mContext, "正在提交答案...") {
            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(mContext, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ResponseBody data) {
                try {

                    JSONObject jsonObject = new JSONObject(data.string());
                    String message = jsonObject.getString("message");

                    // Only the exact code S1000 counts as removed. Any other message, for example
                    // S1001, shows the fixed failure toast. A missing message field throws
                    // JSONException, which is only printed.
                    if (message != null && message.equals("S1000")) {
                        mBaseView.onRemovedQuestionSuccess(isRemoveFromSumbitButton);
                    } else {

                        Toast.makeText(mContext, "系统异常，移除失败", Toast.LENGTH_SHORT).show();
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
     * Sends the student's self-scoring. Success is reported only when mContext is an
     * ErrorBookTestActivity and is dropped for any other host, while a false state always toasts
     * the server message.
     */
    public void submitSelfComment(SelfCommentBean selfCommentBean) {
        mManager.getBaseService().studentSelfCorrectErrorJob(selfCommentBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.state) {
                            if (mContext instanceof ErrorBookTestActivity) {
                                ((ErrorBookTestActivity) mContext).onScoreSuccess();
                            }
                        } else {
                            Toast(response.message);
                        }
                    }
                });
    }

    /**
     * Fetches the answer pictures for an error-book check and passes response.data straight to
     * showErrorAnswers, with no empty check, so empty results are left to the activity.
     */
    public void getErrorAnswerPic(SubmitErrorCheckActivity submitErrorCheckActivity,
                                  ErrorBookService.CheckErrorBook checkErrorBook) {

        mManager.getBaseService().getErrorAnswerPic(checkErrorBook)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<ErrorAnswerBean>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ErrorAnswerBean>> response) {
                        if (response.state) {
                            submitErrorCheckActivity.showErrorAnswers(response.data);
                        } else {
                            Toast(response.message);
                        }
                    }
                });
    }


    /**
     * Loads the per-knowledge summary of wrong answers for the tree view. A network failure and a
     * false state both end in showErrorView, so the fragment cannot tell them apart.
     */
    public void getErrorAnswerKnowledgeSummary(ErrorKnowledgeTreeFragment errorKnowledgeTreeFragment,
                                               TaskWrongListPresent.ErrorBookSubjectRequest requestBean) {

        mManager.getBaseService().selectStudentErrorAnswerKnowledgeSummary(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<List<ErrorKnowLedgeTreeBean>>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        errorKnowledgeTreeFragment.showErrorView();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ErrorKnowLedgeTreeBean>> response) {
                        if (response.state) {

                            // A non-empty list builds the tree; an empty list, as judged by
                            // CollectionUtil.isEmpty, shows the empty view instead of an empty
                            // tree.
                            if (!CollectionUtil.isEmpty(response.data)) {
                                errorKnowledgeTreeFragment.showErrorKnowledgeTrees(response.data);
                            } else {
                                errorKnowledgeTreeFragment.showEmptyView();
                            }


                        } else {

                            errorKnowledgeTreeFragment.showErrorView();
                        }
                    }
                });
    }

    /**
     * Saves an answer to an error-book question. The returned data reaches onSubmitResponse only
     * when mContext is an ErrorBookTestActivity, and a false state toasts the server message.
     */
    public void saveStudentErrorJobAnswer(ErrorBookService.SaveStudentErrorJobAnswer answer) {
        mManager.getBaseService().saveStudentErrorJobAnswer(answer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<BaseResponse<BaseQuestionApiResponse>>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常");
                    }

                    @Override
                    public void onSuccess(BaseResponse<BaseQuestionApiResponse> baseQuestionApiResponseBaseResponse) {
                        if (baseQuestionApiResponseBaseResponse.state) {
                            if (mContext instanceof ErrorBookTestActivity) {
                                ((ErrorBookTestActivity) mContext).onSubmitResponse(baseQuestionApiResponseBaseResponse.data);
                            }
                        } else {
                            Toast(baseQuestionApiResponseBaseResponse.message);
                        }
                    }
                });
    }
}

/*
 * Shows a paged, pull-to-refresh list of the user's favorite questions for the selected subject.
 * Each row can open a single-question preview, be removed from the favorites after confirmation,
 * or be toggled into or out of the question basket. The semester and subject come from whichever
 * host holds the fragment, SubjectErrorBookActivity or ReplaceQuestionActivity, and nothing loads
 * under any other host. Row clicks read the row index and Question from view tags and pass them to
 * WrongQuestionPresent; updateBasketState and removeItem take a row index to update mDatas and the
 * adapter. Basket badge updates and their fly animation happen only under
 * SubjectErrorBookActivity.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.presenter.BasePresent;
import com.response.BaseListResponse;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.databinding.BaseRefreshActivityBinding;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.paper.PaperPreviewActivity;
import com.zaltano.smartscool.k12_student.util.AnimManager;

import app.adapter.QuestionAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ErrorQuestionListFragment extends PullToRefreshFragment<WrongQuestionPresent, BaseListResponse<Question>, Question,BaseRefreshActivityBinding> {
    public UserDataBean.ListBean userData;
    public ErrorSubjectDetial subjectDetail;
    private AnimManager animManager;

    @Override
    public WrongQuestionPresent providePresent() {
        return new WrongQuestionPresent(mActivity);
    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recycler;
    }

    @Override
    public int getTopbarViewId() {
        // Returns 0, so no top bar view id is given.
        return 0;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout getRefreshLayout() {
        return getContentViewBinding().smartLayout;
    }

    @Override
    public void setItemDecoration() {
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setCanLoadMore(true);
    }

    /**
     * Takes SubjectErrorBookActivity's semester or ReplaceQuestionActivity's listBean, and returns
     * null for any other host.
     */
    public UserDataBean.ListBean getUserData() {
        if (getActivity() instanceof SubjectErrorBookActivity) {
            return ((SubjectErrorBookActivity) getActivity()).semester;
        } else if (getActivity() instanceof ReplaceQuestionActivity) {
            return ((ReplaceQuestionActivity) getActivity()).listBean;
        }
        return null;
    }

    public ErrorSubjectDetial getSubjectDetail() {
        if (getActivity() instanceof SubjectErrorBookActivity) {
            return ((SubjectErrorBookActivity) getActivity()).selectedSubject;
        } else if (getActivity() instanceof ReplaceQuestionActivity) {
            return ((ReplaceQuestionActivity) getActivity()).subjectDetail;
        }
        return null;
    }

    @Override
    public void loadData() {
        userData = getUserData();
        subjectDetail = getSubjectDetail();
        // If either value is missing, no request is sent and the list stays as it was.
        if (userData == null || subjectDetail == null) {
            return;
        }
        // Requests page mPage, of size mPageSize, of the subject's favorite questions.
        mPresent.loadFavorQuestions(new WrongQuestionPresent.WroneQuestionService.QuestionFavor(subjectDetail.subjectId, mPage, mPageSize));
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<Question> mDatas) {
        return new QuestionAdapter(mActivity, mDatas, R.layout.adapter_error_exam_question_item, itemClickListener);
    }

    /**
     * Each clickable part of a row carries tag_index, read as an Integer row position, and
     * tag_question, read as the row's Question.
     */
    public NoDoubleClickListener itemClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int index = (int) v.getTag(R.id.tag_index);
            final Question question = (Question) v.getTag(R.id.tag_question);
            switch (v.getId()) {
                case R.id.chioce_state:
                case R.id.ll_child_question_title:
                case R.id.ll_choice:
                case R.id.ll_question_title:
                    // The preview gets a one-element list, so index is 0, with isShowBottom and
                    // showMyAnswer set to false and hideEmend and isNoScoreMode set to true.
                    List<Question> questions = new ArrayList<>();
                    questions.add(question);
                    Intent intent = new Intent(getHostActivityForPreview(ErrorQuestionListFragment.this), PaperPreviewActivity.class);
                    intent.putExtra("questionList", (Serializable) questions);
                    intent.putExtra("isShowBottom", false);
                    intent.putExtra("index", 0);
                    intent.putExtra("hideEmend", true);
                    intent.putExtra("showMyAnswer", false);
                    intent.putExtra("isNoScoreMode", true);
                    startActivity(intent);
                    break;
                case R.id.iv_delete:
                    AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity(ErrorQuestionListFragment.this));
                    builder.setMessage("是否把该题移出我的收藏?");
                    // The positive button only dismisses the dialog; removal runs from the
                    // negative button.
                    builder.setPositiveButton("我再想想", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // Removal passes the row index together with the subject id and question id.
                    builder.setNegativeButton("是的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((WrongQuestionPresent) getPresent(ErrorQuestionListFragment.this)).deleteFavorFromReplace(ErrorQuestionListFragment.this, index, new WrongQuestionPresent.WroneQuestionService.QuestionFavor(subjectDetail.subjectId, question.questionId));
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    break;
                case R.id.iv_addbasket:
                    // inBasket picks the direction. A question already in the basket is removed by
                    // its question id; otherwise an add request is sent with subjectId and a
                    // one-element questionIds list. Both calls pass the tapped ImageView and the
                    // row index.
                    if (question.inBasket) {
                        ((WrongQuestionPresent) getPresentForBasket(ErrorQuestionListFragment.this)).deleteFromBasketFromReplace(ErrorQuestionListFragment.this, (ImageView) v, index, new WrongQuestionPresent.WroneQuestionService.DeleteFromBasketRequestBean(question.questionId));
                    } else {
                        WrongQuestionPresent.WroneQuestionService.AddToBasketRequestBean bean = new WrongQuestionPresent.WroneQuestionService.AddToBasketRequestBean();
                        bean.subjectId = subjectDetail.subjectId;
                        bean.questionIds = new ArrayList<>();
                        bean.questionIds.add(question.questionId);
                        ((WrongQuestionPresent) getPresentForAdd(ErrorQuestionListFragment.this)).addToBasketFromReplace(ErrorQuestionListFragment.this, (ImageView)v, index, bean);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * canRemove true means the question is now in the basket, so the icon switches to the added
     * image and the row's inBasket flag follows. The count text is capped at "99", so num 100
     * shows "99".
     */
    public void updateBasketState(ImageView view, boolean canRemove, int index, int num) {
        view.setImageResource(canRemove ? R.drawable.iv_addbasketed : R.drawable.iv_addbasket);
        mDatas.get(index).inBasket = canRemove;
        String s = String.valueOf(num);
        if (num > 99) {
            s = "99";
        }
        // The basket badge belongs to SubjectErrorBookActivity; other hosts have none to update.
        if (!(mActivity instanceof SubjectErrorBookActivity)) {
            return;
        }
        // Only additions play the fly-to-basket animation; removals set the count and the enabled
        // state directly.
        if (canRemove) {
            showBadgeAnimation(view, s);
        } else {
            ((SubjectErrorBookActivity) mActivity).basketCountView.setText(s);
            ((SubjectErrorBookActivity) mActivity).basketLayout.setEnabled(num != 0);
        }
    }

    /**
     * Flies from the tapped basket icon to basketLayout, then bounces it, sets the count and
     * enables it only for a non-zero count; no toast is shown.
     */
    private void showBadgeAnimation(View anchorView, String num) {
        SubjectErrorBookActivity activity = (SubjectErrorBookActivity) mActivity;
        animManager = new AnimManager.Builder()
                .setActivity(mActivity)
                .setAnimModule(AnimManager.AnimModule.BIG_CIRCLE)
                .setStartView(anchorView)
                .setEndView(activity.basketLayout)
                .setAnimListener(new AnimManager.AnimListener() {
                    @Override
                    public void onAnimEnd(AnimManager animManager) {
                        TranslateAnimation left = new TranslateAnimation(0, 0, 20, 0);
                        left.setInterpolator(new BounceInterpolator());
                        left.setDuration(700);
                        activity.basketLayout.startAnimation(left);
                        activity.basketCountView.setText(num);
                        // num is the decimal string built in updateBasketState, so parseInt does
                        // not throw here.
                        activity.basketLayout.setEnabled(Integer.parseInt(num) != 0);
                    }

                    @Override
                    public void onAnimStart(AnimManager animManager) {
                    }
                }).build();

        animManager.startAnim();
    }

    /**
     * index must be a valid position in mDatas; when the last row is removed, the empty view is
     * shown.
     */
    public void removeItem(int index) {
        mDatas.remove(index);
        mAdapter.notifyDataSetChanged();
        if (mDatas.size() == 0) {
            getRecyclerView().showEmptyView();
        }
    }

    /**
     * Static accessors used by the anonymous click listener. The three presenter getters return
     * the same mPresent, and the two activity getters return the same mActivity.
     */
    public static BasePresent getPresent(ErrorQuestionListFragment fragment) {
        return fragment.mPresent;
    }

    public static Activity getHostActivity(ErrorQuestionListFragment fragment) {
        return fragment.mActivity;
    }

    public static BasePresent getPresentForBasket(ErrorQuestionListFragment fragment) {
        return fragment.mPresent;
    }

    public static BasePresent getPresentForAdd(ErrorQuestionListFragment fragment) {
        return fragment.mPresent;
    }

    public static Activity getHostActivityForPreview(ErrorQuestionListFragment fragment) {
        return fragment.mActivity;
    }
}

/*
 * Shows a subject's questions under three tabbed fragments (knowledge points, chapters,
 * favourites), with a subject picker popup in the title bar and a basket counter. initParams reads
 * the subject list, current subject, user bean, index and question from the launching intent.
 * initView then builds the title popup, the tab bar and the fragment list, and opens the third
 * tab. loadData asks the presenter for the basket questions, and the basket count is shown through
 * updateBasketCount. Picking another subject, or an activity result of RESULT_OK, refreshes every
 * fragment already added; the static current field exposes the latest instance to other classes.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivitySubjectErrorbookBinding;
import app.databinding.SelectItemPopupBinding;

import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshFragment;
import com.base.YsMvpBindingActivity;
import com.widget.MovableLinearLayout;
import com.widget.TabLinearLayout;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.paper.PaperPreviewActivity;
import com.zaltano.smartscool.k12_student.presenter.TaskWrongListPresent;

import java.util.ArrayList;
import java.util.List;

public class ReplaceQuestionActivity extends YsMvpBindingActivity<TaskWrongListPresent, ActivitySubjectErrorbookBinding> implements TabLinearLayout.OnTabClickListener, View.OnClickListener {


    private TabLinearLayout tabLayout;
    private TextView subjectTitleView;
    private TextView countView;
    private MovableLinearLayout basketView;
    private PopupWindow subjectPopup;
    private SubjectAdapter subjectAdapter;

    /**
     * Backs the popup grid; the grid's click handler looks subjects up by the adapter position
     * stored in each row's tag.
     */
    public List<ErrorSubjectDetial> subjectList;
    /**
     * The selected subject; the adapter highlights the row whose subjectName equals this one, and
     * the popup is only built if this is non-null when initView runs.
     */
    public ErrorSubjectDetial subjectDetail;
    public UserDataBean.ListBean listBean;
    /**
     * Rebuilt as a new list by setQuestionIds.
     */
    public List<String>questionIds = new ArrayList<>();
    public int index;
    /**
     * Replaced by a fresh copy in setSelectedIds.
     */
    public List<String>selectedIds = new ArrayList<>();
    public Question  question;


    private FragmentTransaction transaction;

    /**
     * Starts as a placeholder Fragment that is never added, so the first switchFragment call has a
     * non-null fragment to hide.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Index order must match the tab titles, because onTabClick uses the tab position directly as
     * the list index.
     */
    private List<PullToRefreshFragment>fragments = new ArrayList<>();
    /**
     * Set to the newest instance in initParams.
     */
    public static ReplaceQuestionActivity current;


    /**
     * Copies into a new list, so later changes to the caller's list do not reach this field; null
     * or empty input leaves an empty list.
     */
    public void setSelectedIds(List<String> selectedIds) {
        this.selectedIds = new ArrayList<>();
        if (!CollectionUtil.isEmpty(selectedIds)) {
            this.selectedIds.addAll(selectedIds);
        }
    }

    /**
     * Keeps only each question's id, in the same order and with duplicates kept; null or empty
     * input gives an empty list.
     */
    public void setQuestionIds(List<Question>questions) {
        this.questionIds = new ArrayList<>();
        if (!CollectionUtil.isEmpty(questions)) {
            for (Question item:questions) {
                this.questionIds.add(item.questionId);
            }
        }
    }

    /**
     * Leaves this screen first, then asks ActivityStack to pop the PaperPreviewActivity instance
     * as well.
     */
    public void backToPreview(List<Question> selectQuestion, int parentPosition) {
        onBackPressed();
        ActivityStack.getScreenManager().popActivity(PaperPreviewActivity.instance);
    }

    /**
     * Sends an empty request bean; parentPosition is passed through to the presenter.
     */
    public void previewBasket(int parentPosition){
        mPresent.basketPreview(this,new TaskWrongListPresent.BasketPreviewRequestBean(),parentPosition);
    }
    @Override
    public TaskWrongListPresent providePresent() {
        return new TaskWrongListPresent(mActivity);
    }

    @Override
    public void initParams(Bundle parms) {
        super.initParams(parms);
        current = this;
        // The extra keys must match what the launcher puts in; a missing extra leaves the field
        // null, and index falls back to 0.
        subjectList = (List<ErrorSubjectDetial>) this.getIntent().getSerializableExtra("subjectList");
        subjectDetail = (ErrorSubjectDetial)this.getIntent().getSerializableExtra("subjectDetial");
        listBean =( UserDataBean.ListBean)this.getIntent().getSerializableExtra("listBen");
        index =this.getIntent().getIntExtra("index",0);
        question = (Question)getIntent().getSerializableExtra("question");
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        // Without a subject, subjectTitleView and subjectPopup stay null, and the title gets no
        // click listener.
        if (subjectDetail != null) {
            subjectTitleView = (TextView)findViewById(R.id.tv_menu_title);
            subjectTitleView.setVisibility(View.VISIBLE);
            subjectTitleView.setTextSize(18);
            subjectTitleView.setSelected(false);
            LinearLayout.LayoutParams subjLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            Drawable errorSubjectdrawable = this.mActivity.getResources().getDrawable(
                    R.drawable.icon_nav_arrownormal);
            subjectTitleView.setLayoutParams(subjLayoutParams);
            // 这一步必须要做,否则不会显示.
            errorSubjectdrawable.setBounds(0, 0, errorSubjectdrawable.getMinimumWidth(),
                    errorSubjectdrawable.getMinimumHeight());
            // The title starts with no arrow; the bounded drawable above is not attached, and an
            // arrow first appears when the popup is opened or dismissed.
            subjectTitleView.setCompoundDrawables(null, null, null, null);
            subjectTitleView.setText(subjectDetail.subjectName + " ");
            subjectTitleView.setOnClickListener(this);
            initPowindows();
        }

        countView = getContentViewBinding().sumText;
        basketView = getContentViewBinding().movableLayout;
        basketView.setOnClickListener(this);

        tabLayout = getContentViewBinding().tabLayout;
        tabLayout.setTitles(new String[]{"知识点", "章节","我的收藏"})
                .setTextSize(14).setShowDivider(false).build();
        tabLayout.setOnTabClickListener(this);

        // Order must stay knowledge tree, chapter, question list, matching the three titles.
        fragments.add(new ErrorKnowledgeTreeFragment());
        fragments.add(new chapter.ErrorChapterFragment());
        fragments.add(new ErrorQuestionListFragment());
        // After a recreation the manager has already restored the fragments that were added; they
        // are taken over and hidden, so no second copy is added over them.
        FragmentTransaction restoreTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // The tag is the class name, the same tag switchFragment adds with, which is what lets
            // a restored fragment be found here.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(fragments.get(i).getClass().getName());
            if (restored instanceof PullToRefreshFragment) {
                fragments.set(i, (PullToRefreshFragment) restored);
                restoreTransaction.hide(restored);
            }
        }
        restoreTransaction.commitAllowingStateLoss();
        // Opens the third tab ("我的收藏") as the first view shown.
        if (fragments.size() >= 3) {
            tabLayout.getChildAt(2).callOnClick();
        }
    }

    public  void loadBasketQuestions(){
        mPresent.requestBasketQuestion(this,new Object());
    }
    @Override
    public void loadData() {
        loadBasketQuestions();
    }

    /**
     * Builds the transaction without committing it, and hides the basket on every switch. The
     * first visit adds the target under its class-name tag; later visits only hide the current
     * fragment and show the target.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        basketView.setVisibility(View.GONE);
        transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {// 如果当前fragment未被添加，则添加到Fragment管理器中
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.realtabcontent, targetFragment,
                    targetFragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        // currentFragment changes before the caller calls commitAllowingStateLoss() on the returned transaction, as
        // onTabClick does.
        currentFragment = targetFragment;
        return transaction;
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        // On ink screens the window is not dimmed at all.
        if (ParamsKey.IS_INK_SCREEN) {
            return;
        }
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0 1为完全不透明，0为完全透明
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Fragments not yet added to the manager are skipped, so only tabs already opened are
     * refreshed.
     */
    private void refreshFragments() {
        for (PullToRefreshFragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.onRefresh();
            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts; only the result code decides whether the tabs reload.
        if (resultCode == RESULT_OK) {
            refreshFragments();
        }

    }

    /**
     * A count of zero disables the basket, and the shown number is capped at 99: a count of 150
     * first writes "150", which is then overwritten with "99".
     */
    public void updateBasketCount(int count){
        if(count == 0){
            basketView.setEnabled(false);
        }else {
            basketView.setEnabled(true);
        }
        countView.setText(count+"");
        if(count > 99){
            countView.setText("99");
        }
    }

    /**
     * Built once, full-screen, with subjects in a 3-column grid; tapping the view_layout area
     * closes it.
     */
    private void initPowindows() {
        View view = LayoutInflater.from(mActivity).inflate(
                R.layout.popwindow_errorbook_semester_select_layout, null);
        subjectPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        subjectPopup.setContentView(view);
        subjectPopup.setFocusable(true);
        subjectPopup.setTouchable(true);
        subjectPopup.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup.
        subjectPopup.setBackgroundDrawable(new BitmapDrawable());
        subjectPopup.setAnimationStyle(R.style.choose_class_anim);

        TextView title = (TextView) view.findViewById(R.id.pop_title);
        title.setText("科目选择");
        view.findViewById(R.id.view_layout).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                subjectPopup.dismiss();
            }
        });

        RecyclerView subjerctListView = (RecyclerView) view.findViewById(R.id.semester);
        subjerctListView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        subjectAdapter = new SubjectAdapter(mActivity, subjectList, R.layout.popwindows_item_select_layout, itemClickListener);
        subjerctListView.setAdapter(subjectAdapter);

        // Every dismissal, by grid pick or outside tap, restores full window alpha and resets the
        // title to black with the normal arrow.
        subjectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                backgroundAlpha(1);
                Drawable errorSubjectdrawable = mActivity.getResources().getDrawable(
                        R.drawable.icon_nav_arrownormal);
                // 这一步必须要做,否则不会显示.
                errorSubjectdrawable.setBounds(0, 0, errorSubjectdrawable.getMinimumWidth(),
                        errorSubjectdrawable.getMinimumHeight());
                subjectTitleView.setTextColor(mActivity.getResources().getColor(R.color.black2));
                subjectTitleView.setCompoundDrawables(null, null, errorSubjectdrawable, null); // 设置右图标

            }
        });

    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the adapter position set in setItemData, so it indexes subjectList
            // directly.
            int index = (Integer) v.getTag();
            ReplaceQuestionActivity.this.subjectDetail = subjectList.get(index);
            subjectTitleView.setText(subjectDetail.subjectName + " ");

            refreshFragments();
            // Redrawing the grid moves the highlight to the newly chosen subject before the popup
            // closes.
            subjectAdapter.notifyDataSetChanged();
            subjectPopup.dismiss();
        }
    };

    /**
     * Matching is by subjectName, so every subject sharing the selected name is highlighted.
     */
    public class SubjectAdapter extends BaseRecyclerAdapter<ErrorSubjectDetial> {

        /**
         * Holds only the most recently bound row.
         */
        public SelectItemPopupBinding binding;

        public SubjectAdapter(Context context, List<ErrorSubjectDetial> mDatas, int layoutId, View.OnClickListener mOnClickListener) {
            super(context, mDatas, layoutId, mOnClickListener);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, ErrorSubjectDetial classBean) {
            binding = (SelectItemPopupBinding) holder.getBinding();
            binding.textView.setText(classBean.subjectName + " ");
            binding.textView.setTag(position);
            binding.textView.setOnClickListener(mOnClickListener);
            if (subjectDetail != null && subjectDetail.subjectName.equals(classBean.subjectName)) {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg_selected);
                binding.textView.setTextColor(ReplaceQuestionActivity.this.getResources().getColor(R.color.white));
            } else {
                binding.textView.setBackgroundResource(R.drawable.item_select_bg);
                binding.textView.setTextColor(ReplaceQuestionActivity.this.getResources().getColor(R.color.black2));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_menu_title:
                // Turns the title green with the highlighted arrow while the popup is open; the
                // dismiss listener turns it back.
                subjectTitleView.setTextColor(mActivity.getResources().getColor(R.color.bar_green));
                Drawable errorSubjectdrawable = mActivity.getResources().getDrawable(
                        R.drawable.icon_nav_arrowlight);
                errorSubjectdrawable.setBounds(0, 0, errorSubjectdrawable.getMinimumWidth(),
                        errorSubjectdrawable.getMinimumHeight());
                subjectTitleView.setCompoundDrawables(null, null, errorSubjectdrawable, null); // 设置右图标
                if (subjectPopup != null) {
                    showAsDropDown(subjectPopup, getContentViewBinding().dividerLine, 0, 20);
                }
                break;
        }

    }

    @Override
    public void onTabClick(int position, String title) {
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit would throw if a
        // tab is clicked after state was saved.
        switchFragment(fragments.get(position)).commitAllowingStateLoss();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_subject_errorbook_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }
}

/*
 * Shows one of two child list fragments, a homework task list and a book list, beneath two tab
 * labels that the user taps to swap between them. `listMode` records the selected tab; each tap
 * that changes it calls `switchFragment` to hide the visible child and add or show the other, then
 * `changeState` to restyle the labels. The children are added under their class names as tags, so
 * `initView` can find instances that survived a recreation and reuse them instead of adding
 * duplicates.
 */
package com.zaltano.smartscool.k12_student.main.frament;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.zaltano.acc369common.ui.base.YsDataBindingFragment;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.FragmentTaskListParentLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class TaskParentFragment extends YsDataBindingFragment<FragmentTaskListParentLayoutBinding> {
    /**
     * Selected tab: 0 is the homework list and 1 is the book list. Clicks compare against it, so
     * tapping the tab that is already selected does nothing.
     */
    private int listMode=0;
    private TextView mTvHomework;
    private TextView mTvBook;
    /**
     * Holds the transaction most recently built by `switchFragment`. The caller commits the
     * returned transaction, not this field.
     */
    private FragmentTransaction transaction;

    private TaskListFragemnt taskListFragment  = new TaskListFragemnt();
    private BookListFragment bookListFragment = new BookListFragment();

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * The child that `switchFragment` hides on the next switch. It starts as a placeholder and
     * becomes a real child on the first switch.
     */
    private Fragment currentFragment = new Fragment();

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The mode is set before `changeState` runs because that method styles the labels from
            // it. For example, in mode 0, tapping `tv_book` sets mode 1, adds or shows the book
            // list, hides the task list, and makes the book label bold at size 22.
            switch (id){
                case R.id.homework:
                    if(listMode != 0){
                        listMode = 0;
                        switchFragment(taskListFragment).commit();
                        changeState();

                    }
                    break;
                case R.id.tv_book:
                    if(listMode != 1){
                        listMode = 1;
                        switchFragment(bookListFragment).commit();
                        changeState();
                    }
                    break;
            }
        }
    };

    @Override
    protected int getTopbarViewId() {
        return 0;
    }
    @Override
    protected void initParams(Bundle bundle) {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_task_list_parent_layout;
    }

    @Override
    protected void initView(View view) {
        // The lookup uses the class-name tag that `switchFragment` passes to `add`, so a child
        // still held by the fragment manager is reused.
        Fragment restoredTask = getFragmentManager().findFragmentByTag(TaskListFragemnt.class.getName());
        if (restoredTask != null) {
            taskListFragment = (TaskListFragemnt) restoredTask;
        }
        Fragment restoredBook = getFragmentManager().findFragmentByTag(BookListFragment.class.getName());
        if (restoredBook != null) {
            bookListFragment = (BookListFragment) restoredBook;
            // Only a restored book list becomes `currentFragment`, so the switch below hides it
            // when showing the task list.
            currentFragment = restoredBook;
        }
        fragmentList.add(taskListFragment);
        fragmentList.add(bookListFragment);
        mTvHomework = getContentViewBinding().homework;
        mTvBook = getContentViewBinding().tvBook;
        mTvHomework.setOnClickListener(onClickListener);
        mTvBook.setOnClickListener(onClickListener);
        // The task list is always shown first, which matches the initial `listMode` of 0.
        switchFragment(taskListFragment).commit();
    }
    /**
     * Swaps the emphasis between the labels: the selected one gets `black1`, size 22 and bold, and
     * the other gets `black2`, size 14 and normal. A mode other than 0 or 1 leaves both labels
     * unchanged.
     */
    private void changeState(){
        if(listMode == 0){
            mTvHomework.setTextColor(mActivity.getResources().getColor(R.color.black1));
            mTvBook.setTextColor(mActivity.getResources().getColor(R.color.black2));

            mTvHomework.setTextSize(22);
            mTvBook.setTextSize(14);

            mTvHomework.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTvBook.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else if(listMode == 1){
            mTvHomework.setTextColor(mActivity.getResources().getColor(R.color.black2));
            mTvBook.setTextColor(mActivity.getResources().getColor(R.color.black1));

            mTvHomework.setTextSize(14);
            mTvBook.setTextSize(22);
            mTvHomework.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvBook.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * Builds the transaction but does not commit it. A target not yet added is placed in
     * `real_content` under its class-name tag, with the current child hidden. A target already
     * added is shown while the current child is hidden. `currentFragment` changes before the
     * commit, so the caller must commit the returned transaction.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        transaction = getFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.real_content, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

    @Override
    protected void loadData() {

    }


}

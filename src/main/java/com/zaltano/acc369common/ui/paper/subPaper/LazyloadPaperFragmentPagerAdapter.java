/*
 * Pages the questions of a paper, one PaperFragment per position. Just before a question's
 * fragment is made, the adapter fills in the question's jobId and display state if they are
 * missing. Live fragments are cached by position: getItem fills the cache, instantiateItem records
 * what the pager attaches, destroyItem drops it, and notifyDataSetChanged clears it so every page
 * is rebuilt. setmQuestionList and setPaperStateBean replace the data, and the caller then calls
 * notifyDataSetChanged.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;

import java.util.List;

/**
 * The questions of a paper, one PaperFragment each, made when a page is first shown. getItem
 * returns the page's fragment while it is alive; notifyDataSetChanged redraws every page.
 * Questions without a display state of their own take the adapter's.
 */
public class LazyloadPaperFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final String jobId;
    private List<Question> mQuestionList;
    private PaperStateBean paperStateBean;
    private final SparseArray<PaperFragment> fragments = new SparseArray<>();

    /** startTime and the pager are kept for the callers' form (they pass 0 and the pager the adapter goes into). */
    public LazyloadPaperFragmentPagerAdapter(FragmentManager fm, String jobId, long startTime, List<Question> questionList,
                                             PaperStateBean paperStateBean, ViewPager viewPager) {
        // Only the current page's fragment is resumed; the pages kept beside it stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.jobId = jobId;
        this.mQuestionList = questionList;
        this.paperStateBean = paperStateBean;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        PaperFragment fragment = fragments.get(position);
        if (fragment == null) {
            Question question = mQuestionList.get(position);
            // The defaults are written into the shared Question itself, so they stay with it after
            // its fragment is destroyed, and later fragments for it find them already set.
            if (question.jobId == null) {
                question.jobId = jobId;
            }
            if (question.getPaperStateBean() == null) {
                question.setPaperStateBean(paperStateBean);
            }
            fragment = PaperFragment.newInstance(question);
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mQuestionList == null ? 0 : mQuestionList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        fragments.clear();
        super.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The pager may attach a fragment restored from saved state without calling getItem;
        // caching it here lets getItem return that live one.
        Object item = super.instantiateItem(container, position);
        if (item instanceof PaperFragment) {
            fragments.put(position, (PaperFragment) item);
        }
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // Compared by identity, so a stale destroy after a data change cannot remove the newer
        // fragment at this position.
        if (fragments.get(position) == object) {
            fragments.remove(position);
        }
    }

    public List<Question> getmQuestionList() {
        return mQuestionList;
    }

    public void setmQuestionList(List<Question> questionList) {
        mQuestionList = questionList;
    }

    public void setPaperStateBean(PaperStateBean paperStateBean) {
        this.paperStateBean = paperStateBean;
    }
}

/*
 * Pages the child questions of one composite question, building a ChildPaperFragment from each
 * page's question and caching the live fragment per position in a SparseArray. getItem fills the
 * cache, instantiateItem records the fragment the pager really attaches, destroyItem drops it, and
 * notifyDataSetChanged empties it so every page is rebuilt.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zaltano.acc369common.model.bean.Question;

import java.util.List;

/**
 * The child questions of a composite question, one ChildPaperFragment each. getItem returns the
 * page's fragment while it is alive; notifyDataSetChanged redraws every page.
 */
public class ChildPaperFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Question> childQuestions;
    private final SparseArray<ChildPaperFragment> fragments = new SparseArray<>();

    public ChildPaperFragmentPagerAdapter(FragmentManager fm, List<Question> childQuestions) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.childQuestions = childQuestions;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ChildPaperFragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = ChildPaperFragment.newInstance(childQuestions.get(position));
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return childQuestions.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every page as gone on a data change, so the pager destroys and
        // recreates all of them instead of keeping the old ones.
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        // Cleared before super, so the rebuild calls getItem on an empty cache and makes fresh
        // fragments.
        fragments.clear();
        super.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof ChildPaperFragment) {
            fragments.put(position, (ChildPaperFragment) item);
        }
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // The entry is removed only if it still holds this object, so destroying a stale page
        // cannot drop a newer fragment stored at the same position.
        if (fragments.get(position) == object) {
            fragments.remove(position);
        }
    }
}

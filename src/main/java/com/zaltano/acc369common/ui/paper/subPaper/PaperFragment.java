package com.zaltano.acc369common.ui.paper.subPaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.BasePaperActivity;
import com.zaltano.acc369common.ui.paper.PaperUtil;

/**
 * A page of the paper. A composite question shows its stem above a pager of its child questions
 * (mChildViewPager, one ChildPaperFragment each); childPagerIndex is the child shown, -1 for a
 * question without children.
 */
public class PaperFragment extends ChildPaperFragment {
    public ViewPager mChildViewPager;
    public int childPagerIndex = -1;

    public static PaperFragment newInstance(Question question) {
        PaperFragment fragment = new PaperFragment();
        fragment.setQuestion(question);
        return fragment;
    }

    @Override
    protected void showQuestion() {
        super.showQuestion();
        if (!PaperUtil.isZongheti(question)) {
            return;
        }
        childPagerIndex = Math.max(childPagerIndex, 0);
        mChildViewPager = rootView.findViewById(R.id.vp_child);
        mChildViewPager.setVisibility(View.VISIBLE);
        if (getActivity() instanceof BasePaperActivity) {
            mChildViewPager.getLayoutParams().height = ((BasePaperActivity) getActivity()).getDisplayMetricsHeight() * 3 / 5;
        }
        mChildViewPager.setAdapter(new ChildPaperFragmentPagerAdapter(getChildFragmentManager(), question.childQuestions));
        mChildViewPager.setCurrentItem(childPagerIndex, false);
        mChildViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (getActivity() instanceof LazyloadPaperActivity && childPagerIndex != position) {
                    ((LazyloadPaperActivity) getActivity()).saveSingleQuestion();
                }
                childPagerIndex = position;
            }
        });
    }

    /** Shows the given child question. */
    public void setItemNoSumbit(int childPosition) {
        childPagerIndex = childPosition;
        if (mChildViewPager != null) {
            mChildViewPager.setCurrentItem(childPosition);
        }
    }

    /** The page as it is drawn now (white background), e.g. to ask the AI assistant about it. */
    public Bitmap getQuestionBitmap() {
        View view = rootView;
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}

package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zaltano.acc369common.model.bean.Question;

import java.util.ArrayList;
import java.util.List;

import fragment.QuestionFragmentFactory;

/**
 * Pager with one page per question. The fragments are built once in the three-argument constructor,
 * and createFragment builds a new fragment each time the pager requests a page.
 */
public class QuestionPagerAdapter extends FragmentStateAdapter {
    private ArrayList<androidx.fragment.app.Fragment> fragments;

    private List<Question> questions;

    public QuestionPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Builds the fragments eagerly, in list order, so page i always shows questions.get(i).
     * questions must not be null.
     */
    public QuestionPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Question> questions) {
        super(fragmentManager, lifecycle);
        this.questions = questions;
        fragments = new ArrayList<>();
        for (int i = 0; i < this.questions.size(); i++) {
            fragments.add(QuestionFragmentFactory.newInstance(this.questions.get(i)));
        }
    }

    @NonNull
    @Override
    public androidx.fragment.app.Fragment createFragment(int position) {
        // Creates a new fragment for this position each time the pager requests one.
        return QuestionFragmentFactory.newInstance(questions.get(position));
    }

}

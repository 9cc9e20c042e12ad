/*
 * Exercises the exercise-book screens against the ServerRule's store. openFirstChapter builds the
 * chapter picker for book B1, waits for its rows and taps the first chapter without children,
 * leaving the picker in select and that chapter in leaf for the test that called it. One test
 * opens the chapter from a test-paper book and expects the paper preview; another follows the
 * chapter screen through my answers, the wrong-answer tab and the scanned pages; the third hosts
 * the book overview fragment on the chapter screen and follows a weak point to its detail. await
 * and row come from ExamDetialActivityTest.
 */
package com.zaltano.smartscool.k12_student.exerciseBook;

import static com.zaltano.smartscool.k12_student.study.exam.ExamDetialActivityTest.await;
import static com.zaltano.smartscool.k12_student.study.exam.ExamDetialActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.MyApplication;
import com.google.gson.Gson;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.ui.BookOriginalScanActivity;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.HomeBookBean;
import com.zaltano.smartscool.k12_student.paper.PaperPreviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import exercise.book.ui.BookOverviewFragment;
import exercise.book.ui.ErrorBookFragment;
import exercise.book.ui.MyExerciseBookFragment;
import testsupport.ServerRule;

/** An exercise book (jobs 20, 21, 25-28): its chapter tree, a chapter remembered and opened, my answers and wrong answers there, its scanned pages, its overview's weak points; a test-paper book's chapter previewed. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseBookTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Set by openFirstChapter and read afterwards; JUnit 4 makes a new test instance for every
     * test method, so leaf starts out null in each.
     */
    private BookChapterSelectActivity select;
    private BookTaskChapter leaf;

    private void openFirstChapter(boolean fromPaper) throws InterruptedException {
        // Sets the user id directly instead of going through the login screen.
        MyApplication.getInstance().setUserId("3001");
        // The book is read from the server's own store, so the intent carries the same JSON the
        // book list would deliver, parsed into the bean.
        HomeBookBean book = new Gson().fromJson(server.store().find("books", "tmatrixTestBookId", "B1"), HomeBookBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookChapterSelectActivity.class)
                .putExtra("book", book).putExtra("isFromPaper", fromPaper);
        select = Robolectric.buildActivity(BookChapterSelectActivity.class, intent).setup().get();
        // Waits until the picker's adapter holds the chapter tree's rows.
        await(() -> select.getAdapter().getItemCount() > 0);
        // The first chapter without children in list order is kept; the leaf == null check stops
        // later leaves from replacing it.
        for (Object chapter : select.getAdapter().getmDataList()) {
            if (leaf == null && !((BookTaskChapter) chapter).hasChild()) leaf = (BookTaskChapter) chapter;
        }
        Thread.sleep(500); // a tap past the double-tap guard of an earlier one
        // The row is found by the leaf's position in the adapter's data, and its content area is
        // clicked as a user taps it.
        row(select.getRecyclerView().getRecyclerView(), select.getAdapter().getmDataList().indexOf(leaf)).findViewById(R.id.ll_content).performClick();
    }

    @Test
    public void testPaperBookChapterOpensItsQuestionsPreview() throws Exception {
        openFirstChapter(true);
        // peek leaves the intent in place; the wait ends once the started screen is the paper
        // preview.
        await(() -> {
            Intent next = shadowOf(select).peekNextStartedActivity();
            return next != null && PaperPreviewActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void chapterTreeOpensAChapterWithMyAnswersAndItsScans() throws Exception {
        openFirstChapter(false);
        // The chapter tap has already started the chapter screen, so no wait is needed before
        // reading it.
        Intent opened = shadowOf(select).getNextStartedActivity();
        assertEquals(ChapterDetailStudentActivity.class.getName(), opened.getComponent().getClassName());
        // Opening a chapter records it in the user preferences as the last one opened, by its
        // chapter id.
        assertTrue(SharedPrefsUserInfo.getInstance().getLastOpenChapter().contains(leaf.tmatrixTestBookChapterId));

        // Built from the intent the picker started, with its extras.
        ChapterDetailStudentActivity detail = Robolectric.buildActivity(ChapterDetailStudentActivity.class, opened).setup().get();
        // Waits until the my-answers page exists, has its adapter and shows at least one row.
        await(() -> detail.getSupportFragmentManager().getFragments().stream()
                .anyMatch(page -> page instanceof MyExerciseBookFragment && ((MyExerciseBookFragment) page).getAdapter() != null
                        && ((MyExerciseBookFragment) page).getAdapter().getItemCount() > 0));
        MyExerciseBookFragment mine = (MyExerciseBookFragment) detail.getSupportFragmentManager().getFragments().stream().filter(MyExerciseBookFragment.class::isInstance).findFirst().get();
        await(() -> "1".equals(mine.getContentViewBinding().textView3.getText().toString())); // 1.1: one wrong of two
        // One wrong of two gives 50%.
        assertEquals("50%", mine.getContentViewBinding().textView4.getText().toString());
        assertEquals("6分钟", mine.getContentViewBinding().textView2.getText().toString());
        // Tapping the second tab brings up the wrong-answer page, which has to list exactly the
        // one wrong answer.
        detail.getContentViewBinding().tabLayout.getChildAt(1).performClick();
        await(() -> detail.getSupportFragmentManager().getFragments().stream()
                .anyMatch(page -> page instanceof ErrorBookFragment && ((ErrorBookFragment) page).getAdapter() != null
                        && ((ErrorBookFragment) page).getAdapter().getItemCount() == 1));
        // Back on the first tab, the movable text is what opens the scanned pages.
        detail.getContentViewBinding().tabLayout.getChildAt(0).performClick();
        detail.getContentViewBinding().movableText.performClick();
        await(() -> {
            Intent next = shadowOf(detail).peekNextStartedActivity();
            return next != null && BookOriginalScanActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void bookOverviewListsAWeakPointThatOpensItsDetail() throws Exception {
        // A current semester is stored before any screen is built; this is the only test in the
        // class that sets one.
        SharedPrefsUserInfo.getInstance().saveCurrentSemester("{\"yearId\":\"2026\",\"termId\":\"1\"}");
        openFirstChapter(false);
        // The chapter screen holds the overview (job 28) but shows no tab for it: hosted there as it would be.
        ChapterDetailStudentActivity detail = Robolectric.buildActivity(ChapterDetailStudentActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        BookOverviewFragment overview = new BookOverviewFragment();
        // commitNow attaches the fragment synchronously into the tab content container, so its
        // view exists for the wait below.
        detail.getSupportFragmentManager().beginTransaction().add(R.id.tabcontent, overview).commitNow();
        // The lowest-score text filling in marks that the overview's data has arrived.
        await(() -> overview.getContentViewBinding().lowestText.getText().length() > 0);
        // mine 1 of 3 right, the classmate's 2 of 2: the class's 3 of 5, its best 100%
        assertEquals("33% 60% 100%", overview.getContentViewBinding().durationText.getText() + " " + overview.getContentViewBinding().scoreText.getText()
                + " " + overview.getContentViewBinding().highestText.getText());
        // As at the chapter tap, a pause past the double-tap guard before the next click.
        Thread.sleep(500);
        overview.getView().findViewById(R.id.ll_weak_points).performClick();
        // Built from the intent the weak-points tap started on the chapter screen.
        BookWeakPointsListActivity list = Robolectric.buildActivity(BookWeakPointsListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        await(() -> list.getAdapter().getItemCount() > 0);
        // Taps the first weak point in the list.
        row(list.getRecyclerView().getRecyclerView(), 0).performClick();
        Intent point = shadowOf(list).getNextStartedActivity();
        assertEquals(BookWeakPointDetailActivity.class.getName(), point.getComponent().getClassName());
        // Only creating the detail screen is checked; the test fails if that throws.
        Robolectric.buildActivity(BookWeakPointDetailActivity.class, point).setup();
    }
}

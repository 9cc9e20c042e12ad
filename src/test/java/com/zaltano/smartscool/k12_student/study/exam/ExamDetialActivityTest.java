/*
 * Tests the exam report screen under Robolectric against the ServerRule's store. The test reads
 * exam E1 from the store, sets the user to 3001 and opens ExamDetialActivity with the exam in the
 * "exam" extra. It waits for the score list, then switches to the second tab and reads cells from
 * the analysis fragment's table. await polls while idling the main looper. row lays out a list so
 * that its holders exist. cell reads a row by binding a fresh holder.
 */
package com.zaltano.smartscool.k12_student.study.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.MyApplication;
import com.google.gson.Gson;
import com.zaltano.smartscool.k12_student.entity.bean.ExamTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import analysis.ExamAnalysisFragment;
import testsupport.ServerRule;

/** An exam's report: the score table of the stand-in's exam (job 55), then its paper analysis tab (53, 56). */
@RunWith(RobolectricTestRunner.class)
public class ExamDetialActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Polls up to 500 times, 10 ms apart, which is about five seconds. After each sleep it idles
     * the main looper so that results posted back from background work get delivered. The final
     * assertTrue fails the test if the condition never became true.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The row a user sees at this position of a list, laid out as on a tall screen. */
    public static View row(RecyclerView list, int position) {
        // A RecyclerView only creates holders for positions it has laid out. Measuring and laying
        // out at an exact 1000 by 20000 pixels makes a long run of rows exist before the holder is
        // looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void reportShowsTheScoresThenTheAnalysisTabItsTotals() throws Exception {
        // Set before the activity is built, so any request made during setup already sees user
        // 3001.
        MyApplication.getInstance().setUserId("3001");
        ExamTask exam = new Gson().fromJson(server.store().find("exams", "examId", "E1"), ExamTask.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamDetialActivity.class).putExtra("exam", exam);
        ExamDetialActivity activity = Robolectric.buildActivity(ExamDetialActivity.class, intent).setup().get();

        // scoreList stays null until the score data arrives, so the wait is on the field rather
        // than on a view.
        await(() -> activity.scoreList != null);
        assertEquals("数学", activity.scoreList.get(0).subjectName);

        // The second tab is chosen by clicking its view. The fragment, its binding and its time
        // text are filled asynchronously, so the wait below checks all three together, with the
        // text expected to be "50".
        activity.getContentViewBinding().tabLayout.getChildAt(1).performClick();
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(page -> page instanceof ExamAnalysisFragment
                && ((ExamAnalysisFragment) page).getContentViewBinding() != null
                && "50".equals(((ExamAnalysisFragment) page).getContentViewBinding().timeText.getText().toString())));
        ExamAnalysisFragment analysis = (ExamAnalysisFragment) activity.getSupportFragmentManager().getFragments().stream().filter(ExamAnalysisFragment.class::isInstance).findFirst().get();
        // The table's first child holds a second child that wraps the right-hand RecyclerView.
        // These index paths follow the table's view hierarchy exactly.
        android.view.ViewGroup table = (android.view.ViewGroup) analysis.getContentViewBinding().thirdList.getChildAt(0);
        androidx.recyclerview.widget.RecyclerView right = (androidx.recyclerview.widget.RecyclerView) ((android.view.ViewGroup) table.getChildAt(1)).getChildAt(0);
        await(() -> right.getAdapter() != null);
        // Row 0 is the title row and row 1 the student's row. Reading column 3 of both yields the
        // title followed by the score, joined by a space.
        assertEquals("我的得分 20", cell(right, 0, 3) + " " + cell(right, 1, 3)); // 单选题: q401 and q403, 10 each
    }

    /** The text of a cell of the analysis table's right part (row 0: the titles). */
    private static CharSequence cell(androidx.recyclerview.widget.RecyclerView table, int row, int column) {
        // Creating a holder of view type 0 and binding it directly reads any row without laying
        // the list out. The column index then picks a child of the row's root ViewGroup.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = table.getAdapter().createViewHolder(table, 0);
        table.getAdapter().bindViewHolder(holder, row);
        return ((android.widget.TextView) ((android.view.ViewGroup) holder.itemView).getChildAt(column)).getText();
    }
}

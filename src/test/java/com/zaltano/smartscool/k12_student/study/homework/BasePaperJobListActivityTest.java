package com.zaltano.smartscool.k12_student.study.homework;

import static com.zaltano.smartscool.k12_student.study.exam.ExamDetialActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.base.PullToRefreshActivity;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.paper.StudentAiModeActivity;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.stream.IntStream;

import testsupport.ServerRule;

/** The homework lists (jobs 30, 31, 33, 34): the semester's homework, a paper opened from its row; an AI task opened and its challenge started from its row. */
@RunWith(RobolectricTestRunner.class)
public class BasePaperJobListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signedInForTheSemester() {
        MyApplication.getInstance().setUserId("3001");
        SharedPrefsUserInfo.getInstance().saveCurrentSemester("{\"yearId\":\"2026\",\"termId\":\"1\"}");
    }

    /** The row the list shows for a job, laid out as on screen. */
    private static View row(PullToRefreshActivity<?, ?, ?, ?> activity, String jobId) throws InterruptedException {
        await(() -> activity.getAdapter() != null && activity.getAdapter().getItemCount() > 0);
        List<?> jobs = activity.getAdapter().getmDataList();
        int position = IntStream.range(0, jobs.size()).filter(i -> jobId.equals(((Job) jobs.get(i)).jobBean.jobId)).findFirst().getAsInt();
        RecyclerView list = activity.getRecyclerView().getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the rows' bindings run on the next frame
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String next(android.app.Activity activity) throws InterruptedException {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listsTheSemestersHomeworkAndOpensAPaperFromItsRow() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasePaperJobListActivity.class).putExtra("type", "t");
        BasePaperJobListActivity activity = Robolectric.buildActivity(BasePaperJobListActivity.class, intent).setup().get();
        row(activity, "J1").performClick();
        assertEquals(StudentTestActivity.class.getName(), next(activity));
    }

    @Test
    public void homeworkListOpensAnAiTaskAndStartsItsChallengeFromItsRow() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeworkJobListActivity.class).putExtra("type", "t,m,c,a");
        HomeworkJobListActivity activity = Robolectric.buildActivity(HomeworkJobListActivity.class, intent).setup().get();
        row(activity, "J5").performClick();
        assertEquals(AiTaskDetialActivity.class.getName(), next(activity));
        View challenge = row(activity, "J5").findViewById(R.id.ll_challenge);
        assertTrue(challenge.isShown());
        challenge.performClick();
        assertEquals(StudentAiModeActivity.class.getName(), next(activity));
    }
}

package com.zaltano.smartscool.k12_student.study.homework;

import static com.zaltano.smartscool.k12_student.study.exam.ExamDetialActivityTest.await;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.MyApplication;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.bean.Job;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ServerRule;

/** The homework list (job 30): the semester's homework of the first subject, from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BasePaperJobListActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void listsTheSemestersHomeworkOfTheFirstSubject() throws Exception {
        MyApplication.getInstance().setUserId("3001");
        SharedPrefsUserInfo.getInstance().saveCurrentSemester("{\"yearId\":\"2026\",\"termId\":\"1\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasePaperJobListActivity.class).putExtra("type", "t");
        BasePaperJobListActivity activity = Robolectric.buildActivity(BasePaperJobListActivity.class, intent).setup().get();
        await(() -> activity.getAdapter().getItemCount() > 0);
        assertTrue(activity.getAdapter().getmDataList().stream().anyMatch(job -> "有理数单元练习".equals(((Job) job).jobBean.name)));
    }
}

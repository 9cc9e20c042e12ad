/*
 * Drives the class-record screens against the ServerRule server: the record tab with its subject
 * tabs and date filter, a day's per-subject list, a record's detail, and opening a test paper from
 * it. signIn logs in through LoginPresent and stores the user and first semester before any screen
 * opens. openRecords hosts the fragment and waits for its first page. row lays out a RecyclerView
 * so a position's binding can be read. Started activities are taken from Robolectric's shadows and
 * built by hand from their intents. DiscussJobsTest reuses waitFor, signIn and row.
 */
package com.zaltano.smartscool.k12_student.study;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.httpservice.UserService;
import com.presenter.LoginPresent;
import com.view.BaseView;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.framework.util.HashUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.main.frament.ClassRecordFragment;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;
import com.zaltano.smartscool.k12_student.databinding.AdapterClassRecordSubjectLayoutBinding;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.study.class_record.ClassRecordDetialActivity;
import com.zaltano.smartscool.k12_student.study.class_record.SubjectRecordListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import app.databinding.ClassRecordBinding;
import app.databinding.ClassRecordDetailBinding;
import app.databinding.ClassRecordItemBinding;
import app.databinding.RecordItemBinding;
import app.databinding.SubjectRecordListBinding;
import testsupport.ServerRule;

/** Jobs 57-60: classroom records by subject and day, their detail, and opening a test from it, on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClassRecordJobsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Polls the condition up to 400 times, 20 ms apart, idling the main looper between checks; the
     * test fails if the condition is still false at the end.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Signs student01 in and keeps the user and current semester as the login screen does. */
    static void signIn() throws InterruptedException {
        // A one-element array so the anonymous view can hand the user back; a plain local could
        // not be assigned from inside it.
        UserDataBean[] user = new UserDataBean[1];
        LoginPresent login = new LoginPresent(RuntimeEnvironment.getApplication());
        login.attachView(new BaseView<UserDataBean>() {
            public void onSuccess(UserDataBean u) {
                user[0] = u;
            }

            public void onError(boolean isServerError, String msg) {
            }

            public void onNoData(String msg) {
            }
        });
        // The password is hashed with HashUtil.sha1Base64 before it goes into the request.
        login.login(new UserService.LoginRequestBean("student01", HashUtil.sha1Base64("Study@2026")));
        waitFor(() -> user[0] != null);
        SharedPrefsUserInfo.getInstance().saveUserData(new Gson().toJson(user[0]));
        // The first entry of the user's list is saved as the current semester, so this throws if
        // the server returns an empty list.
        SharedPrefsUserInfo.getInstance().saveCurrentSemester(new Gson().toJson(user[0].getList().get(0)));
        MyApplication.getInstance().setLoginUserData(user[0]);
    }

    @SuppressWarnings("unchecked")
    static <B> B row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        ViewDataBinding binding = ((BaseViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
        binding.executePendingBindings();
        return (B) binding;
    }

    /** The class-record tab as the task list hosts it; waits for the subject tabs and the first page. */
    static ClassRecordBinding openRecords() throws InterruptedException {
        // setup() takes the host activity through its lifecycle, and commitNow adds the fragment
        // at once, so its binding can be read on the next lines.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClassRecordFragment fragment = new ClassRecordFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ClassRecordBinding b = (ClassRecordBinding) fragment.getContentViewBinding();
        // Returns only once the record list shows at least one row.
        waitFor(() -> b.recycler.getAdapter().getItemCount() > 0);
        return b;
    }

    static String subjectOfRow(ClassRecordBinding b, int position) {
        return ((ClassRecordItemBinding) row(b.recycler.getRecyclerView(), position)).subjectText.getText().toString();
    }

    @Test
    public void job57_58_recordsBySubjectTabAndDayOpenTheDaysSubjects() throws Exception {
        // A copy of the stored interaction with an empty interType is added, so its day now holds
        // two interactions.
        JsonObject evaluation = server.store().find("interactions", "name", "随堂小测").deepCopy();
        evaluation.addProperty("interType", ""); // a 测评 of the same day
        server.store().add("interactions", evaluation);
        signIn();
        ClassRecordBinding b = openRecords();
        // Two day rows are expected, and the tabs are counted as one "全部" tab plus three subject
        // tabs.
        assertEquals(2, b.recycler.getAdapter().getItemCount());
        assertEquals("全部 + the student's subjects", 1 + 3, b.tabLayout.getChildCount());

        // a day with two subjects opens that day's per-subject list (job 58)
        ((ClassRecordItemBinding) row(b.recycler.getRecyclerView(), 0)).itemLayout.performClick();
        // The click only records the started intent; the next screen is built from it by hand.
        Intent day = shadowOf((FragmentActivity) b.getRoot().getContext()).getNextStartedActivity();
        assertEquals(SubjectRecordListActivity.class.getName(), day.getComponent().getClassName());
        SubjectRecordListActivity subjects = Robolectric.buildActivity(SubjectRecordListActivity.class, day).setup().get();
        RecyclerView perSubject = ((SubjectRecordListBinding) subjects.getContentViewBinding()).recordRecycler;
        // Waits until the adapter exists and holds two subject rows for that day.
        waitFor(() -> perSubject.getAdapter() != null && perSubject.getAdapter().getItemCount() == 2);
        // The row at position 1 is expected to be 数学. Its four texts are joined with single
        // spaces, so the expected string has 2 测评, 0 抢答 and the class label.
        AdapterClassRecordSubjectLayoutBinding math = row(perSubject, 1);
        assertEquals("数学 2 0 班级：七年级1班", math.tvSubject.getText() + " " + math.tvSmallTestCount.getText() + " " + math.tvResponCount.getText()
                + " " + math.tvClass.getText()); // 测评, 抢答, the student's class (grade 七年级, class 1班)
        ((AdapterClassRecordSubjectLayoutBinding) row(perSubject, 0)).itemLayout.performClick(); // a subject's record of that day
        assertEquals(ClassRecordDetialActivity.class.getName(), shadowOf(subjects).getNextStartedActivity().getComponent().getClassName());

        // Child 1 is the first subject tab after "全部"; after tapping it, both rows must show 数学.
        b.tabLayout.getChildAt(1).performClick();
        waitFor(() -> "学科：数学".equals(subjectOfRow(b, 0)) && "学科：数学".equals(subjectOfRow(b, 1)));

        // date range in the filter popup: from two days ago only yesterday's record is left
        b.title.performClick();
        // The filter is the latest popup. Tapping the start time opens a second popup whose child
        // 0 is the DatePicker and whose child 2 confirms the date.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.tv_start_time).performClick();
        View dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Two days back from now. Calendar.MONTH is zero-based, as DatePicker.updateDate expects,
        // so it is passed unchanged.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -2);
        DatePicker picker = (DatePicker) ((ViewGroup) dates).getChildAt(0);
        picker.updateDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        ((ViewGroup) dates).getChildAt(2).performClick();
        filter.findViewById(R.id.tv_ok).performClick();
        // After OK, only one row may remain.
        waitFor(() -> b.recycler.getAdapter().getItemCount() == 1);
        assertEquals("the tapped subject stays after OK", "学科：数学", subjectOfRow(b, 0));
    }

    @Test
    public void job57_theTabOpenedAgainOverTheMainScreensSubjectsHasOneAllTab() throws Exception {
        signIn();
        // A subject list of three is set on the application before the tab opens, and the fragment
        // is then opened twice. The second instance must still show 1 + 3 tabs, with no extra "全部"
        // tab and no duplicated subjects.
        MyApplication.getInstance().setSubjectListResponse(new Gson().fromJson("{\"list\":[{\"subjectId\":\"1\",\"subjectName\":\"数学\"},"
                + "{\"subjectId\":\"2\",\"subjectName\":\"语文\"},{\"subjectId\":\"3\",\"subjectName\":\"英语\"}]}", SubjectListResponse.class));
        openRecords();
        ClassRecordBinding again = openRecords(); // the fragment made anew, as after a rotation
        assertEquals("全部 + the student's subjects", 1 + 3, again.tabLayout.getChildCount());
    }

    @Test
    public void job59_60_recordDetailListsInteractionsAndOpensTheTestPaper() throws Exception {
        // Adds a copied interaction with an empty interType, the name 课堂测评 and isAssessment false,
        // and marks CR1's stored answer as right.
        JsonObject test = server.store().find("interactions", "name", "随堂小测").deepCopy();
        test.addProperty("interType", "");
        test.addProperty("describContent", "课堂测评");
        test.addProperty("isAssessment", false);
        server.store().add("interactions", test);
        server.store().find("answers", "jobId", "CR1").addProperty("right", true); // its one question, now right
        signIn();
        ClassRecordBinding b = openRecords();
        b.tabLayout.getChildAt(1).performClick();
        waitFor(() -> "学科：数学".equals(subjectOfRow(b, 0)));
        ((ClassRecordItemBinding) row(b.recycler.getRecyclerView(), 0)).itemLayout.performClick();
        Intent detail = shadowOf((FragmentActivity) b.getRoot().getContext()).getNextStartedActivity();
        ClassRecordDetialActivity screen = Robolectric.buildActivity(ClassRecordDetialActivity.class, detail).setup().get();
        ClassRecordDetailBinding d = (ClassRecordDetailBinding) screen.getContentViewBinding();
        waitFor(() -> d.recyclerView.getAdapter() != null);
        // The subject and class labels are joined with a space in the order third, first.
        assertEquals("科目：数学 班级：七年级1班", d.thirdText.getText() + " " + d.firstText.getText());
        assertEquals("3次互动", d.secondText.getText().toString());
        // Row 1 is the evaluation: one question, one right, so the rate shown is 100%.
        RecordItemBinding evaluation = row(d.recyclerView, 1);
        assertEquals("题目总数：1道 正确题数：1道            正确率：100%", evaluation.countView.getText() + " " + evaluation.titleView.getText());

        // only the evaluation (测评) interaction opens its paper, with the answers shown
        for (int i = 0; i < 3; i++) {
            ((RecordItemBinding) row(d.recyclerView, i)).itemContainer.performClick();
        }
        // All three rows were clicked, but getNextStartedActivity consumes one intent per call, so
        // the assertNull below proves only one paper was started.
        Intent paper = shadowOf(screen).getNextStartedActivity();
        assertEquals(StudentTestActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("CR1", paper.getStringExtra("jobId"));
        assertEquals("课堂测评", paper.getStringExtra("paperName"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}

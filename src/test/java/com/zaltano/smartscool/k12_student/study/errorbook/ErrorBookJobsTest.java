package com.zaltano.smartscool.k12_student.study.errorbook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.CheckErrorStudent;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.main.frament.ErrorBookSubjectFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import testsupport.ServerRule;

/** Jobs 61-80: the error book on the school-server stand-in (student 3001, semester 2026 term 1). */
@RunWith(RobolectricTestRunner.class)
public class ErrorBookJobsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signedIn() {
        MyApplication.getInstance().setUserId("3001");
        SharedPrefsUserInfo.getInstance().saveCurrentSemester("{\"yearId\":\"2026\",\"termId\":\"1\",\"name\":\"2026-2027学年 第一学期\"}");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The row view the list shows at a position. */
    private static View row(MultipleStatusRecycleRecylerview list, int position) {
        RecyclerView rv = list.getRecyclerView();
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static int count(MultipleStatusRecycleRecylerview list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The error-book tab opens a subject's error book with the semester and the subject list. */
    private SubjectErrorBookActivity openMathErrorBook() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ErrorBookSubjectFragment subjects = new ErrorBookSubjectFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, subjects).commitNow();
        MultipleStatusRecycleRecylerview list = subjects.getContentViewBinding().recycler;
        waitFor(() -> count(list) == 4);
        View math = row(list, 0);
        assertEquals("数学", ((TextView) math.findViewById(R.id.tv_subject)).getText().toString());
        math.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(SubjectErrorBookActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(SubjectErrorBookActivity.class, open).setup().get();
    }

    @Test
    public void job61_62_subjectsWithCountsOpenTheSubjectErrorBook() throws Exception {
        SubjectErrorBookActivity book = openMathErrorBook();
        assertEquals("数学", book.selectedSubject.subjectName);
        assertTrue(book.selectedSubject.totalCount > 0);
        assertEquals("2026", book.semester.getYearId());
        waitFor(() -> book.getSupportFragmentManager().findFragmentByTag(ErrorBookFragment.class.getName()) != null);
        waitFor(() -> "0".equals(book.basketCountView.getText().toString()));
        assertFalse("an empty basket does not open", book.basketLayout.isEnabled());
    }

    private static Bitmap qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)), BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        return b;
    }

    @Test
    public void job63_scannedCheckCodeOfThisStudentOpensItsErrorPages_anotherStudentIsRefused() throws Exception {
        ScanCheckErrorActivity scan = Robolectric.buildActivity(ScanCheckErrorActivity.class).setup().get();
        scan.getCameraScan().analyze(qr("J7,3002,七年级,1班,P1,数学作业"));
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertEquals("当前学生不对应", ShadowToast.getTextOfLatestToast());

        scan.getCameraScan().analyze(qr("J7,3001,七年级,1班,P1,数学作业"));
        Intent next = shadowOf(scan).getNextStartedActivity();
        CheckErrorStudent student = (CheckErrorStudent) next.getSerializableExtra("student");
        assertEquals("J7", student.id);
        SubmitErrorCheckActivity check = Robolectric.buildActivity(SubmitErrorCheckActivity.class, next).setup().get();
        TextView title = check.findViewById(R.id.tv_index);
        waitFor(() -> title.getText().toString().endsWith("1/1"));
        assertEquals(1, check.getContentViewBinding().viewPager.getAdapter().getCount());
    }

    @Test
    public void job64_exportNeedsTheHandbookRight_unpaidGetsThePurchaseLink_paidGetsTheQuestions() throws Exception {
        SubjectErrorBookActivity book = openMathErrorBook();
        book.findViewById(R.id.original_export).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNull("not paid: nothing opens", shadowOf(book).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_go));

        server.store().setPaid("3001", true);
        book.findViewById(R.id.original_export).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(book).getNextStartedActivity()) != null);
        assertEquals(ErrorQuestionSelectedActivity.class.getName(), started[0].getComponent().getClassName());
        assertFalse(MyApplication.getInstance().getQuestionList().isEmpty());
    }

    @Test
    public void job65_71_73_79_taskErrorListAddATaskToTheBasketBuildAPaperAndSeeItsSpreadCodeRecord() throws Exception {
        SubjectErrorBookActivity book = openMathErrorBook();
        book.onTabClick(1, "作业错题");
        ErrorTaskListFragment tasks = (ErrorTaskListFragment) book.getSupportFragmentManager().findFragmentByTag(ErrorTaskListFragment.class.getName());
        waitFor(() -> tasks.getView() != null && count(tasks.getContentViewBinding().recycler) > 0);
        View first = row(tasks.getContentViewBinding().recycler, 0);
        first.findViewById(R.id.option).performClick();
        PopupWindow menu = ShadowApplication.getInstance().getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.add).performClick();
        waitFor(() -> !"0".equals(book.basketCountView.getText().toString()));
        assertTrue(book.basketLayout.isEnabled());

        book.basketLayout.performClick();
        Intent[] basket = new Intent[1];
        waitFor(() -> (basket[0] = shadowOf(book).getNextStartedActivity()) != null);
        assertTrue(basket[0].getBooleanExtra("formBasket", false));
        ErrorQuestionSelectedActivity select = Robolectric.buildActivity(ErrorQuestionSelectedActivity.class, basket[0]).setup().get();
        int before = server.store().list("tmatrixRecords").size();
        select.findViewById(R.id.build).performClick();
        waitFor(() -> server.store().list("tmatrixRecords").size() == before + 1);
        waitFor(select::isFinishing);

        book.findViewById(R.id.ll_record).performClick();
        SpreadcodeRecordActivity records = Robolectric.buildActivity(SpreadcodeRecordActivity.class, shadowOf(book).getNextStartedActivity()).setup().get();
        waitFor(() -> records.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void job66_knowledgeTreeOfTheSubjectsErrors() throws Exception {
        SubjectErrorBookActivity book = openMathErrorBook();
        book.onTabClick(2, "知识点");
        ErrorKnowledgeTreeFragment tree = (ErrorKnowledgeTreeFragment) book.getSupportFragmentManager().findFragmentByTag(ErrorKnowledgeTreeFragment.class.getName());
        waitFor(() -> tree.getView() != null && count(tree.getContentViewBinding().recycler) > 0);
    }
}

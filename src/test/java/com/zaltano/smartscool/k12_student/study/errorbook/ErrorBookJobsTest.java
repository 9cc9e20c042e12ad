/*
 * Drives the student error-book screens under Robolectric against the server held by ServerRule,
 * whose store each test seeds before opening a screen and reads after an action. The screens
 * covered are the subject list, scanned check codes, exports and answers gated by a paid right,
 * the task, knowledge-tree, favourite and paper tabs, the question basket with built papers and
 * their records, corrections and question replacement. Each test runs signed in as student 3001
 * for the 2026 term 1 semester, and most open the math error book through openMathErrorBook. They
 * then click real views and poll with waitFor, which idles the main looper between tries so that
 * replies posted from network threads reach the UI.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.framework.util.DatetimeUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.AdapterErrorKnowledgeTreeItemBinding;
import com.zaltano.smartscool.k12_student.entity.bean.BaseErrorBean;
import com.zaltano.smartscool.k12_student.entity.bean.CheckErrorStudent;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorKnowLedgeTreeBean;
import com.zaltano.smartscool.k12_student.entity.bean.ErrorSubjectDetial;
import com.zaltano.smartscool.k12_student.entity.bean.SpreadCodeRecord;
import com.zaltano.smartscool.k12_student.entity.bean.TaskWrongBean;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.paper.PrettyAnswerCardDialog;
import com.zaltano.acc369common.ui.paper.subPaper.LazyloadPaperFragmentPagerAdapter;
import com.zaltano.smartscool.k12_student.main.frament.ErrorBookSubjectFragment;
import com.zaltano.smartscool.k12_student.paper.ErrorBookPadActivity;
import com.zaltano.smartscool.k12_student.paper.PaperPreviewActivity;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivityTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import testsupport.ServerRule;

/** Jobs 61-80: the error book on the school-server stand-in (student 3001, semester 2026 term 1). */
@RunWith(RobolectricTestRunner.class)
public class ErrorBookJobsTest {
    /**
     * A JUnit rule field is created for each test instance, so every test starts with its own
     * server. Tests change its store through server.store() and switch a student's right with
     * setPaid while the screens are open.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Runs before every test so each screen finds a signed-in user id and a current semester;
     * job61 reads yearId "2026" back from book.semester.
     */
    @Before
    public void signedIn() {
        MyApplication.getInstance().setUserId("3001");
        SharedPrefsUserInfo.getInstance().saveCurrentSemester("{\"yearId\":\"2026\",\"termId\":\"1\",\"name\":\"2026-2027学年 第一学期\"}");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 400 times with a 20 ms sleep each, roughly 8 s, and stops as soon as the
        // condition holds.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Running the due main-looper tasks after each sleep lets callbacks posted from
            // background threads update views before the next check.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks one last time after the loop; on a timeout the failure carries the latest toast,
        // which is where the screens report server errors.
        assertTrue("toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    /** The row the list shows on screen at a position, once laid out. */
    private static View row(MultipleStatusRecycleRecylerview list, int position) {
        RecyclerView rv = list.getRecyclerView();
        // Each round moves the paused main looper's clock forward by 20 ms so layout passes and
        // posted binds run, for up to 100 rounds, until the position has a view holder.
        for (int i = 0; i < 100 && rv.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is on screen", holder);
        // A height above zero shows the row was really measured and laid out, so later clicks and
        // view lookups act on a visible row.
        assertTrue("row " + position + " has a size", holder.itemView.getHeight() > 0);
        return holder.itemView;
    }

    /** Taps a tab of the subject's error book. */
    private static void tab(SubjectErrorBookActivity book, int position) {
        // The tab layout's children are the tab views in order; the tests use 1 for tasks, 2 for
        // the knowledge tree, 3 for favourites and 4 for composed papers.
        book.getContentViewBinding().tabLayout.getChildAt(position).performClick();
        // The click only schedules the fragment swap; executing pending transactions here lets a
        // findFragmentByTag right after it see the new tab's fragment.
        book.getSupportFragmentManager().executePendingTransactions();
    }

    private static int count(MultipleStatusRecycleRecylerview list) {
        // Gives 0 while the list has no adapter yet, so waitFor conditions can run before the
        // first server reply without a null check.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Set by openMathErrorBook so that job61 can still reach the subject fragment's semester
     * switch after the book has opened.
     */
    private ErrorBookSubjectFragment subjects;

    /** The error-book tab opens a subject's error book with the semester and the subject list. */
    private SubjectErrorBookActivity openMathErrorBook() throws Exception {
        // A bare FragmentActivity hosts the subject fragment directly in android.R.id.content;
        // commitNow attaches it at once, so its binding exists on the next line.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        subjects = new ErrorBookSubjectFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, subjects).commitNow();
        MultipleStatusRecycleRecylerview list = subjects.getContentViewBinding().recycler;
        // The subject rows come from the server, so the list is awaited; row 0 is expected to be
        // 数学.
        waitFor(() -> count(list) > 0);
        View math = row(list, 0);
        assertEquals("数学", ((TextView) math.findViewById(R.id.tv_subject)).getText().toString());
        math.performClick();
        // Robolectric records started activities instead of launching them; the recorded Intent,
        // with its subject and semester extras, is built into the activity by hand below.
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(SubjectErrorBookActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(SubjectErrorBookActivity.class, open).setup().get();
    }

    /**
     * Opens the math book and checks its chosen subject, a non-zero error total, the semester, the
     * error-book tab fragment, an empty basket that disables its button, and the subject tab's
     * semester switch opening a popup.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the semester switch's text gets its real height
    public void job61_62_subjectsWithCountsOpenTheSubjectErrorBook() throws Exception {
        SubjectErrorBookActivity book = openMathErrorBook();
        assertEquals("数学", book.selectedSubject.subjectName);
        assertTrue(book.selectedSubject.totalCount > 0);
        assertEquals("2026", book.semester.getYearId());
        waitFor(() -> book.getSupportFragmentManager().findFragmentByTag(ErrorBookFragment.class.getName()) != null);
        // The basket count is filled in from a server reply, so it is awaited rather than read at
        // once; "0" must leave basketLayout disabled.
        waitFor(() -> "0".equals(book.basketCountView.getText().toString()));
        assertFalse("an empty basket does not open", book.basketLayout.isEnabled());
        View semester = subjects.getView().findViewById(R.id.tv_semester); // the tab's semester switch
        StudentTestActivityTest.assertTappable(semester);
        semester.performClick();
        // The application shadow tracks the latest PopupWindow shown anywhere, which is how the
        // semester menu is found without a reference to it.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    private static Bitmap qr(String text) throws Exception {
        // Check codes are fed as the comma-separated text, UTF-8 bytes, Base64 encoded and then
        // drawn as a QR image. For example "J7,3001,七年级,1班,P1,数学作业" becomes Base64 text and then a
        // 200 by 200 code.
        return plainQr(Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static Bitmap plainQr(String text) throws Exception {
        // QRCodeWriter returns a 200 by 200 matrix of modules, with the quiet zone included in
        // that size.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Each set module becomes a black pixel and each clear one a white pixel, giving the
        // scanner a plain black-and-white ARGB_8888 picture.
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        return b;
    }

    /**
     * A code naming student 3002 while 3001 is signed in opens nothing. The same code for 3001
     * opens the check screen for task J7 with two pages.
     */
    @Test
    public void job63_scannedCheckCodeOfThisStudentOpensItsErrorPages_anotherStudentIsRefused() throws Exception {
        ScanCheckErrorActivity scan = Robolectric.buildActivity(ScanCheckErrorActivity.class).setup().get();
        scan.getCameraScan().analyze(qr("J7,3002,七年级,1班,P1,数学作业"));
        // The refusal starts no activity and shows the mismatch toast checked next.
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertEquals("当前学生不对应", ShadowToast.getTextOfLatestToast());

        scan.getCameraScan().analyze(qr("J7,3001,七年级,1班,P1,数学作业"));
        Intent next = shadowOf(scan).getNextStartedActivity();
        // The first comma field, J7, arrives as the CheckErrorStudent's id.
        CheckErrorStudent student = (CheckErrorStudent) next.getSerializableExtra("student");
        assertEquals("J7", student.id);
        SubmitErrorCheckActivity check = Robolectric.buildActivity(SubmitErrorCheckActivity.class, next).setup().get();
        // The pager's page count comes from the server, so the test waits until both pages are
        // there.
        waitFor(() -> check.getContentViewBinding().viewPager.getAdapter().getCount() == 2);
        // The title joins grade and class, the task name, and the position 1 of 2.
        assertEquals("七年级1班 数学作业  1/2", check.getContentViewBinding().title.getText().toString());
    }

    @Test
    public void job63_anOrdinaryCodeThatIsNotACheckCodeIsRefused() throws Exception {
        ScanCheckErrorActivity scan = Robolectric.buildActivity(ScanCheckErrorActivity.class).setup().get();
        // plainQr skips Base64, so the scanned text is an ordinary link and is refused with the
        // format toast.
        scan.getCameraScan().analyze(plainQr("https://www.example.com/book?id=7"));
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertEquals("格式不正确", ShadowToast.getTextOfLatestToast());
    }

    /** The text of the QR code a picture shows. */
    private static String decode(Bitmap b) throws Exception {
        // getPixels copies the ARGB pixels row by row, with a stride equal to the width, into one
        // array of width times height ints.
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // The luminance source is binarised with HybridBinarizer, and QRCodeReader returns the
        // decoded text or throws when no code is found.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
    }

    /**
     * Export is checked both ways. Unpaid, it shows a dialog whose QR image decodes to the
     * purchase link. Paid, it opens the selection screen with distinct proposed questions that can
     * be deselected.
     */
    @Test
    public void job64_exportNeedsTheHandbookRight_unpaidGetsThePurchaseLink_paidGetsTheQuestions() throws Exception {
        // The copy is deep so that setting jobId J9 leaves the stored q402 answer unchanged; q402
        // is then wrong in two tasks and must still be proposed once.
        JsonObject again = server.store().find("answers", "questionId", "q402").deepCopy(); // q402 wrong in two tasks
        again.addProperty("jobId", "J9");
        server.store().add("answers", again);
        SubjectErrorBookActivity book = openMathErrorBook();
        book.findViewById(R.id.original_export).performClick();
        // The dialog counts as open once it contains bt_go, the button of the purchase dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_go) != null);
        assertNull("not paid: nothing opens", shadowOf(book).getNextStartedActivity());
        ImageView code = ShadowDialog.getLatestDialog().findViewById(R.id.iv_code);
        // The image's bitmap is decoded back to text, and that text must be the purchase link for
        // student 3001.
        assertEquals("#小程序://错题本/开通?student=3001", decode(((BitmapDrawable) code.getDrawable()).getBitmap()));

        server.setPaid("3001", true);
        book.findViewById(R.id.original_export).performClick();
        waitFor(() -> shadowOf(book).peekNextStartedActivity() != null);
        Intent export = shadowOf(book).getNextStartedActivity();
        assertEquals(ErrorQuestionSelectedActivity.class.getName(), export.getComponent().getClassName());
        // The export leaves its proposal in the application-wide question list, which the
        // selection screen reads too.
        int proposed = MyApplication.getInstance().getQuestionList().size();
        assertTrue(proposed > 1);
        // A list size equal to the number of distinct questionIds means no question, including
        // q402, appears twice.
        assertEquals("each question once", proposed, MyApplication.getInstance().getQuestionList().stream().map(q -> q.questionId).distinct().count());

        ErrorQuestionSelectedActivity select = Robolectric.buildActivity(ErrorQuestionSelectedActivity.class, export).setup().get();
        TextView build = select.findViewById(R.id.build);
        assertEquals("生成错题本（" + proposed + "题）", build.getText().toString());
        ImageView first = row(select.getRecyclerView(), 0).findViewById(R.id.iv_select);
        // The shadow records which resource a drawable came from, and that resource id tells
        // selected from unselected.
        assertEquals("proposed questions show selected", R.drawable.selected_true, shadowOf(first.getDrawable()).getCreatedFromResId());
        first.performClick(); // deselects it
        assertEquals(R.drawable.selected_false, shadowOf(first.getDrawable()).getCreatedFromResId());
        // Deselecting one lowers the button's count, for example from 4 to "生成错题本（3题）".
        assertEquals("生成错题本（" + (proposed - 1) + "题）", build.getText().toString());
    }

    /** Taps a view once the row buttons' double-tap guard (1 s) has passed. */
    private static void tap(View v) {
        // Moving the main looper's clock forward one second lets a click through the row buttons'
        // guard, and also runs anything posted in that second.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        v.performClick();
    }

    /**
     * Covers the three list tabs, page previews, answers gated by the right, and a PDF that the
     * fragment polls, downloads and shares. It ends on the composed-paper row, whose answer needs
     * the right and whose body opens chapter selection.
     */
    @Test
    public void job64_tabsListTheirBooks_pagesPreview_answersNeedTheRight_pdfIsPolledAndDownloaded() throws Exception {
        // Granting storage writes lets the share step save the PDF to downloadPath.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SubjectErrorBookActivity book = openMathErrorBook();
        waitFor(() -> book.getSupportFragmentManager().findFragmentByTag(ErrorBookFragment.class.getName()) != null);
        ErrorBookFragment tabs = (ErrorBookFragment) book.getSupportFragmentManager().findFragmentByTag(ErrorBookFragment.class.getName());
        MultipleStatusRecycleRecylerview list = tabs.getContentViewBinding().recyclerView;
        waitFor(() -> count(list) == 1);
        View errorBook = row(list, 0);
        // Each row's preview view carries its BaseErrorBean as the tag, so the test reads the
        // row's data without the adapter.
        BaseErrorBean bean = (BaseErrorBean) errorBook.findViewById(R.id.tv_preview).getTag();
        assertEquals("数学错题本", bean.name);
        assertEquals("being made", "0", bean.progress);
        // Every poll moves the clock on by the fragment's TIMER_INTERVAL so its timer asks the
        // server again. The check reads the bean taken from the tag, so it ends only when that
        // same object shows progress "1".
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ErrorBookFragment.TIMER_INTERVAL));
            return "1".equals(bean.progress);
        });

        tap(row(list, 0).findViewById(R.id.tv_preview));
        waitFor(() -> shadowOf(book).peekNextStartedActivity() != null);
        // Preview opens the image viewer with exactly one page URL on the server.
        assertEquals("[" + server.url() + "files/page-1.png]", shadowOf(book).getNextStartedActivity().getStringArrayListExtra("imagePathList").toString());
        tap(row(list, 0).findViewById(R.id.tv_answer));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_go) != null);
        // Unpaid, answers open the purchase dialog, and its bt_go carries the link as its tag.
        assertEquals("#小程序://错题本/开通?student=3001", ShadowDialog.getLatestDialog().findViewById(R.id.bt_go).getTag());
        assertNull("not paid: no answers", shadowOf(book).getNextStartedActivity());
        server.setPaid("3001", true);
        tap(row(list, 0).findViewById(R.id.tv_answer));
        waitFor(() -> shadowOf(book).peekNextStartedActivity() != null);
        // With the right granted, the answer opens a different single page, page-2.png.
        assertEquals("[" + server.url() + "files/page-2.png]", shadowOf(book).getNextStartedActivity().getStringArrayListExtra("imagePathList").toString());

        tap(row(list, 0).findViewById(R.id.tv_share));
        // Sharing first shows a dialog; its btn1 starts a system chooser.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn1) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn1));
        waitFor(() -> shadowOf(book).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(book).getNextStartedActivity().getAction());
        // A non-empty file at downloadPath shows that the PDF was downloaded before sharing.
        assertTrue(new java.io.File(tabs.downloadPath).length() > 0);

        // The second and third radio tabs each list one row. The handbook tab uses tv_preview and
        // the composed-paper tab uses tv_preview3, and the wait matches the tagged bean's name.
        String[] names = {"数学个性化学习手册", "数学个性化组卷"};
        int[] tabIds = {R.id.rb_option2, R.id.rb_option3}, previews = {R.id.tv_preview, R.id.tv_preview3};
        for (int i = 0; i < 2; i++) {
            // The lambda needs an effectively final copy of the loop index.
            int tab = i;
            book.findViewById(tabIds[tab]).performClick();
            waitFor(() -> {
                View preview = count(list) == 1 ? row(list, 0).findViewById(previews[tab]) : null;
                return preview != null && names[tab].equals(((BaseErrorBean) preview.getTag()).name);
            });
        }
        View paper = row(list, 0);
        server.setPaid("3001", false);
        // The dialog shown so far is kept so that the wait below only accepts a newly opened
        // purchase dialog.
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        tap(paper.findViewById(R.id.tv_answer3));
        waitFor(() -> ShadowDialog.getLatestDialog() != shown && ShadowDialog.getLatestDialog().findViewById(R.id.bt_go) != null);
        // Tapping the composed-paper row itself, not its buttons, starts the book chapter
        // selection screen.
        tap(paper.findViewById(R.id.itemView));
        waitFor(() -> shadowOf(book).peekNextStartedActivity() != null);
        assertEquals(com.zaltano.smartscool.k12_student.exerciseBook.BookChapterSelectActivity.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Covers a task's wrong questions going into the basket and the basket opening the selection
     * screen. From there a question is previewed with its points and the student's answer and
     * score, one question is deleted, the paper is built, and the paper shows up in the code
     * records.
     */
    @Test
    public void job65_71_73_79_taskErrorListAddATaskToTheBasketBuildAPaperAndSeeItsSpreadCodeRecord() throws Exception {
        // Seeding the basket before the book opens makes the first count include q404. The count
        // of 3 after adding the first task covers it together with that task's questions.
        server.store().user("3001").add("basket", new Gson().toJsonTree(new String[]{"q404"})); // 解答题 answered 4a, scored 10 of 20
        SubjectErrorBookActivity book = openMathErrorBook();
        tab(book, 1);
        ErrorTaskListFragment tasks = (ErrorTaskListFragment) book.getSupportFragmentManager().findFragmentByTag(ErrorTaskListFragment.class.getName());
        waitFor(() -> tasks.getView() != null && count(tasks.getContentViewBinding().recycler) > 0);
        View first = row(tasks.getContentViewBinding().recycler, 0);
        first.findViewById(R.id.option).performClick();
        // The row's option button shows a popup menu, found again through the application shadow.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.add).performClick();
        waitFor(() -> "3".equals(book.basketCountView.getText().toString()));
        assertTrue(book.basketLayout.isEnabled());

        book.findViewById(R.id.btn_chosed).performClick();
        waitFor(() -> shadowOf(book).peekNextStartedActivity() != null);
        Intent basket = shadowOf(book).getNextStartedActivity();
        // The basket button opens the selection screen with the formBasket flag set, in which the
        // build label reads 生成个性化组卷.
        assertTrue(basket.getBooleanExtra("formBasket", false));
        ErrorQuestionSelectedActivity select = Robolectric.buildActivity(ErrorQuestionSelectedActivity.class, basket).setup().get();
        row(select.getRecyclerView(), 0).findViewById(R.id.ll_question_title).performClick();
        PaperPreviewActivity preview = Robolectric.buildActivity(PaperPreviewActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        // The preview pager creates pages lazily, so the test waits for both the adapter and page
        // 0's view.
        waitFor(() -> preview.mPagerAdapter != null && ((LazyloadPaperFragmentPagerAdapter) preview.mPagerAdapter).getItem(0).getView() != null);
        View page = ((LazyloadPaperFragmentPagerAdapter) preview.mPagerAdapter).getItem(0).getView();
        String title = ((TextView) page.findViewById(R.id.tv_question_title)).getText().toString();
        // The regex requires the title to end with a positive whole number of points in full-width
        // brackets, for example "（20分）" but not "（0分）".
        assertTrue("a basket question's preview shows its points: " + title, title.matches(".*（[1-9][0-9]*分）"));
        String answer = ((TextView) page.findViewById(R.id.tv_child_your_answer)).getText().toString();
        assertTrue("the student's answer: " + answer, answer.endsWith("：4a"));
        // The answer 4a and the score 10 of 20 come from the seeded q404 answer.
        assertEquals("得分：10 / 20", ((TextView) page.findViewById(R.id.tv_analysis_score)).getText().toString());
        // The expected count after the delete is taken before it, for example 3 rows leaving 2.
        int kept = count(select.getRecyclerView()) - 1;
        View delete = row(select.getRecyclerView(), 0).findViewById(R.id.iv_delete); // a deleted question is counted and built no more
        String deleted = ((Question) delete.getTag(R.id.tag_question)).questionId;
        tap(delete);
        // button1 is the confirm button of the delete dialog.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> count(select.getRecyclerView()) == kept);
        assertEquals("生成个性化组卷（" + kept + "题）", ((TextView) select.findViewById(R.id.build)).getText().toString());
        // The number of build records is read first; the new record is then at index before, so
        // its questionIds can be checked for the deleted id.
        int before = server.store().list("tmatrixRecords").size();
        tap(select.findViewById(R.id.build));
        waitFor(() -> server.store().list("tmatrixRecords").size() == before + 1);
        assertFalse(server.store().list("tmatrixRecords").get(before).get("questionIds").toString().contains(deleted));
        // A successful build closes the selection screen.
        waitFor(select::isFinishing);

        book.findViewById(R.id.ll_record).performClick();
        SpreadcodeRecordActivity records = Robolectric.buildActivity(SpreadcodeRecordActivity.class, shadowOf(book).getNextStartedActivity()).setup().get();
        // The records screen must list every earlier record plus the one just built.
        waitFor(() -> records.getAdapter().getItemCount() == before + 1);
        // Row 0 is expected to be the record just built, titled by its kind.
        assertEquals("the built record is named by its kind", "数学个性化组卷", ((TextView) row(records.getRecyclerView(), 0).findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * An unpaid student's record preview still shows the question page, page-1.png, and a finished
     * record can be shared.
     */
    @Test
    public void job79_spreadCodeRecordPreviewShowsAnUnpaidStudentTheQuestionPages_aFinishedRecordShares() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SubjectErrorBookActivity book = openMathErrorBook();
        book.findViewById(R.id.ll_record).performClick();
        SpreadcodeRecordActivity records = Robolectric.buildActivity(SpreadcodeRecordActivity.class, shadowOf(book).getNextStartedActivity()).setup().get();
        // A record counts as finished when the SpreadCodeRecord tagged on row 0's share button has
        // progress 1; the wait also expects three records.
        waitFor(() -> count(records.getRecyclerView()) == 3
                && ((SpreadCodeRecord) row(records.getRecyclerView(), 0).findViewById(R.id.tv_share).getTag()).progress == 1);
        tap(row(records.getRecyclerView(), 0).findViewById(R.id.tv_preview));
        waitFor(() -> shadowOf(records).peekNextStartedActivity() != null);
        assertEquals("[" + server.url() + "files/page-1.png]", shadowOf(records).getNextStartedActivity().getStringArrayListExtra("imagePathList").toString());
        tap(row(records.getRecyclerView(), 0).findViewById(R.id.tv_share));
        waitFor(() -> shadowOf(records).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(records).getNextStartedActivity().getAction());
    }

    @Test
    public void job66_knowledgeTreeOfTheSubjectsErrors() throws Exception {
        SubjectErrorBookActivity book = openMathErrorBook();
        tab(book, 2);
        ErrorKnowledgeTreeFragment tree = (ErrorKnowledgeTreeFragment) book.getSupportFragmentManager().findFragmentByTag(ErrorKnowledgeTreeFragment.class.getName());
        waitFor(() -> tree.getView() != null && count(tree.getContentViewBinding().recycler) > 0);
        assertEquals("有理数: the class's rates on its answered questions, 100 50 50 100 0 0 %", "50%", rate(tree));
        // Adds a full-score class answer for q101 as student 3002, taking the six rates to seven:
        // (300 + 100) / 7 is about 57.1, shown as 57%.
        server.store().add("answers", JsonParser.parseString("{studentId:'3002',jobId:'J1',questionId:'q101',score:5}").getAsJsonObject());
        // The tree does not refresh on its own after a store change, so loadData is called again.
        tree.loadData();
        waitFor(() -> "57%".equals(rate(tree))); // and q101's 100 %
        // The row's right-hand part opens the wrong-question screen for that knowledge point.
        row(tree.getContentViewBinding().recycler, 0).findViewById(R.id.right_itemView).performClick();
        assertEquals(VerticalWrongQuestionActivity.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
    }

    /** The 得分率 the knowledge tree's first row shows. */
    private static String rate(ErrorKnowledgeTreeFragment tree) {
        // The holder of row 0 is fetched through the inner RecyclerView and cast to BaseViewHolder
        // to reach its data binding, which holds the rate text.
        RecyclerView rv = tree.getContentViewBinding().recycler.getRecyclerView();
        BaseViewHolder holder = (BaseViewHolder) rv.getChildViewHolder(row(tree.getContentViewBinding().recycler, 0));
        return ((AdapterErrorKnowledgeTreeItemBinding) holder.getBinding()).tvCountCollect.getText().toString();
    }

    /** The first task of the math error book's task tab. */
    private TaskWrongBean firstTask(SubjectErrorBookActivity book) throws Exception {
        // Opens the task tab, waits for its rows and clicks the first row. That row starts the
        // wrong-question screen, which callers pick up with getNextStartedActivity, and the method
        // returns the TaskWrongBean tagged on it.
        tab(book, 1);
        ErrorTaskListFragment tasks = (ErrorTaskListFragment) book.getSupportFragmentManager().findFragmentByTag(ErrorTaskListFragment.class.getName());
        waitFor(() -> tasks.getView() != null && count(tasks.getContentViewBinding().recycler) > 0);
        View first = row(tasks.getContentViewBinding().recycler, 0);
        first.findViewById(R.id.itemView).performClick();
        return (TaskWrongBean) first.findViewById(R.id.itemView).getTag();
    }

    /**
     * Follows a task's wrong questions from the rate shown and from opening the correction pad.
     * Favouriting q501 lists it in the favourites tab; correcting it in the pad and submitting
     * turns its row to 已订正 while q404 stays 去订正.
     */
    @Test
    public void job67_68_wrongQuestionsOfATaskFavouriteOneAndFindItInFavourites() throws Exception {
        // A book-source wrong answer to q404 with score 7, created at time 0, for subject 1 and
        // the same semester, places q404 in the list after q501.
        server.store().add("answers", JsonParser.parseString("{studentId:'3001',jobId:'B1',questionId:'q404',answerSet:'3a',score:7,right:false,"
                + "source:'book',subjectId:'1',emended:false,removed:false,yearId:'2026',termId:'1',createTime:0}").getAsJsonObject());
        SubjectErrorBookActivity book = openMathErrorBook();
        firstTask(book);
        VerticalWrongQuestionActivity wrong = Robolectric.buildActivity(VerticalWrongQuestionActivity.class, shadowOf(book).getNextStartedActivity()).setup().get();
        waitFor(() -> wrong.getAdapter().getItemCount() > 0);
        View question = row(wrong.getRecyclerView(), 0);
        String questionId = ((Question) question.findViewById(R.id.iv_collect).getTag(R.id.tag_question)).questionId;
        // The first wrong question of the first task is expected to be q501.
        assertEquals("q501", questionId);
        assertEquals("the class's answers to it scored 0 and 5 of 5", "50%", ((TextView) question.findViewById(R.id.scoreRateStr)).getText().toString());
        question.findViewById(R.id.emendState).performClick(); // 去订正 opens the pad with the question
        Intent pad = shadowOf(wrong).getNextStartedActivity();
        ErrorBookPadActivity correct = Robolectric.buildActivity(ErrorBookPadActivity.class, pad).setup().get();
        // The pad loads its questions from the server, so the test waits until its list holds
        // q501.
        waitFor(() -> correct.mQuestionList != null && correct.mQuestionList.stream().anyMatch(q -> questionId.equals(q.questionId)));
        question.findViewById(R.id.iv_collect).performClick();
        // Favouriting goes through the server, and the screen records it in favorQuestionIds once
        // the reply arrives.
        waitFor(() -> wrong.favorQuestionIds.contains(questionId));

        tab(book, 3);
        ErrorQuestionListFragment favourites = (ErrorQuestionListFragment) book.getSupportFragmentManager().findFragmentByTag(ErrorQuestionListFragment.class.getName());
        waitFor(() -> favourites.getView() != null && count(favourites.getContentViewBinding().recycler) == 1);
        assertEquals("50%", ((TextView) row(favourites.getContentViewBinding().recycler, 0).findViewById(R.id.scoreRateStr)).getText().toString());

        // q501's index in the pad's list is looked up, since the pad may order its questions
        // differently from the wrong list.
        int i = correct.mQuestionList.indexOf(correct.mQuestionList.stream().filter(q -> questionId.equals(q.questionId)).findFirst().get());
        correct.mViewPager.setCurrentItem(i); // q501 corrected to B; the untouched subjective q404 is handed in as it was
        // Pages are created lazily, so page i's view is awaited before the second option in
        // ll_options is clicked.
        waitFor(() -> ((LazyloadPaperFragmentPagerAdapter) correct.mPagerAdapter).getItem(i).getView() != null);
        ((ViewGroup) ((LazyloadPaperFragmentPagerAdapter) correct.mPagerAdapter).getItem(i).getView().findViewById(R.id.ll_options)).getChildAt(1).performClick();
        // Clearing the static reference first makes the wait below see only the answer card opened
        // by this click.
        PrettyAnswerCardDialog.dialogFragment = null;
        correct.findViewById(R.id.tv_answer_card).performClick();
        waitFor(() -> PrettyAnswerCardDialog.dialogFragment != null && PrettyAnswerCardDialog.dialogFragment.getView() != null);
        PrettyAnswerCardDialog.dialogFragment.getView().findViewById(R.id.btn_card_submit).performClick();
        waitFor(correct::isFinishing);
        // The pad was built on its own, so its result is handed to the wrong-question screen with
        // receiveResult to make it reload.
        shadowOf(wrong).receiveResult(pad, android.app.Activity.RESULT_OK, null);
        waitFor(() -> "已订正".equals(emendState(wrong, 0)) && "去订正".equals(emendState(wrong, 2))); // q501, q602, q404
    }

    private static String emendState(VerticalWrongQuestionActivity wrong, int position) {
        // Scrolling first brings the row into the laid-out range; row then waits until it has a
        // holder.
        wrong.getRecyclerView().getRecyclerView().scrollToPosition(position);
        return ((TextView) row(wrong.getRecyclerView(), position).findViewById(R.id.emendState)).getText().toString();
    }

    /**
     * Opens the exam wrong-question screen for exam E1 and the chapter screen for test book B1. A
     * leaf chapter lists only its own wrong question, and its menu puts that question into the
     * basket.
     */
    @Test
    public void job69_70_examAndBookChapterWrongQuestions() throws Exception {
        SubjectErrorBookActivity book = openMathErrorBook();
        // The screens take the subject and semester from the opened book, so only the ids that
        // pick the exam or book are set here.
        TaskWrongBean exam = new TaskWrongBean();
        exam.examId = "E1";
        exam.jobId = "J7";
        exam.subjectId = "1";
        ExamErrorQuestionActivity examErrors = Robolectric.buildActivity(ExamErrorQuestionActivity.class, new Intent(book, ExamErrorQuestionActivity.class)
                .putExtra("examBean", exam).putExtra("subject", book.selectedSubject).putExtra("semester", book.semester)).setup().get();
        waitFor(() -> examErrors.getAdapter().getItemCount() > 0);

        TaskWrongBean testBook = new TaskWrongBean();
        testBook.tmatrixTestBookId = "B1";
        testBook.tmatrixTestBookName = "数学七年级上 同步练习册";
        ErrorBookChapterSelectActivity chapters = Robolectric.buildActivity(ErrorBookChapterSelectActivity.class, new Intent(book, ErrorBookChapterSelectActivity.class)
                .putExtra("wrongBean", testBook).putExtra("subject", book.selectedSubject).putExtra("semester", book.semester)).setup().get();
        waitFor(() -> chapters.getAdapter().getItemCount() > 0);
        // The first chapter's count, 2, is the total over its sections.
        assertEquals("第一章 counts its sections' errors", "2", ((TextView) row(chapters.getRecyclerView(), 0).findViewById(R.id.tv_count)).getText().toString());
        int leaf = 0;
        while (((BookTaskChapter) row(chapters.getRecyclerView(), leaf).findViewById(R.id.ll_content).getTag()).hasChild()) leaf++;
        row(chapters.getRecyclerView(), leaf).findViewById(R.id.ll_content).performClick();
        Intent open = shadowOf(chapters).getNextStartedActivity();
        assertEquals(HomeBookErrorQActivity.class.getName(), open.getComponent().getClassName());
        HomeBookErrorQActivity chapterErrors = Robolectric.buildActivity(HomeBookErrorQActivity.class, open).setup().get();
        // Only the leaf's own wrong question is listed, not those of other sections.
        waitFor(() -> chapterErrors.getAdapter().getItemCount() == 1); // its own wrong question, not 1.2's

        tap(row(chapters.getRecyclerView(), leaf).findViewById(R.id.iv_more)); // 加入试题篮 puts the chapter's wrong question into the basket
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // This popup's content is a ListView, so the menu entry is picked with performItemClick at
        // position 0.
        android.widget.ListView menu = (android.widget.ListView) popup.getContentView();
        menu.performItemClick(menu, 0, 0);
        // String.valueOf lets the check run while the basket entry is still missing.
        waitFor(() -> "[\"q501\"]".equals(String.valueOf(server.store().user("3001").get("basket"))));
        assertFalse(popup.isShowing());
    }

    @Test
    public void job78_errorBookTaskListBySubject() throws Exception {
        // The activity needs no extras; its rows come straight from the server.
        WrongQuestionTaskListActivity list = Robolectric.buildActivity(WrongQuestionTaskListActivity.class).setup().get();
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        int i = 0; // the first row of a job
        while (server.store().find("jobs", "jobId", ((TaskWrongBean) list.getAdapter().getmDataList().get(i)).jobId) == null) i++;
        JsonObject job = server.store().find("jobs", "jobId", ((TaskWrongBean) list.getAdapter().getmDataList().get(i)).jobId).getAsJsonObject("jobBean");
        View row = row(list.getRecyclerView(), i);
        // Start and end times are formatted with the pattern "M月dd日  H:mm", two spaces included,
        // from the job's millisecond timestamps.
        assertEquals(DatetimeUtil.getFormatDatetime(job.get("startTime").getAsLong(), "M月dd日  H:mm"), ((TextView) row.findViewById(R.id.tv_job_start_time)).getText().toString());
        assertEquals(DatetimeUtil.getFormatDatetime(job.get("endTime").getAsLong(), "M月dd日  H:mm"), ((TextView) row.findViewById(R.id.tv_job_end_time)).getText().toString());
    }

    /**
     * A composed paper seeded in the store is listed in tab 4, opens the paper test screen and
     * offers 去作答 in its menu. Deleting it empties the store's errorPapers.
     */
    @Test
    public void job75_myComposedPapersListAndDelete() throws Exception {
        JsonObject paper = new JsonObject();
        paper.addProperty("errorJobId", "EP1");
        paper.addProperty("dataId", "EP1");
        paper.addProperty("paperName", "我的错题卷");
        paper.addProperty("studentId", "3001");
        paper.addProperty("subjectId", "1");
        paper.add("questionIds", new Gson().toJsonTree(new String[]{"q402", "q404"}));
        paper.addProperty("finishState", "u");
        // The seeded paper needs a createTime; the current time is used.
        paper.addProperty("createTime", System.currentTimeMillis());
        server.store().add("errorPapers", paper);
        SubjectErrorBookActivity book = openMathErrorBook();
        tab(book, 4);
        ErrorPaperTaskFragment papers = (ErrorPaperTaskFragment) book.getSupportFragmentManager().findFragmentByTag(ErrorPaperTaskFragment.class.getName());
        waitFor(() -> papers.getView() != null && count(papers.getContentViewBinding().recycler) == 1);
        row(papers.getContentViewBinding().recycler, 0).performClick();
        assertEquals(com.zaltano.smartscool.k12_student.paper.ErrorBookTestActivity.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
        row(papers.getContentViewBinding().recycler, 0).findViewById(R.id.option).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // For the seeded finishState the menu's redo entry reads 去作答.
        assertEquals("去作答", ((TextView) menu.getContentView().findViewById(R.id.tv_redo)).getText().toString());
        menu.getContentView().findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> server.store().list("errorPapers").isEmpty());
    }

    /**
     * Three basket questions split 100 points over two question types. 100 / 3 rounds down to 33
     * each, so the two 单选题 take 66 and the 填空题 gets the remaining 34.
     */
    @Test
    public void job80_questionTypeScoresShareOneHundredPoints() throws Exception {
        server.store().user("3001").add("basket", new Gson().toJsonTree(new String[]{"q401", "q403", "q402"})); // 单选题 x2, 填空题
        SubjectErrorBookActivity book = openMathErrorBook();
        waitFor(() -> "3".equals(book.basketCountView.getText().toString()));
        book.basketLayout.performClick();
        // Opening the basket leaves its questions in the application-wide list, which is copied
        // into the extra below.
        waitFor(() -> shadowOf(book).peekNextStartedActivity() != null);
        // A copy into an ArrayList gives putExtra a Serializable list of the questions.
        java.util.ArrayList<Question> questions = new java.util.ArrayList<>(MyApplication.getInstance().getQuestionList());
        SetQuestionTypeScoreActivity scores = Robolectric.buildActivity(SetQuestionTypeScoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetQuestionTypeScoreActivity.class).putExtra("data", questions)).setup().get();
        // One row per question type: the two 单选题 share a row.
        assertEquals(2, scores.getAdapter().getItemCount());
        assertEquals("33", ((TextView) row(scores.getRecyclerView(), 0).findViewById(R.id.et_score)).getText().toString());
        assertEquals("34", ((TextView) row(scores.getRecyclerView(), 1).findViewById(R.id.et_score)).getText().toString());
    }

    @Test
    public void job74_replaceScreensChapterTabListsTheBooksChapters() throws Exception {
        SubjectErrorBookActivity book = openMathErrorBook();
        // The replace screen takes the subject and the semester under the keys subjectDetial and
        // listBen.
        ReplaceQuestionActivity replace = Robolectric.buildActivity(ReplaceQuestionActivity.class, new Intent(book, ReplaceQuestionActivity.class)
                .putExtra("subjectDetial", book.selectedSubject).putExtra("listBen", book.semester)).setup().get();
        // Tab 1 is the chapter tab; pending transactions are run so the fragment can be looked up
        // at once.
        replace.getContentViewBinding().tabLayout.getChildAt(1).performClick();
        replace.getSupportFragmentManager().executePendingTransactions();
        ErrorKnowledgeTreeFragment chapters = (ErrorKnowledgeTreeFragment) replace.getSupportFragmentManager().findFragmentByTag(chapter.ErrorChapterFragment.class.getName());
        waitFor(() -> chapters.getView() != null && count(chapters.getContentViewBinding().recycler) > 0);
        // The row tag is an ErrorKnowLedgeTreeBean, and the first chapter's name is checked.
        assertEquals("第一章 有理数", ((ErrorKnowLedgeTreeBean) row(chapters.getContentViewBinding().recycler, 0).findViewById(R.id.right_itemView).getTag()).name);
    }

    @Test
    public void job74_replaceABasketQuestionWithAnotherWrongQuestion() throws Exception {
        // q402 in the basket is the question being replaced.
        server.store().user("3001").add("basket", new Gson().toJsonTree(new String[]{"q402"}));
        SubjectErrorBookActivity book = openMathErrorBook();
        Question replaced = new Question();
        replaced.questionId = "q402";
        VerticalWrongQuestionActivity replace = Robolectric.buildActivity(VerticalWrongQuestionActivity.class, new Intent(book, VerticalWrongQuestionActivity.class)
                .putExtra("isReplace", true).putExtra("jobId", "J7").putExtra("subject", book.selectedSubject).putExtra("semester", book.semester)
                .putExtra("question", replaced)).setup().get();
        // The wait covers both the two candidate rows for job J7 and the basket ids, which arrive
        // in separate replies.
        waitFor(() -> replace.getAdapter().getItemCount() == 2 && replace.basketQuestionIds.contains("q402"));
        replace.getAdapter().notifyDataSetChanged(); // rows bound before the basket arrived are bound again, as on a scroll
        for (int i = 0; i < 2; i++) {
            View button = row(replace.getRecyclerView(), i).findViewById(R.id.iv_replace);
            // Only a row offering replacement shows iv_replace, so whichever is visible is
            // clicked.
            if (button.getVisibility() == View.VISIBLE) button.performClick();
        }
        waitFor(replace::isFinishing);
        // Replacing swaps q402 for q404 in the stored basket and closes the screen.
        assertEquals("[\"q404\"]", server.store().user("3001").get("basket").toString());
    }

    @Test
    public void job64_theExportScreenOpensWithNoProposedQuestions() throws Exception {
        // With no proposed list in the application, the selection screen must still open and show
        // a count of 0.
        MyApplication.getInstance().setQuestionList(null);
        ErrorQuestionSelectedActivity select = Robolectric.buildActivity(ErrorQuestionSelectedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ErrorQuestionSelectedActivity.class)).setup().get();
        assertEquals("生成错题本（0题）", ((TextView) select.findViewById(R.id.build)).getText().toString());
    }

    @Test
    public void job74_replaceScreensFavouriteGoesIntoTheBasket() throws Exception {
        // A favourite seeded in the store gives the favourites list of the replace screen one row.
        server.store().user("3001").add("favorites", new Gson().toJsonTree(new String[]{"q501"}));
        SubjectErrorBookActivity book = openMathErrorBook();
        ReplaceQuestionActivity replace = Robolectric.buildActivity(ReplaceQuestionActivity.class, new Intent(book, ReplaceQuestionActivity.class)
                .putExtra("subjectDetial", book.selectedSubject).putExtra("listBen", book.semester)).setup().get();
        // The favourites fragment is added without a tab click, so pending transactions are run
        // before it is looked up.
        replace.getSupportFragmentManager().executePendingTransactions();
        ErrorQuestionListFragment favourites = (ErrorQuestionListFragment) replace.getSupportFragmentManager().findFragmentByTag(ErrorQuestionListFragment.class.getName());
        waitFor(() -> favourites.getView() != null && count(favourites.getContentViewBinding().recycler) == 1);
        ImageView add = row(favourites.getContentViewBinding().recycler, 0).findViewById(R.id.iv_addbasket);
        java.util.List<Throwable> crashes = new java.util.ArrayList<>(); // a reply handler that throws
        // Routing RxJava errors into a list makes an exception thrown in a reply handler show up
        // in the final assert instead of being reported elsewhere.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            tap(add);
            // The drawable resource shows the question is now in the basket.
            waitFor(() -> R.drawable.iv_addbasketed == shadowOf(add.getDrawable()).getCreatedFromResId());
            tap(add); // and out again: the basket is empty
            waitFor(() -> R.drawable.iv_addbasket == shadowOf(add.getDrawable()).getCreatedFromResId());
        } finally {
            // The finally block restores the default error handler even when a wait fails, so
            // later tests are unaffected.
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals("[]", server.store().user("3001").get("basket").toString());
        // No reply handler threw while the question went into the basket and out again.
        assertEquals("[]", crashes.toString());
    }
}

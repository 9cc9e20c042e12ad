/*
 * Builds a preview of seeded paper P1 from the question JSON in the server store, then drives the
 * preview screen through delete, reorder and PDF export. The preview is started through
 * PaperPreviewActivity.startPreview from a plain host activity, and the captured intent is used to
 * build the screen. Checks go both to the screen's question list and to the student's basket in
 * the store. The export step spins the main looper in simulated time until a share chooser is
 * started, then reads the PDF file the screen recorded in pdfPath.
 */
package com.zaltano.smartscool.k12_student.paper;

import static com.zaltano.smartscool.k12_student.paper.StudentTestActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.adapter.SortQuestionAdapter;
import com.zaltano.smartscool.k12_student.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import testsupport.ServerRule;

/** Job 72: previewing a composed paper, deleting and reordering its questions, exporting the spread-code PDF and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class PaperPreviewActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void job72_composedPaperIsEditedExportedDownloadedAndShared() throws Exception {
        // P1's question ids are copied into student 3001's basket, so deleting a question in the
        // preview can be checked against the stored basket.
        JsonArray questions = server.store().find("papers", "paperId", "P1").getAsJsonArray("questions");
        JsonArray basket = new JsonArray();
        questions.forEach(q -> basket.add(q.getAsJsonObject().get("questionId")));
        server.store().user("3001").add("basket", basket);
        // Every empty childQuestions entry is stripped before parsing, so Gson leaves that field
        // unset on each Question instead of filling it with an empty list.
        List<Question> list = new Gson().fromJson(questions.toString().replace("\"childQuestions\":[],", ""), new TypeToken<List<Question>>() {}.getType());
        signIn();
        // Granting the permission lets the export write the PDF without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PaperPreviewActivity.startPreview(host, list, true, 0, true);
        // The intent that startPreview launched from the host is captured and used to build the
        // preview screen itself.
        PaperPreviewActivity a = Robolectric.buildActivity(PaperPreviewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> page(a, 0) != null);

        page(a, 0).findViewById(R.id.question_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Deleting one of P1's questions leaves four, so P1 has five; q101 is also expected to be
        // gone from the basket.
        waitFor(() -> a.mQuestionList.size() == 4);
        assertFalse(server.store().user("3001").get("basket").toString().contains("q101"));

        // Under Robolectric, SystemClock.sleep advances the simulated clock, so each of the
        // following clicks comes a second after the one before.
        SystemClock.sleep(1000);
        a.findViewById(R.id.change_rate).performClick();
        PopupWindow order = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((SortQuestionAdapter) ((RecyclerView) order.getContentView().findViewById(R.id.recycler)).getAdapter()).onItemMove(0, 1);
        SystemClock.sleep(1000);
        order.getContentView().findViewById(R.id.bt_save).performClick();
        // q103 is expected at the top after saving, so the move brings the second question to the
        // front.
        assertEquals("q103", a.mQuestionList.get(0).questionId);

        SystemClock.sleep(1000);
        a.findViewById(R.id.original_export).performClick();
        // Up to 100 rounds, each a 50 ms real sleep plus one simulated second on the main looper,
        // until the screen starts an activity.
        for (int i = 0; i < 100 && shadowOf(a).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the progress is polled every 5 s
        }
        // A PDF starts with the bytes "%PDF"; ISO-8859-1 maps each byte to one character, so the
        // first four characters are those bytes.
        assertEquals("%PDF", new String(Files.readAllBytes(new File(a.pdfPath).toPath()), "ISO-8859-1").substring(0, 4));
        // The started activity is a chooser wrapping an ACTION_SEND intent, which is the share
        // step.
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}

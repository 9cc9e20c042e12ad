/*
 * Exercises the discussion list and detail and the class question screens against the ServerRule
 * server, reusing signIn and waitFor from ClassRecordJobsTest. The helpers walk the view tree to
 * click by text, find the list in the last SelectDialog, type into MultiPublishLayout, and build
 * an image-pick result from a small PNG. Each test checks both the screens' row counts and the
 * records in the server store. later() is called between clicks on the ask screen to move the
 * looper clock forward.
 */
package com.zaltano.smartscool.k12_student.study;

import static com.zaltano.smartscool.k12_student.study.ClassRecordJobsTest.signIn;
import static com.zaltano.smartscool.k12_student.study.ClassRecordJobsTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.dialog.SelectDialog;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.model.bean.DiscussEntity;
import com.zaltano.acc369common.ui.bar.MultiPublishLayout;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.ActivityDiscussListLayoutBinding;
import com.zaltano.smartscool.k12_student.databinding.AdapterDiscussListBinding;
import com.zaltano.smartscool.k12_student.study.answer.AddAnswerActivity;
import com.zaltano.smartscool.k12_student.study.answer.AnswerDetialActivity;
import com.zaltano.smartscool.k12_student.study.answer.AnswerQuestionListActivity;
import com.zaltano.smartscool.k12_student.study.answer.ChooseChapterActivity;
import com.zaltano.smartscool.k12_student.study.answer.ChooseReplyRangeActivity;
import com.zaltano.smartscool.k12_student.study.discuss.DiscussDetialActivity;
import com.zaltano.smartscool.k12_student.study.discuss.DiscussListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.databinding.AddDiscussBinding;
import app.databinding.AnswerQuestionListBinding;
import app.databinding.ChooseReplyRangeBinding;
import app.databinding.DiscussDetialBinding;
import testsupport.ServerRule;

/** Jobs 85-89: discussions and class questions with their replies, on the school-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiscussJobsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Reads the row binding from the wrapped RecyclerView through ClassRecordJobsTest.row, cast to
     * the discussion-row type.
     */
    static AdapterDiscussListBinding row(MultipleStatusRecycleRecylerview list, int position) {
        return ClassRecordJobsTest.row(list.getRecyclerView(), position);
    }

    /**
     * Returns -1 until an adapter is set, so a wait such as count == 0 cannot pass before the list
     * has loaded.
     */
    static int count(MultipleStatusRecycleRecylerview list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Lets the screens' double-click guard pass the next click. */
    static void later() {
        // idleFor moves the main looper's clock forward 2 s and runs every task that falls due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * The latest popup's content is measured and laid out at an exact size so its list rows exist
     * before click searches them.
     */
    static View popup() {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1000, 4000);
        return content;
    }

    /** Clicks the clickable view holding the text (a popup or tree row). */
    static boolean click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (click(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Picks "删除" in the row menu. */
    static void chooseDelete() {
        // reduce keeps the last SelectDialog shown, so the newest row menu is used. get() throws
        // if no such dialog is open. Item 0 is clicked with the ListView itself as the view and id
        // 0.
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(SelectDialog.class::isInstance).reduce((x, y) -> y).get();
        ListView menu = find(dialog.getWindow().getDecorView());
        menu.performItemClick(menu, 0, 0);
    }

    /**
     * Returns the first ListView found depth-first, or null if there is none.
     */
    static ListView find(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = find(((ViewGroup) v).getChildAt(i));
            if (l != null) {
                return l;
            }
        }
        return null;
    }

    /**
     * The layout's first child is taken as a group holding the EditText at index 0 and the send
     * button at index 1.
     */
    static void reply(MultiPublishLayout publish, String text) {
        ViewGroup input = (ViewGroup) publish.getChildAt(0);
        ((EditText) input.getChildAt(0)).setText(text);
        input.getChildAt(1).performClick();
    }

    /**
     * Writes an 8 x 8 PNG into the cache directory and returns an intent carrying its file Uri, as
     * a picker result would.
     */
    static Intent photo(Activity screen) throws Exception {
        File file = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    int replies(String discussionId) {
        // Counts the stored replies whose discussionId matches; a reply without that field would
        // throw here.
        return server.store().list("replies").stream().mapToInt(r -> discussionId.equals(r.get("discussionId").getAsString()) ? 1 : 0).sum();
    }

    @Test
    public void job85_86_discussionListDetailRepliesWithTextAndPhotoDeleteAndImage() throws Exception {
        // Gives D2 one picture before the list opens; the last step of the test expects it in the
        // preview.
        JsonArray pics = new JsonArray();
        pics.add(server.url() + "files/page-1.png");
        server.store().find("discussions", "discussionId", "D2").add("picUrls", pics);
        signIn();
        DiscussListActivity list = Robolectric.buildActivity(DiscussListActivity.class).setup().get();
        ActivityDiscussListLayoutBinding b = (ActivityDiscussListLayoutBinding) list.getContentViewBinding();
        // The list is expected to hold one discussion, and its detail two rows.
        waitFor(() -> count(b.recycler) == 1);
        row(b.recycler, 0).llItem.performClick();
        DiscussDetialActivity screen = Robolectric.buildActivity(DiscussDetialActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        DiscussDetialBinding d = (DiscussDetialBinding) screen.getContentViewBinding();
        waitFor(() -> count(d.recyclerView) == 2);

        // A reply of spaces only is refused with a toast and adds no row.
        reply(d.publishLayout, "  ");
        assertEquals("请输入回复的内容", ShadowToast.getTextOfLatestToast());
        reply(d.publishLayout, "零下五度");
        waitFor(() -> count(d.recyclerView) == 3);
        // The pick result is passed straight to onActivityResult. The wait is for the publish
        // layout's child 2 to become visible, and then an empty text with the photo attached is
        // sent.
        screen.onActivityResult(ImageUtil.REQUEST_PICK, Activity.RESULT_OK, photo(screen));
        waitFor(() -> d.publishLayout.getChildAt(2).getVisibility() == View.VISIBLE);
        reply(d.publishLayout, "");
        waitFor(() -> count(d.recyclerView) == 4);
        // The last stored reply is the photo reply just sent, holding one picture URL.
        JsonObject last = server.store().list("replies").get(server.store().list("replies").size() - 1);
        assertEquals(1, last.getAsJsonArray("picUrls").size());

        row(d.recyclerView, 3).flImage.performClick();
        // The stored URL's "@server/" prefix is replaced with the server's base URL to get the
        // imageUrl extra the screen is expected to pass.
        assertEquals(last.getAsJsonArray("picUrls").get(0).getAsString().replace("@server/", server.url()), shadowOf(screen).getNextStartedActivity().getStringExtra("imageUrl"));
        // Deleting the photo reply must drop the screen to 3 rows and leave 2 stored replies for
        // D2.
        row(d.recyclerView, 3).ivMore.performClick();
        chooseDelete();
        waitFor(() -> count(d.recyclerView) == 3 && replies("D2") == 2);

        // Row 0 must open PreviewImageActivity with the picture that was set on D2.
        row(d.recyclerView, 0).flImage.performClick();
        Intent image = shadowOf(screen).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(pics.get(0).getAsString(), image.getStringExtra("imageUrl"));
    }

    @Test
    public void job87_88_questionsAllAndMineAskWithPhotoSubjectRangeAndChapterThenDelete() throws Exception {
        signIn();
        AnswerQuestionListActivity list = Robolectric.buildActivity(AnswerQuestionListActivity.class).setup().get();
        AnswerQuestionListBinding b = (AnswerQuestionListBinding) list.getContentViewBinding();
        // One question is listed before asking.
        waitFor(() -> count(b.questionList) == 1);

        // ask (job 88): subject, photo, teacher-only replies, a chapter knowledge point
        list.findViewById(R.id.ibtn_right).performClick();
        Intent ask = shadowOf(list).getNextStartedActivity();
        AddAnswerActivity add = Robolectric.buildActivity(AddAnswerActivity.class, ask).setup().get();
        AddDiscussBinding a = (AddDiscussBinding) add.getContentViewBinding();
        a.contentEditText.setText("有理数怎么比较大小？");
        a.subjectNameText.performClick();
        // Picks 数学 in the subject popup; later() then lets the next click through.
        assertTrue(click(popup(), "数学"));
        later();
        a.addImageIcon.performClick();
        // The add-image button must start ACTION_GET_CONTENT; its result is then supplied by hand.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(add).getNextStartedActivity().getAction());
        add.onActivityResult(ImageUtil.REQUEST_PICK, Activity.RESULT_OK, photo(add));
        waitFor(() -> a.imageContainer.getVisibility() == View.VISIBLE);

        later();
        a.rlJoinPeople.performClick();
        // Robolectric does not pass results between activities built separately, so the reply
        // range and chapter results are handed to the add screen through onActivityResult with
        // request codes 1 and 2.
        ChooseReplyRangeActivity range = Robolectric.buildActivity(ChooseReplyRangeActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        ((ChooseReplyRangeBinding) range.getContentViewBinding()).llOnlyTeacher.performClick();
        range.findViewById(R.id.tv_right).performClick();
        add.onActivityResult(1, shadowOf(range).getResultCode(), shadowOf(range).getResultIntent());
        later();
        a.tvChapterSection.performClick();
        ChooseChapterActivity chapters = Robolectric.buildActivity(ChooseChapterActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        boolean[] ticked = {false};
        // The chapter tree may load late, so the lambda keeps trying the click. Once a click
        // succeeds it is stored in ticked, so later polls do not click the same point again.
        waitFor(() -> ticked[0] || (ticked[0] = click(chapters.findViewById(android.R.id.content), "正数和负数")));
        chapters.findViewById(R.id.tv_right).performClick();
        add.onActivityResult(2, shadowOf(chapters).getResultCode(), shadowOf(chapters).getResultIntent());
        later();
        a.confirmButton.performClick();
        waitFor(add::isFinishing);
        // The newest stored discussion is the one just asked; it must have replyRange "t", the
        // chosen knowledge point and one picture.
        JsonObject asked = server.store().list("discussions").get(server.store().list("discussions").size() - 1);
        assertEquals("有理数怎么比较大小？", asked.get("content").getAsString());
        assertEquals("t", asked.get("replyRange").getAsString());
        assertEquals("正数和负数", asked.getAsJsonArray("knowledges").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(1, asked.getAsJsonArray("picUrls").size());

        // the list reloads; "我提出的" keeps only the student's own, which the student may delete (job 87)
        waitFor(() -> count(b.questionList) == 2);
        // The title opens the filter popup; "我提出的" must narrow the list to one question.
        b.titleText.performClick();
        assertTrue(click(popup(), "我提出的"));
        waitFor(() -> count(b.questionList) == 1);
        row(b.questionList, 0).ivMore.performClick();
        chooseDelete();
        waitFor(() -> count(b.questionList) == 0);
        // The stored question's state must read "d" once the list is empty.
        assertEquals("d", asked.get("state").getAsString());
    }

    @Test
    public void job89_questionDetailRepliesDeleteAndClose() throws Exception {
        // D1's userId is set to "3001" in the store before sign-in, and the detail screen receives
        // D1 as a DiscussEntity under the extra "data".
        JsonObject own = server.store().find("discussions", "discussionId", "D1");
        own.addProperty("userId", "3001");
        signIn();
        Intent open = new Intent().putExtra("data", new Gson().fromJson(own, DiscussEntity.class));
        // setClass gives the intent the component Robolectric needs to build the screen.
        AnswerDetialActivity screen = Robolectric.buildActivity(AnswerDetialActivity.class, open.setClass(RuntimeEnvironment.getApplication(), AnswerDetialActivity.class)).setup().get();
        DiscussDetialBinding d = (DiscussDetialBinding) screen.getContentViewBinding();
        waitFor(() -> count(d.recyclerView) == 2);
        reply(d.publishLayout, "我明白了");
        waitFor(() -> count(d.recyclerView) == 3);
        // Row 2 is the reply just sent. Deleting it must leave 2 rows and one stored reply for D1.
        row(d.recyclerView, 2).ivMore.performClick();
        chooseDelete();
        waitFor(() -> count(d.recyclerView) == 2 && replies("D1") == 1);

        TextView close = screen.findViewById(R.id.tv_right);
        close.performClick();
        // After tv_right is clicked, D1's state must become "f" and the button must read 已结束. Once
        // it does, the reply input must be hidden.
        waitFor(() -> "f".equals(own.get("state").getAsString()) && "已结束".contentEquals(close.getText()));
        assertEquals(View.GONE, d.publishLayout.getVisibility());
    }
}

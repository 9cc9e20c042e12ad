/*
 * Exercises the student file-task, picture, video, document and recitation screens under
 * Robolectric against the ServerRule's store and URL. Most tests build a screen from a
 * SmartResourceBean that resource() assembles from a stored job, replacing the "@server/" prefixes
 * with the rule's URL. The test then drives the screen through clicks, real touch events, direct
 * onActivityResult calls and reflection on private fields. Finally it checks what the store
 * received. waitFor idles the main looper between polls so that network callbacks run. record and
 * recordedVideo supply the microphone's and camera's output. played and touchCentre act out taps
 * the way a finger would.
 */
package com.zaltano.smartscool.k12_student.study.file;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dou361.ijkplayer.widget.PlayerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.framework.network.UploadImage.UploadImageHelper;
import com.zaltano.framework.util.UploadFileUtils;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivityTest;
import com.zaltano.smartscool.k12_student.study.answer.ReciteActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.databinding.VideoLayoutBinding;
import app.databinding.ViewMulFileInteractionBinding;
import recorder.RecordFileUtils;
import testsupport.ServerRule;

/** Jobs 90-94: file tasks, picture / video / document resources and recitation, on the school-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FileJobsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Up to 400 tries, 20 ms apart, which is about eight seconds. The looper is idled after each
     * sleep so that results posted by background work run before the condition is checked again.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** A finger on the view's centre once the strip has stopped scrolling: the touch goes to the window's root, so a control lying over the view takes it. */
    private static void touchCentre(View view) {
        // Advancing one second of looper time lets scrolling and animations finish, so the window
        // location read next is the final one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is the window position plus half the size. For example, a 48 by 48 view at
        // (100, 200) is touched at (124, 224).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // The up event comes 50 ms after the down at the same point, so the pair reads as a short
        // tap rather than a move or a long press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Holds the record popup's button down for a second over what the microphone recorded, then lets go. */
    private void record() throws Exception {
        // The button is found in the most recent popup window, so the caller must already have
        // opened the record popup with its own click.
        View record = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.press_record);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The down event starts recording. The last entry in the record directory is taken as the
        // new recording, and four bytes are written to it so the upload has non-empty content.
        File[] files = new File(RecordFileUtils.getRecordDir()).listFiles();
        try (FileOutputStream out = new FileOutputStream(files[files.length - 1])) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        // Thread.sleep is used rather than looper idling, so real wall-clock time passes between
        // the down and up events.
        Thread.sleep(1100);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The upload is finished only once the success toast "语音上传成功" appears. Callers rely on
        // this before they go on to touch the recording.
        waitFor(() -> "语音上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** What the camera's recorder hands back: the path of the video it recorded (request 6). */
    private static Intent recordedVideo(Activity screen) throws Exception {
        // The file lives in the screen's cache directory and gets a few bytes so it exists with
        // content. Only its path is handed back, under intent_path.
        File video = new File(screen.getCacheDir(), "VID_1.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        return new Intent().putExtra("intent_path", video.getPath());
    }

    /** The address that a touch on a play icon's centre hands the player it opens. */
    private static String played(Activity screen, View playIcon) {
        touchCentre(playIcon);
        // getNextStartedActivity takes the queued start off the queue. Each call of played
        // therefore sees only the player that its own touch opened.
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the play icon opened no player", player);
        // Whichever extra the player carries is returned: url when present, otherwise audio_path.
        return player.hasExtra("url") ? player.getStringExtra("url") : player.getStringExtra("audio_path");
    }

    /** The resource bean the study list hands over for a job, its file from the job's fileBean. */
    private SmartResourceBean resource(String jobId) {
        // Job-level fields are copied by name. The file's name, suffix and address come from the
        // nested fileBean, with its name stored as prepare_name.
        JsonObject job = server.store().find("jobs", "jobId", jobId), file = job.getAsJsonObject("fileBean");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"jobId", "name", "finishState", "isAllowDoPaper"}) o.add(k, job.get(k));
        o.add("prepare_name", file.get("name"));
        o.add("suffixName", file.get("suffixName"));
        o.add("fileUrl", file.get("fileUrl"));
        o.add("fileBeanList", job.get("fileBeanList"));
        // Working on the JSON text lets a single replace swap every "@server/" prefix for the
        // rule's live URL, including those inside fileBeanList, before Gson builds the bean.
        return new Gson().fromJson(o.toString().replace("@server/", server.url()), SmartResourceBean.class);
    }

    private Intent intent(Class<?> screen, SmartResourceBean bean) {
        // Every screen here receives the bean under resourceBean and its title from the bean's
        // name.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("resourceBean", bean).putExtra("title", bean.getName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's window; native graphics give the texts their real heights
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job90_fileTaskAnswerWithTextAndPhotoIsSubmittedAndTeacherFilesShow() throws Exception {
        // The teacher file for J4 is stored before the screen is built, so the teacher list filled
        // during setup should hold exactly one item.
        JsonObject feedback = new JsonObject();
        feedback.addProperty("jobId", "J4");
        feedback.addProperty("fileId", "t1");
        feedback.addProperty("fileUrl", "@server/files/page-1.png");
        feedback.addProperty("teacher", true);
        server.store().add("jobFiles", feedback);
        VideoInteractionActivity screen = Robolectric.buildActivity(VideoInteractionActivity.class, intent(VideoInteractionActivity.class, resource("J4"))).setup().get();
        VideoLayoutBinding b = (VideoLayoutBinding) screen.getContentViewBinding();
        waitFor(() -> b.teacherFileRecycler.getAdapter() != null && b.teacherFileRecycler.getAdapter().getItemCount() == 1);
        assertFalse("an empty answer can't be submitted", b.btnSubmit.isEnabled());

        // An 8 by 8 PNG is written so that the picked Uri points at a real, decodable image.
        File photo = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granted before the click, so no permission prompt stands between the click and the
        // ACTION_GET_CONTENT intent asserted next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        b.addPicture.performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(screen).getNextStartedActivity().getAction());
        // The picker's answer is fed straight into onActivityResult with REQUEST_PICK, and the
        // photo should then appear as one tile.
        screen.onActivityResult(ImageUtil.REQUEST_PICK, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> b.fileRecycler.getChildCount() == 1);
        View tile = b.fileRecycler.getChildAt(0), picture = tile.findViewById(R.id.iv_picture), delete = tile.findViewById(R.id.view_delete);
        // The picture must be exactly as tall as its tile, and the strip at least as tall as the
        // tile, so that neither is clipped.
        assertTrue("the picture fills its tile, shown whole", picture.getHeight() == tile.getHeight() && b.fileRecycler.getHeight() >= tile.getHeight());
        StudentTestActivityTest.assertTappable(delete);
        delete.performClick();
        waitFor(() -> b.fileRecycler.getAdapter().getItemCount() == 0);
        Intent three = new Intent(); // three picked at once: each tile drawn whole in the strip
        // newRawUri supplies the first item and the loop adds two more, so the ClipData carries
        // three copies of the same file.
        three.setClipData(ClipData.newRawUri("", Uri.fromFile(photo)));
        for (int i = 0; i < 2; i++) three.getClipData().addItem(new ClipData.Item(Uri.fromFile(photo)));
        screen.onActivityResult(ImageUtil.REQUEST_PICK, Activity.RESULT_OK, three);
        waitFor(() -> b.fileRecycler.getAdapter().getItemCount() == 3);
        // fileIds is private to FileInteractionActivity, so it is read by reflection. The expected
        // values below take everything before the last comma, so "a,b,c" becomes "a,b" once the
        // third photo is deleted.
        Field ids = FileInteractionActivity.class.getDeclaredField("fileIds");
        ids.setAccessible(true);
        String before = (String) ids.get(screen);
        for (int i = 0; i < 3; i++) {
            // Each holder must exist and sit inside the strip's width, so all three tiles are
            // fully visible at once.
            RecyclerView.ViewHolder shown = b.fileRecycler.findViewHolderForAdapterPosition(i);
            assertTrue("photo " + i + " whole", shown != null && shown.itemView.getLeft() >= 0 && shown.itemView.getRight() <= b.fileRecycler.getWidth());
        }
        b.fileRecycler.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.view_delete).performClick();
        waitFor(() -> b.fileRecycler.getAdapter().getItemCount() == 2);
        assertEquals("the third is gone", before.substring(0, before.lastIndexOf(',')), ids.get(screen));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO); // a recording and a video beside the photos
        // This click opens the popup whose button record() holds down.
        b.recordAudio.performClick();
        record();
        Intent video = recordedVideo(screen);
        screen.onActivityResult(6, Activity.RESULT_OK, video);
        waitFor(() -> b.videoLayout.isShown() && b.audioLayout.isShown());
        // The freshly recorded video plays from its local path. The recording plays from the
        // server address it was uploaded to, under the files path.
        assertEquals(video.getStringExtra("intent_path"), played(screen, b.ivVideoPlay));
        assertTrue(played(screen, b.ivAudioPlay).startsWith(server.url() + "files/"));
        // Clearing is done with real touches, so an icon covered by another view would not be
        // cleared and the next assertion would fail.
        touchCentre(b.ivClearVideo);
        touchCentre(b.ivClearAudio);
        assertFalse(b.videoLayout.isShown() || b.audioLayout.isShown());
        // After the recording and video are cleared, fileIds must hold the two photo ids again.
        assertEquals("only the two photos stay", before.substring(0, before.lastIndexOf(',')), ids.get(screen));
        b.etAnswer.setText("3/4 是有理数");
        assertTrue(b.btnSubmit.isEnabled());
        b.btnSubmit.performClick();
        // The answer record may exist before it carries finishState, so the wait also requires
        // that field. The test then expects "f", the typed text and a non-empty fileIds.
        waitFor(() -> server.store().find("fileAnswers", "jobId", "J4") != null && server.store().find("fileAnswers", "jobId", "J4").has("finishState"));
        JsonObject saved = server.store().find("fileAnswers", "jobId", "J4");
        assertEquals("3/4 是有理数", saved.get("answerSet").getAsString());
        assertEquals("f", saved.get("finishState").getAsString());
        assertFalse(saved.get("fileIds").getAsString().isEmpty());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void job90_multiFileTaskAnswerWithRecordedAudioAndVideoIsSubmittedAndReopened() throws Exception {
        SmartResourceBean bean = resource("J4");
        // The multi-file screen also takes the job's file list as the fileBeans extra. The cast
        // selects putExtra's Serializable overload.
        MulFileInteractionActivity screen = Robolectric.buildActivity(MulFileInteractionActivity.class, intent(MulFileInteractionActivity.class, bean)
                .putExtra("fileBeans", (java.io.Serializable) bean.getFileBeanList())).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ViewMulFileInteractionBinding b = (ViewMulFileInteractionBinding) screen.getContentViewBinding();
        b.addRecord.performClick();
        record();
        // This is checked while only the recording is shown, before the video row appears.
        StudentTestActivityTest.assertTappable(b.ivDeleteAudio); // the recording's delete control
        Intent video = recordedVideo(screen);
        screen.onActivityResult(6, Activity.RESULT_OK, video); // back from the recorder
        waitFor(() -> b.ivDeleteVideo.isShown());
        StudentTestActivityTest.assertTappable(b.ivPlayVideo);
        assertTrue(played(screen, b.ivPlayAudio).startsWith(server.url() + "files/"));
        assertEquals(video.getStringExtra("intent_path"), played(screen, b.ivPlayVideo));
        touchCentre(b.ivDeleteAudio);
        assertFalse("the recording is removed", b.flAudio.isShown());

        File photo = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.onActivityResult(ImageUtil.REQUEST_PICK, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> b.rvAnswerFile.getAdapter().getItemCount() == 1);
        // A fixed 1000 by 400 layout makes the first holder exist before its picture frame is
        // clicked.
        b.rvAnswerFile.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        b.rvAnswerFile.layout(0, 0, 1000, 400);
        b.rvAnswerFile.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_picture_item).performClick();
        // The gallery must receive the uploaded file's server address, not the local cache path,
        // as its single image.
        java.util.List<String> shown = shadowOf(screen).getNextStartedActivity().getStringArrayListExtra("imagePathList");
        assertEquals(1, shown.size());
        assertTrue("the gallery gets the photo's address: " + shown, shown.get(0).startsWith(server.url() + "files/"));
        b.btnSubmit.performClick();
        waitFor(() -> server.store().find("fileAnswers", "jobId", "J4") != null && server.store().find("fileAnswers", "jobId", "J4").has("finishState"));
        // The video uploaded in this test is the first entry of the videos collection, and its
        // fileId must appear in the submitted fileIds.
        String videoId = server.store().list("videos").get(0).get("fileId").getAsString();
        assertTrue(server.store().find("fileAnswers", "jobId", "J4").get("fileIds").getAsString().contains(videoId));
        // A second screen built from the same bean must show the handed-in video from the server.
        // Its address is the files path plus the fileId and ".mp4".
        MulFileInteractionActivity reopened = Robolectric.buildActivity(MulFileInteractionActivity.class, intent(MulFileInteractionActivity.class, bean)
                .putExtra("fileBeans", (java.io.Serializable) bean.getFileBeanList())).setup().get();
        ViewMulFileInteractionBinding rb = (ViewMulFileInteractionBinding) reopened.getContentViewBinding();
        waitFor(() -> rb.flVideo.isShown());
        assertEquals(server.url() + "files/" + videoId + ".mp4", played(reopened, rb.ivPlayVideo));
        touchCentre(rb.ivDeleteVideo);
        assertFalse("the handed-in video is removed", rb.flVideo.isShown());
    }

    @Test
    public void job90_fileTaskSentWithoutAnswerAndFinishFlagsOpensWithItsStoredAnswer() throws Exception {
        // Both fields are removed before resource() copies from the job, so the bean is built
        // without them.
        JsonObject job = server.store().find("jobs", "jobId", "J4");
        job.remove("isAllowDoPaper"); // neither flag sent: answering allowed, the task not ended
        job.remove("finishState");
        // The stored answer has an empty answerSet, a single file id and finishState "u". Both
        // screens must load that one file into their answer lists.
        JsonObject answer = new JsonObject(); // a photo handed in, no text
        answer.addProperty("jobId", "J4");
        answer.addProperty("studentUserId", "3001");
        answer.addProperty("answerSet", "");
        answer.addProperty("fileIds", "page-1");
        answer.addProperty("finishState", "u");
        server.store().add("fileAnswers", answer);
        SmartResourceBean bean = resource("J4");
        VideoInteractionActivity screen = Robolectric.buildActivity(VideoInteractionActivity.class, intent(VideoInteractionActivity.class, bean)).setup().get();
        VideoLayoutBinding b = (VideoLayoutBinding) screen.getContentViewBinding();
        waitFor(() -> b.fileRecycler.getAdapter().getItemCount() == 1);
        // The state text "未作答" is expected even though a file is loaded.
        assertEquals("未作答", b.tvAnswerState.getText().toString());
        MulFileInteractionActivity mul = Robolectric.buildActivity(MulFileInteractionActivity.class, intent(MulFileInteractionActivity.class, bean)
                .putExtra("fileBeans", (java.io.Serializable) bean.getFileBeanList())).setup().get();
        ViewMulFileInteractionBinding mb = (ViewMulFileInteractionBinding) mul.getContentViewBinding();
        waitFor(() -> mb.rvAnswerFile.getAdapter().getItemCount() == 1);
    }

    @Test
    public void job91_pictureResourceOpensFullPreview() throws Exception {
        // deepCopy leaves J8 unchanged while J10 becomes a variant of it with a png address and
        // suffix.
        JsonObject job = server.store().find("jobs", "jobId", "J8").deepCopy();
        job.addProperty("jobId", "J10");
        job.getAsJsonObject("fileBean").addProperty("fileUrl", "@server/files/page-1.png");
        job.getAsJsonObject("fileBean").addProperty("suffixName", "png");
        server.store().add("jobs", job);
        SmartResourceBean bean = resource("J10");
        PictureInteractionActivity screen = Robolectric.buildActivity(PictureInteractionActivity.class,
                intent(PictureInteractionActivity.class, bean).putExtra("filePath", bean.getFileUrl())).setup().get();
        // Clicking the image must start a preview carrying the same address under imageUrl, and
        // that preview screen must build from the intent.
        screen.getDataBinding().imageView.performClick();
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(bean.getFileUrl(), preview.getStringExtra("imageUrl"));
        PreviewImageActivity full = Robolectric.buildActivity(PreviewImageActivity.class, preview).setup().get();
        assertNotNull(full.findViewById(android.R.id.content));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's window, which holds the video, the panel and 提交
    public void job92_videoResourcePlayerGetsSourceAndTitle_aTurnGoesFullscreenAndPlaysOn() throws Exception {
        SmartResourceBean bean = resource("J4");
        ActivityController<VideoInteractionActivity> controller = Robolectric.buildActivity(VideoInteractionActivity.class, intent(VideoInteractionActivity.class, bean)).setup();
        VideoInteractionActivity screen = controller.get();
        // playerView is private, so it is read by reflection. The same Field is reused on the
        // instance that exists after each configuration change.
        Field field = VideoInteractionActivity.class.getDeclaredField("playerView");
        field.setAccessible(true);
        PlayerView player = (PlayerView) field.get(screen);
        assertEquals(bean.getFileUrl(), player.getPlaySource());
        assertEquals("有理数 微课", player.getTitle());
        assertTrue(player.isPlaying());
        // The player's position must be 42000 ms after the turn, so playback position survives the
        // change.
        player.seekTo(42000); // played up to 0:42

        RuntimeEnvironment.setQualifiers("+land"); // the phone is turned: the same screen goes fullscreen and plays on
        controller.configurationChange();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // After the change, controller.get() returns whichever instance is now showing. Bars and
        // the answer panel must be hidden there.
        VideoInteractionActivity turned = controller.get();
        assertEquals(42000, ((PlayerView) field.get(turned)).getCurrentPosition());
        VideoLayoutBinding b = (VideoLayoutBinding) turned.getContentViewBinding();
        assertEquals(View.GONE, b.controlsBar.getVisibility());
        assertFalse("the answer panel goes with the bars", b.dragLayout.isShown());
        View container = turned.getDataBinding().container;
        assertTrue(container.getHeight() > 0);
        // Fullscreen is checked as the container being non-empty and exactly as tall as its
        // parent.
        assertEquals(((View) container.getParent()).getHeight(), container.getHeight());

        RuntimeEnvironment.setQualifiers("+port"); // turned back: the open task's panel and 提交 return, and it submits
        controller.configurationChange();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // b is the binding taken after the turn, and the panel must show again there before text
        // is typed and 提交 is tapped.
        assertTrue(b.dragLayout.isShown());
        b.etAnswer.setText("看完了");
        StudentTestActivityTest.assertTappable(b.btnSubmit);
        b.btnSubmit.performClick();
        // Only the record's presence is awaited; the text check follows.
        waitFor(() -> server.store().find("fileAnswers", "jobId", "J4") != null);
        assertEquals("看完了", server.store().find("fileAnswers", "jobId", "J4").get("answerSet").getAsString());
    }

    @Test
    public void job90_uploadAnsweredByAnErrorPageIsReportedAsFailed() throws Exception {
        // FIRST_ADDRESS is a static base address, so setting it here redirects the helper's upload
        // to the gateway path.
        ParamsKey.FIRST_ADDRESS = server.url() + "gateway/"; // a proxy's plain-text error page in place of the server's JSON
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous listener hand the failure message back to the
        // test.
        String[] failure = new String[1];
        // onUploadSuccess fails the test, so only a non-null failure message ends the wait below.
        new UploadImageHelper().uploadImage(screen, "", "AQID", new UploadImageHelper.OnUploadResultListener() {
            public void onUploadSuccess(UploadImageHelper.Response response) {
                fail();
            }

            public void onUploadFailure(String msg) {
                failure[0] = msg;
            }
        });
        waitFor(() -> failure[0] != null);
        // The delete callback must not run. The error page must instead surface as the toast
        // "文件操作失败".
        UploadFileUtils.getInstance().deleteFile(screen, "f1", () -> fail());
        waitFor(() -> "文件操作失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void job93_documentResourceIsDownloadedAndShown() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SmartResourceBean bean = resource("J8");
        // The listener only turns a failure into a test failure. Completion is detected by polling
        // isDownload.
        bean.downLoadFile(new SmartResourceBean.OnDownLoadFileListener() {
            public void onSuccess(String path) {
            }

            public void onFailure(String error) {
                fail(error);
            }

            public void onProgress(float progress) {
            }
        });
        waitFor(bean::isDownload);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // The static helper decides which screen opens the downloaded file, and it must choose
        // DocumentInteractionActivity.
        com.zaltano.smartscool.k12_student.study.homework.BasePaperJobListActivity.documentInteractionBySrcFile(list, bean);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(DocumentInteractionActivity.class.getName(), open.getComponent().getClassName());
        // officeView's first child is a frame whose first child is a TextView. Its text must start
        // with "Unit1.pdf" followed by a newline.
        FrameLayout office = Robolectric.buildActivity(DocumentInteractionActivity.class, open).setup().get().officeView;
        // the document reader (its stand-in in stubs/) shows the file
        assertTrue(((TextView) ((FrameLayout) office.getChildAt(0)).getChildAt(0)).getText().toString().startsWith("Unit1.pdf\n"));
    }

    @Test
    public void job94_recitationIsRecordedUploadedAndSubmitted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Job job = new Gson().fromJson(server.store().find("jobs", "jobId", "J6"), Job.class);
        ReciteActivity screen = Robolectric.buildActivity(ReciteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReciteActivity.class).putExtra("job", job)).setup().get();
        View start = screen.findViewById(R.id.iv_recording);
        // questionResponse is private and set once the recitation's question data has loaded.
        // Recording starts only after that.
        Field questions = ReciteActivity.class.getDeclaredField("questionResponse");
        questions.setAccessible(true);
        waitFor(() -> {
            try {
                return questions.get(screen) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        start.performClick();
        // The start icon hides only after the countdown, so the wait covers the whole countdown.
        waitFor(() -> start.getVisibility() == View.GONE); // after the 3-2-1 countdown
        // As in record(), the last file in the record directory is taken as the new recording and
        // given four bytes.
        File[] files = new File(RecordFileUtils.getRecordDir()).listFiles();
        try (FileOutputStream out = new FileOutputStream(files[files.length - 1])) {
            out.write(new byte[]{1, 2, 3, 4}); // what the microphone recorded
        }
        // Real time passes before iv_ok stops the recording and starts its upload.
        Thread.sleep(1100);
        screen.findViewById(R.id.iv_ok).performClick();
        waitFor(() -> "语音上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // tv_confirm submits only after the upload toast, and the stored answer must then list at
        // least one file id.
        screen.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject answer = server.store().find("answers", "jobId", "J6");
        assertFalse(answer.get("fileIds").getAsString().isEmpty());
    }
}

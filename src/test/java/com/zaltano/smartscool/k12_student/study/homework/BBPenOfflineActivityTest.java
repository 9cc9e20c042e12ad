/*
 * Exercises the offline sync screen for the smart pen against the ServerRule server, with no pen
 * present. The first test walks the main flow: the action and footer buttons with nothing
 * connected, then a hand-written stroke file passed to zipAndUpload, the confirmation answered,
 * the list refreshed and a job in the new record opened. The second answers the Bluetooth service
 * binding with a plain Binder, caches one point with no zip file on disk, and checks that the
 * footer sends nothing.
 */
package com.zaltano.smartscool.k12_student.study.homework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.bbb.bpen.model.PointData;
import com.bbb.bpen.service.BluetoothLEService;
import com.manager.BPenManager;
import com.zaltano.acc369common.ui.bbbPen.model.YasPointData;
import com.zaltano.acc369common.ui.StudentBookContentActivity;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.acc369common.ui.bbbPen.activity.ScanActivity;
import com.zaltano.smartscool.k12_student.entity.response.OfflineRecordListBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.databinding.ActivityBbpenOfflineBinding;
import testsupport.ServerRule;

import static com.zaltano.smartscool.k12_student.study.exam.ExamDetialActivityTest.await;

/**
 * BB pen sync (jobs 107, 108): with no pen found, connecting opens the scan screen and the footer asks for a pen;
 * a stroke file is zipped and uploaded on confirmation, and its record's book job opens the student's pages.
 */
@RunWith(RobolectricTestRunner.class)
public class BBPenOfflineActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Jobs of the first item in the adapter's data, cast to a record bean.
     */
    private static List<OfflineRecordListBean.JobsBean> jobsOf(BBPenOfflineActivity activity) {
        return ((OfflineRecordListBean) activity.getAdapter().getmDataList().get(0)).getJobs();
    }

    /** The job list nested in the record's row. */
    private static RecyclerView jobRows(RecyclerView records) {
        // After the refresh the records list holds one row, so its first child is that record.
        return records.getChildAt(0).findViewById(R.id.record_recyclerview);
    }

    @Test
    public void strokesAreZippedAndUploadedAndTheirRecordOpensTheBookPages() throws Exception {
        MyApplication.getInstance().setUserId("3001");
        BBPenOfflineActivity activity = Robolectric.buildActivity(BBPenOfflineActivity.class).setup().get();
        ActivityBbpenOfflineBinding view = activity.getContentViewBinding();
        // With no pen connected the action button opens the scan screen; getNextStartedActivity
        // also removes that intent from the queue.
        view.actionText.performClick();
        assertEquals(ScanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        view.footerText.performClick();
        // Tapping the footer without a pen shows this toast instead of uploading.
        assertEquals("请连接智能笔", ShadowToast.getTextOfLatestToast());

        File strokes = new File(activity.getFilesDir(), "ZIP/2.json");
        // The parent directory is made first, as Files.write does not create it.
        strokes.getParentFile().mkdirs();
        Files.write(strokes.toPath(), "[{\"page_id\":2}]".getBytes());
        activity.zipAndUpload(strokes, 30);
        // The upload waits on an AlertDialog; its negative button is the one that goes ahead here,
        // as the server record awaited below shows.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // One stored record shows the upload reached the server.
        await(() -> server.store().list("penRecords").size() == 1);

        // A manual refresh reloads the records, now including the upload.
        activity.onRefresh(activity.getRefreshLayout());
        RecyclerView records = view.multipleStatusRecycler.getRecyclerView();
        // Waits for both levels: the single record row and one nested job row per job in that
        // record.
        await(() -> records.getChildCount() == 1 && jobRows(records).getChildCount() == jobsOf(activity).size());
        Thread.sleep(500); // past the double-tap guard of the upload prompt
        jobRows(records).getChildAt(0).performClick(); // the record's book job
        // The open is checked by the queued intent naming the book content screen.
        await(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && StudentBookContentActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void uploadTappedWithCachedPointsButNoZipSendsNothing() {
        MyApplication.getInstance().setUserId("3001");
        // The controller is kept so the activity can be destroyed at the end.
        ActivityController<BBPenOfflineActivity> screen = Robolectric.buildActivity(BBPenOfflineActivity.class).setup();
        // Binding to the Bluetooth service is answered with a plain Binder, so initPen can bind
        // without a real service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BluetoothLEService.class), new Binder());
        BPenManager.getInstance().initPen();
        // Runs the queued binding callbacks on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // A cached point in the application, while no zip file exists on disk.
        MyApplication.getInstance().getPointDataList().add(new YasPointData(new PointData()));
        screen.get().getContentViewBinding().footerText.performClick();
        // The footer tap left the server's pen records empty.
        assertEquals(0, server.store().list("penRecords").size());
        screen.destroy(); // lets the pen go again
    }
}

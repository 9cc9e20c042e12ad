/*
 * Checks the offline pen screen with no pen connected: each test signs in user 3001, routes
 * bindService to a real BluetoothLEService binder, opens the activity, taps its buttons and reads
 * the latest toast or started intent. The second test first returns a cancelled location-settings
 * result, then expects the same connect-pen prompt.
 */
package com.zaltano.smartscool.k12_student.study.homework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;

import com.MyApplication;
import com.zaltano.acc369common.ui.writing.oidbluetooth.BluetoothLEService;
import com.zaltano.acc369common.ui.writing.oidbluetooth.PenSettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.ServerRule;

/** TQL pen sync (job 109): the pen service binds, no pen is connected, so syncing asks for one and connecting opens the pen list. */
@RunWith(RobolectricTestRunner.class)
public class PenOfflineActivityTest {
    /**
     * Runs the in-process school server for each test and points the app at it.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void withoutAPenSyncAsksForOneAndConnectOpensThePenList() {
        // Matches the student the server rule signs in.
        MyApplication.getInstance().setUserId("3001");
        // Registers the binder that Robolectric's bindService hands the activity for this
        // component; onBind(null) on a service built by setupService supplies it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BluetoothLEService.class),
                Robolectric.setupService(BluetoothLEService.class).onBind(null));
        PenOfflineActivity activity = Robolectric.buildActivity(PenOfflineActivity.class).setup().get();
        activity.getContentViewBinding().syncButton.performClick();
        assertEquals("请连接智慧笔", ShadowToast.getTextOfLatestToast());
        activity.getContentViewBinding().connectButton.performClick();
        // getNextStartedActivity pops the intent this tap started, or gives null if none was
        // started.
        assertEquals(PenSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromTheLocationSettingsBeforeAnySyncTheScreenLooksForThePen() {
        MyApplication.getInstance().setUserId("3001");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BluetoothLEService.class),
                Robolectric.setupService(BluetoothLEService.class).onBind(null));
        PenOfflineActivity activity = Robolectric.buildActivity(PenOfflineActivity.class).setup().get();
        activity.onActivityResult(2111, Activity.RESULT_CANCELED, null); // the GPS dialog's settings page, left with back
        activity.getContentViewBinding().syncButton.performClick();
        assertEquals("请连接智慧笔", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Opens a bare CheckVersionActivity subclass against the test server and waits for an alert
 * dialog: none appears with the seeded versions, and one carrying the release notes appears after
 * a version record is added.
 */
package com.zaltano.smartscool.k12_student.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;

import com.presenter.VersionPresenter;
import com.zaltano.smartscool.k12_student.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.PrivacyPolicyBinding;
import testsupport.ServerRule;

/** The update check of CheckVersionActivity's screens: the upgrade dialog shows only for a newer version. */
@RunWith(RobolectricTestRunner.class)
public class CheckVersionActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Minimal concrete screen: no presenter, the privacy policy layout, no top bar and an empty
     * initView, so only the version check inherited from CheckVersionActivity acts.
     */
    public static class Screen extends CheckVersionActivity<VersionPresenter, PrivacyPolicyBinding> {
        public VersionPresenter providePresent() {
            return null;
        }

        public int getContentViewId() {
            return R.layout.activity_privacy_policy;
        }

        public int getTopbarViewId() {
            return 0;
        }

        public void initView() {
        }
    }

    /**
     * Polls for up to about two seconds (200 rounds of 10 ms), idling the main looper so the
     * check's answer is handled; returns null if no dialog appeared, so the no-dialog test always
     * waits the full time.
     */
    private static AlertDialog openScreen() throws InterruptedException {
        Robolectric.buildActivity(Screen.class).setup();
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        assertNull(openScreen());
    }

    @Test
    public void newerVersionShowsTheUpgradeDialog() throws Exception {
        server.store().addVersion(497, "4.9.7", "修复问题");
        AlertDialog dialog = openScreen();
        assertEquals("修复问题", org.robolectric.Shadows.shadowOf(dialog).getMessage());
    }
}

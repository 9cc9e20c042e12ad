/*
 * Drives the reset-password screen under Robolectric against ServerRule's server. It requests an
 * SMS code, polls the server's store until the code shows up, then submits a too-short password
 * and then a valid one. Each polling loop sleeps and drains the main looper so callbacks posted
 * there can run. Each loop gives up after about five seconds and leaves the assertion that follows
 * to fail.
 */
package com.k12_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.zaltano.acc369common.R;
import com.zaltano.framework.util.HashUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.ServerRule;

/** Forgotten password: a too short one is refused; with the SMS code the new password is set. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void codeSentThenNewPasswordSet() throws Exception {
        // setup() runs create, start and resume, so the views exist and can be filled.
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        String phone = "13800000002";
        ((EditText) activity.findViewById(R.id.et_reset_phone)).setText(phone);
        activity.findViewById(R.id.btn_reset_send_code).performClick();
        // Up to 500 rounds of 10ms; the store only holds a code once the send-code request has
        // reached the server.
        for (int i = 0; i < 500 && server.store().smsCode(phone) == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ((EditText) activity.findViewById(R.id.et_reset_code)).setText(server.store().smsCode(phone));
        ((EditText) activity.findViewById(R.id.et_reset_password)).setText("Ab1");
        activity.findViewById(R.id.btn_reset).performClick();
        // The three-character password is refused with the length-rule toast, and the screen stays
        // open for the second attempt.
        assertEquals("密码长度为8-16位", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_reset_password)).setText("Newpass@2026");
        activity.findViewById(R.id.btn_reset).performClick();
        // A successful reset finishes the activity, which is the signal that the request
        // completed.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
        // The server keeps a SHA-1 Base64 hash, so hashes are compared; the record is found by
        // account student02 although the screen was only given the phone number.
        assertEquals(HashUtil.sha1Base64("Newpass@2026"),
                server.store().find("users", "account", "student02").get("passwordSha1").getAsString());
    }
}

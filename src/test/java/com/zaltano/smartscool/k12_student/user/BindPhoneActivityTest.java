/*
 * Walks one phone binding through the activity against the test server: requesting a code starts a
 * countdown on the button, a wrong code leaves the screen open with an error toast, and the code
 * the server stored binds the number and finishes the screen.
 */
package com.zaltano.smartscool.k12_student.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.databinding.ActivityBindPhoneBinding;
import testsupport.ServerRule;

/** Binding a phone: the code is requested and the countdown runs, a wrong code is refused, the right one binds. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Polls for about five seconds (500 rounds of 10 ms), idling the main looper each round so
     * posted server answers reach the views; fails the test if the condition never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void codeRequestedThenWrongCodeRefusedAndRightCodeBinds() throws Exception {
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        ActivityBindPhoneBinding view = activity.getContentViewBinding();
        String phone = "13800000009";
        // Here the number goes into codeInput and confirmButton requests the code; later the code
        // goes into phoneInput and getCodeButton submits it.
        view.codeInput.setText(phone);
        view.confirmButton.performClick();
        await(() -> view.confirmButton.getText().toString().endsWith("秒后重试"));
        assertFalse(view.confirmButton.isEnabled());
        // Advancing the main looper clock 61 seconds runs the countdown out, restoring the request
        // text.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("获取验证码", view.confirmButton.getText().toString());

        view.phoneInput.setText("0000");
        view.getCodeButton.performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        view.phoneInput.setText(server.store().smsCode(phone));
        view.getCodeButton.performClick();
        await(activity::isFinishing);
        assertEquals(600, shadowOf(activity).getResultCode());
        assertEquals(phone, server.store().user("3001").get("mobile").getAsString());
    }
}

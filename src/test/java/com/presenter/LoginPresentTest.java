/*
 * Tests what LoginPresent tells its attached view for a good login, a wrong password and an
 * unreachable server. An anonymous BaseView records each callback into the told array. login()
 * sends a request carrying the SHA-1 hash of the password and then polls until either callback has
 * fired.
 */
package com.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.httpservice.UserService;
import com.view.BaseView;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.framework.util.HashUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testsupport.ServerRule;

/** A presenter's request through DialogObserver: the answer, a server's refusal and a network failure. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresentTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Slots: 0 the user from onSuccess, 1 the isServerError flag, 2 the error message; all stay
     * null until a callback arrives.
     */
    private final Object[] told = new Object[3];
    private final LoginPresent present = new LoginPresent(RuntimeEnvironment.getApplication());

    {
        // Only onSuccess and onError record anything; a no-data answer leaves login() polling
        // until its limit.
        present.attachView(new BaseView<UserDataBean>() {
            public void onSuccess(UserDataBean user) {
                told[0] = user;
            }

            public void onError(boolean isServerError, String msg) {
                told[1] = isServerError;
                told[2] = msg;
            }

            public void onNoData(String msg) {
            }
        });
    }

    private void login(String password) throws InterruptedException {
        present.login(new UserService.LoginRequestBean("student01", HashUtil.sha1Base64(password)));
        // Stops at the first success or error, or after 500 rounds of 10ms; idling the main looper
        // delivers callbacks posted there.
        for (int i = 0; i < 500 && told[0] == null && told[1] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void successReachesTheView() throws Exception {
        login("Study@2026");
        // Success must carry the user record, checked here by its id string.
        assertEquals("3001", ((UserDataBean) told[0]).getUserBean().getUserIdString());
    }

    @Test
    public void refusalIsReportedAsServerError() throws Exception {
        login("wrong");
        // A wrong password is a refusal from the server, so isServerError is true and the message
        // begins with the server's text.
        assertTrue((Boolean) told[1]);
        assertTrue(((String) told[2]).startsWith("账号或密码错误"));
    }

    @Test
    public void networkFailureIsReported() throws Exception {
        // Nothing normally listens on loopback port 9, so the connection fails at the network
        // level and isServerError must be false.
        ParamsKey.FIRST_ADDRESS = "http://127.0.0.1:9/";
        login("Study@2026");
        assertFalse((Boolean) told[1]);
    }
}

/*
 * Opens each account web page in Robolectric and compares the URL its web view was asked to load;
 * the privacy page also has its script bridge called, to check that it starts the push switch
 * screen.
 */
package com.zaltano.smartscool.k12_student.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.MyApplication;
import com.push.PushCloseSwichActivity;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.smartscool.k12_student.main.user.HealthReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.databinding.PrivacyPolicyBinding;

import static org.robolectric.Shadows.shadowOf;

/** The web pages of the account area: each opens its page in the policy layout's web view. */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {
    /**
     * Builds and resumes the page with the given intent (null gives the default one), unwraps the
     * web view held by the binding's webView field, and returns its shadow, which records loadUrl
     * calls.
     */
    private static ShadowWebView webOf(Class<? extends YsDataBindingActivity<PrivacyPolicyBinding>> page, Intent intent) {
        YsDataBindingActivity<PrivacyPolicyBinding> activity = Robolectric.buildActivity(page, intent).setup().get();
        return shadowOf((WebView) activity.getContentViewBinding().webView.getView());
    }

    @Test
    public void guidePageOpensTheGuide() {
        assertEquals("http://s.example/static/expIntro2.html", webOf(GuideActivity.class, null).getLastLoadedUrl());
    }

    @Test
    public void eyeProtectionPageOpensTheEyeCareSettings() {
        assertEquals("http://s.example/static/privacy/eye_protect_android.html?20191223",
                webOf(EyeProtectionActivity.class, null).getLastLoadedUrl());
    }

    @Test
    public void healthReportPageOpensTheUsersReport() {
        // The report URL carries the signed-in user's id as userId, hence 3001.
        MyApplication.getInstance().setUserId("3001");
        assertEquals("https://k12api.schoolapp.example/user/healthReport?userId=3001",
                webOf(HealthReportActivity.class, null).getLastLoadedUrl());
    }

    @Test
    public void privacyPageOpensTheGivenPageAndItsBridgeOpensThePushSwitch() throws Exception {
        // The privacy page takes both its title and the URL to load from these extras instead of a
        // fixed address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyActivity.class)
                .putExtra("title", "隐私政策").putExtra("url", "file:///android_asset/paper/privacy_policy.htm");
        ShadowWebView web = webOf(PrivacyPolicyActivity.class, intent);
        assertEquals("file:///android_asset/paper/privacy_policy.htm", web.getLastLoadedUrl());

        // Fetches the object the page registered under the script name android and calls its
        // pushSwitch by reflection, as page script would.
        Object bridge = web.getJavascriptInterface("android");
        bridge.getClass().getMethod("pushSwitch").invoke(bridge);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PushCloseSwichActivity.class.getName(), started.getComponent().getClassName());
    }
}

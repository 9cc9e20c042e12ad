/*
 * Drives the app from its launcher activity through the privacy popup and the login screen to the
 * main screen, as a user would, printing each screen's visible texts and writing a PNG of it.
 * launch starts the manifest's launcher activity, next builds whatever activity the current one
 * started, and waitFor pumps the main looper between checks. The test calls them in that order
 * because each screen exists only after the previous one has asked for it. show walks the view
 * tree through collect for the texts, then draws the view into a bitmap. launch, next and waitFor
 * are public static, so other start-up tests reuse this same path.
 */
package com.zaltano.smartscool.k12_student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaltano.smartscool.k12_student.main.MainActivity;
import com.zaltano.smartscool.k12_student.user.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import testsupport.ServerRule;

/**
 * The start command: opens the app from its launcher against the school-server stand-in, agrees to the privacy
 * popup, signs the seeded student (student01 / Study@2026) in and reaches the main screen, printing what each
 * screen shows and saving screenshots to target/tour/. The helpers serve the other start-up tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {
    /**
     * As a JUnit rule, the server it manages is set up before each test method and torn down after
     * it.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void launcherToMainScreen() throws Exception {
        Activity welcome = launch();
        // The privacy terms come up in a PopupWindow rather than a dialog, so they are read from
        // the application shadow's latest popup; launch has already idled the looper long enough
        // for it to be shown.
        PopupWindow privacy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        show("1-privacy", privacy.getContentView());
        // Agreeing is the tap that makes the welcome screen start the login activity, which next
        // then waits for.
        privacy.getContentView().findViewById(R.id.tv_agree).performClick();
        Activity login = next(welcome, LoginActivity.class);
        show("2-login", login.getWindow().getDecorView());
        ((EditText) login.findViewById(R.id.et_account)).setText("student01");
        ((EditText) login.findViewById(R.id.et_password)).setText("Study@2026");
        // Ticks the agreement box before pressing login, so the login is attempted with the
        // agreement accepted.
        login.findViewById(R.id.cb_agreement).performClick();
        login.findViewById(R.id.bt_login).performClick();
        // next allows up to 500 looper passes of at least 10 ms each for the login answer to start
        // the main activity.
        MainActivity main = (MainActivity) next(login, MainActivity.class);
        // A condition that never holds turns waitFor into a fixed pause of 100 steps, at least a
        // second of looper work, so the main screen's requests can answer before the screenshot;
        // the false result is ignored.
        waitFor(() -> false, 100);
        show("3-main", main.getWindow().getDecorView());
        // Tabs 1 to 3 are visited in turn; tab 0 is the one shown on arrival and was already
        // captured as 3-main.
        for (int tab = 1; tab < 4; tab++) {
            main.tabHost.setCurrentTab(tab);
            waitFor(() -> false, 60);
            show("4-tab-" + main.tabHost.getCurrentTabTag(), main.getWindow().getDecorView());
        }
        // After the loop the current tab is index 3, the last one, whose tag is the mine tab's
        // label.
        assertEquals("我的", main.tabHost.getCurrentTabTag());
    }

    /** Starts the activity that the manifest names as the launcher, on a device whose home screen is another app's. */
    public static Activity launch() throws Exception {
        // Adds a HOME resolution pointing at another package, so any lookup of the home activity
        // during start-up resolves to an app other than this one.
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.android.launcher";
        home.activityInfo.name = "com.android.launcher.Launcher";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addCategory(Intent.CATEGORY_DEFAULT), home);
        // getLaunchIntentForPackage finds the activity the manifest marks MAIN/LAUNCHER; its class
        // is loaded by name, so the test never hard-codes the launcher class.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Advances the looper 1100 ms of virtual time, so work the launcher posts with a delay up
        // to that length runs before the caller inspects its screen.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        return activity;
    }

    /** Waits for the next activity the given one starts, checks its class and starts it. */
    public static Activity next(Activity from, Class<? extends Activity> expected) {
        // A one-element array lets the lambda store the intent it found, since a lambda may only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the intent, so it is kept the moment it is non-null; on
        // timeout started[0] stays null and the next line fails with a NullPointerException rather
        // than an assertion message.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, 500);
        // Compares class names because the started intent names a component, not a class object.
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        // Robolectric does not launch started activities itself; building one from the captured
        // intent runs create, start and resume with the extras the app passed.
        Activity activity = Robolectric.buildActivity(expected, started[0]).setup().get();
        // Runs what the new activity posted while resuming before it is handed back.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Runs the main looper (network answers arrive on it) until the condition holds, at most steps x 10 ms. */
    public static boolean waitFor(BooleanSupplier condition, int steps) {
        // Each step first runs everything queued on the main looper, so callbacks posted by
        // background network threads are delivered before the condition is read; the 10 ms sleep
        // gives those threads real time to post.
        for (int i = 0; i < steps; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrown unchecked, which keeps waitFor free of a throws clause for its callers.
                throw new RuntimeException(e);
            }
        }
        // One last check after the final step, so a condition met during the last sleep still
        // counts; with steps 0 this is the only check and nothing is idled.
        return condition.getAsBoolean();
    }

    /** Prints the texts a view shows and saves its screenshot as target/tour/name.png. */
    static void show(String name, View view) throws Exception {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        // Newlines inside texts become " / " so each screen prints on one line behind its
        // bracketed name.
        System.out.println("[" + name + "]" + texts.toString().replace("\n", " / "));
        // A view not laid out yet, such as a popup's content with width 0, gets a 1080 by 1920
        // default.
        int w = view.getWidth() > 0 ? view.getWidth() : 1080, h = view.getHeight() > 0 ? view.getHeight() : 1920;
        if (view.getWidth() == 0) {
            // Exact width but at-most height, so the view measures to its content height; a
            // measured height of 0 becomes 1 because a bitmap cannot be zero-sized.
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, w, h = Math.max(1, view.getMeasuredHeight()));
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Areas the view leaves transparent come out white in the PNG.
        bitmap.eraseColor(0xFFFFFFFF);
        view.draw(new Canvas(bitmap));
        File out = new File("target/tour/" + name + ".png");
        // Creates target/tour, relative to the working directory, if it does not exist yet.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // compress returns false when it cannot write the image, which fails the test.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // Views that are invisible or gone are skipped together with their children, so only what
        // the user sees is listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; each other text is added behind a " | " separator.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

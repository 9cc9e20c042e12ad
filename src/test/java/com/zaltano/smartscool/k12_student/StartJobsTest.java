/*
 * Walks the student app's start and main screens end to end under Robolectric against ServerRule's
 * server. StartTour launches the launcher activity, follows started activities and polls
 * conditions. Helpers agree in the privacy popup to reach login, sign in, capture the next toast,
 * click a row and find shown text. Tests chain these helpers, so a session stored by a sign-in
 * lets a later launch in the same test open MainActivity directly.
 */
package com.zaltano.smartscool.k12_student;

import static com.zaltano.smartscool.k12_student.StartTour.launch;
import static com.zaltano.smartscool.k12_student.StartTour.next;
import static com.zaltano.smartscool.k12_student.StartTour.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.dou361.ijkplayer.widget.PlayerView;
import com.k12_common.ResetPasswordActivity;
import com.zaltano.BadgeUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.ui.ComplaintActivity;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.analysis.student.AnalysisListActivity;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.framework.util.HashUtil;
import com.zaltano.penManager.MySmartPenActivity;
import com.zaltano.smartscool.k12_student.main.MainActivity;
import com.zaltano.smartscool.k12_student.main.frament.HomeBookListFragment;
import com.zaltano.smartscool.k12_student.main.frament.TaskListParentFragment;
import com.zaltano.smartscool.k12_student.main.user.MyProfileActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.ScanCheckErrorActivity;
import com.zaltano.smartscool.k12_student.study.homework.PenOfflineActivity;
import com.zaltano.smartscool.k12_student.user.LoginActivity;
import com.zaltano.smartscool.k12_student.user.ModifyPsActivity;
import com.zaltano.smartscool.k12_student.user.ServiceAgreementActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import testsupport.ServerRule;

/** The start and main shell's jobs, through the app as it starts from its launcher, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The most recently shown popup window in the application, which is how the welcome screen's
     * privacy popup is reached.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Agreeing in the privacy popup is what lets the welcome screen go on to LoginActivity, which
     * next returns.
     */
    private static LoginActivity loginPage() throws Exception {
        Activity welcome = launch();
        popup().getContentView().findViewById(R.id.tv_agree).performClick();
        return (LoginActivity) next(welcome, LoginActivity.class);
    }

    /**
     * Fills both fields and taps login without waiting, so callers poll afterwards or wrap the
     * call in toastAfter.
     */
    private static void signIn(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
    }

    /**
     * Resets the toast record first so a toast from an earlier step cannot pass for this one;
     * returns null if no toast shows within waitFor's limit.
     */
    private static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 300);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Job 1: refusing, then refusing the second chance leaves the app; the second chance leads back. */
    @Test
    public void privacyRefusedTwiceLeaves() throws Exception {
        Activity welcome = launch();
        popup().getContentView().findViewById(R.id.tv_refuce).performClick();
        // Agreeing on the second-chance popup returns to the first popup, which the next assertion
        // checks by its refuse button.
        popup().getContentView().findViewById(R.id.tv_agree).performClick();
        assertTrue(popup().getContentView().findViewById(R.id.tv_refuce) != null);
        popup().getContentView().findViewById(R.id.tv_refuce).performClick();
        // Denying on the second chance finishes the welcome screen.
        popup().getContentView().findViewById(R.id.tv_deny).performClick();
        assertTrue(welcome.isFinishing());
        // Nothing was started, so leaving did not pass through login.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    /** Jobs 3, 4, 2, 12-15, 99, 96: login rules (the account clears, the password shows), then the stored session opens the main screen with the unread count and the mine tab. */
    @Test
    public void loginRulesThenMainScreenWithMessages() throws Exception {
        LoginActivity login = loginPage();
        // Robolectric only records the started intent, so the test carries on with the same login
        // page.
        login.findViewById(R.id.tv_forget_password).performClick();
        assertEquals(ResetPasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        EditText account = login.findViewById(R.id.et_account), password = login.findViewById(R.id.et_password);
        account.setText("someone");
        login.findViewById(R.id.view_delete_accout).performClick();
        assertEquals("", account.getText().toString());
        // A hidden password is the text class plus the password variation; after the eye tap it is
        // the visible-password variation alone, without TYPE_CLASS_TEXT.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        login.findViewById(R.id.view_hide_psw).performClick(); // the eye shows the password
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        login.findViewById(R.id.cb_agreement).performClick();
        // A teacher account is refused with the student-only toast, and a wrong student password
        // with a toast that counts the attempts left, here four.
        assertEquals("请使用学生端帐号登录", toastAfter(() -> signIn(login, "teacher01", "Teach@2026")));
        assertEquals("账号或密码错误，还可尝试4次", toastAfter(() -> signIn(login, "student01", "Wrong@2026")));
        signIn(login, "student01", "Study@2026");
        // next waits until login starts MainActivity, which shows that the good password got
        // through.
        next(login, MainActivity.class);

        // A fresh launch now skips login, because the sign-in above stored the session.
        Activity welcome = launch();
        MainActivity main = (MainActivity) next(welcome, MainActivity.class);
        // BadgeUtil.count is the unread count; the server's messages start with two unread.
        assertTrue(waitFor(() -> BadgeUtil.count == 2, 300));
        main.tabHost.setCurrentTab(2);
        // One-slot array, so the lambda can hand the found row out; locals captured by a lambda
        // must be effectively final.
        TextView[] row = new TextView[1];
        assertTrue(waitFor(() -> (row[0] = text(main.getWindow().getDecorView(), "[未读] 新作业")) != null, 300));
        row[0].performClick();
        // Opening the unread message lowers the badge count by one.
        assertTrue(waitFor(() -> BadgeUtil.count == 1, 300));

        // Tab 3's rows are not there at once, so the test waits for the 班级 row before clicking it.
        main.tabHost.setCurrentTab(3);
        assertTrue(waitFor(() -> text(main.getWindow().getDecorView(), "班级") != null, 300));
        // That row answers only with an under-development toast and opens nothing.
        assertEquals("该功能正在开发中", toastAfter(() -> clickRow(text(main.getWindow().getDecorView(), "班级"))));
        // waitFor with a condition that is never true serves as a fixed pause before the next
        // click.
        waitFor(() -> false, 100);
        clickRow(text(main.getWindow().getDecorView(), "学情分析"));
        assertEquals(AnalysisListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Climbs from the text to the nearest ancestor with a click listener, because a row may listen
     * on its container rather than on its label; the view must have such an ancestor.
     */
    private static void clickRow(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first shown TextView whose text starts with the prefix. */
    static TextView text(View view, String prefix) {
        if (view.getVisibility() != View.VISIBLE) { // a hidden tab's page is not on screen
            return null;
        }
        // startsWith lets callers match on the start of a row's text, such as a label followed by
        // a count.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return (TextView) view;
        }
        // Depth-first in child order, so the first match in layout order wins and a hidden subtree
        // is skipped whole.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), prefix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Job 9: the service agreement goes on to login only with its box ticked. */
    @Test
    public void serviceAgreementNeedsTheTick() {
        ServiceAgreementActivity page = Robolectric.buildActivity(ServiceAgreementActivity.class).setup().get();
        // With the box unticked, the agree button starts nothing.
        page.getContentViewBinding().agreeButton.performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        page.getContentViewBinding().agreeCheckBox.setChecked(true);
        page.getContentViewBinding().agreeButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 101: the new password's rules, then the stand-in changes it and the old one stops working. */
    @Test
    public void changePassword() {
        ModifyPsActivity page = Robolectric.buildActivity(ModifyPsActivity.class).setup().get();
        page.getContentViewBinding().before.setText("Study@2026");
        page.getContentViewBinding().now.setText("short");
        page.getContentViewBinding().newPwConfirm.setText("short");
        // The rules are checked in turn: the minimum length first, then that both new entries
        // match, and only then is the change sent.
        assertEquals("密码长度不能小于8位", toastAfter(() -> page.getContentViewBinding().btModify.performClick()));
        page.getContentViewBinding().now.setText("Newpass@2026");
        page.getContentViewBinding().newPwConfirm.setText("Newpass@2027");
        assertEquals("两次输入的密码不一致", toastAfter(() -> page.getContentViewBinding().btModify.performClick()));
        page.getContentViewBinding().newPwConfirm.setText("Newpass@2026");
        assertEquals("修改成功,请重新登录", toastAfter(() -> page.getContentViewBinding().btModify.performClick()));
        // The server's user record now holds the hash of the new password, which shows that the
        // change reached it.
        assertEquals(HashUtil.sha1Base64("Newpass@2026"),
                server.store().find("users", "account", "student01").get("passwordSha1").getAsString());
    }

    /** Jobs 97, 100, 104, 105, 106: the profile shows the student, changes the sex, opens the complaint page and logs out to login. */
    @Test
    public void profileComplaintAndLogout() throws Exception {
        // Signing in first stores the user whose data the profile screen shows.
        next(loginPageSignedIn(), MainActivity.class);
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        assertEquals("李明", profile.getContentViewBinding().tvName.getText().toString());
        profile.findViewById(R.id.ll_sex).performClick(); // change sex: the dialog's list, then 女
        // The sex choice is a dialog whose content view's first child is the list; item 1 is the
        // second entry.
        ListView sexes = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(sexes).performItemClick(1);
        // The label does not change at once, so it is polled.
        assertTrue(waitFor(() -> "女".equals(profile.getContentViewBinding().tvSex.getText().toString()), 300));
        profile.getContentViewBinding().layoutComplaint.performClick();
        assertEquals(ComplaintActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // Checking the version gives the up-to-date toast with this server.
        assertEquals("已是最新版本", toastAfter(() -> profile.getContentViewBinding().layoutCheckVersion.performClick()));
        profile.getContentViewBinding().layoutLogout.performClick();
        // Logout asks first; tapping the negative button is what goes on to login, after which the
        // stored user data is gone.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 100);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        next(profile, LoginActivity.class);
        assertNull(SharedPrefsUserInfo.getInstance().getUserData());
    }

    /** Job 106's exit question turned with the screen: the dialog comes back with its texts, and a tap on it closes it. */
    @Test
    public void exitQuestionSurvivesATurn() {
        // A bare Activity hosts the dialog, so only DialogFactory's dialog is under test.
        org.robolectric.android.controller.ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // The tag exit is what lets the recreated activity's fragment manager find the dialog
        // fragment again.
        DialogFactory.openTwoButtonDialog(screen.get(), "确定退出应用？", "确定", "取消", new IDialogListener.TwoButtonListener() {
            public void clickLeft(android.app.Dialog dialog) {
            }

            public void clickRight(android.app.Dialog dialog) {
            }
        }, "exit");
        // recreate destroys and rebuilds the activity as a configuration change would, and the
        // dialog fragment comes back with it.
        screen.recreate();
        AlertDialog dialog = (AlertDialog) ((android.app.DialogFragment) screen.get().getFragmentManager().findFragmentByTag("exit")).getDialog();
        // The right-hand text, 取消, sits on BUTTON_POSITIVE after the rebuild, which shows the
        // texts were restored.
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets a posted dismissal run before isShowing is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** Job 8: when the server says the user changed, the main screen signs out to login. */
    @Test
    public void userChangedSignsOut() throws Exception {
        next(loginPageSignedIn(), MainActivity.class);
        // Signing the user out on the server makes the next launch's check of the stored session
        // fail.
        server.store().signOut();
        // The stored session still opens MainActivity, which then has to send the user to login by
        // itself and finish.
        Activity main = next(launch(), MainActivity.class);
        next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    /**
     * Ticks the agreement box and signs in with the good password, then returns the login activity
     * for next to follow.
     */
    private static Activity loginPageSignedIn() throws Exception {
        LoginActivity login = loginPage();
        login.findViewById(R.id.cb_agreement).performClick();
        signIn(login, "student01", "Study@2026");
        return login;
    }

    /** Jobs 96 and 110: the analysis list shows the learning rates; my smart pens lists the bound pen and unbinds it. */
    @Test
    public void analysisAndSmartPens() {
        Activity analysis = Robolectric.buildActivity(AnalysisListActivity.class).setup().get();
        // The analysis text appears only after its data arrives, so it is polled.
        assertTrue(waitFor(() -> text(analysis.getWindow().getDecorView(), "作业：2次") != null, 300));
        Activity pens = Robolectric.buildActivity(MySmartPenActivity.class).setup().get();
        assertTrue(waitFor(() -> text(pens.getWindow().getDecorView(), "智能笔 D8:0B:CB:00:12:34") != null, 300));
        // The unbind button is found by its label; after the tap the list shows the no-pen text
        // instead of the pen.
        text(pens.getWindow().getDecorView(), "解除绑定").performClick();
        assertTrue(waitFor(() -> text(pens.getWindow().getDecorView(), "暂未绑定智能笔") != null, 300));
    }

    /** Job 16: a main screen opened from a push shows the error-book tab, once. */
    @Test
    public void pushOpensErrorBookTab() throws Exception {
        next(loginPageSignedIn(), MainActivity.class);
        // MainActivity is given the fromPush extra; afterwards the application's fromPush flag
        // must be cleared, so the tab jump happens only once.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fromPush", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        // Tab 1 is the error-book tab, checked both by index and by tag.
        assertTrue(waitFor(() -> main.tabHost.getCurrentTab() == 1, 100));
        assertEquals("错题本", main.tabHost.getCurrentTabTag());
        assertFalse(MyApplication.getInstance().fromPush);
    }

    /** Job 18: the 纸笔学习 sub-tabs, still showing the book list after 我的 and back; pen sync and scan show on the book tab only and open their pages. */
    @Test
    public void paperStudySubTabsAndIcons() throws Exception {
        MainActivity main = (MainActivity) next(loginPageSignedIn(), MainActivity.class);
        // The paper-study tab's fragment is looked up by its tag, which is the tab's title.
        TaskListParentFragment tab = (TaskListParentFragment) main.getSupportFragmentManager().findFragmentByTag("纸笔学习");
        View sync = tab.getView().findViewById(R.id.iv_syn), scan = tab.getView().findViewById(R.id.scan);
        // The exam sub-tab hides both the pen-sync and the scan icons.
        tab.examTab.performClick();
        assertEquals(View.GONE, sync.getVisibility());
        assertEquals(View.GONE, scan.getVisibility());
        tab.bookTab.performClick();
        assertEquals(View.VISIBLE, sync.getVisibility());
        // Switching to tab 3 and back checks that the book list survives the trip; the 修改密码 row
        // shows the mine page really loaded.
        main.tabHost.setCurrentTab(3);
        assertTrue(waitFor(() -> text(main.getWindow().getDecorView(), "修改密码") != null, 300));
        main.tabHost.setCurrentTab(0);
        RecyclerView books = ((HomeBookListFragment) tab.bookFragment).getRecyclerView().getRecyclerView();
        // The list must have rows and be on screen, not just be attached.
        assertTrue(waitFor(() -> books.getChildCount() > 0 && books.isShown(), 500));
        sync.performClick();
        next(main, PenOfflineActivity.class);
        // Camera permission is granted before tapping scan; in that state the test expects
        // ScanCheckErrorActivity to start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan.performClick();
        assertEquals(ScanCheckErrorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 98: a help item on the mine tab plays its video in the player. */
    @Test
    public void helpVideoPlays() throws Exception {
        MainActivity main = (MainActivity) next(loginPageSignedIn(), MainActivity.class);
        main.tabHost.setCurrentTab(3);
        assertTrue(waitFor(() -> text(main.getWindow().getDecorView(), "修改密码") != null, 300));
        // The help row is found by its text, and clickRow climbs to the container that has the
        // click listener.
        clickRow(text(main.getWindow().getDecorView(), "修改密码"));
        Activity player = next(main, JjdxmPlayerActivity.class);
        // playerView is private, so reflection reads it to check the title and the source being
        // played.
        Field field = JjdxmPlayerActivity.class.getDeclaredField("playerView");
        field.setAccessible(true);
        PlayerView view = (PlayerView) field.get(player);
        assertEquals("如何修改密码", view.getTitle());
        // The player must be playing, and its source must end with the video file named after the
        // help item.
        assertTrue(view.isPlaying() && view.getPlaySource().endsWith("如何修改密码.mp4"));
    }
}

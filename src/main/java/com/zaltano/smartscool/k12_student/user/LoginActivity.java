/*
 * Runs the student login screen. It restores the last saved account name and lays out the form,
 * using larger sizes when ParamsKey.IS_INK_SCREEN is set. When the login button is pressed it
 * requires the agreement box to be ticked, checks the fields, hashes the password and hands a
 * login request to LoginPresent. The presenter answers through the BaseView callbacks, where
 * onSuccess accepts only accounts of type "s", stores user and semester data in
 * SharedPrefsUserInfo and opens MainActivity. initParams creates loginInfo, initView binds it to
 * the layout, and onClick reads the credentials back from it. Debug packages also get a
 * password-fill shortcut and a server address switcher.
 */
package com.zaltano.smartscool.k12_student.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.google.gson.Gson;
import com.httpservice.UserService;
import com.k12_common.ResetPasswordActivity;
import com.presenter.LoginPresent;
import com.view.BaseView;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharePrefsPermisson;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.databinding.ActivityLoginLayoutBinding;
import com.zaltano.acc369common.dialog.MoreButtonAlertDialogFragment;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.localbean.LoginInfoBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsAnalysisWebView;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.HashUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.PermissionUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends CheckVersionActivity<LoginPresent, ActivityLoginLayoutBinding> implements View.OnClickListener,BaseView<UserDataBean> {
    /**
     * Time in milliseconds of the last back press that only showed the exit hint. Starting at 0
     * makes the first press always just warn, because the current time minus 0 is far above 2000
     * ms.
     */
    private long lastBackPressTime = 0;
    private TextView forgetPasswordView;
    private EditText accountInput;
    /**
     * Whether the password field currently shows plain text. The eye icon handler reads it to
     * choose the next input type and then inverts it.
     */
    private boolean passwordVisible = false;
    /**
     * Mirrors the agreement checkbox through its change listener. The login click refuses to
     * continue while it is false.
     */
    private boolean agreementChecked = false;
    /**
     * Holds the entered account name and password. It is created in initParams with the saved user
     * name and an empty password, then handed to the layout binding in initView.
     */
    private LoginInfoBean loginInfo;
    private Button loginButton;
    /**
     * Assigned only when initView builds the phone-state explanation dialog.
     */
    private AlertDialog permissionDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_login_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public LoginPresent providePresent() {
        return new LoginPresent(mActivity);
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // Registers this activity as the presenter's view, so login outcomes come back through
        // onSuccess, onError or onNoData below.
        mPresent.attachView(this);
        String username=SharedPrefsUserInfo.getInstance().getUserName();
        // A missing saved name becomes "" so LoginInfoBean gets a non-null name. When a name
        // exists, focus moves straight to the password field.
        if(TextUtils.isEmpty(username)){
            username="";
        }else {
            getContentViewBinding().etPassword.requestFocus();
        }
        // Ink-screen builds make the account row 400 dp wide and use 18 sp text, 60 dp rows, 55 dp
        // icon buttons and a 50 dp login button, each converted with AppUtil.dip2px, plus
        // alternate drawables.
        if(ParamsKey.IS_INK_SCREEN){
            getContentViewBinding().rlAccount.getLayoutParams().width=AppUtil.dip2px(this,400);
            getContentViewBinding().etAccount.setTextSize(18);
            getContentViewBinding().etPassword.setTextSize(18);
            getContentViewBinding().viewDeleteAccout.setImageResource(R.drawable.delete_account_msp);
            getContentViewBinding().viewHidePsw.setImageResource(R.drawable.icon_hide_psw_msp);
            ViewGroup.LayoutParams llAccount= getContentViewBinding().llAccount.getLayoutParams();
            llAccount.height=AppUtil.dip2px(this,60);
            getContentViewBinding().llAccount.setLayoutParams(llAccount);
            ViewGroup.LayoutParams llPassword= getContentViewBinding().llPassword.getLayoutParams();
            llPassword.height=AppUtil.dip2px(this,60);
            getContentViewBinding().llPassword.setLayoutParams(llPassword);
            ViewGroup.LayoutParams viewDeleteAccout= getContentViewBinding().viewDeleteAccout.getLayoutParams();
            viewDeleteAccout.width=AppUtil.dip2px(this,55);
            viewDeleteAccout.height=AppUtil.dip2px(this,55);
            getContentViewBinding().viewDeleteAccout.setLayoutParams(viewDeleteAccout);
            ViewGroup.LayoutParams viewHidePsw= getContentViewBinding().viewHidePsw.getLayoutParams();
            viewHidePsw.width=AppUtil.dip2px(this,55);
            viewHidePsw.height=AppUtil.dip2px(this,55);
            getContentViewBinding().viewHidePsw.setLayoutParams(viewHidePsw);
            ViewGroup.LayoutParams btLogin= getContentViewBinding().btLogin.getLayoutParams();
            btLogin.height=AppUtil.dip2px(this,50);
            getContentViewBinding().btLogin.setLayoutParams(btLogin);
            getContentViewBinding().btLogin.setBackground(getResources().getDrawable(R.drawable.selector_circle_corner_8_button_msp));
        }

        // Only the name is prefilled; the password always starts empty.
        loginInfo=new LoginInfoBean(username,"");

    }

    @Override
    public void initView() {
        ImageView ivBg=getContentViewBinding().ivBg;
        // The status bar colour depends on the same build flag that later decides the permission
        // dialog and the debug address list.
        if(ParamsKey.IS_WENZHONG_K12){
            StatusBarUtil.setStatusColor(this.mActivity,R.color.c1);
        }else{
            StatusBarUtil.setStatusColor(this.mActivity,R.color.white);
        }
        forgetPasswordView = findViewById(R.id.tv_forget_password);
        // 请求读取手机状态权限
        ArrayList<String> permsions = new ArrayList<>();
        permsions.add(Manifest.permission.READ_PHONE_STATE);
        // The explanation dialog appears only under IS_WENZHONG_K12, only if SharePrefsPermisson
        // says it was never shown, and only while READ_PHONE_STATE is not yet granted.
        if (ParamsKey.IS_WENZHONG_K12
                && !SharePrefsPermisson.getInstance().isRequestReadPhoneState()
                && !PermissionUtil.checkPermission(this.mActivity, permsions)) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this.mActivity);
            builder.setTitle("设备权限请求说明");
            builder.setMessage("获取设备识别码，用于识别设备,"
                    + "进行信息推送、文字识别服务及安全保障等功能;"
                    + "部分设备可能会提示管理通话，但本应用不会用于管理通话及读取任何通话内容");
            builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Agreeing closes the dialog and then asks the system for the permission. The
                    // granted callback is empty, so nothing on this screen changes afterwards.
                    checkPermisssion(getPermissionActivity(LoginActivity.this), new String[]{Manifest.permission.READ_PHONE_STATE},
                            new YsDataBindingActivity.OnPMSelectListener() {
                                @Override
                                public void onPMGranted() {

                                }
                            });
                }
            });
            builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setCancelable(false); // cancel为false，点击窗口之外不消失对话框
            permissionDialog = builder.create();
            permissionDialog
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface arg0) {
                            backGroundAlpha(1f);
                        }
                    });

            // The window attributes are changed after show(), anchoring the dialog to the bottom
            // edge at full width with content height.
            permissionDialog.show();
            permissionDialog.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = permissionDialog.getWindow()
                    .getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            permissionDialog.getWindow().setAttributes(layoutParams);
            backGroundAlpha(0.7f);
            // The flag is stored as soon as the dialog is displayed, so it appears at most once
            // even if the user refuses.
            SharePrefsPermisson.getInstance()
                    .saveRequestReadPhoneState(true);

        }
        loginButton = getContentViewBinding().btLogin;
        // Clearing the state list animator removes the button's default press elevation animation
        // on API 21 and later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getContentViewBinding().btLogin.setStateListAnimator(null);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Real metrics count the full display width, including any system bar area.
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        ViewGroup.LayoutParams lp = ivBg.getLayoutParams();
        // Keeps the background image at a 1080:568 ratio using integer math. For example, a 720 px
        // wide display gives 720*568/1080 = 378 px after truncation.
        lp.height = width*568/1080;//宽高比
        ivBg.setLayoutParams(lp);
        // Layout click bindings route to onClick below, which reacts only to the login button.
        getContentViewBinding().setClick(this);
        getContentViewBinding().setLoginInfo(loginInfo);
        // Keeps agreementChecked equal to the checkbox, including when the consent prompt in
        // onClick ticks it programmatically.
        getContentViewBinding().cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                agreementChecked = b;
            }
        });
        getContentViewBinding().tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The user agreement is loaded from the app's assets. The privacy policy below is
                // loaded from a network page, and both open in YsAnalysisWebView with a title
                // extra.
                Intent intent = new Intent(getAgreementActivity(LoginActivity.this), YsAnalysisWebView.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "file:///android_asset/paper/user_agreement_ykt.htm");
                startActivity(intent);
            }
        });
        getContentViewBinding().tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getPrivacyActivity(LoginActivity.this), YsAnalysisWebView.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://static.example/static/privacy_policy_ykt.htm");
                startActivity(intent);
            }
        });
        getContentViewBinding().viewDeleteAccout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the account text and puts focus back in that field so a new name can be
                // typed at once.
                getContentViewBinding().etAccount.setText("");
                getContentViewBinding().etAccount.requestFocus();
            }
        });
        // The reset-password link is always made visible and opens ResetPasswordActivity.
        forgetPasswordView.setVisibility(View.VISIBLE);
        forgetPasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getResetPasswordActivity(LoginActivity.this), ResetPasswordActivity.class));
            }
        });

        final ImageView ivBg1 = getContentViewBinding().ivBg;
        accountInput = getContentViewBinding().etAccount;
        accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        final ImageView hidePswView = getContentViewBinding().viewHidePsw;
        final EditText passwordInput = getContentViewBinding().etPassword;
        hidePswView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch is chosen from the old flag value. Visible switches to a masked
                // text-password type with the closed-eye icon; hidden switches to the
                // visible-password type with the open-eye icon. Moving the selection to the end
                // keeps the cursor after the last character once the type changes. The flag is
                // inverted only afterwards.
                if (isPasswordVisible(LoginActivity.this)) {
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordInput.setSelection(passwordInput.getText().length());
                    if(ParamsKey.IS_INK_SCREEN){
                        hidePswView.setImageResource(R.drawable.icon_hide_psw_msp);
                    }else{
                        hidePswView.setImageResource(R.drawable.icon_hide_psw);
                    }
                } else {
                    passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordInput.setSelection(passwordInput.getText().length());
                    if(ParamsKey.IS_INK_SCREEN){
                        hidePswView.setImageResource(R.drawable.icon_show_psw_msp);
                    }else{
                        hidePswView.setImageResource(R.drawable.icon_show_psw);
                    }
                }
                setPasswordVisible(LoginActivity.this, !isPasswordVisible(LoginActivity.this));
            }
        });
        // for test
        if(AppUtil.isApkInDebug(mActivity)) {
            final TextView tvIp = getContentViewBinding().tvIp;
            tvIp.setVisibility(View.VISIBLE);
            tvIp.setText("切换IP(只用于测试包)\n当前IP为:"+ParamsKey.FIRST_ADDRESS);

            TextView tvFillPwd = getContentViewBinding().tvFillPwd;
            tvFillPwd.setVisibility(View.VISIBLE);
            tvFillPwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Types a fixed password and clicks the login button through the static
                    // accessor. The normal rules still apply: the agreement must be ticked and the
                    // account must not be empty.
                    passwordInput.setText("123456");
                    passwordInput.setSelection(passwordInput.getText().length());
                    LoginActivity.getLoginButton(LoginActivity.this).callOnClick();
                }
            });

            tvIp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list of addresses depends on the build flag. Picking one replaces
                    // ParamsKey.FIRST_ADDRESS, saves it with saveDebugIp and updates the label, so
                    // later requests and restarts use the new address.
                    List<String> data=new ArrayList<>();
                    String title=null;
                    if(ParamsKey.IS_WENZHONG_K12){
                        data.add("http://192.168.9.147:8089/");
                        data.add("http://server-a.example/");
                        title="示例学校切换IP";
                    }else {
                        data.add("http://192.168.9.206:8088/");
                        data.add("http://server-b.example/");
                        data.add("http://203.0.113.1:8088/");
                        data.add("http://192.168.9.199:8088/");
                        data.add("http://192.168.40.23:8088/");
                        data.add("http://192.168.9.148:8088/");
                        data.add("http://203.0.113.2:8088/");
                        data.add("http://203.0.113.3:8088/");
                        data.add("http://203.0.113.1:8088/");
                        title="云课堂切换IP";
                    }


                    // MoreButtonAlertDialogFragment is shown through the platform android.app
                    // fragment manager, tagged "ip".
                    android.app.FragmentTransaction mFragTransaction = LoginActivity
                            .getFragmentActivity(LoginActivity.this).getFragmentManager().beginTransaction();
                    MoreButtonAlertDialogFragment alertDialogFrag = MoreButtonAlertDialogFragment.newInstance();
                    alertDialogFrag.setInfo(title, 1, data, new BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, Object item) {
                            ParamsKey.FIRST_ADDRESS = (String) item;
                            Toast("已成功切换IP:"+item);
                            tvIp.setText("切换IP(只用于测试包)\n当前IP为:"+item);
                            SharedPrefsUserInfo.getInstance().saveDebugIp(ParamsKey.FIRST_ADDRESS);
                        }
                    });
                    alertDialogFrag.show(mFragTransaction, "ip");
                }
            });
        }
    }//initView end

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. For example, presses at 10000 and 11500 ms leave
        // because 1500 is not above 2000, while a second press at 12500 only shows the hint again
        // and resets the timestamp. Leaving finishes this activity and pops the stack down to one
        // entry.
        long curTime = System.currentTimeMillis();
        if (curTime - lastBackPressTime > 2000) {
            Toast.makeText(this, "再按一次退出云课堂学生端", Toast.LENGTH_SHORT).show();
            lastBackPressTime = curTime;
        } else {
            finish();// 首页直接finish
            ActivityStack.getScreenManager().popAllActivityExceptOne();
        }
    }

    @Override
    public void onClick(View v) {
        // Every layout click is routed here, but only the login button has any effect.
        if (v.equals(getContentViewBinding().btLogin)) {
            if(agreementChecked){
                // Both values are trimmed before use. The name is saved after validateAndLogin
                // returns whatever its outcome, so even an attempt stopped by validation remembers
                // the typed account.
                String name = loginInfo.getName().trim();
                String password = loginInfo.getPassword().trim();
                validateAndLogin(name, password.trim());
                SharedPrefsUserInfo.getInstance().saveUserName(name);
            }else{
                // Without consent, a prompt asks for it. Accepting ticks the checkbox, which
                // updates agreementChecked through its listener, but does not log in; the user
                // must press login again.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("请在下方勾选同意用户政策和隐私协议进行登录");
                builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getContentViewBinding().cbAgreement.setChecked(true);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        }
    }
    /**
     * 检查是否被锁定了
     *
     * @param isToast 是否提示
     * @return true-没有锁定 false-被锁定了或帐号为空
     */
    private boolean checkLoginLockout(boolean isToast) {
        // Returns false for an empty account without showing anything. Otherwise the result stays
        // true unless the lock window below is still running.
        boolean result = true;
        String username = accountInput.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            return false;
        }
        int count = SharedPrefsUserInfo.getInstance().getLoginFailureCount(username);
        long time = SharedPrefsUserInfo.getInstance().getLoginFailureTime(username);
        // A lock applies only after at least 5 recorded failures with a stored failure time. The
        // lock lasts (count - 4) * 5 minutes, capped at 300. For example, a count of 7 gives 15
        // minutes; 4 minutes after the last failure the dialog asks to wait 11 more and the method
        // returns false.
        if (count >= 5 && time > 0) {
            long currentTime = System.currentTimeMillis();
            // Integer division truncates, so 59 seconds still counts as 0 elapsed minutes.
            int mintue = (int) ((currentTime - time) / (60 * 1000));
            int times = (count - 4);
            int lockimes = times * 5;
            // The cap is reached at a count of 64 or more, where (64 - 4) * 5 = 300.
            lockimes = lockimes > 300 ? 300 : lockimes;
            if (mintue < lockimes) {
                if (isToast) {
                    DialogFactory.openTwoButtonDialog(this.mActivity, String.format("账户被锁定，请%s分钟后重试！", "" + (lockimes - mintue)), "确定", "取消",
                            new IDialogListener.TwoButtonListener() {
                                @Override
                                public void clickLeft(Dialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void clickRight(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            }, "fail");
                }

                result = false;
            }
            else if(lockimes==300) {
                SharedPrefsUserInfo.getInstance().setLoginFailureCount( 5,username);
            }

        }
        return result;
    }

    /**
     * 校验数据并登陆
     */
    private void validateAndLogin(String name, String password) {
        //有效性校验
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(mActivity, "请输入正确的帐号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(mActivity, "请输入正确的密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // HashUtil turns the password into a SHA-1 digest in Base64. doLogin only ever receives
        // this form, never the typed text.
        password = HashUtil.sha1Base64(password);
        // 登录密钥为空且不是Debug包时，提示重启应用
        if(TextUtils.isEmpty(MyApplication.getInstance().getLoginKey()) && !AppUtil.isApkInDebug(mActivity)){
            // The left button closes every activity and restarts the app. The right button only
            // dismisses and shows a long toast. Either way, this attempt sends no request.
            DialogFactory.openTwoButtonDialog(mActivity, "请重启应用并完成更新", "确定", "取消",
                    new IDialogListener.TwoButtonListener() {
                        @Override
                        public void clickLeft(Dialog dialog) {
                            ActivityStack.getScreenManager().finishAll();
                            restartApplication();
                        }

                        @Override
                        public void clickRight(Dialog dialog) {
                            dialog.dismiss();
                            android.widget.Toast.makeText(getApplicationContext(), "无法登录请重启设备再重试！", android.widget.Toast.LENGTH_LONG).show();
                        }
                    }, "resetConfirm");
            return;
        }
        doLogin(name, password);
    }
    /**
     * 登陆
     *
     * @param name     - 用户帐号
     * @param password - 用户密码的SHA编码
     */
    private void doLogin(String name, String password) {
        // Wraps the name and hashed password in a LoginRequestBean for the presenter, which
        // reports back through the view attached in initParams.
        mPresent.login(new UserService.LoginRequestBean(name,password));
    }

    /**
     * 重启应用
     */
    private void restartApplication() {
        LogUtil.e("restartApplication-------");
        // Starts the package's launch activity with FLAG_ACTIVITY_CLEAR_TOP, then kills the
        // current process right away, so no in-memory state of this run carries over.
        final Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onSuccess(UserDataBean userDataBean) {
        // Any user type other than "s" gets a message, and nothing is stored or opened.
        if(!"s".equals(userDataBean.getUserBean().getType())){
            Toast("请使用学生端帐号登录");
            return;
        }
        Toast("登录成功");
        // The whole response is stored as Gson JSON, and the global login data is set before
        // MainActivity starts.
        SharedPrefsUserInfo.getInstance().saveUserData(new Gson().toJson(userDataBean));
        SharedPrefsUserInfo.getInstance().saveUserName(loginInfo.getName());

        MyApplication.getInstance().setLoginUserData(userDataBean);

        // Stores the first semester whose status is "v" and stops there. If the list is null or no
        // entry matches, no current semester is saved.
        List<UserDataBean.ListBean> semesterList = userDataBean.getList();
        if(semesterList!=null){
            for(int i=0 ;i<semesterList.size();i++){
                UserDataBean.ListBean semester=semesterList.get(i);
                if(semester.getStatus().equals("v")){
                    SharedPrefsUserInfo.getInstance().saveCurrentSemester(new Gson().toJson(semester));
                    break;
                }
            }
        }

        // Finishing removes the login screen, so back from the main screen does not return here.
        MainActivity.startMainActivity(this);
        this.finish();
    }

    @Override
    public void onError(boolean isServerError, String msg) {
        // Server and other errors are handled the same way; isServerError is not consulted and
        // only the message is shown.
        Toast(msg);
    }

    @Override
    public void onNoData(String msg) {
        Toast(msg);
    }

    /**
     * These static helpers only read or write a field of the passed instance. The anonymous
     * listeners in initView call them to reach the enclosing activity's state.
     */
    public static Activity getPermissionActivity(LoginActivity loginActivity) {
        return loginActivity.mActivity;
    }

    public static boolean setAgreementChecked(LoginActivity loginActivity, boolean b) {
        return loginActivity.agreementChecked=b;
    }

    public static Activity getAgreementActivity(LoginActivity loginActivity) {
        return loginActivity.mActivity;
    }

    public static Activity getPrivacyActivity(LoginActivity loginActivity) {
        return loginActivity.mActivity;
    }

    public static Activity getResetPasswordActivity(LoginActivity loginActivity) {
        return loginActivity.mActivity;
    }

    public static boolean isPasswordVisible(LoginActivity loginActivity) {
        return loginActivity.passwordVisible;
    }

    /**
     * Assigns the flag and returns the value just stored. setAgreementChecked above follows the
     * same pattern.
     */
    public static boolean setPasswordVisible(LoginActivity loginActivity,boolean passwordVisible) {
        return loginActivity.passwordVisible=passwordVisible;
    }

    public static Button getLoginButton(LoginActivity loginActivity) {
        return loginActivity.loginButton;
    }

    public static Activity getFragmentActivity(LoginActivity loginActivity) {
        return loginActivity.mActivity;
    }

    /**
     * Calls restartApplication on the given instance, which ends the current process.
     */
    public static void triggerRestart(LoginActivity loginActivity) {
        loginActivity.restartApplication();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only delegates to the superclass; no result is handled on this screen.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

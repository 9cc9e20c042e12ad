/*
 * Profile and settings screen for the signed-in student. It fills the name, number, mobile, sex
 * and version from the application-wide user data and gives each row its own click action. Version
 * checks go through the presenter: loadData sends the installed version name, and the VersionView
 * attached in initParams compares the returned integer version with the installed version code. A
 * newer version always shows the update badge, while the upgrade dialog or the "latest version"
 * toast appears only after the user taps the check-version row. Sex changes and phone rebinding
 * update both the on-screen label and the shared in-memory UserBeanBean.
 */
package com.zaltano.smartscool.k12_student.main.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.MyApplication;
import com.httpservice.VersionService;
import com.presenter.VersionPresenter;
import com.response.LoginUserInfoResponse;
import com.view.VersionView;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsWelcome;
import com.zaltano.acc369common.dialog.DialogUpgradeVersion;
import com.zaltano.acc369common.dialog.SelectDialog;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.VersionUpdateBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.ComplaintActivity;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.base.YsAnalysisWebView;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.user.BindPhoneActivity;
import com.zaltano.smartscool.k12_student.user.CheckVersionActivity;
import com.zaltano.smartscool.k12_student.user.EyeProtectionActivity;
import com.zaltano.smartscool.k12_student.user.LoginActivity;
import com.zaltano.smartscool.k12_student.user.ModifyPsActivity;

import app.databinding.MyProfileActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class MyProfileActivity extends CheckVersionActivity<VersionPresenter, MyProfileActivityBinding> implements View.OnClickListener {
    private static final String TAG = MyProfileActivity.class.getSimpleName();
    /**
     * Assigned in initView and made visible by the version callback when a newer version exists;
     * nothing here hides it again.
     */
    private ImageView updateBadge;
    private String appVersionName;
    private SharedPrefsUserInfo userInfoPrefs;
    /**
     * Stays false until the check-version row is tapped, and while false a check only toggles the
     * badge. Nothing resets it, so after one manual tap every later check also shows the dialog or
     * the toast.
     */
    private boolean manualCheck = false;
    /**
     * Kept as a field so the window of the bottom explanation dialog can be positioned and sized
     * after show().
     */
    private AlertDialog permissionDialog;

    /**
     * 退出
     */
    private void logout() {
        // Only the left button logs out. It calls the logout API, clears every user-related value
        // on the application object (the token becomes an empty string, not null) and the stored
        // user info, then opens the login screen and pops the other activities.
        DialogFactory.openTwoButtonDialog(mActivity, "确定退出应用？", "确定", "取消", new IDialogListener.TwoButtonListener() {
            @Override
            public void clickLeft(Dialog dialog) {
                mPresent.logoutApi();
                MyApplication.getInstance().setUserDataBean(null);
                MyApplication.getInstance().setLoginResponse(null);
                MyApplication.getInstance().setUserId(null);
                MyApplication.getInstance().setCurrentClass(null);
                MyApplication.getInstance().setCurrentSchool(null);
                MyApplication.getInstance().setToken("");
                SharedPrefsUserInfo userInfoPrefs = SharedPrefsUserInfo.getInstance();
                userInfoPrefs.clearUserInfo();
                startActivity(new Intent(mActivity, LoginActivity.class));
                // The login screen is started first, so an instance of it exists for
                // popAllActivityExceptOne to keep.
                ActivityStack.getScreenManager().popAllActivityExceptOne(LoginActivity.class);
            }

            @Override
            public void clickRight(Dialog dialog) {
                dialog.dismiss();
            }
        }, "exitConfirm");
    }

    /**
     * Asks for CALL_PHONE through checkPermisssion. Only the granted callback is handled: it opens
     * a confirm dialog, and only that dialog's positive button dials the fixed support number
     * through callPhone.
     */
    private void requestCallPermission() {
        checkPermisssion(MyProfileActivity.this, new String[]{Manifest.permission.CALL_PHONE}, new OnPMSelectListener() {
            @Override
            public void onPMGranted() {
                AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
                dialog.setMessage("需要拨打云课堂客服电话吗?");
                dialog.setPositiveButton("是的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callPhone("000-00000000");
                        dialog.dismiss();
                    }
                });
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.create().show();
            }
        });
    }

    /**
     * Opens a chat through an app URL scheme. When AppUtil.isIntentAvailable returns false, a "not
     * installed" toast is shown and nothing is started. Any exception from starting the intent
     * falls back to a "failed to launch" toast.
     */
    private void openQqChat() {
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=1234567890";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            if (!AppUtil.isIntentAvailable(mActivity, intent)) {
                ToastUtil.Toast(mActivity, "尚未安装QQ客户端！");
                return;
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.Toast(mActivity, "启动QQ失败");
        }
    }

    /**
     * Runs the version check again through loadData. The check-version row sets manualCheck before
     * calling this.
     */
    public void refresh() {
        // 更新操作
        loadData();
    }

    @Override
    public VersionPresenter providePresent() {
        return new VersionPresenter(mActivity);
    }

    /**
     * 调用系统的拨号服务实现电话拨打功能
     *
     * @param phone
     */
    public void callPhone(String phone) {
        // ACTION_CALL dials straight away and needs the CALL_PHONE permission, which is why it is
        // reached only from the granted branch of requestCallPermission.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * Receives a sex code. "m" and "f" become the matching label, the same codes changSex is given
     * below. Any other string leaves the label unchanged but still shows the success toast and is
     * stored in the bean. getUserDataBean() is read without a null check, so user data must
     * already be loaded.
     */
    @Override
    public void getResponse(String s, BaseResponse baseResponse) {
        UserDataBean.UserBeanBean bean = MyApplication.getInstance().getUserDataBean().getUserBean();
        if ("m".equals(s)) {
            getContentViewBinding().tvSex.setText("男");
        } else if ("f".equals(s)) {
            getContentViewBinding().tvSex.setText("女");
        }
        Toast("操作成功");
        if (bean != null) {
            bean.setSex(s);
        }
    }

    @Override
    public void initParams(Bundle parms) {
        // The superclass runs first. The version name then gets a "v" prefix: for example, a name
        // of 2.3.1 is displayed as v2.3.1.
        super.initParams(parms);
        userInfoPrefs = SharedPrefsUserInfo.getInstance();
        appVersionName = "v" + MyApplication.getInstance().getVersionName();
        mPresent.attachView(new VersionView() {

            @Override
            public void onSuccess(Object o) {
                // Only VersionUpdateBean results are handled. For example, a server version of 35
                // against an installed code of 34 shows the badge (and the dialog on a manual
                // check). A server version of 34 against 34 shows the "latest version" toast only
                // when manualCheck is set.
                if (o instanceof VersionUpdateBean) {
                    VersionUpdateBean.VersionIterationBean newVersion = ((VersionUpdateBean) o).getVersionIteration();
                    int versionCode = MyApplication.getVersionCode(mActivity);
                    if (newVersion.getVersion() > versionCode) {
                        updateBadge.setVisibility(View.VISIBLE);
                        if (manualCheck) {
                            DialogUpgradeVersion.openDialog(mActivity, 2, newVersion.forceUpdate, newVersion.getInstructions(), newVersion.getFileUrl(), getPackageName());
                        }
                    } else if (manualCheck) {
                        ToastUtil.Toast(mActivity, "已是最新版本");
                    }

                }
            }

            @Override
            public void onNoData(String error) {

            }

            @Override
            public void onError(boolean isShowCommonErrorPage, String error) {
            }

            @Override
            public void onGetLoginUserInfo(LoginUserInfoResponse response) {

            }
        });
    }

    @Override
    public void initView() {
        TopbarMenu.setTitle(this, R.string.my_profile);
        TopbarMenu.setLeftBack(this);
        TopbarMenu.hideRight(this);
        TextView myProfileName = getContentViewBinding().tvName;
        TextView myProfileNumber = getContentViewBinding().tvNumber;
        TextView myProfileSex = getContentViewBinding().tvSex;
        TextView phoneNumber = getContentViewBinding().tvPhone;
        TextView versionText = getContentViewBinding().tvVersion;
        updateBadge = getContentViewBinding().updateBadge;

        LinearLayout layoutModifyPassword = getContentViewBinding().layoutModifyPassword; //修改密码
        LinearLayout layoutEyeProtection = getContentViewBinding().layoutEyeProtection;
        LinearLayout refreshApp = getContentViewBinding().layoutCheckVersion;
        LinearLayout logoutLayout = getContentViewBinding().layoutLogout;
        LinearLayout layoutPhone = getContentViewBinding().layoutPhone;
        LinearLayout layoutQq = getContentViewBinding().layoutQq;
        LinearLayout complaintLaout = getContentViewBinding().layoutComplaint;

        // Fields are read only when both the user data and its bean exist. Each text is set only
        // when its value is non-empty, so the layout defaults remain otherwise. A sex code other
        // than "m" or "f" leaves the sex label untouched.
        if (MyApplication.getInstance().getUserDataBean() != null) {
            UserDataBean.UserBeanBean beanBean = MyApplication.getInstance().getUserDataBean().getUserBean();
            if (beanBean != null) {
                if (beanBean.getName() != null && !beanBean.getName().isEmpty()) {
                    myProfileName.setText(beanBean.getName());
                }
                if (beanBean.getNo() != null && !beanBean.getNo().isEmpty()) {
                    myProfileNumber.setText(beanBean.getNo());
                }
                if (beanBean.getMobile() != null && !beanBean.getMobile().isEmpty()) {
                    phoneNumber.setText(beanBean.getMobile());
                }
                if (beanBean.getSex() != null && !beanBean.getSex().isEmpty()) {
                    if (beanBean.getSex().equals("m")) {
                        myProfileSex.setText("男");
                    } else if (beanBean.getSex().equals("f")) {
                        myProfileSex.setText("女");
                    }
                }

                // This sits inside the user-bean check, so without user data the version text also
                // keeps its layout default.
                if (appVersionName != null && !appVersionName.isEmpty()) {
                    versionText.setText(appVersionName);
                }
            }
        }
        layoutPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the user agrees once, each tap shows an explanation dialog first. Agreeing
                // stores true and goes on to the permission request, so later taps skip straight
                // to requestCallPermission. Refusing stores false, so the explanation appears
                // again on the next tap.
                if (!SharedPrefsWelcome.getInstance().getIsRequestPhone()) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
                    dialog.setTitle("拨打电话权限说明");
                    dialog.setMessage("拨打客服电话,将获取权限如下：\n1.调用系统拨打电话功能\n2.可能会产生一定的通话费用，由运营商收取");
                    dialog.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SharedPrefsWelcome.getInstance().saveIsRequestPhone(true);
                            requestCallPermission();
                        }
                    });
                    dialog.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SharedPrefsWelcome.getInstance().saveIsRequestPhone(false);
                        }
                    });
                    // Not cancelable, so only the two buttons can close it, and each of them
                    // writes the stored flag.
                    dialog.setCancelable(false);
                    permissionDialog = dialog.create();
                    // The 0.7 background dimming applied after show() is undone here on every
                    // dismissal, whichever button closed the dialog.
                    permissionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            //对话框消失时将背景色还原
                            backGroundAlpha(1f);
                        }
                    });

                    /*
                     * 对话框底部显示，宽度铺满屏幕
                     */
                    permissionDialog.show();
                    permissionDialog.getWindow().setGravity(Gravity.BOTTOM);//设置底部显示
                    WindowManager.LayoutParams p = permissionDialog.getWindow().getAttributes();  //获取对话框当前的参数值
                    p.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度铺满屏幕
                    p.height = WindowManager.LayoutParams.WRAP_CONTENT;    //高度自适应
                    permissionDialog.getWindow().setAttributes(p);     //设置生效
                    //弹出对话框时，背景变半透明
                    backGroundAlpha(0.7f);
                } else {
                    requestCallPermission();
                }
            }
        });
        layoutModifyPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent modifyPasswordIntent = new Intent(MyProfileActivity.this, ModifyPsActivity.class);
                startActivity(modifyPasswordIntent);
            }
        });
        layoutQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQqChat();
            }
        });
        layoutEyeProtection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, EyeProtectionActivity.class);
                startActivity(intent);
            }
        });
        //设置下划线
        getContentViewBinding().tvUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //设置点击事件
        getContentViewBinding().tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, YsAnalysisWebView.class);
                // 判断app 类型，使用不同协议
                String appType = AppUtil.getMetaDataValue(mActivity, "APP_TYPE");
                // Double quotes are stripped from the APP_TYPE meta-data before the comparison.
                // Any non-empty type other than k12s gets user_agreement.htm; k12s or an empty
                // value gets the other bundled agreement file.
                appType = appType.replaceAll("\"", "");
                intent.putExtra("title", "用户协议");
                if (!TextUtils.isEmpty(appType) && !appType.equals("k12s"))
                    intent.putExtra("url", "file:///android_asset/paper/user_agreement.htm");
                else
                    intent.putExtra("url", "file:///android_asset/paper/user_agreement_ykt.htm");
                startActivity(intent);
            }
        });
        //设置下划线
        getContentViewBinding().tvPrivacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //设置点击事件
        getContentViewBinding().tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, YsAnalysisWebView.class);
                // 判断app 类型，使用不同协议
                intent.putExtra("title", "隐私政策");
                String appType = AppUtil.getMetaDataValue(mActivity, "APP_TYPE");
                appType = appType.replaceAll("\"", "");
                // Same APP_TYPE rule as the user agreement, except that the k12s-or-empty case
                // loads a remote page instead of a bundled asset.
                if (!TextUtils.isEmpty(appType) && !appType.equals("k12s")) {
                    intent.putExtra("url", "file:///android_asset/paper/privacy_policy.htm");
                } else {
                    intent.putExtra("url", "https://s.studyapp.example/static/privacy_policy_ykt.htm");
                }
                startActivity(intent);
            }
        });
        refreshApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before refresh so the version callback shows a dialog or toast rather than
                // only updating the badge.
                manualCheck = true;
                refresh();
            }
        });
        logoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
        getContentViewBinding().layoutBindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, BindPhoneActivity.class);
                // The currently displayed phone text is passed to the binding screen.
                // onActivityResult then checks for result code 600 and a "phone" extra.
                intent.putExtra("phone", getContentViewBinding().tvPhone.getText().toString().trim());
                startActivityForResult(intent, 600);
            }
        });
        getContentViewBinding().layoutSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<String> fileList = new ArrayList<>();
                fileList.add("男");
                fileList.add("女");
                Dialog mDialog = new SelectDialog(MyProfileActivity.this,
                        R.style.transparentFrameWindowStyle,
                        new SelectDialog.SelectDialogListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Position 0 sends "m" and position 1 sends "f". The code is
                                // passed both as the first argument and inside the ChangeSex body,
                                // and getResponse maps the same codes back to labels.
                                switch (position) {
                                    case 0: //男
                                        mPresent.changSex("m", new VersionService.ChangeSex("m"));
                                        break;
                                    case 1: //女
                                        mPresent.changSex("f", new VersionService.ChangeSex("f"));
                                        break;
                                }
                            }
                        }, fileList);
                // Showing a dialog from a finishing activity can throw a BadTokenException, so in
                // that case the dialog is skipped.
                if (!MyProfileActivity.this.isFinishing()) {
                    mDialog.show();
                }
            }
        });
        complaintLaout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ComplaintActivity.class));
            }
        });
    }

    @Override
    public void loadData() {
        // The version name string is sent, not the numeric code. The numeric comparison happens in
        // the VersionView callback against getVersionCode.
        String versionCode = MyApplication.getInstance().getVersionName();
        mPresent.checkVersion("x", versionCode);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_profile;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * Every row gets its own anonymous listener in initView, so this interface method has nothing
     * to do.
     */
    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's onStop runs after the activity's own teardown in super.onDestroy().
        mPresent.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This tests resultCode, not requestCode, against 600. The new number updates both the
        // label and the in-memory bean, and getUserDataBean() must be non-null here because it is
        // not checked.
        if (data != null && resultCode == 600) {

            String phone = data.getStringExtra("phone");
            getContentViewBinding().tvPhone.setText(phone);
            UserDataBean.UserBeanBean beanBean = MyApplication.getInstance().getUserDataBean().getUserBean();
            if (beanBean != null) {
                beanBean.setMobile(phone);
            }
        }
    }
}

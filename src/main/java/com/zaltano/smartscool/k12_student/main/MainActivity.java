/*
 * Main student screen that builds a bottom tab host of four fragment tabs, fires start-up requests
 * through the presenter, and applies the results to application-wide selection state and shared
 * preferences. A local broadcast receiver, registered in initParams and unregistered in onDestroy,
 * keeps the message tab's unread badge and the launcher badge in step with the message count. On
 * each resume it checks which app is the default home launcher, depending on the ParamsKey flags.
 * Back presses exit only on a second press within two seconds, and are swallowed entirely in
 * ink-screen launcher mode.
 */
package com.zaltano.smartscool.k12_student.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.MyApplication;
import com.google.gson.Gson;
import com.httpservice.MessageService;
import com.httpservice.VersionService;
import com.response.ClassListResponse;
import com.response.LoginUserInfoResponse;
import com.zaltano.BadgeUtil;
import com.zaltano.acc369common.accutils.ManageActivity;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.model.bean.Tab;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.message.MessageFragment;
import com.zaltano.framework.util.ActivityStack;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.view.widget.FragmentTabHost;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.StudentApplication;
import com.zaltano.smartscool.k12_student.entity.response.SubjectListResponse;
import com.zaltano.smartscool.k12_student.main.frament.ErrorBookSubjectFragment;
import com.zaltano.smartscool.k12_student.main.frament.MineFragment;
import com.zaltano.smartscool.k12_student.main.frament.TaskListParentFragment;
import com.zaltano.smartscool.k12_student.presenter.MainPresenter;
import com.zaltano.smartscool.k12_student.user.CheckVersionActivity;
import com.zaltano.smartscool.k12_student.user.LoginActivity;

import app.databinding.MainActivityBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * MainActivity 主页面
 */
public class MainActivity extends CheckVersionActivity<MainPresenter, MainActivityBinding> implements MainPresenter.MainView {

    /**
     * Each tab's id is its title text, so onTabChanged matches titles, not indices.
     */
    public FragmentTabHost tabHost;
    /**
     * List order fixes tab indices: 0 is TaskListParentFragment, 1 ErrorBookSubjectFragment, 2
     * MessageFragment, 3 MineFragment.
     */
    private List<Tab> tabs = null;

    private DrawerLayout drawerLayout;
    /**
     * Badge view inside the message tab's indicator; it stays null until initView inflates that
     * indicator.
     */
    private TextView  messageTipView;

    /**
     * 用来计算返回键的点击间隔时间
     */
    private long lastBackPressTime = 0;
    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public int getTopbarViewId() {
        // Returning 0 supplies no top bar layout for this screen.
        return 0;
    }

    @Override
    public void initView() {
        // The flag is read from the intent only while it is false, so a true value already set on
        // the application is kept until it is consumed below.
        if (!MyApplication.getInstance().fromPush) {
            MyApplication.getInstance().fromPush = getIntent().getBooleanExtra("fromPush", false);
        }
        drawerLayout = (DrawerLayout) findViewById(R.id.main_drawer_layout);
        tabHost = (FragmentTabHost) this.findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        tabHost.getChildAt(0);

        final Tab bookTab = new Tab(TaskListParentFragment.class, "纸笔学习", R.drawable.selector_bottom_tab_pager_teach);
        final Tab errorBookFragment = new Tab(ErrorBookSubjectFragment.class, "错题本", R.drawable.selector_tab_error_book);
        final Tab messageFragment = new Tab(MessageFragment.class, "消息", R.drawable.selector_message_tab);
        final Tab mineTab = new Tab(MineFragment.class, "我的", R.drawable.selector_bottom_tab_mine);

        tabs = new ArrayList<Tab>();
        tabs.add(bookTab);
        tabs.add(errorBookFragment);
        tabs.add(messageFragment);
        tabs.add(mineTab);
        // Each tab gets its own inflated indicator view, and the tab text serves as both the spec
        // tag and the visible label.
        for (Tab tab : tabs) {
            View view = View.inflate(this, R.layout.tab_indicator, null);
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tab.getText());
            TextView mTextTabTitle = (TextView) view.findViewById(R.id.txt_indicator);
            mTextTabTitle.setText(tab.getText());
            // Only the message tab keeps a reference to its badge view, for the count receiver to
            // update later.
            if (tab.getFragment() == MessageFragment.class) {
                messageTipView = (TextView) view.findViewById(R.id.message_tip);
            }
            ImageView mImageTab = (ImageView) view.findViewById(R.id.icon_tab);
            mImageTab.setImageResource(tab.getIcon());
            tabSpec.setIndicator(view);
            tabHost.addTab(tabSpec, tab.getFragment(), null);
        }
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // The "我的" case must match the mine tab's title exactly; that tab gets status bar
                // colour c1 and every other tab gets white.
                switch (tabId) {
                    case "我的":
                        StatusBarUtil.setStatusColor(mActivity, R.color.c1);
                        break;
                    default:
                        StatusBarUtil.setStatusColor(mActivity, R.color.white);
                        break;
                }
            }
        });
        // Opening from a push selects index 1, the error-book tab, posted 50 ms later instead of
        // set at once; the flag is then cleared so a later initView does not jump again.
        if (MyApplication.getInstance().fromPush) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tabHost.setCurrentTab(1);
                }
            }, 50);
            MyApplication.getInstance().fromPush = false;
        }

        // The drawer is locked closed, so it cannot be swiped open.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void initParams(Bundle parameters) {
        super.initParams(parameters);
        mPresent.attachView(this);
        // The action string must equal the case in messageCountReceiver; onDestroy unregisters
        // this receiver.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(messageCountReceiver, "com.zaltano.appcommon.message_count_change");
    }

    @Override
    public void loadData() {
        super.loadData();
        // Four start-up requests are handed to the presenter, and none of them is awaited here.
        mPresent.requestClassList(new Object());
        mPresent.getSubjectList(MyApplication.getInstance().getUserIdString(), "b");
        mPresent.getLoginUserInfo(new VersionService.CheckVersionRequestBean("", ""));
        mPresent.rootNotifications(this, new MessageService.RootNotificationsRequestBean(MyApplication.getInstance().getUserIdString()));
    }

    public static void startMainActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // The new activity is started before ManageActivity closes its tracked activities.
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        ManageActivity.getInstance().exitAllActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresent.getSchoolYearAndTerm(this);

    }

    @Override
    public void onResume() {
        super.onResume();

        // With the default-home flag set, only ink-screen release builds that are not already the
        // default home open the chooser, with a tip. With the flag unset, being the default home
        // opens the chooser without a tip. The check runs on every resume.
        if (ParamsKey.IS_SET_DEFAULT_HOME) {
            if (ParamsKey.IS_INK_SCREEN) {
                LogUtil.e("当前的默认桌面为："+getHomePackageName());
                if (!isDefaultHome() && !AppUtil.isApkInDebug(mActivity)) {
                    openHomeChooser(true);
                }
            }
        } else {
            if (isDefaultHome()) {
                openHomeChooser(false);
            }
        }
    }

    private String getHomePackageName() {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // Resolves the HOME intent with no flags and returns the package of the resolved activity;
        // it is used only for the log line above.
        String packageName = getPackageManager().resolveActivity(intent, 0).
                activityInfo.packageName;
        return packageName;
    }

    private int getScreenDpi() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        // Converts the density scale to dots per inch, for example density 2.0 gives 2.0 × 160 =
        // 320.
        int densityDpi = (int)(metric.density * 160f);
        return densityDpi;
    }



    private void openHomeChooser(boolean showTip) {
        if (showTip) {
            Toast("请将云课堂[始终]设为主屏幕");
        }
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        try {
            // The platform resolver activity is targeted by component name so the home chooser
            // appears. Any exception is only logged, so a failure shows the user nothing beyond
            // the optional tip toast.
            intent.setComponent(new ComponentName("android", "com.android.internal.app.ResolverActivity"));
            startActivity(intent);
            LogUtil.e("设默认桌面方法1");
        } catch (Exception e) {
            LogUtil.e("设默认桌面失败======");
        }
    }



    public final boolean isDefaultHome() {
        Intent filter = new Intent(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // MATCH_DEFAULT_ONLY together with CATEGORY_DEFAULT restricts resolution to activities
        // that can act as the default. The method returns true only when the resolved package is
        // this app's own package.
        ResolveInfo resolveInfo = getPackageManager().resolveActivity(filter, PackageManager.MATCH_DEFAULT_ONLY);
        return getPackageName().equals(resolveInfo.activityInfo.packageName);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initParams, so the receiver lives as long as the
        // activity.
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(messageCountReceiver);
    }

    private BroadcastReceiver messageCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.zaltano.appcommon.message_count_change":
                    // needRequest true asks the presenter to refetch notifications. Otherwise the
                    // supplied count is shown directly: 0 hides the badge, while 5 shows "5" and
                    // sets the launcher badge to 5.
                    boolean needRequest = intent.getBooleanExtra("needRequest", false);
                    if(needRequest){
                        mPresent.rootNotifications(MainActivity.this,new MessageService.RootNotificationsRequestBean(MyApplication.getInstance().getUserIdString()));
                    }else{
                        int count = intent.getIntExtra("message_count", 0);
                        messageTipView.setText(count + "");
                        messageTipView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
                        BadgeUtil.setBadgeCount(getApplicationContext(),count);
                    }
                    break;
            }

        }
    };

    public void handleClassList(ClassListResponse classListResponse) {
        // The class list is stored on StudentApplication and saved as JSON before any selection is
        // marked. That happens even when the list is null, which serialises as JSON null.
        ClassListResponse.DataBean dataBean = classListResponse.getData();
        if (dataBean != null) {
            final List<ClassListResponse.DataBean.ClassListBean> classListBeans = dataBean.getClassList();
            ((StudentApplication)getApplication()).setClassList(classListBeans);
            //保存班级列表
            SharedPrefsUserInfo.getInstance().saveClassList(new Gson().toJson(dataBean.getClassList()));
            // A null or empty list skips the selection step.
            if(classListBeans!=null && classListBeans.size()!=0){
                ClassListResponse.DataBean.ClassListBean classListBean = MyApplication.getInstance().getSelectedClass();
                // A previously selected class is matched by show name, and only the first match is
                // marked. If no name matches, nothing is marked. With no previous selection, the
                // first class is marked and becomes the selected class.
                if (classListBean != null) {
                    for (ClassListResponse.DataBean.ClassListBean classList : classListBeans) {
                        if (classListBean.getShowName().equals(classList.getShowName())) {
                            classList.setSelect(true);
                            break;
                        }
                    }
                } else {
                    classListBeans.get(0).setSelect(true);

                    MyApplication.getInstance().setSelectedClass(classListBeans.get(0));
                }
            }
        }
    }

    /**
     * introduction  获取登录用户的个人基础信息 成功
     *
     * @param loginUserInfoResponse 个人基础信息数据
     */
    public void onGetLoginUserInfo(LoginUserInfoResponse loginUserInfoResponse) {
        //直接注销
        if(loginUserInfoResponse!=null){
            // Only error code E1006 acts: it clears the user, selected class and selected subject
            // in memory and in preferences, opens LoginActivity, and finishes this screen. Other
            // codes are ignored.
            if(loginUserInfoResponse.errorCode!=null && !loginUserInfoResponse.errorCode.isEmpty()){
                if(loginUserInfoResponse.errorCode.equals("E1006")){
                    MyApplication.getInstance().setUserInfo(null);
                    MyApplication.getInstance().setSelectedClass(null);
                    MyApplication.getInstance().setSelectedSubject(null);
                    SharedPrefsUserInfo.getInstance().clearUserInfo();
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    Toast("个人信息变动，请重新登录");
                    finish();
                }
            }
        }
    }

    public void selectHomeTab(int fragmentIndex) {
        // Switches to tab 0 first, then treats fragment 0 of the fragment manager as the
        // TaskListParentFragment. Only index 0 triggers a click on its book tab; other values only
        // switch the tab.
        tabHost.setCurrentTab(0);
        TaskListParentFragment bookTaskListFragment = (TaskListParentFragment) getSupportFragmentManager().getFragments().get(0);
        switch (fragmentIndex) {
            case 0:
                bookTaskListFragment.bookTab.callOnClick();
                break;
        }
    }

    public void saveSemesterList(List<UserDataBean.ListBean> list) {
        UserDataBean.ListBean usingSemester = SharedPrefsUserInfo.getInstance().getCurrentSemester();
        // Only the first entry with status "v" is considered, and the loop stops there. Fragments
        // are told about it only when it differs from the stored current semester, or when none is
        // stored.
        for (int i = 0; i < list.size(); i++) {
            UserDataBean.ListBean listBean = list.get(i);
            if ("v".equals(listBean.getStatus())) {
                if (usingSemester == null || !usingSemester.isSameWith(listBean)) {//切换学期
                    Fragment fragment = getSupportFragmentManager().getFragments().get(0);
                    // The change reaches the book and exam child fragments only when fragment 0 is
                    // a TaskListParentFragment and each child is currently added.
                    if (fragment != null && fragment instanceof TaskListParentFragment) {
                        TaskListParentFragment bookTaskListFragment = (TaskListParentFragment)fragment;
                        if (bookTaskListFragment.bookFragment.isAdded()) {
                            bookTaskListFragment.bookFragment.changeSemester(listBean);
                        }

                        if (bookTaskListFragment.examFragment.isAdded()) {
                            bookTaskListFragment.examFragment.selectSemester(listBean);
                        }
                    }
                }
                break;
            }
        }
        // The whole semester list replaces the one inside the stored user data, which is then
        // saved back as JSON.
        UserDataBean userDataBean = SharedPrefsUserInfo.getInstance().getUserData();
        if (userDataBean != null) {
            userDataBean.setList(list);
        }
        SharedPrefsUserInfo.getInstance().saveUserData(new Gson().toJson(userDataBean));
    }

    @Override
    public void onBackPressed() {
        // When both the ink-screen and default-home flags are set, back does nothing. Otherwise,
        // presses with last press at 0 go like this: a press at 10000 ms shows the toast and
        // records 10000; a press at 11500 is 1500 ms later and exits via popAllActivityExceptOne;
        // a press at 12500 instead would be 2500 ms later and only toast again.
        if (!ParamsKey.IS_INK_SCREEN || !ParamsKey.IS_SET_DEFAULT_HOME) {
            long newBackPressTime = System.currentTimeMillis();
            if (newBackPressTime - lastBackPressTime > 2000) {
                Toast.makeText(MainActivity.this, "再按一次退出云课堂学生端", Toast.LENGTH_SHORT).show();
                lastBackPressTime = newBackPressTime;
            } else {
                ActivityStack.getScreenManager().popAllActivityExceptOne();
            }
        }
    }

    @Override
    public MainPresenter providePresent() {
        return new MainPresenter(mActivity);
    }



    @Override
    public void onError(boolean isNetError, String msg) {

    }

    @Override
    public void onNoData(String msg) {

    }

    @Override
    public void onSuccess(SubjectListResponse result) {
        // A null or empty subject list leaves the previous selection untouched. Otherwise the
        // first subject becomes the selected subject, is flagged selected, and the whole response
        // is kept on the application.
        if(result!=null && result.list!=null && !result.list.isEmpty()){
            MyApplication.getInstance().setSelectedSubject(result.list.get(0));
            MyApplication.getInstance().setSubjectListResponse(result);
            result.list.get(0).setSelected(true);
        }
    }
}

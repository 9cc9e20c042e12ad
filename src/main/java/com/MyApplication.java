/*
 * The static instance is set in onCreate and reached through getInstance, which returns null until
 * then. At startup the saved user is restored from SharedPrefsUserInfo, and the login key is
 * created only once the welcome screen's first run is over. Subclasses supply the app type and the
 * class list. Several getters and setters are aliases over one field: getUserDataBean, getUserData
 * and getUserInfo all return userDataBean.
 */
package com;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.response.BaseListResponse;
import com.response.ClassListResponse;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsWelcome;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.bbbPen.model.YasPointData;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's process-wide state: the logged-in user and token, the selected class, semester and
 * subject, the question basket and the smart pen.
 */
public abstract class MyApplication extends Application {
    /**
     * Set in onCreate; reads made before it run see null.
     */
    private static MyApplication instance;
    private static boolean screenLocked;
    private static boolean videoPlaying;
    private static boolean videoClosed;

    protected String appType;
    public boolean fromPush;
    /**
     * Tracks the resumed activity and is cleared when that activity is destroyed, so it can be
     * null between screens.
     */
    public Activity currentActivity;

    private UserDataBean userDataBean;
    private String userId;
    private String token;
    private String loginKey;
    /**
     * Separate from selectedClass: setCurrentClass writes this field, while getSelectedClass reads
     * the other one.
     */
    private ClassListResponse.DataBean.ClassListBean currentClass;
    private ClassListResponse.DataBean.ClassListBean selectedClass;
    private String currentSchool;
    private SubjectClassBean selectedSubject;
    private BaseListResponse<SubjectClassBean> subjectListResponse;
    private String tecMaterialId;
    private String chapterId;
    private List<Question> questionList;
    /**
     * Copy-on-write: iterators see a snapshot, so adding points while another thread iterates does
     * not throw ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<YasPointData> pointDataList = new CopyOnWriteArrayList<>();
    private String penMac;
    private String penName;

    public abstract void setAppType();

    public abstract void setClassList(List<ClassListResponse.DataBean.ClassListBean> list);

    public abstract List<ClassListResponse.DataBean.ClassListBean> getClassList();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so setAppType and the later steps can already use getInstance.
        instance = this;
        setAppType();
        ParamsKey.load(this);
        // Every SmartRefreshLayout without its own header or footer gets the classic ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
                // Updated on each resume, so it names the screen in front.
                currentActivity = activity;
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            public void onActivityDestroyed(Activity activity) {
                // Cleared only if it is still the destroyed activity, so a newer resumed one is
                // kept.
                if (currentActivity == activity) currentActivity = null;
            }
        });
        // Restores the session of an earlier login; a null user leaves token and id unset.
        setLoginUserData(SharedPrefsUserInfo.getInstance().getUserData());
        // On the first launch no login key is made here; initAfterPrivacyAgreed has to be called
        // once consent is given.
        if (!SharedPrefsWelcome.getInstance().getIsFirstIn()) initAfterPrivacyAgreed();
    }

    /** Runs what needs the user's consent (given once, kept by SharedPrefsWelcome): the install's login key. */
    public void initAfterPrivacyAgreed() {
        // Reads the stored key, falling back to a fresh random UUID, and writes it back; the first
        // call stores a new UUID, and later calls return that same one.
        loginKey = getSharedPreferences("app", MODE_PRIVATE).getString("loginKey", UUID.randomUUID().toString());
        getSharedPreferences("app", MODE_PRIVATE).edit().putString("loginKey", loginKey).apply();
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 when the package lookup fails.
            return 0;
        }
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string when the package lookup fails.
            return "";
        }
    }

    public static boolean isScreenLocked() {
        return screenLocked;
    }

    public static void setVideoPlaying(boolean playing) {
        videoPlaying = playing;
    }

    public static void setVideoClosed(boolean closed) {
        videoClosed = closed;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public UserDataBean getUserDataBean() {
        return userDataBean;
    }

    /**
     * Alias: getUserDataBean, getUserData and getUserInfo all read userDataBean.
     */
    public UserDataBean getUserData() {
        return userDataBean;
    }

    public UserDataBean getUserInfo() {
        return userDataBean;
    }

    public void setUserDataBean(UserDataBean bean) {
        userDataBean = bean;
    }

    /**
     * Like setUserDataBean and setLoginResponse, this only replaces userDataBean; unlike
     * setLoginUserData, it leaves token and userId as they were.
     */
    public void setUserInfo(UserDataBean bean) {
        userDataBean = bean;
    }

    public void setLoginResponse(UserDataBean bean) {
        userDataBean = bean;
    }

    /** Keeps the user who logged in, with the user id and the token the server gave. */
    public void setLoginUserData(UserDataBean bean) {
        userDataBean = bean;
        // A null bean clears the user but keeps the old token and id.
        if (bean == null) return;
        token = bean.getToken();
        // userId changes only when the bean carries a user object; otherwise the previous id
        // stays.
        if (bean.getUserBean() != null) userId = bean.getUserBean().getUserIdString();
    }

    /** The user's id (named so, as Context has an int getUserId of its own). */
    public String getUserIdString() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getLongUserId() {
        // 0 when there is no id; an id that is not numeric throws NumberFormatException.
        return userId == null ? 0 : Long.parseLong(userId);
    }

    /**
     * Same value as getUserIdString: the student is the logged-in user.
     */
    public String getStudentId() {
        return userId;
    }

    public String getUserName() {
        // Read from preferences, not from userDataBean.
        return SharedPrefsUserInfo.getInstance().getUserName();
    }

    public String getSchoolId() {
        // Null if either the user or its user object is missing.
        return userDataBean == null || userDataBean.getUserBean() == null ? null : userDataBean.getUserBean().getSchoolId();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCurrentClass(ClassListResponse.DataBean.ClassListBean currentClass) {
        this.currentClass = currentClass;
    }

    public void setCurrentSchool(String currentSchool) {
        this.currentSchool = currentSchool;
    }

    public void setCurrentListBean(UserDataBean.ListBean listBean) {
        // Saved as JSON in preferences, not kept in a field.
        SharedPrefsUserInfo.getInstance().saveCurrentSemester(new Gson().toJson(listBean));
    }

    public ClassListResponse.DataBean.ClassListBean getSelectedClass() {
        return selectedClass;
    }

    public void setSelectedClass(ClassListResponse.DataBean.ClassListBean selectedClass) {
        this.selectedClass = selectedClass;
    }

    public SubjectClassBean getSelectedSubject() {
        return selectedSubject;
    }

    public void setSelectedSubject(SubjectClassBean selectedSubject) {
        this.selectedSubject = selectedSubject;
    }

    public String getSubjectId() {
        return selectedSubject == null ? null : selectedSubject.getSubjectId();
    }

    public String getSubjectNo() {
        return selectedSubject == null ? null : selectedSubject.getSubjectNo();
    }

    public String getClassId() {
        // The class id comes from the selected subject, not from selectedClass; it is null until a
        // subject is chosen.
        return selectedSubject == null ? null : selectedSubject.getClassId();
    }

    public BaseListResponse<SubjectClassBean> getSubjectListResponse() {
        return subjectListResponse;
    }

    /**
     * Alias of getSubjectListResponse.
     */
    public BaseListResponse<SubjectClassBean> getSubjectClassResponse() {
        return subjectListResponse;
    }

    public void setSubjectListResponse(BaseListResponse<SubjectClassBean> response) {
        subjectListResponse = response;
    }

    public void setTecMaterialId(String tecMaterialId) {
        this.tecMaterialId = tecMaterialId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public List<Question> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<Question> list) {
        questionList = list;
    }

    public void setBasketQuestions(List<Question> list) {
        // Same field as setQuestionList: the basket and the question list are one list.
        questionList = list;
    }

    public CopyOnWriteArrayList<YasPointData> getPointDataList() {
        return pointDataList;
    }

    public void setPointDataList(List<YasPointData> list) {
        // Copies into a new copy-on-write list, so later changes to the argument don't reach it;
        // null gives an empty list.
        pointDataList = list == null ? new CopyOnWriteArrayList<>() : new CopyOnWriteArrayList<>(list);
    }

    public void addPointDataList(List<YasPointData> list) {
        // Appends to the current list; a null argument throws.
        pointDataList.addAll(list);
    }

    public String getPenMac() {
        return penMac;
    }

    public void setPenMac(String penMac) {
        this.penMac = penMac;
    }

    public String getPenAddress() {
        // Alias of getPenMac.
        return penMac;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }
}

/*
 * Wraps the private "userInfo" preferences file, building a new wrapper on the application context
 * for each getInstance call. Object values are saved as the caller's JSON string and parsed with
 * Gson on every read, so a saved string must match the type it is read as. Missing keys read as
 * null objects, empty strings or zero.
 */
package com.zaltano.acc369common.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.MyApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.response.ClassListResponse;
import com.zaltano.acc369common.model.smartbean.UserDataBean;

import java.util.List;

/** The logged-in user's data kept between runs: savers take JSON, getters give the objects. */
public class SharedPrefsUserInfo {
    private final SharedPreferences prefs;

    private SharedPrefsUserInfo(Context context) {
        prefs = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    public static SharedPrefsUserInfo getInstance() {
        return new SharedPrefsUserInfo(MyApplication.getInstance());
    }

    /**
     * Removes only the session data. The user name, login failure records, last open chapter, last
     * correct-question time and debug address survive.
     */
    public void clearUserInfo() {
        prefs.edit().remove("userData").remove("currentSemester").remove("classList").apply();
    }

    public String getUserName() {
        return prefs.getString("userName", "");
    }

    public void saveUserName(String name) {
        prefs.edit().putString("userName", name).apply();
    }

    public UserDataBean getUserData() {
        // Gson returns null for a null string, so this is null until saveUserData is called.
        return new Gson().fromJson(prefs.getString("userData", null), UserDataBean.class);
    }

    public void saveUserData(String json) {
        prefs.edit().putString("userData", json).apply();
    }

    public UserDataBean.ListBean getCurrentSemester() {
        return new Gson().fromJson(prefs.getString("currentSemester", null), UserDataBean.ListBean.class);
    }

    public void saveCurrentSemester(String json) {
        prefs.edit().putString("currentSemester", json).apply();
    }

    /** The semesters of the logged-in user's school. */
    public List<UserDataBean.ListBean> getListBeans() {
        UserDataBean userData = getUserData();
        // Null when no user data is saved; otherwise the list held inside it.
        return userData == null ? null : userData.getList();
    }

    public List<ClassListResponse.DataBean.ClassListBean> getClassList() {
        // The TypeToken keeps the generic element type, so Gson builds ClassListBean items rather
        // than plain maps.
        return new Gson().fromJson(prefs.getString("classList", null),
                new TypeToken<List<ClassListResponse.DataBean.ClassListBean>>() {}.getType());
    }

    public void saveClassList(String json) {
        prefs.edit().putString("classList", json).apply();
    }

    public long getLastCorrectQuestionTime() {
        return prefs.getLong("lastCorrectQuestionTime", 0);
    }

    public void saveLastCorrectQuestionTime(long time) {
        prefs.edit().putLong("lastCorrectQuestionTime", time).apply();
    }

    public String getLastOpenChapter() {
        return prefs.getString("lastOpenChapter", "");
    }

    public void saveLastOpenChapter(String json) {
        prefs.edit().putString("lastOpenChapter", json).apply();
    }

    /**
     * The key is suffixed with the user: user "s01" reads "loginFailureCount_s01". An unseen user
     * gives 0.
     */
    public int getLoginFailureCount(String user) {
        return prefs.getInt("loginFailureCount_" + user, 0);
    }

    public long getLoginFailureTime(String user) {
        return prefs.getLong("loginFailureTime_" + user, 0);
    }

    /** Keeps the count of failed logins of the user, and when the last one failed. */
    public void setLoginFailureCount(int count, String user) {
        // Both keys go in one edit. The time is the current time of the call even when the count
        // is reset to 0.
        prefs.edit().putInt("loginFailureCount_" + user, count)
                .putLong("loginFailureTime_" + user, System.currentTimeMillis()).apply();
    }

    public void saveDebugIp(String ip) {
        prefs.edit().putString("debugIp", ip).apply();
    }
}

/*
 * Student build of the application object: it sets the app type to "student", logs the numeric
 * type limits at startup, and holds the class list in memory, falling back to the copy in shared
 * preferences when the in-memory list is empty or not set.
 */
package com.zaltano.smartscool.k12_student;

import com.MyApplication;
import com.response.ClassListResponse;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;

import java.util.List;

public class StudentApplication extends MyApplication {
    private List<ClassListResponse.DataBean.ClassListBean> classList;
    @Override
    public void setAppType() {
        appType="student";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.e("Int类型最大："+Integer.MAX_VALUE+" \n long类型最大："+Long.MAX_VALUE+" \n double最大："+Double.MAX_VALUE);
    }

    @Override
    public void setClassList(List<ClassListResponse.DataBean.ClassListBean> list) {
        this.classList=list;
    }

    @Override
    public List<ClassListResponse.DataBean.ClassListBean> getClassList() {
        // An empty in-memory list counts the same as null here, so setting an empty list still
        // serves the stored list.
        if (!CollectionUtil.isEmpty(classList)) {
            return classList;
        } else {
            return SharedPrefsUserInfo.getInstance().getClassList();
        }
    }
}

/*
 * Holds what the login answer returns: the session token, the user's record with their school, and
 * the school's semesters. Only the user record, the semester list and the user's sex and mobile
 * can be replaced. Everything else keeps the values it was filled with. Semesters are compared by
 * year and term through isSameWith, and the numeric user id is handed out as a string.
 */
package com.zaltano.acc369common.model.smartbean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in user: the user record and the school's semesters.
 */
public class UserDataBean implements Serializable {
    /**
     * Has a getter only; nothing in this class sets it after the object is filled.
     */
    private String token;
    private UserBeanBean userBean;
    private List<ListBean> list;

    /** The session token the login answer carries. */
    public String getToken() {
        return token;
    }

    public UserBeanBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBeanBean userBean) {
        this.userBean = userBean;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A semester (school year and term); status "v" marks the current one.
     */
    public static class ListBean implements Serializable {
        public String yearId;
        public String termId;
        public String name;
        public String status;

        public String getYearId() {
            return yearId;
        }

        public String getTermId() {
            return termId;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Two semesters are the same when yearId and termId both match; name and status are
         * ignored. TextUtils.equals counts two nulls as equal, so two semesters with no ids match
         * each other, and a null other never matches.
         */
        public boolean isSameWith(ListBean other) {
            return other != null && TextUtils.equals(yearId, other.yearId) && TextUtils.equals(termId, other.termId);
        }
    }

    /**
     * The user record; type "s" is a student, sex "m" or "f".
     */
    public static class UserBeanBean implements Serializable {
        /**
         * Stored as a long and exposed only as text, e.g. 1024 becomes "1024"; an unfilled id
         * gives "0".
         */
        private long userId;
        private String name;
        private String no;
        private String sex;
        private String mobile;
        private String type;
        /**
         * schoolInfo supplies the school's name, while schoolId is a separate field, and the class
         * does not check that the two match.
         */
        private SchoolInfo schoolInfo;
        private String schoolId;

        public String getUserIdString() {
            return String.valueOf(userId);
        }

        public String getName() {
            return name;
        }

        public String getNo() {
            return no;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getType() {
            return type;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public SchoolInfo getSchoolInfo() {
            return schoolInfo;
        }
    }

    /**
     * Holds only the school's display name.
     */
    public static class SchoolInfo implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}

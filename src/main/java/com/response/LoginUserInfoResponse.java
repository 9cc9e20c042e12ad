package com.response;

import com.zaltano.acc369common.model.smartbean.UserDataBean;

import java.io.Serializable;

/**
 * The logged-in user's record; errorCode "E1006" when the user has changed.
 */
public class LoginUserInfoResponse implements Serializable {
    public boolean state;
    public String errorCode;
    public UserDataBean.UserBeanBean data;
}

package com.view;

import com.response.LoginUserInfoResponse;

/** What VersionPresenter tells: the newest version or learn situation (onSuccess), and the user record. */
public interface VersionView extends BaseView<Object> {
    void onGetLoginUserInfo(LoginUserInfoResponse response);
}

/*
 * Abstract base activity that, outside debug builds, asks the server for the latest version when
 * data loads. If that version is newer than the installed one, it opens an upgrade dialog.
 * initParams must run before loadData, because it creates, starts and attaches the presenter that
 * loadData uses; onDestroy stops it. Only onSuccess reacts, and the other view callbacks ignore
 * their results.
 */
package com.zaltano.smartscool.k12_student.user;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.presenter.BasePresent;
import com.presenter.VersionPresenter;
import com.response.LoginUserInfoResponse;
import com.view.VersionView;
import com.zaltano.acc369common.dialog.DialogUpgradeVersion;
import com.zaltano.acc369common.model.bean.VersionUpdateBean;
import com.zaltano.framework.util.AppUtil;

public abstract class CheckVersionActivity<P extends BasePresent, B extends ViewDataBinding>
        extends YsMvpBindingActivity<P, B> {
    private VersionPresenter versionPresenter;
    /**
     * Tag passed with each version check request.
     */
    private String versionTag = "x";
    private String appName;

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        appName = AppUtil.getAppName(this);
        // Created, started with onCreate and given a view before any checkVersion call; without
        // this, loadData would call a null presenter.
        versionPresenter = new VersionPresenter(this);
        versionPresenter.onCreate();
        versionPresenter.attachView(new VersionView() {
            @Override
            public void onGetLoginUserInfo(LoginUserInfoResponse response) {

            }

            @Override
            public void onError(boolean isUnsupported, String errorMsg) {

            }

            @Override
            public void onNoData(String what) {

            }

            @Override
            public void onSuccess(Object obj) {
                // Results of any other type are ignored.
                if (obj instanceof VersionUpdateBean) {
                    VersionUpdateBean.VersionIterationBean itemBean = ((VersionUpdateBean) obj).getVersionIteration();
                    int currentVersion = MyApplication.getVersionCode(CheckVersionActivity.this);
                    //进行是否弹出框显示判断
                    if(itemBean.getVersion() > currentVersion) {
                        // Shown only when the server's version code is higher than the installed
                        // one, e.g. 12 against 11 but not 11 against 11; forceUpdate is passed
                        // straight to the dialog.
                        DialogUpgradeVersion.openDialog(CheckVersionActivity.this,
                                2,
                                itemBean.forceUpdate,
                                itemBean.getInstructions(),
                                itemBean.getFileUrl(),
                                getPackageName());
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
        //版本检测 测试版不检测(debug版本不检测)
        if (!AppUtil.isApkInDebug(mActivity)) {
            // The current user's token is sent with the request.
            String userToken = MyApplication.getInstance().getToken();
            versionPresenter.checkVersion(versionTag, userToken);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        versionPresenter.onStop();
    }
}

/*
 * Shows a local office document in a LocalOfficeView taken from the data binding. initParams reads
 * the path from the "filePath" intent extra. initView then either shows the empty view, displays
 * the file at once, or leaves display to onRequestPermissionsResult while storage permissions are
 * requested. A refused permission request shows a toast and closes the activity. onDestroy stops
 * the view's display.
 */
package com.zaltano.smartscool.k12_student.study.file;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.framework.util.PermissionUtil;
import com.zaltano.framework.view.customview.LocalOfficeView;
import com.zaltano.smartscool.k12_student.R;

import app.databinding.DocumentActivityBinding;

import java.util.ArrayList;

public class DocumentInteractionActivity extends FileInteractionActivity<DocumentActivityBinding> {

    public String filePath;
    public LocalOfficeView officeView;

    @Override
    public void initParams(Bundle parms) {
        super.initParams(parms);
        // initView tests this value, so it must be read before the view is set up; a missing extra
        // leaves it null, which leads to the empty view.
        filePath = getIntent().getStringExtra("filePath");
    }

    public void displayFile() {
        officeView.displayFile(filePath);
    }

    @Override
    public void initView() {
        super.initView();
        officeView = getDataBinding().officeView;
        if (!TextUtils.isEmpty(filePath)) {
            ArrayList<String> permList = new ArrayList<>();
            permList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Below API 23 (M), permissions are granted at install, so the file is shown at once.
            // Otherwise checkAndRequestPermission decides: when it returns false, display waits
            // until onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionUtil.checkAndRequestPermission(mActivity, permList)) {
                displayFile();
            }
        } else {
            showEmptyView();
        }
    }

    @Override
    public int getBindingLayoutId() {
        return R.layout.activity_document_interaction;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a passing permission result shows the file; any other result ends the activity
        // after the toast, since the document cannot be read without storage access.
        if (PermissionUtil.checkPermissionsResult(permissions, grantResults)) {
            displayFile();
        } else {
            ToastUtil.Toast(mActivity, R.string.no_permission);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // officeView is assigned in initView, which must have run before this stop call.
        officeView.onStopDisplay();
    }
}

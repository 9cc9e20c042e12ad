/*
 * Displays one document from a local file path with a LocalOfficeView, inside a page that the
 * document pager can show and hide. newInstance puts the path into the arguments, initParams reads
 * it back, and initView decides whether to display it, ask for storage permissions first, or show
 * the empty view. Display starts again when the page is shown or when permission is granted, and
 * it stops when the page is hidden or the view is destroyed.
 */
package com.zaltano.smartscool.k12_student.study.file;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.YsMvpBindingFragment;
import com.presenter.BasePresent;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.framework.util.PermissionUtil;
import com.zaltano.framework.view.customview.LocalOfficeView;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.databinding.ActivityDocumentInteractionBinding;

import java.util.ArrayList;

import filepreview.Refreshable;

public class DocumentInteractionFragment extends YsMvpBindingFragment<BasePresent, ActivityDocumentInteractionBinding> implements Refreshable {
    public LocalOfficeView localOfficeView;
    protected String filePath;




    /**
     * The path is stored under the "filePath" key, which is the key initParams reads, so both
     * strings must change together.
     */
    public static DocumentInteractionFragment newInstance(String filePath) {
        DocumentInteractionFragment fragment = new DocumentInteractionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresent providePresent() {
        // No presenter is used; all work happens in the fragment's own callbacks.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_document_interaction;
    }

    @Override
    protected void initParams(Bundle bundle) {
        super.initParams(bundle);
        // getArguments() is non-null only when the fragment was built through newInstance.
        filePath = getArguments().getString("filePath");
    }

    @Override
    protected void initView(View view) {
        // The view must be bound before displayFile runs, since every display and stop call goes
        // through this field.
        localOfficeView = view.findViewById(R.id.local_office_view);
        if (!TextUtils.isEmpty(filePath)) {
            ArrayList<String> mPermissionList = new ArrayList<>();
            mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            //版本判断
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtil.checkAndRequestPermission(mActivity, mPermissionList)) {
                //没有通过处理权限
                return;
            } else {
                displayFile();
            }
        } else {
            // An empty or null path never reaches LocalOfficeView.
            showEmptyView();
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getTopbarViewId() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Display is stopped after the parent teardown.
        localOfficeView.onStopDisplay();
    }

    /**
     * 开始预览文件
     */
    public void displayFile() {
        localOfficeView.displayFile(filePath);
    }

    /**
     * 停止预览文档
     */
    public void stopDisplayFile() {
        localOfficeView.onStopDisplay();
    }

    /** The pager shows this page (again, after its file is downloaded): the file is shown. */
    @Override
    public void onPageShow() {
        displayFile();
    }

    @Override
    public void onPageHide() {
        // Hiding the page stops the preview, so each hide and show pair stops and restarts
        // display.
        stopDisplayFile();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted result starts display; any other result only shows a toast, and the page stays
        // blank.
        if(PermissionUtil.checkPermissionsResult(permissions,grantResults)){
            displayFile();
        }else{
            ToastUtil.Toast(mActivity, R.string.no_permission);
        }
    }
}

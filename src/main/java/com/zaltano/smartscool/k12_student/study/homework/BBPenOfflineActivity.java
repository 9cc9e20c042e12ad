/*
 * Lists the student's offline handwriting upload records in a paged pull-to-refresh list, connects
 * a Bluetooth smart pen, and turns the pen's synced offline points into an uploaded zip. onCreate
 * checks for BLE support, registers bleReceiver for local broadcasts and goes through the location
 * permission check to connectPen. SYNC_POINT_DATA_START starts a progress-polling timer.
 * REAL_TIME_POINT_DATA appends points to the application-wide list. NOTIFY_SYNC_COMPLETE writes
 * that list to a JSON file, zips it and asks whether to upload; onUploadSuccess then clears the
 * points and files. Tapping a book-type record chains three presenter requests through the public
 * callbacks, which share selectedJob, chapters and the page lists, before opening the book view.
 */
package com.zaltano.smartscool.k12_student.study.homework;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.bbb.bpen.command.BiBiCommand;
import com.bbb.bpen.model.PointData;
import com.bbb.bpen.service.BluetoothLEService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.manager.BPenManager;
import com.presenter.CommonBookTestPresent;
import com.presenter.SmartPenPresent;
import com.response.BaseListResponse;
import com.response.CommonRespon;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.accutils.LoadingDialogUtil;
import com.zaltano.acc369common.data.BindPenBean;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.data.network.BookTestStudentInfo;
import com.zaltano.acc369common.data.network.StudentBookContent;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsWelcome;
import com.zaltano.acc369common.ui.StudentBookContentActivity;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.bbbPen.activity.ScanActivity;
import com.zaltano.acc369common.ui.bbbPen.model.YasPointData;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.writing.oidbluetooth.PermissionUtils;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspireUtils;
import com.zaltano.framework.util.Base64Utils;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.PermissionUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.response.OfflineRecordListBean;
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;
import com.zaltano.smartscool.k12_student.presenter.BPenOfflinePresent;

import app.adapter.OfflineRecordAdapter;

import com.leo618.zip.IZipCallback;

import app.databinding.ActivityBbpenOfflineBinding;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Description: 智能笔离线数据上传界面
 */

public class BBPenOfflineActivity extends PullToRefreshActivity<BPenOfflinePresent, BaseListResponse, OfflineRecordListBean, ActivityBbpenOfflineBinding> {

    private static final String TAG = "BBPenOfflineActivity";
    /**
     * Request code handed to PermissionUtils for the location permission request; its result
     * arrives through onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_LOCATION = 100;
    /**
     * Request code for the system prompt that turns Bluetooth on; onActivityResult takes no action
     * for it.
     */
    private static final int REQUEST_CODE_ENABLE_BT = 2;
    /**
     * Request code for the test paper screen; a RESULT_OK from it reloads the record list.
     */
    private static final int REQUEST_CODE_PAPER = 8;
    /**
     * Set while the upload confirmation dialog exists; zipAndUpload opens a new one only when this
     * is null, and both dialog buttons reset it.
     */
    private DialogFragment uploadDialog;
    /**
     * The permission explanation dialog, kept so onRequestPermissionsResult can dismiss it and
     * undo the background dimming.
     */
    private AlertDialog permissionDialog;
    private boolean permissionPending;
    private long pendingTime;

    /**
     * Field initializers run during construction, so this holds the activity itself, not the
     * application context; it is used for broadcasts, dialogs and files.
     */
    private Context appContext = this;
    private boolean isUploading;
    /**
     * Shared by the show, close and set methods below; closeProgressDialog nulls it, so the next
     * show builds a fresh dialog.
     */
    private ProgressDialog progressDialog;
    private BluetoothLEService bleService;

    /**
     * Absolute path of the JSON file last written by writePoitListToFile.
     */
    private String savedFilePath;
    /**
     * Timer that polls the pen for remaining sync data; it is created on sync start and cancelled
     * on sync complete, on restart and in onDestroy.
     */
    private Timer syncTimer;
    /**
     * Owns the delayed auto-refresh posts from onSuccess, so they can be replaced by one another
     * and cleared in onDestroy.
     */
    private final Handler refreshHandler = new Handler();

    /**
     * Folder holding the JSON and zip files; onUploadSuccess deletes the whole folder.
     */
    private String zipDirPath;
    /**
     * Path the zip is written to, and later read from for the Base64 upload in the confirmation
     * dialog.
     */
    private String zipFilePath;
    private final String ZIP_DIR_NAME = "ZIP";
    /**
     * The job behind the last tapped record, read later by the asynchronous book callbacks and by
     * the StudentBookContentActivity launch.
     */
    private OfflineRecordListBean.JobsBean selectedJob;
    /**
     * File name without its extension, shared so that the JSON and its zip carry the same name;
     * writePoitListToFile and both findLocal methods overwrite it.
     */
    private String fileBaseName;
    private final int defaultMode = 0;
    /**
     * Mode value given to BPenManager and ScanActivity when connecting from this screen.
     */
    private final int connectMode = 1;

    private boolean autoRefresh = true;
    /**
     * Flag sent with every list request; it starts true and is only ever set to false, by the
     * auto-refresh and when a page beyond the first has loaded.
     */
    private boolean needRefresh = true;
    public boolean isFlagged = false;



    /**
     * Creates the presenter used as mPresent for the list, upload, pen binding and book requests.
     */
    @Override
    public BPenOfflinePresent providePresent() {
        return new BPenOfflinePresent(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_bbpen_offline;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    //检查位置权限（蓝牙扫描需要该权限）
    private void checkLocationPermission() {
        //判断系统版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //位置权限集合
            ArrayList<String> permissionList = new ArrayList<String>();
            // Below Android M, connectPen runs at once. Otherwise the explanation dialog appears
            // only when location access is missing and the stored flag shows no earlier grant. In
            // every other case requestPermission runs directly and reaches connectPen through its
            // granted callback.
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);

            //权限说明只展示一次
            if (!PermissionUtil.checkPermission(mActivity, permissionList) && !SharedPrefsWelcome.getInstance().getIsRequestPen()) {
                // Not cancelable, so only the buttons close it; "reject" just dismisses it without
                // requesting anything or connecting.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity);
                dialogBuilder.setTitle("智能笔权限说明");
                dialogBuilder.setMessage("智能笔带有蓝牙及书写摄像头，将获取两项权限如下：\n1.蓝牙扫描需要授予地理位置权限\n2.书写摄像头采集需要授予摄像头权限");
                dialogBuilder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestPermission();
                    }
                });
                dialogBuilder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialogBuilder.setCancelable(false);
                permissionDialog = dialogBuilder.create();

                // Restores full opacity on any dismissal, undoing the 0.5 dimming applied after
                // show.
                permissionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        backGroundAlpha(1.0F);
                    }
                });
                permissionDialog.show();
                // Pins the shown dialog to the bottom edge at full width, then dims the activity
                // behind it.
                Window dialogWindow = permissionDialog.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
                backGroundAlpha(0.5F);
            } else {
                requestPermission();
            }
        } else {
            //直接连接
            connectPen();
        }
    }

    /**
     * Three gates are checked in order: a Bluetooth adapter that is enabled, then the location
     * service, then the pen itself. A disabled adapter starts the system enable prompt, whose
     * result is ignored, so nothing retries from there. A disabled location service opens a dialog
     * that leads to the settings screen with code 2111, and that result calls this method again.
     */
    private void connectPen() {
        BluetoothManager mBluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        BluetoothAdapter mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            // 请求开启蓝牙设备
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_CODE_ENABLE_BT);
        } else {
            if (!AppUtil.isLocServiceEnable(appContext)){
                openDialog("使用智慧笔请打开GPS开关!", true);
            }else{
                // A pen that is not connected gets its mode set and is then initialized; a pen
                // that is already connected only has its mode switched.
                if(!BPenManager.getInstance().isConnected()){
                    BPenManager.getInstance().initMode(connectMode);   // 设置模式
                    BPenManager.getInstance().initPen();
                }else {
                    BPenManager.getInstance().setMode(connectMode);
                }
            }
        }
    }

    /**
     * Reuses the existing dialog if there is one and shows a horizontal bar scaled 0 to 100, which
     * setProgressDialog then moves.
     */
    private ProgressDialog showProgressDialog(String txt) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mActivity);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(txt);
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Cancels the dialog only when it is showing, and drops the reference so the next show creates
     * a new one.
     */
    private void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    private void setProgressDialog(int progress) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setProgress(progress);
        }
    }

    /**
     * These action strings must match exactly what the pen layer broadcasts through
     * LocalBroadcastManager, since bleReceiver compares them with equals.
     */
    private IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_CONNECTED");
        intentFilter.addAction("ACTION_DISCONNECT");
        intentFilter.addAction("ACTION_BPEN_FOUND");
        intentFilter.addAction("REAL_TIME_POINT_DATA");
        intentFilter.addAction("NOTIFY_SYNC_COMPLETE");
        intentFilter.addAction("SYNC_POINT_DATA_START");
        return intentFilter;
    }

    /**
     * When openGpsSetting is true, confirming opens the system location settings with request code
     * 2111, and onActivityResult then retries connectPen; if the settings screen cannot be
     * launched, the failure is only logged.
     */
    private void openDialog(String msg, final boolean openGpsSetting) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage(msg);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                if (openGpsSetting) {
                    try {
                        Intent i = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(i, 2111);
                    } catch (Exception e) {
                        LogUtil.e("不支持GPS");
                    }
                }
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * A denial is only logged. A grant stores the flag that suppresses the explanation dialog next
     * time, then connects.
     */
    private void requestPermission() {
        PermissionUtils.requestPermissions(appContext,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_CODE_LOCATION, "5.0之后使用蓝牙需要位置权限", new PermissionUtils.OnPermissionResult() {
            @Override
            public void denied(int requestCode) {
                LogUtil.e("蓝牙缺少位置权限");
            }

            @Override
            public void granted(int requestCode) {
                LogUtil.e("蓝牙已经获取位置权限");
                SharedPrefsWelcome.getInstance().saveIsRequestPen(true);
                connectPen();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // LocalBroadcastManager ignores a receiver that was never registered, which is the case
        // when onCreate returned early because BLE was missing.
        super.onDestroy();
        // Drops any pending auto-refresh, so none fires against a destroyed activity.
        refreshHandler.removeCallbacksAndMessages(null);
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(bleReceiver);
        if (syncTimer != null) {
            syncTimer.cancel();
            syncTimer = null;
        }
        BPenManager.getInstance().destroyPen();
    }

    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(mActivity, "笔迹上传");
        setCanLoadMore(true);
        //设置手写笔断开效果
        getContentViewBinding().footerText.setClickable(false);
        getContentViewBinding().actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the pen scan screen with request code 369 and passes the current
                // connection state and the connect mode.
                Intent scanIntent = new Intent(mActivity, ScanActivity.class);
                scanIntent.putExtra("isConnected", BPenManager.getInstance().isConnected());
                scanIntent.putExtra("swichMode", connectMode);
                startActivityForResult(scanIntent, 369);
            }
        });
        getContentViewBinding().footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Manual upload needs a connected pen plus either a zip left in the ZIP folder by
                // an earlier sync or points still in memory. The request is sent only when the
                // Base64 text is non-empty.
                if (BPenManager.getInstance().isConnected()) {
                    // Besides returning the zip, this also overwrites fileBaseName with its name.
                    File localZipFile = findLocalZipFile();
                    if (localZipFile != null || MyApplication.getInstance().getPointDataList().size()>0) {
                        //上传文件
                        String targetUrl = Base64Utils.fileToBase64(localZipFile);
                        if (!TextUtils.isEmpty(targetUrl)) {
                            BPenOfflinePresent.UploadDataRequestBean uploadDataRequestBean = new BPenOfflinePresent.UploadDataRequestBean(targetUrl, MyApplication.getInstance().getUserIdString(), MyApplication.getInstance().getPenMac());
                            mPresent.uploadData(uploadDataRequestBean);
                        }
                    } else {
                        Toast("暂无离线数据，不需同步");
                    }
                } else {
                    Toast("请连接智能笔");
                }
            }
        });
        // Two seconds after setup, fills in the pen header if a pen is already connected, without
        // waiting for an ACTION_CONNECTED broadcast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (BPenManager.getInstance().isConnected()) {
                    getContentViewBinding().contentLayout.setVisibility(View.VISIBLE);
                    getContentViewBinding().subtitleText.setText(MyApplication.getInstance().getPenName());
                    getContentViewBinding().titleText.setText(MyApplication.getInstance().getPenMac());
                    getContentViewBinding().actionText.setText("切换");
                }
            }
        }, 2000);
    }

    @Override
    public void loadData() {
        // mPage and mPageSize come from the pull-to-refresh base class and select which slice of
        // records is requested.
        mPresent.selectRecordList(new BPenOfflinePresent.RecordListRequestBean(mPage, mPageSize),needRefresh);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2111 returns from the location settings screen and retries the connection;
        // REQUEST_CODE_PAPER reloads the list only when the paper screen reports RESULT_OK.
        switch (requestCode) {
            case 2111:
                //重新请求连接
                connectPen();
                break;
            case REQUEST_CODE_ENABLE_BT:  // 请求开启蓝牙设备
                break;
            case 369:
                if (BPenManager.getInstance().isConnected()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 3 * 1000);
                }
                break;
            case REQUEST_CODE_PAPER:
                //刷新列表
                if (resultCode == Activity.RESULT_OK) {
                    LogUtil.e("刷新列表------------------");
                    onRefresh(getContentViewBinding().refreshLayout);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public BaseRecyclerAdapter setAdapter(List<OfflineRecordListBean> list) {
        // Each row's click goes to itemClickListener, which reads the job from the clicked view's
        // tag.
        return new OfflineRecordAdapter(mActivity, list, R.layout.pen_offline_record, itemClickListener);
    }

    @Override
    public void setItemDecoration() {

    }

    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().multipleStatusRecycler;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }

    @Override
    public void onSuccess(BaseListResponse baseListResponse) {
        super.onSuccess(baseListResponse);
        // After the base class has filled mDatas, a record with no jobs and progress 0 schedules
        // one reload 3 seconds later. Old posts are removed first, so only one reload is ever
        // pending. Because each reload that succeeds ends here again, the list keeps polling every
        // 3 seconds while such a record remains.
        for (OfflineRecordListBean bean : mDatas) {
            if (CollectionUtil.isEmpty(bean.getJobs()) && bean.getProgress() == 0) {
                refreshHandler.removeCallbacksAndMessages(null);
                refreshHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        needRefresh = false;
                        onRefresh(getContentViewBinding().refreshLayout);
                    }
                }, 3000);
                break;
            }
        }
        // Once a page beyond the first has loaded, later requests carry needRefresh false.
        if (mPage > 1) {
            needRefresh = false;
        }
    }
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ignores repeat taps. Jobs with dataType "b" start the book chain, in which
            // onChapterPaperSuccess and onPaperSuccess each issue the next request. Every other
            // type opens the test paper directly.
            if(!ButtonUtil.isRepeatClick()){
                //跳转到作业的页面
                selectedJob = (OfflineRecordListBean.JobsBean) v.getTag();
                if("b".equals(selectedJob.dataType)){
                    mPresent.getBookChapterList(BBPenOfflineActivity.this,new PaperJobListService.StuAnswerPicByTmatrixTestBookId(selectedJob.dataId));
                }else {
                    Intent intent = new Intent(mActivity, StudentTestActivity.class);
                    intent.putExtra("jobId", selectedJob.getJobId());
                    intent.putExtra("smartSubjectId", selectedJob.getSubjectId());
                    intent.putExtra("showAnswer", true);
                    // A scoreType of "n" selects paper mode 2; any other value, including null,
                    // selects 1.
                    intent.putExtra("paperMode", "n".equals(selectedJob.scoreType) ? 2 : 1);
                    intent.putExtra("paperName", selectedJob.getName());
                    startActivityForResult(intent, REQUEST_CODE_PAPER);
                }
            }
        }
    };

    private final BroadcastReceiver bleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // LocalBroadcastManager delivers on the main thread, so the views can be changed
            // directly here.
            final String action = intent.getAction();
            if ("ACTION_CONNECTED".equals(action)) {
                getContentViewBinding().contentLayout.setVisibility(View.VISIBLE);
                getContentViewBinding().subtitleText.setText(MyApplication.getInstance().getPenName());
                getContentViewBinding().titleText.setText(MyApplication.getInstance().getPenMac());
                getContentViewBinding().actionText.setText("切换");
                LogUtil.e("BBPenOfflineActivity广播2-->智慧笔已连上："+MyApplication.getInstance().getPenMac());
                // The upload button becomes clickable and takes its active color 1.5 seconds after
                // connection.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                getContentViewBinding().footerText.setClickable(true);
                                getContentViewBinding().footerText.setTextColor(getResources().getColor(R.color.b1));
                            }
                        },
                        1500);
            } else if ("ACTION_DISCONNECT".equals(action)) {
                Log.e(TAG, "广播2-->智慧笔蓝牙已断开");
                // The disconnect toast appears only when this activity is on top; the loading
                // dialog is closed and the upload button disabled in every case.
                if(AppUtil.isTopActivity(BBPenOfflineActivity.this)){
                    Toast.makeText(appContext,"智能笔蓝牙已断开",Toast.LENGTH_LONG).show();
                }
                LoadingDialogUtil.closeLoadingDialog();
                getContentViewBinding().contentLayout.setVisibility(View.GONE);
                getContentViewBinding().actionText.setText("连接");
                getContentViewBinding().footerText.setTextColor(getResources().getColor(R.color.black3));
                getContentViewBinding().footerText.setClickable(false);
                //手写笔断开
            } else if ("NOTIFY_SYNC_COMPLETE".equals(action)) {
                LogUtil.e("广播2-->同步完成，共有离线数据："+ MyApplication.getInstance().getPointDataList().size());
                // The end time, together with the start time set when the sync starts, gives the
                // transfer duration shown in debug builds.
                BPenManager.endTime = System.currentTimeMillis();
                if(!CollectionUtil.isEmpty(MyApplication.getInstance().getPointDataList())){
                    // More than 20 points are needed: 21 points are written and zipped, while 20
                    // only show the "too few points" toast. When the file is written, the loading
                    // dialog stays open until zipping finishes; on every other path it closes
                    // here.
                    if(MyApplication.getInstance().getPointDataList().size() >20){
                        File filen = writePoitListToFile();
                        if(filen != null){
                            //压缩并上传文件
                            zipAndUpload(filen, MyApplication.getInstance().getPointDataList().size());
                        }else {
                            LoadingDialogUtil.closeLoadingDialog();
                        }
                    }else {
                        Toast("离线数据点有点少了哦~");
                        LoadingDialogUtil.closeLoadingDialog();
                    }
                }else{
                    LoadingDialogUtil.closeLoadingDialog();
                }
                // Polling stops whatever the outcome of the sync.
                if (syncTimer != null) {
                    syncTimer.cancel();
                    syncTimer = null;
                }
            } else if ("SYNC_POINT_DATA_START".equals(action)) {
                BPenManager.startSend = true;
                BPenManager.startTime = System.currentTimeMillis();
                LoadingDialogUtil.showLoadingDialog(appContext,"加载离线数据");
                // Any earlier timer is cancelled first, so only one poll runs at a time.
                if (syncTimer != null) {
                    syncTimer.cancel();
                    syncTimer = null;
                }
                syncTimer = new Timer();
                // Fires every 3 seconds, starting after 3 seconds, on the Timer's background
                // thread. It asks the pen for its remaining bytes and posts the title change to
                // the UI thread. With unsynPercent at 37.6, (int)(100 - 37.6) gives 62, shown as
                // 62%.
                syncTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        BiBiCommand.askPenToUpdateReminingDataBytes(appContext);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialogUtil.updateTitle("加载离线数据"+(int)(100 - BPenManager.unsynPercent)+"%");
                            }
                        });
                    }
                }, 3000, 3000);
            }
            else if ("REAL_TIME_POINT_DATA".equals(action)) {
                CopyOnWriteArrayList<PointData> pointDatas = (CopyOnWriteArrayList<PointData>) intent.getSerializableExtra("point_data");
                if (!CollectionUtil.isEmpty(pointDatas)) {
                    CopyOnWriteArrayList<YasPointData> yasDatas = new CopyOnWriteArrayList<>();
                    for (PointData pointData : pointDatas) {
                        //给离线数据去除圆点的点
                        if(pointData.getPage_id()>128){
                            yasDatas.add(new YasPointData(pointData));
                        }
                    }
                    MyApplication.getInstance().addPointDataList(yasDatas);
                }
                //实时点数据
                BPenManager.getInstance().setMode(1);
            }
        }
    };

    public void onChapterPaperSuccess(List<BookTaskChapter> respon) {
        // Stores the chapters before requesting the pages; onPaperSuccess later reads
        // chapters.get(0), so that list must be non-empty by then.
        chapters = respon;
        mPresent.findPicByTestBookChapterId(BBPenOfflineActivity.this,new CommonBookTestPresent.TestBookStudentInfoList(selectedJob.dataId));
    }

    private List<BookTaskChapter> chapters;
    private List<BookContent> bookContents;


    public void onPaperSuccess(List<BookContent> respon) {
        // Copies the pages, narrows them to the first chapter, then requests this student's answer
        // pictures for the same book with the student id.
        bookContents = new ArrayList<>();
        bookContents.addAll(respon);
        buildBookPages(chapters.get(0));
        BookTestStudentInfo bookTestStudentInfo = new BookTestStudentInfo();
        bookTestStudentInfo.studentId = MyApplication.getInstance().getUserIdString();
        mPresent.findStuAnswerPicByTmatrixTestBookId(BBPenOfflineActivity.this,bookTestStudentInfo,new CommonBookTestPresent.TestBookStudentInfoList(selectedJob.dataId,bookTestStudentInfo.studentId));
    }

    public void buildBookPages(BookTaskChapter chapter) {
        // Keeps the pages whose chapterIds contain the chapter id, or every page when the chapter
        // id is empty. For chapter "c1", pages tagged [c1], [c2] and [c1, c2] keep the first and
        // third. The chapter's error count is written onto the shared BookContent objects, so
        // bookContents sees it too.
        chapterPages.clear();
        if (!CollectionUtil.isEmpty(bookContents)) {
            for (int i = 0; i < bookContents.size(); i++) {
                BookContent bookContent = bookContents.get(i);
                if (bookContent.chapterIds.contains(chapter.tmatrixTestBookChapterId) || TextUtils.isEmpty(chapter.tmatrixTestBookChapterId)) {
                    bookContent.chaptererrorAnswerNum = chapter.errorAnswerNum;
                    chapterPages.add(bookContent);
                }
            }
        }
    }

    /**
     * Pages of the current chapter, filled by buildBookPages; answeredPages holds copies of them
     * merged with the student's answers.
     */
    private List<BookContent> chapterPages = new ArrayList<>();
    private List<BookContent> answeredPages = new ArrayList<>();

    public void onUploadSuccess(CommonRespon respon) {

        Toast("上传成功");
        // Clears the in-memory points and deletes the ZIP folder, so neither the JSON nor the zip
        // is merged into or uploaded again.
        MyApplication.getInstance().setPointDataList(null);
        if(!TextUtils.isEmpty(zipDirPath)) {
            AspireUtils.deleteDirs(zipDirPath);
        }
        getContentViewBinding().footerText.setTextColor(getResources().getColor(R.color.black3));
        // A placeholder record at the top shows the upload at once; the refresh 3 seconds later
        // replaces it with data from the server.
        OfflineRecordListBean bean = new OfflineRecordListBean();
        bean.setCreateTime(System.currentTimeMillis());
        bean.setJobs(new ArrayList<OfflineRecordListBean.JobsBean>());
        mDatas.add(0, bean);
        mAdapter.notifyDataSetChanged();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("刷新数据=============");
                onRefresh(getContentViewBinding().refreshLayout);
            }
        }, 3000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on so the pen sync is not cut short by the display sleeping.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Requested before the BLE check, so getBindSmartPenList can clear a stale pen address
        // even on devices without BLE.
        mPresent.listPenByUserId(BBPenOfflineActivity.this,new SmartPenPresent.PenBinding(""));

        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            openDialog("本设备不支持使用智能笔!", false);
            // Without BLE, the receiver is never registered and no permission or connection
            // attempt is made.
            return;
        }
        LocalBroadcastManager.getInstance(appContext).registerReceiver(bleReceiver, makeGattUpdateIntentFilter());

        checkLocationPermission();

        // After 2.5 seconds, runs the permission and connect path again if a pen address is stored
        // but no pen is connected.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(MyApplication.getInstance().getPenMac()) && !BPenManager.getInstance().isConnected()) {
                    checkLocationPermission();
                }
            }
        }, 2500);

    }

    public void getBindSmartPenList(List<BindPenBean> bindPenBeans) {
        // Only the first bound pen is compared. The stored address is cleared when no pen is
        // bound, or when the first pen's address is null or differs; stored "A" against bound "B"
        // becomes "".
        if (CollectionUtil.isEmpty(bindPenBeans)) {
            MyApplication.getInstance().setPenMac("");
            return;
        }
        if (bindPenBeans.get(0).penMac == null || !bindPenBeans.get(0).penMac.equals(MyApplication.getInstance().getPenMac())) {
            MyApplication.getInstance().setPenMac("");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so PermissionUtils can call the granted or denied callback from
        // requestPermission, then closes the explanation dialog if it is still up.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
            backGroundAlpha(1.0F);
        }
    }

    private File writePoitListToFile()
    {
        try {
            File dir = null;
            // The folder depends on the SDK: below 8 the external storage root, from 19 the app's
            // external documents folder, and in between the cache folder. findLocalZipFile repeats
            // this choice and must stay in step with it.
            if( Build.VERSION.SDK_INT < 8)
            {
                dir = Environment.getExternalStorageDirectory();
            }
            else if( Build.VERSION.SDK_INT >= 19)
            {
                dir = this.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            }else
            {
                dir = this.getCacheDir();
            }
            File zipDir = new File(dir, ZIP_DIR_NAME);
            // A plain file named ZIP would block the directory, so it is removed first.
            if(zipDir.isFile()) {
                zipDir.delete();
            }
            if (!zipDir.exists()) {
                zipDir.mkdirs();
            }
            zipDirPath = zipDir.getAbsolutePath();
            fileBaseName = "" + System.currentTimeMillis();
            File file = new File(zipDir.getAbsolutePath(), fileBaseName + ".json");
            // An existing .json is reused and its name becomes fileBaseName, so points from
            // earlier syncs that were never uploaded accumulate in one file. The first match in
            // listFiles order wins.
            for (File filen :zipDir.listFiles()){
                if (filen.getAbsolutePath().endsWith(".json")) {
                    file = filen;
                    String fileName = file.getAbsolutePath();
                    fileBaseName = fileName.substring(fileName.lastIndexOf("/")+1,fileName.lastIndexOf("."));
                    LogUtil.e("已存在的json文件名："+fileBaseName);
                    break;
                }
            }
            if(!file.exists()){
                boolean isCreate = file.createNewFile();
                LogUtil.e("文件创建："+(isCreate ? "成功"+file.getPath() : "失败"));
            }else{
                LogUtil.e("文件已存在，路径："+file.getAbsolutePath());
            }
            String jsonString = "";
            if (!CollectionUtil.isEmpty(MyApplication.getInstance().getPointDataList())) {
                jsonString = new Gson().toJson(MyApplication.getInstance().getPointDataList());
            }
            // An empty point list returns null, and the caller then only closes the loading
            // dialog.
            if(TextUtils.isEmpty(jsonString)){
                return null;
            }


            // Old zips are deleted, so the only zip left is the one zipAndUpload is about to
            // build, and findLocalZipFile cannot return a stale one.
            File[] allFile = zipDir.listFiles();
            for(int i = 0; i < allFile.length; i++) {
                String filePath = allFile[i].getAbsolutePath();
                if (filePath.endsWith(".zip")) {
                    LogUtil.e("已删除压缩文件："+filePath);
                    allFile[i].delete();
                }
            }

            // The old contents must be read before the FileWriter is created, because opening it
            // without append truncates the file.
            String str = AspireUtils.getJsonFromFile(appContext,file);
            FileWriter fwriter = new FileWriter(file);
            BufferedWriter bw = new BufferedWriter(fwriter);
            // When both the file and memory hold points, the memory points are appended to the
            // file's points and the whole list is written back: 30 old and 25 new give 55. In
            // every other case only the in-memory JSON is written.
            if (!TextUtils.isEmpty(str.trim())) {
                CopyOnWriteArrayList<YasPointData> cacheYasPointData = MyApplication.getInstance().getPointDataList();

                List<YasPointData> pointData = new Gson().fromJson(str, new TypeToken<List<YasPointData>>() {
                }.getType());

                if (!CollectionUtil.isEmpty(cacheYasPointData)) {

                    if (!CollectionUtil.isEmpty(pointData)) {
                        pointData.addAll(cacheYasPointData);
                        bw.write(new Gson().toJson(pointData).toString());
                        LogUtil.e("添加点到原有列表中===============");
                    } else {
                        bw.write(jsonString.toString());
                    }
                }else {
                    bw.write(jsonString.toString());
                }

            } else {
                bw.write(jsonString.toString());
            }
            bw.flush();
            bw.close();
            fwriter.close();
            savedFilePath = file.getAbsolutePath();
            Log.e(TAG, "文件保存成功：" + savedFilePath);
            return file;
        }catch (IOException ex) {
            Log.e(TAG, "保存文件出错：" + ex.getMessage());
            ex.printStackTrace();
            return null;
        }
    }

    public void zipAndUpload(File originFile,int pointCount) {
        //压缩文件
        zipDirPath = originFile.getParent();
        if(TextUtils.isEmpty(fileBaseName)){
            fileBaseName = ""+System.currentTimeMillis();
        }
        zipFilePath = zipDirPath + File.separator + fileBaseName + ".zip";
        File zipFile = new File(zipFilePath);
        if (zipFile.exists()) {
            zipFile.delete();
        }
        final File finalFile = originFile;
            // Compression runs on a new thread; onFinish closes the loading dialog and, on
            // success, offers the upload on the application's current activity.
            new Thread(new Runnable() {
        @Override
        public void run() {
            com.leo618.zip.ZipManager.zip(finalFile.getAbsolutePath(), zipFilePath, new IZipCallback() {
                @Override
                public void onStart() {
                    LogUtil.e("压缩开始----------");
                }

                @Override
                public void onFinish(boolean isSuccess) {
                    LogUtil.e("压缩结果" + (isSuccess ? "成功" : "失败"));
                    LoadingDialogUtil.closeLoadingDialog();
                    if (isSuccess) {
                        // The repeat-click check and the uploadDialog null check together keep a
                        // second confirmation dialog from opening.
                        if (!ButtonUtil.isRepeatClick()) {
                            try {
                                if(uploadDialog == null){
                                    String uploadStr = "是否上传智慧笔的离线数据？";
                                    if(AppUtil.isApkInDebug(appContext)){
                                        // Debug builds show the point count and the transfer time:
                                        // an end time 4500 ms after the start gives 4.5 seconds.
                                        double seconds = (BPenManager.endTime-BPenManager.startTime)/1000.0;
                                        uploadStr = "共有"+pointCount+"个点,传输"+seconds+"秒，是否上传智慧笔的离线数据？";
                                    }
                                    uploadDialog = DialogFactory.openTwoButtonDialog(MyApplication.getInstance().currentActivity, uploadStr, "确定", "取消", new IDialogListener.TwoButtonListener() {
                                        @Override
                                        public void clickLeft(Dialog dialog) {
                                            dialog.dismiss();
                                            //上传文件
                                            String targetUrl = Base64Utils.fileToBase64(new File(zipFilePath));
                                            BPenOfflinePresent.UploadDataRequestBean uploadDataRequestBean = new BPenOfflinePresent.UploadDataRequestBean(targetUrl, MyApplication.getInstance().getUserIdString(), MyApplication.getInstance().getPenMac());
                                            mPresent.uploadData(uploadDataRequestBean);
                                            uploadDialog = null;
                                        }
                                        @Override
                                        public void clickRight(Dialog dialog) {
                                            dialog.dismiss();
                                            uploadDialog = null;
                                            // Declining discards the in-memory points but leaves
                                            // the JSON and zip on disk, where the upload button
                                            // can still find the zip later. In debug builds a
                                            // second dialog keeps the files on its left button and
                                            // deletes the folder on its right.
                                            MyApplication.getInstance().getPointDataList().clear();
                                            if(AppUtil.isApkInDebug(appContext)){
                                                DialogFactory.openTwoButtonDialog(mActivity, "是否保留智慧笔离线数据？(仅限测试包)", "确定", "取消", new IDialogListener.TwoButtonListener() {
                                                    @Override
                                                    public void clickLeft(Dialog dialog) {
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void clickRight(Dialog dialog) {
                                                        dialog.dismiss();
                                                        AspireUtils.deleteDirs(zipDirPath);
                                                    }
                                                }, "delete");
                                            }
                                        }
                                    },"upload");
                                }
                            }catch (Exception e){
                                // Any exception while building the dialog is only logged, so the
                                // upload is not offered for that sync.
                                LogUtil.e("BBPenOfflineActivity上传失败"+e.getMessage());
                            }
                        }
                    }
                }
                @Override
                public void onProgress(int percentDone) {
                    LogUtil.e("压缩----------" + percentDone + "%");
                }
            });
        }
    }).start();
    }

    public void startStudentBookContentActivity(BookTestStudentInfo bookTestStudentInfo,List<StudentBookContent> respon){

        // Each chapter page is copied. When a student answer has the same page number, the copy
        // takes the answer picture, is marked answered and carries its error count; if several
        // answers match, the last one wins. The book view opens only when there is at least one
        // page, and it needs chapters to be non-empty.
        answeredPages.clear();
        if (!CollectionUtil.isEmpty(chapterPages)) {
            List<BookContent> bookPagesTemp = new ArrayList<>(chapterPages);
            for (int i = 0; i < bookPagesTemp.size(); i++) {
                BookContent bookContent = new BookContent();
                bookContent.fileId = bookPagesTemp.get(i).fileId;
                bookContent.bookPageNo = bookPagesTemp.get(i).bookPageNo;
                bookContent.fileUrl = bookPagesTemp.get(i).fileUrl;
                bookContent.chaptererrorAnswerNum = bookPagesTemp.get(i).chaptererrorAnswerNum;
                bookContent.answerBookPageNos = bookPagesTemp.get(i).answerBookPageNos;
                for (int j = 0; j < respon.size(); j++) {
                    StudentBookContent studentBookContent = respon.get(j);
                    if (studentBookContent.bookPageNo == bookContent.bookPageNo) {
                        bookContent.fileUrl = studentBookContent.picFileUrl;
                        bookContent.isAnswer = true;
                        bookContent.errorAnswerNum = studentBookContent.errorAnswerNum;
                    }
                }
                answeredPages.add(bookContent);
            }
        }
        if (!CollectionUtil.isEmpty(answeredPages)) {
            Intent intent = new Intent(mActivity, StudentBookContentActivity.class);
            intent.putExtra("data_id", selectedJob.dataId);
            intent.putExtra("jobId", selectedJob.getJobId());
            intent.putExtra("chapters", (Serializable) chapters);
            intent.putExtra("currentChapter", chapters.get(0));
            intent.putExtra("chapterContents", (Serializable) chapterPages);
            intent.putExtra("currentStudent", bookTestStudentInfo);
            intent.putExtra("contents", (Serializable) bookContents);
            intent.putExtra("studentBookContents", (Serializable) answeredPages);
            startActivity(intent);
        } else {
            Toast("没有对应章节的作答内容");
        }
    }

    /**
     * Searches getFilesDir()/ZIP for the first .json file. fileBaseName is overwritten
     * on a match.
     */
    public File findLocalJsonFile(){
        File target = null;
        try {
            // Looks in the internal files folder, not the SDK-dependent folder that
            // writePoitListToFile writes to. Any exception leaves the result null.
            File dir = appContext.getFilesDir();
            File zipDir = new File(dir, ZIP_DIR_NAME);
            if(zipDir.isFile()) {
                zipDir.delete();
            }
            if (!zipDir.exists()) {
                zipDir.mkdirs();
            }
            File[] allFile = zipDir.listFiles();

            for(int i = 0; i < allFile.length; i++) {
                String filePath = allFile[i].getAbsolutePath();
                if (filePath.endsWith(".json")) {
                    target = allFile[i];
                    fileBaseName = filePath.substring(filePath.lastIndexOf("/")+1,filePath.lastIndexOf("."));
                    break;
                }
            }

        } catch (Exception e) {

        }
        return target;
    }

    /**
     * Searches the same ZIP directory that writePoitListToFile uses and returns the first .zip
     * found. Any exception gives null. As a side effect, fileBaseName is set to the match's name.
     */
    public File findLocalZipFile(){
        File target = null;
        try {
            // The folder choice must match the one in writePoitListToFile, or the zip written
            // there is not found.
            File dir = Build.VERSION.SDK_INT < 8 ? Environment.getExternalStorageDirectory()
                    : Build.VERSION.SDK_INT >= 19 ? appContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                    : appContext.getCacheDir();
            File zipDir = new File(dir, ZIP_DIR_NAME);
            if(zipDir.isFile()) {
                zipDir.delete();
            }
            if (!zipDir.exists()) {
                zipDir.mkdirs();
            }
            File[] allFile = zipDir.listFiles();
            // The first .zip in listFiles order is returned; writePoitListToFile deletes older
            // zips before each new one is built.
            for(int i = 0; i < allFile.length; i++) {
                String filePath = allFile[i].getAbsolutePath();
                if (filePath.endsWith(".zip")) {
                    target = allFile[i];
                    fileBaseName = filePath.substring(filePath.lastIndexOf("/")+1,filePath.lastIndexOf("."));
                    break;
                }
            }

        } catch (Exception e) {

        }
        return target;
    }
}

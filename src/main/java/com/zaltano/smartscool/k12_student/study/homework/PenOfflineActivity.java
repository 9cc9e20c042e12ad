/*
 * Lists the student's offline pen records page by page with pull-to-refresh, and moves handwriting
 * stored on a Bluetooth smart pen to the server. It binds BluetoothLEService, receives GATT
 * connect and disconnect broadcasts through gattReceiver, and gets pen events through
 * dataReceiveListener, which the service calls. A connection broadcast asks the pen for its
 * offline data list, onOfflineDataNum stores the count, and the sync button then requests the
 * transfer. Dots collect in offlineDots while a progress dialog tracks the percentage, and
 * onFinishedOfflineDown hands them to the presenter for upload. onPenSyncResponse asks the pen to
 * delete its data, and a successful delete adds a placeholder row and refreshes the list, which
 * onSuccess keeps polling every 3 s while a record is still unprocessed.
 */
package com.zaltano.smartscool.k12_student.study.homework;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.PullToRefreshActivity;
import com.response.BaseListResponse;
import com.response.CommonRespon;
import com.tqltech.tqlpencomm.Dot;
import com.tqltech.tqlpencomm.PenCommAgent;
import com.widget.MultipleStatusRecycleRecylerview;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.IDialogListener;
import com.zaltano.acc369common.ui.dialog.DialogFactory;
import com.zaltano.acc369common.ui.dialog.InputEditextDialogFragment;
import com.zaltano.acc369common.ui.writing.oidbluetooth.BluetoothLEService;
import com.zaltano.acc369common.ui.writing.oidbluetooth.PenSettingActivity;
import com.zaltano.acc369common.ui.writing.oidbluetooth.PermissionUtils;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.response.OfflineRecordListBean;
import com.zaltano.smartscool.k12_student.paper.StudentTestActivity;
import com.zaltano.smartscool.k12_student.presenter.PenOfflinePresent;

import app.adapter.OfflineRecordAdapter;
import app.databinding.ActivityPenOfflineBinding;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The type arguments give the base class its presenter, its response type, OfflineRecordListBean
 * as the row type, and the view binding that supplies the recycler and refresh views.
 */
public class PenOfflineActivity extends PullToRefreshActivity<PenOfflinePresent, BaseListResponse,
        OfflineRecordListBean, ActivityPenOfflineBinding> {

    private static final String TAG = "PenOfflineActivity";

    /**
     * Passed as the second argument of every selectRecordList call. It starts true and this class
     * only ever sets it to false: before each automatic refresh, and once a page above 1 has
     * loaded.
     */
    private boolean refreshAllowed = true;
    /**
     * REQUEST_PERMISSION goes to PermissionUtils. onActivityResult dispatches on
     * REQUEST_ENABLE_BLUETOOTH, on REQUEST_REFRESH, and on the literal codes 369 (pen settings)
     * and 2111 (location settings).
     */
    private static final int REQUEST_PERMISSION = 100;
    private static final int REQUEST_ENABLE_BLUETOOTH = 2;
    private static final int REQUEST_REFRESH = 8;
    /**
     * Null until the sync button, the location-settings result or a successful ConnectPenTask
     * obtains it from PenCommAgent.GetInstance and calls init(). Most uses check for null first
     * for this reason.
     */
    private PenCommAgent penHelper;
    /**
     * Set in onServiceConnected. Set back to null in onServiceDisconnected and in onDestroy after
     * stopSelf().
     */
    public BluetoothLEService penService = null;
    private final int stateIdle = 0;
    private final int stateActive = 1;

    /**
     * 离线数据总个数
     */
    private int offlineDataCount;
    /**
     * 离线数据
     */
    private List<Dot> offlineDots = new ArrayList<>();

    /**
     * Set to true on the UI thread once onOfflineDataNum reports a count. Set to false by the
     * disconnect broadcast. While it is false, the sync button only asks the pen again and shows a
     * wait toast.
     */
    private boolean dataInitialized = false;

    /**
     * 是否允许弹窗提示:防止onDataReceive回调多次调用
     */
    private boolean dialogAllowed = true;

    /**
     * One dialog instance is reused across syncs. closeProgressDialog sets this field to null, so
     * the next sync builds a fresh one.
     */
    private ProgressDialog progressDialog;

    /**
     * Holds the delayed auto-refresh posted by onSuccess. A new post can therefore replace a
     * pending one, and onDestroy can cancel it.
     */
    private final Handler refreshHandler = new Handler();

    @Override
    public PenOfflinePresent providePresent() {
        return new PenOfflinePresent(mActivity);
    }

    /**
     * Together with getRefreshLayout, this gives the base class the views from the binding that it
     * pages and refreshes.
     */
    @Override
    public MultipleStatusRecycleRecylerview getRecyclerView() {
        return getContentViewBinding().recyclerView;
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return getContentViewBinding().refreshLayout;
    }


    /**
     * The body is empty, so this class adds no item decoration to the list.
     */
    @Override
    public void setItemDecoration() {

    }

    /**
     * Wires the four click handlers: debug clear, connect or switch pen, sync, and rename. The
     * clear button is hooked up only in debug builds.
     */
    @Override
    public void initView() {
        super.initView();
        TopbarMenu.setLeftBack(mActivity,"智慧笔同步");

        // Enables load-more in the base class. Later pages arrive through loadData with a larger
        // mPage.
        setCanLoadMore(true);

        // Debug builds show a button that deletes the pen's stored offline data. The result comes
        // back through onPenDeleteOfflineDataResponse, just as with onPenSyncResponse.
        if (AppUtil.isApkInDebug(mActivity)) {
            getContentViewBinding().clearDataButton.setVisibility(View.VISIBLE);
            getContentViewBinding().clearDataButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (penHelper != null && penHelper.isConnect()) {
                        penHelper.RemoveOfflineData();
                        Toast("已清除离线数据");
                    } else {
                        Toast("请先连接智慧笔");
                    }
                }
            });
        }

        // Any running scan is stopped before the pen settings screen opens. The chosen device
        // comes back in onActivityResult under request code 369.
        getContentViewBinding().connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (penHelper != null) {
                    penHelper.stopFindAllDevices();
                }

                Intent intent = new Intent(mActivity, PenSettingActivity.class);
                // Both branches start the same screen. The only difference is the "isConnected"
                // extra, which is set only when the service status and the agent both report a
                // connection.
                if (penHelper != null && penService != null && penService.getPenStatus() && penHelper.isConnect()) {
                    intent.putExtra("isConnected", true);
                    startActivityForResult(intent, 369);
                } else {
                    startActivityForResult(intent, 369);
                }
            }
        });

        getContentViewBinding().syncButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The sync button may be the first code to touch the pen agent, so it creates the
                // agent here and initialises it.
                if (penHelper == null) {
                    penHelper = PenCommAgent.GetInstance(getApplication());
                    penHelper.init();
                }

                // Binds again if the service is not yet connected. onServiceConnected will then
                // attach dataReceiveListener.
                if (penService == null) {
                    Intent gattServiceIntent = new Intent(PenOfflineActivity.this, BluetoothLEService.class);
                    bindService(gattServiceIntent, serviceConnection, BIND_AUTO_CREATE);
                }

                // A sync needs three conditions in turn: isConnect() is true, onOfflineDataNum has
                // reported, and the reported count is above 0. In every other case it only shows a
                // toast and, where shown, calls getPenOfflineDataList().
                if (penHelper.isConnect()) {
                    if (dataInitialized) {
                        if (offlineDataCount > 0) {
                            // A dialog is shown only when none is showing. closeProgressDialog sets
                            // the field back to null after a finished download.
                            if (progressDialog == null || !progressDialog.isShowing()) {
                                showProgressDialog("获取离线数据", 0, null);
                            }
                            offlineDots.clear();
                            // Paired with ReqOfflineDataTransfer(false), which the progress dialog's cancel button
                            // calls.
                            penHelper.ReqOfflineDataTransfer(true);
                        } else {
                            // With a reported count of 0, the button asks the pen for its offline
                            // data list again, so a later onOfflineDataNum can update
                            // offlineDataCount before the next press.
                            penHelper.getPenOfflineDataList();
                            Toast("暂无离线数据，不需同步");
                        }
                    } else {
                        Toast("正在初始化数据，请稍候");
                        penHelper.getPenOfflineDataList();
                    }
                } else {
                    Toast("请连接智慧笔");
                }
            }
        });

        getContentViewBinding().penNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (penHelper != null && penHelper.isConnect()) {
                    // The dialog caps input at 8 characters. The callback below checks the
                    // connection again before it writes anything to the pen.
                    DialogFactory.openInputDialog(mActivity, "修改名字【仅支持英文】", "请输入英文，不超过8个字符", 8, new InputEditextDialogFragment.ButtonClick() {
                        @Override
                        public void onClick(String inputName) {
                            // isConnect() is checked again because the dialog can stay open for any
                            // length of time. The input is trimmed, must be non-empty and must
                            // contain no Chinese. The dialog caps it at 8 characters.
                            if (penHelper != null && penHelper.isConnect() && !TextUtils.isEmpty(inputName.trim())) {
                                if (!StringUtil.isContainChinese(inputName.trim())) {
                                    // The pen, the on-screen label and the app-wide stored name
                                    // are updated together. The connection broadcast shows the
                                    // stored name, so it stays in step with the pen.
                                    penHelper.ReqSetupPenName(inputName.trim());
                                    getContentViewBinding().penNameText.setText(inputName.trim());
                                    MyApplication.getInstance().setPenName(inputName.trim());
                                } else {
                                    Toast("不能包含中文");
                                }
                            }
                        }
                    }, TAG);
                }
            }
        });
    }

    /**
     * Configures the shared dialog as a horizontal bar from 0 to 100, matching the percentages
     * from onReceiveOfflineProgress. Flag 0 adds a cancel button that stops the transfer. A
     * non-empty toastMessage is shown when the dialog is dismissed. Each call replaces the dismiss
     * listener and then shows the dialog.
     */
    private ProgressDialog showProgressDialog(String message, int flag, String toastMessage) {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(mActivity);
        }
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.progressDialog.setMessage(message);
        this.progressDialog.setMax(100);
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setCancelable(true);
        this.progressDialog.setCanceledOnTouchOutside(false);
        if (flag == 0) {
            // penHelper is set at this point because the only caller is the sync branch, which
            // runs after penHelper is assigned and connected.
            this.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    penHelper.ReqOfflineDataTransfer(false);
                }
            });
        }

        // The only caller passes null, so in that case the dismiss listener shows no toast.
        this.progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!TextUtils.isEmpty(toastMessage)) {
                    Toast(toastMessage);
                }
            }
        });

        this.progressDialog.show();
        return this.progressDialog;
    }


    /**
     * Progress updates are dropped when no dialog is showing, for example after the user cancels
     * it.
     */
    private void setProgressDialog(int i) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setProgress(i);
        }
    }

    /**
     * cancel() dismisses the dialog, which also runs its dismiss listener. The field is reset only
     * when the dialog was showing, so a hidden dialog stays stored and is reused.
     */
    private void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }


    /**
     * Asks the presenter for page mPage of size mPageSize. The reply arrives in onSuccess.
     */
    @Override
    public void loadData() {
        mPresent.selectRecordList(new PenOfflinePresent.RecordListRequestBean(mPage, mPageSize), refreshAllowed);
    }

    /**
     * Every row inflates pen_offline_record and shares itemClickListener. The adapter puts a
     * JobsBean in the view tag that the listener reads.
     */
    @Override
    public BaseRecyclerAdapter setAdapter(List<OfflineRecordListBean> datas) {
        return new OfflineRecordAdapter(mActivity, datas,
                R.layout.pen_offline_record,
                itemClickListener);
    }

    /**
     * Opens the tapped job in StudentTestActivity, unless ButtonUtil reports a repeat click. A
     * finish state of "u" opens it with answers and analysis hidden. Any other state, including
     * null or empty, opens it with both shown: "u" gives false/false, and "f" gives true/true. A
     * RESULT_OK return under REQUEST_REFRESH reloads the list.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!ButtonUtil.isRepeatClick()) {
                OfflineRecordListBean.JobsBean jobBean = (OfflineRecordListBean.JobsBean) v.getTag();

                boolean isSetAnswer;
                boolean isShowAnalysis;
                if (!TextUtils.isEmpty(jobBean.getFinishState()) && jobBean.getFinishState().equals("u")) {
                    isSetAnswer = false;
                    isShowAnalysis = false;
                } else {
                    isSetAnswer = true;
                    isShowAnalysis = true;
                }

                final Intent intent = new Intent(mActivity, StudentTestActivity.class);
                intent.putExtra("jobId", jobBean.getJobId());
                intent.putExtra("smartSubjectId", jobBean.getSubjectId());
                intent.putExtra("paperName", jobBean.getName());
                intent.putExtra("isSetAnswer", isSetAnswer);
                intent.putExtra("isShowAnalysis", isShowAnalysis);
                startActivityForResult(intent, REQUEST_REFRESH);
            }

        }
    };


    @Override
    public void onSuccess(BaseListResponse response) {
        super.onSuccess(response);

        // A record without jobs and progress is still being processed: refresh again later
        for (OfflineRecordListBean recordBean : mDatas) {
            if (CollectionUtil.isEmpty(recordBean.getJobs()) && recordBean.getProgress() == 0) {
                // Pending callbacks are removed before posting, and the loop breaks at the first
                // match, so at most one refresh is ever queued. For example, with three records
                // where the second has no jobs and progress 0, one refresh runs after 3000 ms.
                refreshHandler.removeCallbacksAndMessages(null);
                refreshHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The automatic refresh passes false to selectRecordList, unlike the first
                        // load.
                        refreshAllowed = false;
                        onRefresh(getContentViewBinding().refreshLayout);
                    }
                }, 3000);
                break;
            }
        }

        // After page 2 or any later page has loaded, later requests also pass false.
        if (mPage > 1) {
            refreshAllowed = false;
        }
    }

    /**
     * Puts records with no jobs ahead of records with jobs. Two records without jobs are ordered
     * newest first by createTime. Two records that both have jobs compare as equal. Its private
     * constructor means only this class can create one.
     */
    public class OfflineRecordComparator implements Comparator<OfflineRecordListBean> {

        private OfflineRecordComparator() {
        }

        @Override
        public int compare(OfflineRecordListBean o1, OfflineRecordListBean o2) {
            int o1Size = CollectionUtil.isEmpty(o1.getJobs())?0:o1.getJobs().size();
            int o2Size = CollectionUtil.isEmpty(o2.getJobs())?0:o2.getJobs().size();
            // Example: o1 has no jobs and o2 has 2, so the result is -1 and o1 comes first. If
            // both are empty with createTime 1000 and 2000, the result is 2000 - 1000 = 1000, so
            // o2 comes first.
            if (o1Size == 0 || o2Size == 0) {
                if (o1Size == o2Size) {
                    return (int) (o2.getCreateTime() - o1.getCreateTime());
                } else if (o1Size == 0 && o2Size > 0) {
                    return -1;
                } else if (o1Size > 0 && o2Size == 0) {
                    return 1;
                }
            }
            return 0;
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_pen_offline;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    /**
     * Steps run in this order: keep the screen on, request permissions, and check for BLE support.
     * The BLE check returns early, before the receiver is registered or the service is bound.
     * After that, a dialog reports whichever of Bluetooth and location is switched off.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window flag keeps the display awake while this page is open, including during a long
        // offline transfer.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        checkPermissions();

        if (!getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE)) {
            openDialog("本设备不支持使用智慧笔!", false);
            return;
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(gattReceiver, makeGattUpdateIntentFilter());
        Intent gattServiceIntent = new Intent(this, BluetoothLEService.class);
        bindService(gattServiceIntent, serviceConnection, BIND_AUTO_CREATE);

        // The case where both are off is tested first, so only one dialog appears. Only the case
        // where GPS alone is off passes true, which gives that dialog the shortcut to location
        // settings.
        if (!AppUtil.isBlueEnable() && !AppUtil.isLocServiceEnable(mActivity)) {
            openDialog("使用智慧笔请打开蓝牙及GPS开关", false);
        } else if (!AppUtil.isBlueEnable()) {
            openDialog("使用智慧笔请打开蓝牙开关!", false);
        } else if (!AppUtil.isLocServiceEnable(mActivity)) {
            openDialog("使用智慧笔请打开GPS开关!", true);
        }
    }

    /**
     * On API 23 and above, requests location, storage and camera permissions together. The result
     * callbacks only log, so neither outcome changes the flow.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestPermissions(mActivity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    REQUEST_PERMISSION, "5.0之后使用蓝牙需要位置权限", new PermissionUtils.OnPermissionResult() {
                        @Override
                        public void granted(int requestCode) {
                            LogUtil.e("蓝牙已经获取位置权限");
                        }

                        @Override
                        public void denied(int requestCode) {
                            LogUtil.e("蓝牙缺少位置权限");
                        }
                    });
        }
    }


    /**
     * Shows a two-button prompt. When toSettings is true, OK stops any scan and opens the system
     * location settings under code 2111. The catch covers devices where that settings screen
     * cannot be started.
     */
    private void openDialog(String msg, final boolean toSettings) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (toSettings) {
                    try {
                        if (penHelper != null) {
                            penHelper.stopFindAllDevices();
                        }

                        Intent callGPSSettingIntent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(callGPSSettingIntent, 2111);
                    } catch (Exception e) {
                        LogUtil.e("不支持GPS");
                    }
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    /**
     * The pending auto-refresh is cancelled and the progress dialog closed before the Bluetooth
     * teardown in the try block.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshHandler.removeCallbacksAndMessages(null);
        closeProgressDialog();
        // The receiver is unregistered and the service unbound first. disconnect() then receives the
        // stored pen address before the service is stopped. One try block covers all four steps,
        // so the first exception skips the rest.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(gattReceiver);
            unbindService(serviceConnection);
            if (penHelper != null) {
                penHelper.disconnect(MyApplication.getInstance().getPenAddress());
            }
            if (penService != null) {
                penService.stopSelf();
                penService = null;
            }
        } catch (Exception e) {
            LogUtil.e(TAG + "错误：" + e.getMessage());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK here closes this activity.
        if (requestCode == REQUEST_ENABLE_BLUETOOTH) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
            } else {
                // User did not enable Bluetooth or an error occurred
                Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (requestCode == 2111) {
            if (penHelper == null) {
                penHelper = PenCommAgent.GetInstance(getApplication());
                penHelper.init();
            }
            scanLeDevice();
        } else if (requestCode == 369) {
            if (resultCode == RESULT_OK && data != null) {
                String address = data.getStringExtra(BluetoothDevice.EXTRA_DEVICE);
                try {
                    if (penService != null && !penService.getPenStatus()) {
                        ConnectPenTask conn = new ConnectPenTask();
                        conn.execute();
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "connect-----" + ex.toString());
                }
            }
        } else if (requestCode == REQUEST_REFRESH) {
            if (resultCode == RESULT_OK) {
                LogUtil.e("刷新列表------------------");
                onRefresh(getContentViewBinding().refreshLayout);
            }
        }
    }


    /**
     * The action strings must match exactly those broadcast through LocalBroadcastManager.
     * gattReceiver acts only on the connected and disconnected actions and ignores the other
     * three.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_GATT_CONNECTED");
        intentFilter.addAction("ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("ACTION_GATT_SERVICES_DISCOVERED");

        intentFilter.addAction("ACTION_DATA_AVAILABLE");
        intentFilter.addAction("RECEVICE_DOT");
        return intentFilter;
    }

    /**
     * Attached to the service in onServiceConnected. Any work in these callbacks that touches
     * views or list data is posted with runOnUiThread.
     */
    private final BluetoothLEService.OnDataReceiveListener dataReceiveListener =
            new BluetoothLEService.OnDataReceiveListener() {
                @Override
                public void onPenDeleteOfflineDataResponse(boolean success) {
                    LogUtil.e("删除离线数据" + (success ? "成功" : "失败"));
                    if (success) {
                        offlineDataCount = 0;
                        offlineDots.clear();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OfflineRecordListBean recordBean = new OfflineRecordListBean();
                                recordBean.setCreateTime(System.currentTimeMillis());
                                recordBean.setJobs(new ArrayList<OfflineRecordListBean.JobsBean>());
                                mDatas.add(0, recordBean);

                                mAdapter.notifyDataSetChanged();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LogUtil.e("刷新数据=============");
                                        refreshAllowed = false;
                                        onRefresh(getContentViewBinding().refreshLayout);
                                    }
                                }, 3000);
                            }
                        });
                    }
                }

                @Override
                public void onReceivePenType(String type) {
                    Log.e(TAG, "onReceivePenType type---------->" + type);

                }

                @Override
                public void onDataReceive(Dot dot) {
                    LogUtil.e("在线点:" + dot.toString());
                    if (dialogAllowed) {
                        dialogAllowed = false;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogFactory.openTwoButtonDialog(mActivity, "使用智慧笔写,请关闭本页面!",
                                        "确定", "取消", new IDialogListener.TwoButtonListener() {
                                            @Override
                                            public void clickLeft(Dialog dialog) {
                                                dialogAllowed = true;
                                                dialog.dismiss();
                                                onBackPressed();
                                            }

                                            @Override
                                            public void clickRight(Dialog dialog) {
                                                dialogAllowed = true;
                                                dialog.dismiss();
                                            }
                                        }, "exit");
                            }
                        });
                    }
                }

                @Override
                public void onFinishedOfflineDown(boolean success) {
                    LogUtil.e("离线数据获取结束");
                    // The dialog is closed before the upload starts. The upload happens only when
                    // the download succeeded and at least one offline dot was received.
                    closeProgressDialog();
                    // On failure only a toast is shown. Dots received before the failure stay in
                    // offlineDots until the next sync clears the list.
                    if (!success) {
                        Toast("离线数据获取失败");
                    } else if (!CollectionUtil.isEmpty(offlineDots)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mPresent.uploadData(new PenOfflinePresent.UploadDataRequestBean(offlineDots));
                            }
                        });
                    } else {
                        Toast("暂无离线数据，不需同步");
                    }
                }

                @Override
                public void onOfflineDataNum(final int num) {
                    LogUtil.e("离线数据总数：" + num);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            offlineDataCount = num;
                            dataInitialized = true;
                            getContentViewBinding().syncButton.setTextColor(getResources().getColor(R.color.b1));
                        }
                    });

                }

                @Override
                public void onOfflineDataReceive(Dot dot) {
                    LogUtil.e("获取离线点：x=" + dot.x + ",y=" + dot.y);
                    // Dots accumulate over the whole download. The list is cleared when a sync
                    // starts and after onPenDeleteOfflineDataResponse reports success.
                    offlineDots.add(dot);
                }

                @Override
                public void onReceivePenLED(final int state) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e(TAG, "receive led is " + state);
                        }
                    });

                }

                @Override
                public void onWriteCmdResult(int result) {
                    LogUtil.e("状态码：" + result);
                }

                @Override
                public void onReceiveOfflineProgress(int progress) {
                    LogUtil.e("已下载离线数据进度" + progress + "%");
                    setProgressDialog(progress);
                }
            };

    /**
     * Calls RemoveOfflineData(), the same call the debug clear button makes, and only when isConnect() is true.
     */
    public void onPenSyncResponse(CommonRespon syncRespose) {
        if (penHelper != null && penHelper.isConnect()) {
            penHelper.RemoveOfflineData();
        }
    }


    private final BroadcastReceiver gattReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // Connected: show the stored name and address, and call getPenOfflineDataList() when isConnect() is true.
            // Disconnected: clear dataInitialized so a new count must arrive before the next sync.
            if ("ACTION_GATT_CONNECTED".equals(action)) {
                getContentViewBinding().penInfoLayout.setVisibility(View.VISIBLE);
                getContentViewBinding().penNameText.setText(MyApplication.getInstance().getPenName());
                getContentViewBinding().penAddressText.setText(MyApplication.getInstance().getPenAddress());
                getContentViewBinding().connectButton.setText("切换");
                // The offline list is requested only when the agent already exists and reports a
                // connection. A connection made before the agent is created requests nothing here.
                if (penHelper != null && penHelper.isConnect()) {
                    penHelper.getPenOfflineDataList();
                }
                LogUtil.e(TAG + "智慧笔已连上：" + MyApplication.getInstance().getPenAddress());
            } else if ("ACTION_GATT_DISCONNECTED".equals(action)) {
                Log.e(TAG, "BroadcastReceiver ACTION_GATT_DISCONNECTED");
                // The disconnect toast appears only while this page is in front. The panel reset
                // and the cleared flag apply in every case.
                if (AppUtil.isTopActivity(PenOfflineActivity.this)) {
                    Toast("智慧笔蓝牙已断开");
                    LogUtil.e(TAG + "智慧笔蓝牙已断开");
                }
                getContentViewBinding().penInfoLayout.setVisibility(View.GONE);
                getContentViewBinding().connectButton.setText("连接");
                dataInitialized = false;
                getContentViewBinding().syncButton.setTextColor(getResources().getColor(R.color.black3));
            }
        }
    };


    /**
     * Connects the service to the stored pen address off the UI thread. It returns false without
     * trying when the service is not bound or no address is stored, and a false result does
     * nothing in onPostExecute.
     */
    public class ConnectPenTask extends AsyncTask<String, String, Boolean> {

        public ConnectPenTask() {
        }

        @Override
        public Boolean doInBackground(String... params) {
            if (penService != null && !TextUtils.isEmpty(MyApplication.getInstance().getPenAddress())) {
                return penService.connect(MyApplication.getInstance().getPenAddress());
            } else {
                return false;
            }

        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {

                // After a successful connect, penHelper is obtained and init() is called again. If
                // isConnect() is still false 4 s later, a scan starts.
                penHelper = PenCommAgent.GetInstance(getApplication());
                penHelper.init();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!penHelper.isConnect()) {
                            scanLeDevice();
                        }
                    }
                }, 4000);
            }
        }
    }

    /**
     * Callers must set penHelper first: both the location-settings result and ConnectPenTask do
     * so. Each scan result is compared with the stored pen address. The first match stops the scan
     * and starts a connection if the service reports no pen connected, and other devices are only
     * logged.
     */
    private void scanLeDevice() {
        penHelper.FindAllDevices(new com.tqltech.tqlpencomm.BLEScanner.OnBLEScanListener() {

            @Override
            public void onScanFailed(com.tqltech.tqlpencomm.BLEException error) {
                Log.e(TAG, error.getMessage());
            }

            @Override
            public void onScanResult(final BluetoothDevice result,
                          final int rssi, byte[] scanRecord) {
                String penAddr = result.getAddress();
                Log.e(TAG, "扫描:  name=" + result.getName() + ",addr=" + penAddr);
                if (!TextUtils.isEmpty(MyApplication.getInstance().getPenAddress()) && MyApplication.getInstance().getPenAddress().equals(penAddr)) {
                    penHelper.stopFindAllDevices();
                    if (penService != null && !penService.getPenStatus()) {
                        ConnectPenTask conn = new ConnectPenTask();
                        conn.execute();
                    }
                }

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

    /**
     * Manage the Connection state (change) between the Bluetooth Manager Service and the Activity
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // The binder is cast to BluetoothLEService.LocalBinder to reach the service instance
            // directly. A failed initialize() only shows a toast, and a successful one starts a
            // connection when no pen is connected.
            penService = ((BluetoothLEService.LocalBinder) service).getService();
            Log.e(TAG, "onServiceConnected mService= " + penService);
            if (!penService.initialize()) {
                ToastUtil.Toast(mActivity, "BLEService not initialize!!!");
            } else {
                if (!penService.getPenStatus()) {
                    ConnectPenTask conn = new ConnectPenTask();
                    conn.execute();
                }
            }
            // The listener is attached whatever initialize() returned, so pen callbacks reach this
            // activity in both cases.
            penService.setOnDataReceiveListener(dataReceiveListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            if (penService != null) {
                penService.disconnect();
                penService = null;
            }
            getContentViewBinding().penInfoLayout.setVisibility(View.GONE);
            getContentViewBinding().connectButton.setText("连接");
        }

    };

}

/*
 * Lists and uploads offline pen stroke data through the two POST endpoints declared in
 * PenOfflineService. The presenter calls PenOfflineManager, which adds io subscription and
 * main-thread observation, then handles each result in a DialogObserver: record pages go to
 * mBaseView, and upload results go to PenOfflineActivity when mContext is one.
 */
package com.zaltano.smartscool.k12_student.presenter;

import android.content.Context;

import com.https.RetrofitHelper;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.presenter.BasePresent;
import com.response.CommonRespon;
import com.response.ResultListResponse;
import com.tqltech.tqlpencomm.Dot;
import com.view.BaseView;
import com.zaltano.smartscool.k12_student.entity.response.OfflineRecordListBean;
import com.zaltano.smartscool.k12_student.study.homework.PenOfflineActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Presenter using the plain BaseView; results are delivered through mBaseView or, for uploads,
 * straight to the activity held in mContext.
 */
public class PenOfflinePresent extends BasePresent<BaseView, PenOfflinePresent.PenOfflineManager> {

    public PenOfflinePresent(Context context) {
        super(context);
    }

    @Override
    public PenOfflineManager privadeManager() {
        return new PenOfflineManager(mContext);
    }


    /**
     * Requests one page of offline records. Only a true state reaches mBaseView.onSuccess; a false
     * state is ignored without any message, while a network failure shows a toast.
     */
    public void selectRecordList(RecordListRequestBean bean, boolean isShowLoadingDialog) {
        mManager.selectRecordList(bean).subscribe(new DialogObserver<ResultListResponse<OfflineRecordListBean>>(mContext, isShowLoadingDialog) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(ResultListResponse<OfflineRecordListBean> offlineRecordListBean) {
                if (offlineRecordListBean.state) {
                    mBaseView.onSuccess(offlineRecordListBean.data);
                }
            }
        });
    }

    /**
     * Uploads the given dots behind a loading dialog showing an upload message. A true state is
     * forwarded only when mContext is a PenOfflineActivity, and a false state shows an
     * upload-failed toast.
     */
    public void uploadData(UploadDataRequestBean bean) {
        mManager.uploadData(bean).subscribe(new DialogObserver<CommonRespon>(mContext, "上传离线数据...",true) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(CommonRespon commonRespon) {
                if (commonRespon.isState()){
                    if (mContext instanceof PenOfflineActivity){
                        ((PenOfflineActivity) mContext).onPenSyncResponse(commonRespon);
                    }
                }else {
                    Toast("上传失败，请稍候重试");
                }
            }
        });
    }

    /**
     * Builds PenOfflineService through RetrofitHelper and wraps both endpoints with the io and
     * main-thread schedulers, so callers only subscribe.
     */
    public class PenOfflineManager extends BaseManager<PenOfflineService> {

        public PenOfflineManager(Context context) {
            super(context);
        }

        @Override
        public PenOfflineService getBaseService() {
            return RetrofitHelper.getInstance(mContext).privideServer(PenOfflineService.class);
        }

        public Observable<ResultListResponse<OfflineRecordListBean>> selectRecordList(RecordListRequestBean bean) {
            return mService.selectRecordList(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<CommonRespon> uploadData(UploadDataRequestBean bean) {
            return mService.uploadData(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Paging body for the record list: pageNo picks the page and pageSize its length.
     */
    public static class RecordListRequestBean {
        public int pageNo;
        public int pageSize;

        public RecordListRequestBean(int pageNo, int pageSize) {
            this.pageNo = pageNo;
            this.pageSize = pageSize;
        }
    }

    /**
     * Upload body holding the pen Dot objects as they were collected.
     */
    public static class UploadDataRequestBean {
        public List<Dot> dots;

        public UploadDataRequestBean(List<Dot> dots) {
            this.dots = dots;
        }
    }

    /**
     * Retrofit interface; both paths are relative, so they resolve against the base URL the
     * Retrofit instance was built with, and each body is sent as the request payload.
     */
    public interface PenOfflineService {
        @POST("api/penOffline/selectRecordList")
        Observable<ResultListResponse<OfflineRecordListBean>> selectRecordList(@Body RecordListRequestBean bean);

        @POST("api/penOffline/uploadData")
        Observable<CommonRespon> uploadData(@Body UploadDataRequestBean bean);
    }
}

/*
 * Drives the offline smart-pen screen: uploading a pen's offline writing data, paging offline work
 * records, listing the pens bound to a user, fetching question and answer-sheet images, and
 * building the chapter error list. uploadData and selectRecordList go through BPenOfflineManager
 * helpers that already apply the io and main-thread schedulers, while the rest call
 * getBaseService() and schedule inline. Results reach either mBaseView through onSuccess and
 * onError or a BBPenOfflineActivity callback. In most methods a server refusal becomes a toast of
 * its message. Request bodies are the nested beans here or types from other presenters.
 */
package com.zaltano.smartscool.k12_student.presenter;

import android.content.Context;

import com.https.RetrofitHelper;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.presenter.BasePresent;
import com.presenter.CommonBookTestPresent;
import com.presenter.SmartPenPresent;
import com.response.CommonRespon;
import com.response.ResultListResponse;
import com.view.BaseView;
import com.zaltano.acc369common.data.BindPenBean;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.data.network.BookTaskChapter;
import com.zaltano.acc369common.data.network.BookTestStudentInfo;
import com.zaltano.acc369common.data.network.StudentBookContent;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.entity.response.OfflineRecordListBean;
import com.zaltano.smartscool.k12_student.httpservice.PaperJobListService;
import com.zaltano.smartscool.k12_student.study.homework.BBPenOfflineActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class BPenOfflinePresent  extends BasePresent<BaseView,BPenOfflinePresent.BPenOfflineManager> {

    public BPenOfflinePresent(Context context) {
        super(context);
    }
    @Override
    public BPenOfflineManager privadeManager() {
        return new BPenOfflineManager(mContext);
    }


    /**
     * A non-static inner class bound to its BPenOfflinePresent. Besides supplying the service, it
     * offers two request builders that already carry their schedulers.
     */
    public class BPenOfflineManager extends BaseManager<PenOfflineService> {

        public BPenOfflineManager(Context context) {
            super(context);
        }

        @Override
        public PenOfflineService getBaseService() {
            // Obtains the service through RetrofitHelper on each call; the presenter's inline
            // requests use this, unlike the two helpers below.
            return RetrofitHelper.getInstance(mContext).privideServer(PenOfflineService.class);
        }

        /**
         * Runs on Schedulers.io() and delivers on the main thread. It reads mService rather than
         * calling getBaseService().
         */
        public Observable<ResultListResponse<OfflineRecordListBean>> selectRecordList(RecordListRequestBean requestBean){
            // Nothing is sent until the returned Observable is subscribed, which the presenter's
            // selectRecordList does.
            Observable<ResultListResponse<OfflineRecordListBean>> answerInfo = this.mService.selectRecordList(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return answerInfo;
        }

        /**
         * Scheduled the same way as selectRecordList. The Retrofit Observable is cold, so every
         * subscription posts the upload again.
         */
        public Observable<CommonRespon> uploadData(UploadDataRequestBean requestBean){
            Observable<CommonRespon> answerInfo = this.mService.uploadData(requestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return answerInfo;
        }

    }

    /**
     * The paging body for selectRecordList. pageNo and pageSize are sent as given, with no range
     * check here.
     */
    public static  class RecordListRequestBean{
        public int pageNo;
        public int pageSize;


        public RecordListRequestBean(int pageNo, int pageSize) {
            this.pageNo = pageNo;
            this.pageSize = pageSize;
        }
    }

    /**
     * The upload body: the pen data as one Base64 string, together with studentUserId and penMac.
     */
    public static  class UploadDataRequestBean{
        public String dotsZipBase64;
        public String studentUserId;
        public String penMac;

        public UploadDataRequestBean(String dotsZipBase64, String studentUserId, String penMac) {
            this.dotsZipBase64 = dotsZipBase64;
            this.studentUserId = studentUserId;
            this.penMac = penMac;
        }
    }

    /**
     * Declares six endpoints. Two of them share the name findStuAnswerPicByTmatrixTestBookId and
     * differ only in body type, so the argument's type picks the path: the TestBookStudentInfoList
     * body posts to the answer-picture path, and StuAnswerPicByTmatrixTestBookId posts to
     * studentDirectory.
     */
    public interface PenOfflineService{
        /**
         * 统计离线做作业记录列表
         */
        @POST("api/penOffline/selectRecordList")
        Observable<ResultListResponse<OfflineRecordListBean>> selectRecordList(@Body RecordListRequestBean requestBean);

        /**
         * 从笔上传离线做作业数据zip，base64格式
         */
        @POST("api/penOffline/uploadData")
        Observable<CommonRespon> uploadData(@Body UploadDataRequestBean requestBean);

        /**
         * 根据用户id获得设备id（绑定的）
         */
        @POST("api/classStudentAnswerDevice/listPenByUserId")
        Observable<BaseResponse<List<BindPenBean>>> listPenByUserId(@Body SmartPenPresent.PenBinding penBinding);


        /**
         * 根据书籍题目id获取题目图片下载地址
         */
        @POST("inclass/findPicByTmatrixTestBookId")
        Observable<BaseResponse<List<BookContent>>> findPicByTmatrixTestBookId(@Body CommonBookTestPresent.TestBookStudentInfoList testBookStudentInfo);


        /**
         * 获得学生某项作业答题卡图片地址
         */
        @POST("inclass/findStuAnswerPicByTmatrixTestBookId")
        Observable<BaseResponse<List<StudentBookContent>>> findStuAnswerPicByTmatrixTestBookId(@Body CommonBookTestPresent.TestBookStudentInfoList testBookStudentInfo);


        /**
         * 根据书籍目录获取错误题目数量
         */
        @POST("tmatrixTestBookAPI/studentDirectory")
        Observable<BaseResponse<List<BookTaskChapter>>> findStuAnswerPicByTmatrixTestBookId(@Body PaperJobListService.StuAnswerPicByTmatrixTestBookId testBookChapterRequest);


    }

    /**
     * Passes a loading text and true to DialogObserver. A success reaches the screen only when
     * mContext is a BBPenOfflineActivity; with any other Context a successful upload ends
     * silently, while a refusal still shows the server message.
     */
    public void uploadData(UploadDataRequestBean uploadDataRequestBean){
        mManager.uploadData(uploadDataRequestBean)
                .subscribe(new DialogObserver<CommonRespon>(mContext,"上传离线数据...",true) {
                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(CommonRespon respon) {
                        if(respon.isState()){
                            if(mContext instanceof BBPenOfflineActivity){
                                ((BBPenOfflineActivity)mContext).onUploadSuccess(respon);
                            }
                        }else {
                            Toast(respon.getMessage());
                        }
                    }
                });
    }

    /**
     * showDialog goes straight to DialogObserver, so the caller decides per request whether it
     * appears.
     */
    public void selectRecordList(RecordListRequestBean requestBean,boolean showDialog){
        mManager.selectRecordList(requestBean)
                .subscribe(new DialogObserver<ResultListResponse<OfflineRecordListBean>>(mContext,showDialog) {

                    @Override
                    public void onFailure(Throwable e) {
                        Toast("网络异常，请检查您的网络");
                        // The first onError argument is false for a transport failure and true
                        // when the server refused the request, so the view can tell the two apart;
                        // both paths also show a toast.
                        mBaseView.onError(false,"网络异常，请检查您的网络");
                    }

                    @Override
                    public void onSuccess(ResultListResponse<OfflineRecordListBean> respon) {
                        if(respon.state){
                            // respon.data goes to the view as sent, with no null check.
                            mBaseView.onSuccess(respon.data);
                        }else{
                            Toast(respon.message);
                            mBaseView.onError(true,respon.message);
                        }
                    }
                });
    }

    /**
     * 根据用户id获得设备列表
     */
    public void listPenByUserId(BBPenOfflineActivity activity, SmartPenPresent.PenBinding penBinding) {
        // The pen list goes to getBindSmartPenList on the activity passed in, not on mContext, so
        // the caller chooses which screen receives it.
        mManager.getBaseService().listPenByUserId(penBinding).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<List<BindPenBean>>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse<List<BindPenBean>> respon) {
                if (respon.state) {
                    activity.getBindSmartPenList(respon.data);
                } else {
                    Toast(respon.message);
                }
            }
        });
    }

    /**
     * 获取题目图片
     */
    public void findPicByTestBookChapterId(BBPenOfflineActivity activity, CommonBookTestPresent.TestBookStudentInfoList testBookStudentInfo) {
        // Posts to inclass/findPicByTmatrixTestBookId. DialogObserver gets false in the position
        // where selectRecordList passes its showDialog flag.
        mManager.getBaseService().findPicByTmatrixTestBookId(testBookStudentInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<List<BookContent>>>(mContext,false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常");
            }

            @Override
            public void onSuccess(BaseResponse<List<BookContent>> respon) {
                if (respon.state) {
                    activity.onPaperSuccess(respon.data);
                } else {
                    Toast(respon.message);
                }
            }
        });
    }

    /**
     * 获得学生某项作业答题卡图片地址
     */
    public void findStuAnswerPicByTmatrixTestBookId(BBPenOfflineActivity activity, BookTestStudentInfo bookTestStudentInfo, CommonBookTestPresent.TestBookStudentInfoList testBookStudentInfo) {
        // bookTestStudentInfo is not sent to the server. It is carried through to
        // startStudentBookContentActivity together with the returned answer-sheet list.
        mManager.getBaseService().findStuAnswerPicByTmatrixTestBookId(testBookStudentInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<List<StudentBookContent>>>(mContext,false) {
            @Override
            public void onFailure(Throwable e) {
                Toast("网络异常");
            }

            @Override
            public void onSuccess(BaseResponse<List<StudentBookContent>> respon) {
                if (respon.state) {
                    activity.startStudentBookContentActivity(bookTestStudentInfo, respon.data);
                } else {
                    Toast(respon.message);
                }
            }
        });
    }

    /**
     * 根据书籍目录获取错误题目数量
     */
    public void getBookChapterList(BBPenOfflineActivity activity, PaperJobListService.StuAnswerPicByTmatrixTestBookId tmatrixTestBookId) {
        // Unlike the other requests here, both failures and refusals go only to mBaseView.onError,
        // with no toast.
        mManager.getBaseService().findStuAnswerPicByTmatrixTestBookId(tmatrixTestBookId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<BaseResponse<List<BookTaskChapter>>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onError(false,"网络异常，请检查您的网络");
            }

            @Override
            public void onSuccess(BaseResponse<List<BookTaskChapter>> respon) {
                if (respon.state) {

                    // An empty result is replaced by a new ArrayList, so the summary row below is
                    // still added and the activity receives a one-item list with a total of 0.
                    if (CollectionUtil.isEmpty(respon.data)) {
                        respon.data = new ArrayList<BookTaskChapter>();
                    }

                    // Sums every chapter's errorAnswerNum into a long; for chapters with 2, 0 and
                    // 5 errors the total is 7.
                    long errorNum = 0L;
                    for (int i = 0; i < respon.data.size(); i++) {
                        errorNum += respon.data.get(i).errorAnswerNum;
                    }

                    // 汇总项放在列表首位
                    BookTaskChapter data = new BookTaskChapter();
                    data.chapterName = "全部章节";
                    data.errorAnswerNum = errorNum;
                    data.tmatrixTestBookId = tmatrixTestBookId.tmatrixTestBookId;
                    // Inserting at index 0 shifts the chapters down, so three chapters become four
                    // items with the 全部章节 total of 7 first. Apart from its name and count, only
                    // the request's tmatrixTestBookId is set on this summary row.
                    respon.data.add(0, data);
                    activity.onChapterPaperSuccess(respon.data);

                } else {
                    mBaseView.onError(true,respon.message);
                }
            }
        });
    }


}

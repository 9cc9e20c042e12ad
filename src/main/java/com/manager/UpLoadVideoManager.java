/*
 * Each public method calls one endpoint of VideoService, subscribes on the IO scheduler and
 * delivers on the main thread, so an observer may touch views directly. Nothing is sent until the
 * caller subscribes. The service comes from RetrofitHelper when the manager is built.
 */
package com.manager;

import android.content.Context;

import com.https.RetrofitHelper;
import com.response.ResultResponse;
import com.response.VideoIdResponse;
import com.zaltano.acc369common.model.bean.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The video-upload calls of the server: the upload signature, registering an uploaded video, reporting a failed one. */
public class UpLoadVideoManager extends BaseManager<UpLoadVideoManager.VideoService> {

    public UpLoadVideoManager(Context context) {
        super(context);
    }

    @Override
    public VideoService getBaseService() {
        // Called once from BaseManager's constructor, so this manager keeps the server address
        // that was current at that moment.
        return RetrofitHelper.getInstance(mContext).privideServer(VideoService.class);
    }

    /** The signature comes back in getMessage(). */
    public Observable<ResultResponse> uploadVideoGetToken() {
        // An empty Object serialises to "{}" through Gson, so the request body is an empty JSON
        // object.
        return mService.getUploadSignature(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<VideoIdResponse>> uploadVideoCallback(UpLoadVideoCallbackBean bean) {
        return mService.uploadCallback(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBody> sendErrorMessage(UploadVideoGetTokenBean bean) {
        return mService.uploadError(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public interface VideoService {
        @POST("video/getUploadSignature")
        Observable<ResultResponse> getUploadSignature(@Body Object body);

        @POST("video/uploadCallback")
        Observable<BaseResponse<VideoIdResponse>> uploadCallback(@Body UpLoadVideoCallbackBean bean);

        /**
         * The answer is left as a raw body and is not parsed.
         */
        @POST("video/uploadError")
        Observable<ResponseBody> uploadError(@Body UploadVideoGetTokenBean bean);
    }

    public static class UpLoadVideoCallbackBean {
        /**
         * The fields are package-private, but Gson reads them by reflection, so they still become
         * the keys videoId, videoUrl and type.
         */
        String videoId;
        String videoUrl;
        String type;

        public UpLoadVideoCallbackBean(String videoId, String videoUrl, String type) {
            this.videoId = videoId;
            this.videoUrl = videoUrl;
            this.type = type;
        }
    }

    /**
     * The body of uploadError, carrying only the id of the video that failed.
     */
    public static class UploadVideoGetTokenBean {
        String videoId;

        public UploadVideoGetTokenBean(String videoId) {
            this.videoId = videoId;
        }
    }
}
